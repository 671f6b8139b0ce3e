// Stand-in for the base library's version registry.
package de.mn77.base.version;

import de.mn77.base.version.data.VersionData_ABC;

public class Lib_Version {

	/**
	 * The program asks nothing of the registry after this call, so nothing is kept.
	 */
	public static void init(final VersionData_ABC version, final boolean flag) {}
}
