// Stand-in for the tag terminal's error.
package de.mn77.tagterminal.exception;

public class TagTerminalException extends RuntimeException {

	private static final long serialVersionUID = 1L;


	public TagTerminalException(final String message) { super(message); }
}
