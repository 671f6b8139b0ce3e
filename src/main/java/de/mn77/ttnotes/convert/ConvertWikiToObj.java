/*
 * Parses edited text back into a NoteItem. The text is split into lines and the lines dropped by
 * removeEmptyLines are removed. The trimmed first remaining line becomes the title, and all
 * remaining lines, that first line included, are joined into the body.
 */
package de.mn77.ttnotes.convert;

import de.mn77.base.data.convert.ConvertSequence;
import de.mn77.base.data.convert.ConvertString;
import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.struct.I_List;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.util.U_Convert;
import de.mn77.ttnotes.data.container.NoteItem;

public class ConvertWikiToObj {
	/**
	 * Returns null if the text has no non-empty lines.
	 * The first non-empty line becomes the title, falling back to alternateTitle.
	 * */
	public static NoteItem convert( final ItemID pid, final String wiki, final String alternateTitle, final I_DateTime created, final I_DateTime changed, final int clicks, final boolean trash ) {
		final I_List<String> lines = ConvertString.toLines( wiki );
		String title = null;
		// Lines are removed before the size check, so input whose lines are all dropped returns
		// null rather than an empty note.
		U_Convert.removeEmptyLines( lines );
		if( lines.size() == 0 ) return null;
		if( lines.size() > 0 ) title = lines.get( 0 ).trim();
		// A first line that trims to empty falls back to alternateTitle.
		if( title == null || title.length() == 0 ) title = alternateTitle;
		final String text = ConvertSequence.linesToString( lines, false, false );
		// Tags are never read from the text, so every parsed note has null tags.
		final String[] tags = null;
		return new NoteItem( pid, title, text, created, changed, clicks, trash, tags );
	}
}
