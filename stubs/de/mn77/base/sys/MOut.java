// Stand-in for the base library's output: plain lines, and temporary ones in developer mode only.
package de.mn77.base.sys;

public class MOut {

	private static boolean developer = false;


	public static boolean isDeveloper() { return MOut.developer; }

	public static void print(final Object text) { System.out.println(text); }

	public static void setDeveloper(final boolean developer) { MOut.developer = developer; }

	public static void temp(final Object text) {
		if(MOut.developer) System.out.println(text);
	}
}
