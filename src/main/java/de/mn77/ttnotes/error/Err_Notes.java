package de.mn77.ttnotes.error;

import de.mn77.tagterminal.exception.A_TT_Error;
import de.mn77.ttnotes.Main;

/**
 * Every constructor passes the program name Main.NAME to the superclass first.
 */
public class Err_Notes extends A_TT_Error {

	private static final long serialVersionUID = -5038056445451302523L;


	public Err_Notes() {
		super( Main.NAME );
	}

	public Err_Notes( final String message ) {
		super( Main.NAME, message );
	}

	public Err_Notes( final Throwable t ) {
		super( Main.NAME, t );
	}
}
