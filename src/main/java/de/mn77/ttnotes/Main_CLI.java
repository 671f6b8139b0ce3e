/*
 * Provides the interactive front end: it hands a TaskControl2 to the A_TT_CLI base and fills in
 * that base's hooks. These hooks cover connecting the data store, the headline, the two prompt
 * parts, the exit message, the debug flag and the start command. pConnect builds a
 * DataStoreManager from the configuration path and connects it. pHeadline prints the name, the
 * short version and the version date, in colour when the terminal is in raw mode and as plain text
 * otherwise.
 */
package de.mn77.ttnotes;

import de.mn77.base.error.Err;
import de.mn77.base.version.Lib_Version;
import de.mn77.base.version.data.VersionData_ABC;
import de.mn77.lib.terminal.CSI_COLOR_BG;
import de.mn77.lib.terminal.CSI_COLOR_FG;
import de.mn77.lib.terminal.MTerminal;
import de.mn77.tagterminal.A_TT_CLI;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.ttnotes.control.TaskControl2;
import de.mn77.ttnotes.data.DataStoreManager;
import de.mn77.ttnotes.error.Err_Notes;

public class Main_CLI extends A_TT_CLI {

	private static final String PROMPT_START = "Notes ";
	private static final String PROMPT_MARK = "› ";
	private static final String EXIT_MESSAGE = "Have a wonderful day!";


	/**
	 * Standalone entry that skips argument parsing and always uses default.conf.
	 */
	public static void main(final String[] args) {
		try {
			Lib_Version.init(Main.VERSION, false);

			final Main_CLI cli = new Main_CLI();
			cli.start("default.conf");
		}
		catch(final Err_Notes e) { e.show(); }
		catch(final Throwable t) { new Err_Notes().show(t); }
	}

	public Main_CLI() { super(new TaskControl2()); }


	@Override
	protected I_DataStoreManager pConnect(final String config) {
		final I_DataStoreManager dsm = new DataStoreManager(config);
		// On failure the error is shown first and then rethrown wrapped in Err_Notes, so no
		// unconnected manager is returned.
		try { dsm.connect(); }
		catch(final Exception e) {
			Err.show(e);
			throw new Err_Notes(e);
		}
		return dsm;
	}

	@Override
	protected String pExitMessage() { return Main_CLI.EXIT_MESSAGE; }

	@Override
	protected void pHeadline(final MTerminal terminal) {
		final VersionData_ABC v = Main.VERSION;
		final String version_cli = v.toStringShort();
		// The date comes from the version data, not from the clock.
		final String version_date = v.getDateTime().getDate().toString();

		final String delimiter = "  /  ";
		// In raw mode the terminal does not add a carriage return, so this branch ends with \r\n.
		// The plain branch uses only \n.
		if(terminal.isInRawMode()) {
			// The background is reset right after the name, so only the name sits on blue.
			terminal.print(CSI_COLOR_BG.BLUE, CSI_COLOR_FG.WHITE, Main.NAME, CSI_COLOR_BG.DEFAULT);
			terminal.print("  ", CSI_COLOR_FG.GREEN, version_cli);
			terminal.print(CSI_COLOR_FG.DARKGRAY, delimiter);
			terminal.print(CSI_COLOR_FG.LIGHTMAGENTA, version_date);
			// Resets the foreground colour so that text printed after the headline is not magenta.
			terminal.print(CSI_COLOR_FG.DEFAULT);
			terminal.print("\r\n\n");
		}
		else {
			terminal.print(Main.NAME);
			terminal.print("  ");
			terminal.print(version_cli);
			terminal.print(delimiter);
			terminal.print(version_date);
			terminal.print("\n\n");
		}
	}

	@Override
	protected boolean pIsDebug() { return Main.DEBUG; }

	@Override
	protected Object pPromptEnd() { return Main_CLI.PROMPT_MARK; }

	@Override
	protected Object pPromptStart() { return Main_CLI.PROMPT_START; }

	/**
	 * TaskControl2.runTask resolves "board" to Task_Board with its or flag set to false.
	 */
	@Override
	protected String pStartCmd() { return "board"; }

}
