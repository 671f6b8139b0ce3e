// Stand-in for the tag terminal's interactive front end: headline, start command, then the prompt loop.
package de.mn77.tagterminal;

import de.mn77.base.error.Err;
import de.mn77.lib.terminal.MTerminal;
import de.mn77.tagterminal.control.I_TaskControl;
import de.mn77.tagterminal.control.TaskControl;
import de.mn77.tagterminal.data.I_DataStoreManager;

import java.io.IOException;

public abstract class A_TT_CLI {

	private final I_TaskControl tasks;


	public A_TT_CLI(final I_TaskControl tasks) { this.tasks = tasks; }

	/**
	 * Runs until "exit", "quit" or the end of the input. An error of a command is shown, and the
	 * loop goes on.
	 */
	public void start(final String config) throws IOException {
		final I_DataStoreManager dsm = this.pConnect(config);
		final TaskControl control = new TaskControl(this.tasks);
		final MTerminal terminal = new MTerminal();

		try {
			terminal.setRaw(true);
			this.pHeadline(terminal);
			terminal.setRaw(false);
			this.iRun(control, dsm, this.pStartCmd());

			while(true) {
				terminal.print(this.pPromptStart(), this.pPromptEnd());
				terminal.setRaw(true);
				final String line = terminal.readLine();
				terminal.setRaw(false);

				if(line == null || line.trim().equals("exit") || line.trim().equals("quit")) {
					terminal.print(this.pExitMessage(), "\n");
					return;
				}
				this.iRun(control, dsm, line);
			}
		}
		finally {
			terminal.setRaw(false);
		}
	}

	protected abstract I_DataStoreManager pConnect(String config);

	protected abstract String pExitMessage();

	protected abstract void pHeadline(MTerminal terminal);

	protected abstract boolean pIsDebug();

	protected abstract Object pPromptEnd();

	protected abstract Object pPromptStart();

	protected abstract String pStartCmd();

	private void iRun(final TaskControl control, final I_DataStoreManager dsm, final String line) {
		final String command = line.trim();
		try {
			control.exec(dsm, command.isEmpty() ? new String[0] : command.split("\\s+"));
		}
		catch(final RuntimeException e) {
			if(this.pIsDebug()) e.printStackTrace();
			else Err.show(e);
		}
	}
}
