// Stand-in for the tag terminal's store manager.
package de.mn77.tagterminal.data;

import de.mn77.tagterminal.config.I_TT_Config;
import de.mn77.tagterminal.store.I_Store;

import java.util.Map;

public interface I_DataStoreManager {

	void connect();

	I_TT_Config getConfig();

	/**
	 * Store number to store, in number order.
	 */
	Map<Integer, I_Store> getDataStoreMap();

	@SuppressWarnings("rawtypes")
	I_TaskTool tool();
}
