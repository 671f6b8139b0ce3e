// Stand-in for the base library's error helper: argument checks and error output.
package de.mn77.base.error;

import de.mn77.base.sys.MOut;

public class Err {

	public static void exit(final Throwable t) {
		Err.show(t);
		System.exit(1);
	}

	public static void ifNull(final Object o) {
		if(o == null) throw new NullPointerException();
	}

	public static void ifOutOfBounds(final int min, final int max, final int value) {
		if(value < min || value > max) throw new IndexOutOfBoundsException(value + " is not within " + min + " and " + max);
	}

	public static void invalid(final String message) {
		throw new IllegalArgumentException(message);
	}

	/**
	 * Prints the message, and the stack trace in developer mode.
	 */
	public static void show(final Throwable t) {
		System.err.println(t.getMessage() != null ? t.getMessage() : t.toString());
		if(MOut.isDeveloper()) t.printStackTrace();
	}
}
