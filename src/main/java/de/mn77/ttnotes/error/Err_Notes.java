package de.mn77.ttnotes.error;

import de.mn77.tagterminal.exception.A_TT_Error;

/**
 * Every constructor passes the same fixed string "Xemy-Notes" to the superclass first.
 */
public class Err_Notes extends A_TT_Error {

	private static final long serialVersionUID = -5038056445451302523L;


	public Err_Notes() {
		super( "Xemy-Notes" );
	}

	public Err_Notes( final String message ) {
		super( "Xemy-Notes", message );
	}

	public Err_Notes( final Throwable t ) {
		super( "Xemy-Notes", t );
	}
}
