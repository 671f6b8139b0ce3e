// Stand-in for the base library's text file access, in UTF-8.
package de.mn77.base.sys.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Lib_TextFile {

	public static String read(final File file) throws IOException { return Files.readString(file.toPath()); }

	public static void set(final File file, final String text) throws IOException { Files.writeString(file.toPath(), text); }
}
