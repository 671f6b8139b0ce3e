/*
 * Holds a single note: the shared metadata kept by ItemMetaData plus the note's text, with
 * text.length() passed to the superclass as its last constructor argument.
 */
package de.mn77.ttnotes.data.container;

import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.util.Lib_String;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;

public class NoteItem extends ItemMetaData implements I_ItemData {

	public final String text;


	public NoteItem( final ItemID id, final String title, final String text, final I_DateTime created, final I_DateTime changed, final int hits, final boolean trash, final String[] tags ) {
		// text must be non-null, since a null text throws NullPointerException at text.length()
		// before the field is assigned.
		super( id, title, tags, hits, created, changed, trash, text.length() );
		this.text = text;
	}

	public String toDescribe() {
		// Output is framed by two 70-dash lines, with no newline after the closing one. "Text:" is
		// followed directly by the text, with no space or line break.
		final StringBuilder sb = new StringBuilder();
		sb.append( Lib_String.sequence( '-', 70 ) );
		sb.append( '\n' );
		sb.append( "ID: " );
		sb.append( this.getID() );
		sb.append( '\n' );
		sb.append( "Created: " );
		sb.append( this.getCreated().toString() );
		sb.append( '\n' );
		sb.append( "Title: " );
		sb.append( this.getTitle() );
		sb.append( '\n' );
		sb.append( "Trash: " );
		sb.append( this.getTrash() );
		sb.append( '\n' );
		sb.append( "Text:" );
		sb.append( this.text );
		sb.append( '\n' );
		sb.append( Lib_String.sequence( '-', 70 ) );
		return sb.toString();
	}
}
