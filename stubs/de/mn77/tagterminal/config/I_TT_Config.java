// Stand-in for the tag terminal's settings: the stores and the editor.
package de.mn77.tagterminal.config;

import de.mn77.tagterminal.store.I_Store;

import java.util.Map;

public interface I_TT_Config {

	/**
	 * The stores that the settings name, by number, in number order.
	 */
	Map<Integer, I_Store> createStores();

	/**
	 * The editor's command line; the file's path is appended.
	 */
	String getEditor(boolean gui);
}
