// Stand-in for the tag terminal's external programs.
package de.mn77.tagterminal.util;

import de.mn77.tagterminal.data.I_DataStoreManager;

import java.io.IOException;

public class Lib_External {

	/**
	 * Runs the configured editor on the file, with the terminal, and waits for it.
	 */
	public static void editFile(final I_DataStoreManager dsm, final String path, final boolean gui) throws IOException, InterruptedException {
		final String editor = dsm.getConfig().getEditor(gui);
		new ProcessBuilder("sh", "-c", editor + " \"$0\"", path).inheritIO().start().waitFor();
	}
}
