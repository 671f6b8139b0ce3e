/*
 * Maps command names to board tasks. "board" or "b" runs Task_Board with its or flag set to false,
 * and "Board" or "B" runs it with the flag set to true. An empty command runs the board with no
 * search words. defaultTask and runOpen return null, and so does runTask for any other name.
 */
package de.mn77.ttnotes.control;

import de.mn77.tagterminal.control.I_TaskControl;
import de.mn77.tagterminal.control.TASK_DEFAULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;

public class TaskControl2 implements I_TaskControl {

	@Override
	public TASK_DEFAULT defaultTask() {
		return null;
	}

	@Override
	public IdMap runEmpty(final I_DataStoreManager dsm, final IdMap activeObjects) {
		// A null input array is handed to Task_Board here.
		return new Task_Board(dsm, activeObjects, null, false).exec();
	}


	@Override
	public IdMap runOpen(final I_DataStoreManager dsm, final IdMap activeObjects, final String[] others) {
		return null;
	}

	@Override
	public IdMap runTask(final String cmd, final I_DataStoreManager dsm, final IdMap activeObjects, final String[] others) {
		switch(cmd) {
			case "board":
			case "b":
				return new Task_Board(dsm, activeObjects, others, false).exec();
			case "Board":
			case "B":
				return new Task_Board(dsm, activeObjects, others, true).exec();
			default:
				return null;
		}
	}
}
