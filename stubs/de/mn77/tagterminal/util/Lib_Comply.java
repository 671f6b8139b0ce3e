// Stand-in for the tag terminal's input checks.
package de.mn77.tagterminal.util;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.exception.TagTerminalException;

public class Lib_Comply {

	public static int checkStoreID(final I_DataStoreManager dsm, final String text) {
		final int storeID = Integer.parseInt(text);
		if(!dsm.getDataStoreMap().containsKey(storeID)) throw new TagTerminalException("Unknown store: " + text);
		return storeID;
	}
}
