// Stand-in for the tag terminal's error of a program, shown as "app: message".
package de.mn77.tagterminal.exception;

import de.mn77.base.error.Err;

public abstract class A_TT_Error extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final String app;


	public A_TT_Error(final String app) { this.app = app; }

	public A_TT_Error(final String app, final String message) {
		super(message);
		this.app = app;
	}

	public A_TT_Error(final String app, final Throwable t) {
		super(t.getMessage(), t);
		this.app = app;
	}

	public void show() { this.show(this); }

	public void show(final Throwable t) {
		System.err.print(this.app + ": ");
		Err.show(t);
	}
}
