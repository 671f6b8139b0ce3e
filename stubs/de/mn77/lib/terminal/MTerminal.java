// Stand-in for the terminal library: output, and line input read key by key in raw mode on a console.
package de.mn77.lib.terminal;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MTerminal {

	private final Reader in    = new InputStreamReader(System.in, StandardCharsets.UTF_8);
	private String       saved = null;


	public boolean isInRawMode() { return this.saved != null; }

	public void print(final Object... parts) {
		for(final Object part:parts)
			System.out.print(part);
		System.out.flush();
	}

	/**
	 * Echo, Backspace and Enter in raw mode; Ctrl-C, Ctrl-D or the end of the input give null.
	 */
	public String readLine() throws IOException {
		final boolean raw = this.isInRawMode();
		final StringBuilder sb = new StringBuilder();

		while(true) {
			final int c = this.in.read();
			if(c == -1) return sb.length() > 0 ? sb.toString() : null;
			if(raw && (c == 3 || c == 4)) return null;

			if(c == '\n' || raw && c == '\r') {
				if(raw) this.print("\r\n");
				return sb.toString();
			}
			if(raw && (c == 127 || c == 8)) {
				if(sb.length() > 0) {
					sb.setLength(sb.length() - 1);
					this.print("\b \b");
				}
			}
			else {
				sb.append((char)c);
				if(raw) this.print((char)c);
			}
		}
	}

	/**
	 * Raw mode only when a console is attached; leaving it restores the saved settings.
	 */
	public void setRaw(final boolean raw) throws IOException {
		if(System.console() == null || raw == this.isInRawMode()) return;
		if(raw) {
			this.saved = MTerminal.iStty("-g").trim();
			MTerminal.iStty("raw", "-echo");
		}
		else {
			MTerminal.iStty(this.saved);
			this.saved = null;
		}
	}

	private static String iStty(final String... args) throws IOException {
		final List<String> cmd = new ArrayList<>(List.of("stty"));
		cmd.addAll(List.of(args));
		final Process process = new ProcessBuilder(cmd).redirectInput(new File("/dev/tty")).start();
		return new String(process.getInputStream().readAllBytes());
	}
}
