// Stand-in for the base library's version number "a.b.c" with its build date.
package de.mn77.base.version.data;

import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.datetime.MDateTime;

import java.io.File;
import java.net.URISyntaxException;

public class VersionData_ABC {

	private final int a;
	private final int b;
	private final int c;


	public VersionData_ABC(final int a, final int b, final int c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	/**
	 * The build date: when the jar or class folder that the program runs from was last changed.
	 */
	public I_DateTime getDateTime() {
		try {
			final File origin = new File(VersionData_ABC.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			return new MDateTime(origin.lastModified());
		}
		catch(final URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public String toStringFull() { return this.toStringShort() + " (" + this.getDateTime().toStringDE() + ")"; }

	public String toStringShort() { return this.a + "." + this.b + "." + this.c; }
}
