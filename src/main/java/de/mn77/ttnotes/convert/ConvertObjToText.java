/*
 * Renders a note as plain text: only its text body followed by a single newline, leaving out the
 * title, tags and dates.
 */
package de.mn77.ttnotes.convert;

import de.mn77.base.error.Err;
import de.mn77.tagterminal.convert.I_OutputConverter;
import de.mn77.ttnotes.data.container.NoteItem;

public class ConvertObjToText implements I_OutputConverter<NoteItem> {

	@Override
	public String convert( final NoteItem note ) {
		Err.ifNull( note );
		final StringBuilder sb = new StringBuilder();
		sb.append( note.text );
		sb.append( "\n" );
		return sb.toString();
	}
}
