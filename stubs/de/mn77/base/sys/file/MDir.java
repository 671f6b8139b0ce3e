// Stand-in for the base library's folder; the folder is made when missing.
package de.mn77.base.sys.file;

import java.io.File;

public class MDir {

	private final File dir;


	public MDir(final String path) {
		this.dir = new File(path);
		this.dir.mkdirs();
	}

	public File getFile() { return this.dir; }
}
