// Stand-in for the tag terminal's task table of a program.
package de.mn77.tagterminal.control;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;

public interface I_TaskControl {

	TASK_DEFAULT defaultTask();

	IdMap runEmpty(I_DataStoreManager dsm, IdMap activeObjects);

	IdMap runOpen(I_DataStoreManager dsm, IdMap activeObjects, String[] others);

	IdMap runTask(String cmd, I_DataStoreManager dsm, IdMap activeObjects, String[] others);
}
