package de.mn77.ttnotes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs Main with a temporary home, the given standard input, and standard output and error caught.
 */
class NotesRun {

	final Path home;


	NotesRun() throws IOException {
		this.home = Files.createTempDirectory("notes");
		System.setProperty("user.home", this.home.toString());
	}

	/**
	 * Writes a settings file; "EDIT" in the text stands for a file that the editor copies over the
	 * note.
	 */
	Path config(final String name, final String text) throws IOException {
		final Path file = this.home.resolve(".config/notes/" + name);
		Files.createDirectories(file.getParent());
		return Files.writeString(file, text.replace("EDIT", this.home.resolve("edit.txt").toString()));
	}

	/**
	 * The text that the editor writes next.
	 */
	void edit(final String text) throws IOException { Files.writeString(this.home.resolve("edit.txt"), text); }

	String run(final String input, final String... args) {
		final InputStream in = System.in;
		final PrintStream out = System.out;
		final PrintStream err = System.err;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		final PrintStream print = new PrintStream(buffer, true, StandardCharsets.UTF_8);
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		System.setOut(print);
		System.setErr(print);
		try {
			Main.main(args);
		}
		finally {
			System.setIn(in);
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	/**
	 * The numbers of the board's entries, in the order shown.
	 */
	static String numbers(final String output) {
		final Matcher m = Pattern.compile("(\\d+) \\| \\d\\d\\.\\d\\d\\.").matcher(output);
		final StringBuilder sb = new StringBuilder();
		while(m.find())
			sb.append(sb.length() == 0 ? "" : " ").append(m.group(1));
		return sb.toString();
	}
}
