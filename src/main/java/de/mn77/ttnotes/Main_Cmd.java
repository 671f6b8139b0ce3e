/*
 * Runs one command without the interactive loop. It connects a DataStoreManager for the given
 * configuration and passes the words to a TaskControl that wraps TaskControl2.
 */
package de.mn77.ttnotes;

import de.mn77.base.error.Err;
import de.mn77.base.version.Lib_Version;
import de.mn77.tagterminal.control.TaskControl;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.ttnotes.control.TaskControl2;
import de.mn77.ttnotes.data.DataStoreManager;
import de.mn77.ttnotes.error.Err_Notes;

public class Main_Cmd {

	public static void main(final String[] args) {
		try {
			Lib_Version.init(Main.VERSION, false);

			final Main_Cmd cmd = new Main_Cmd();
			cmd.start("default.conf", args);
		}
		catch(final Err_Notes e) { e.show(); }
		catch(final Throwable t) { new Err_Notes().show(t); }
	}

	public void start(final String config, final String[] args) throws Err_Notes {
		final I_DataStoreManager dsm = new DataStoreManager(config);
		// Only the cause's message is kept here, whereas Main_CLI.pConnect wraps the exception
		// itself.
		try { dsm.connect(); }
		catch(final Exception e) { throw new Err_Notes(e.getMessage()); }

		final TaskControl cc = new TaskControl(new TaskControl2());
		// Runtime errors from the command are shown but not rethrown, so start then returns
		// normally.
		try { cc.exec(dsm, args); }
		catch(final RuntimeException re) { Err.show(re); }
	}
}
