// Stand-in for the base library's command runner: runs the command line through sh.
package de.mn77.base.sys.cmd;

import java.io.IOException;
import java.io.OutputStream;

public class SysCmd {

	/**
	 * Command and arguments are joined with spaces, so an argument may hold a redirection. The exit
	 * value is not checked.
	 */
	public static void exec(final boolean wait, final boolean output, final String cmd, final String[] args) throws IOException, InterruptedException {
		final String line = cmd + " " + String.join(" ", args);
		final Process process = new ProcessBuilder("sh", "-c", line).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		process.getInputStream().transferTo(output ? System.out : OutputStream.nullOutputStream());
		System.out.flush();
		if(wait) process.waitFor();
	}
}
