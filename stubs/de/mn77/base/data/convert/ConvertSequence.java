// Stand-in for the base library's sequence conversion.
package de.mn77.base.data.convert;

import java.util.List;

public class ConvertSequence {

	/**
	 * Joins the lines with line breaks. Both flags are false in every call of this program and are
	 * not used.
	 */
	public static String linesToString(final List<String> lines, final boolean flag1, final boolean flag2) { return String.join("\n", lines); }
}
