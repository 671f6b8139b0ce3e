// Stand-in for the tag terminal's output.
package de.mn77.tagterminal.util;

public class Lib_TTOut {

	public static void print(final Object text) {
		System.out.print(text);
		System.out.flush();
	}
}
