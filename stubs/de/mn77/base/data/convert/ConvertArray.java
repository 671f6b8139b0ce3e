// Stand-in for the base library's array conversion.
package de.mn77.base.data.convert;

public class ConvertArray {

	public static String toString(final String delimiter, final String[] array) { return String.join(delimiter, array); }
}
