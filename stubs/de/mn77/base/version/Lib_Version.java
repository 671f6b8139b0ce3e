// Stand-in for the base library's version registry.
package de.mn77.base.version;

import de.mn77.base.version.data.VersionData_ABC;

public class Lib_Version {

	private static VersionData_ABC current = null;


	/**
	 * Keeps the program's version; nothing else of the registry is used by this program.
	 */
	public static void init(final VersionData_ABC version, final boolean flag) { Lib_Version.current = version; }
}
