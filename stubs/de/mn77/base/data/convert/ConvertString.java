// Stand-in for the base library's string conversion.
package de.mn77.base.data.convert;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;

import java.util.Arrays;

public class ConvertString {

	/**
	 * A final line break ends the last line; it adds no empty line.
	 */
	public static I_List<String> toLines(final String text) {
		final SimpleList<String> lines = new SimpleList<>();
		lines.addAll(Arrays.asList(text.split("\n", -1)));
		if(text.isEmpty() || text.endsWith("\n")) lines.remove(lines.size() - 1);
		return lines;
	}
}
