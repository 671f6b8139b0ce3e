/*
 * Keeps notes in an ArrayList where each item's internalID equals its 1-based list position. The
 * constructor seeds four notes with IDs 1 to 4. add appends and assigns the new size as ID, delete
 * removes and renumbers the rest, and lookups and update index the list at internalID minus one.
 * Trash methods and tag search do nothing or return empty results, requestMetaData returns null,
 * and search matches words against titles only.
 */
package de.mn77.ttnotes.data.store.demo;

import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.tagterminal.data.ITEM_META_TYPE;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResult;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.store.I_Store_Items;
import de.mn77.ttnotes.data.container.NoteItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Store_Demo_Notes implements I_Store_Items<NoteItem> {

	/**
	 * Index i holds the note whose internalID is i + 1; add, delete, update and both getItem
	 * methods rely on this.
	 */
	private final ArrayList<NoteItem> data = new ArrayList<>();
	private final int                 storeID;


	public Store_Demo_Notes( final int storeID ) {
		this.storeID = storeID;

		// Sample notes have no tags and zero hits, with created equal to changed.
		final NoteItem note1 = new NoteItem( new ItemID( storeID, 1 ), "Anton Beispiel", "TestText", new MDateTime( 2021, 2, 13, 9, 12, 15 ), new MDateTime( 2021, 2, 13, 9, 12, 15 ), 0, false, null );
		final NoteItem note2 = new NoteItem( new ItemID( storeID, 2 ), "Berta Beispiel", "Foo\n bla", new MDateTime( 2021, 2, 12, 7, 32, 56 ), new MDateTime( 2021, 2, 12, 7, 32, 56 ), 0, false, null );
		final NoteItem note3 = new NoteItem( new ItemID( storeID, 3 ), "Clara Beispiel", "Lala\nla", new MDateTime( 2021, 2, 13, 12, 14, 16 ), new MDateTime( 2021, 2, 13, 12, 14, 16 ), 0, false, null );
		final NoteItem note4 = new NoteItem( new ItemID( storeID, 4 ), "Tester Testi", "T\u00fcdel\u00fc", new MDateTime( 2021, 2, 13, 12, 14, 16 ), new MDateTime( 2021, 2, 13, 12, 14, 16 ), 0, false, null );

		this.data.add( note1 );
		this.data.add( note2 );
		this.data.add( note3 );
		this.data.add( note4 );
	}

	@Override
	public ItemID add( final NoteItem s ) {
		this.data.add( s );
		// The ID is set after appending, so it equals the item's position: with four items, the
		// added note gets internalID 5.
		s.setID( new ItemID( this.storeID, this.data.size() ) );
		return s.getID();
	}

	public void delete( final ItemID id ) {
		// internalID is converted to a 0-based list index; later items shift down by one and get
		// their new position as internalID.
		this.data.remove( id.internalID - 1 );
		// Example: deleting ID 2 from four items removes index 1, and the old items 3 and 4 move
		// to indices 1 and 2, receiving IDs 2 and 3.
		for( int i = id.internalID - 1; i < this.data.size(); i++ )
			this.data.get( i ).setID( new ItemID( this.storeID, i + 1 ) );
	}

	@Override
	public void deleteAll() {
		this.data.clear();
	}

	@Override
	public List<NoteItem> getAllItems() {
		final List<NoteItem> result = new ArrayList<>();
		// A new list is returned, so changing it leaves the store's list alone, though the
		// NoteItem objects are shared.
		result.addAll( this.data );
		return result;
	}

	@Override
	public Collection<ItemMetaData> getAllMetaData() {
		final ArrayList<ItemMetaData> result = new ArrayList<>();
		for( final NoteItem s : this.data ) {
			result.add( new ItemMetaData( s ) );
		}
		return result;
	}

	@Override
	public NoteItem getItem( final int id ) {
		// This overload checks the range through iCheckID first, while the ItemID overload indexes
		// directly and ignores count.
		this.iCheckID( id );
		return this.data.get( id - 1 );
	}

	@Override
	public NoteItem getItem( final ItemID id, final boolean count ) {
		return this.data.get( id.internalID - 1 );
	}

	@Override
	public int getSize( final boolean trash ) {
		// Nothing is ever trashed here, so the trash count is 0.
		return trash ? 0 : this.data.size();
	}

	@Override
	public boolean isIdValid( final ItemID id ) {
		// Valid exactly when internalID addresses an existing position from 1 to size; storeID is
		// not compared.
		if( id.internalID >= 1 && id.internalID <= this.data.size() )
			return true;
		return false;
	}

	@Override
	public boolean isInTrash( final ItemID id ) { return false; }

	@Override
	public void moveToTrash( final ItemID id ) {}

	@Override
	public List requestMetaData( final ITEM_META_TYPE sort, final boolean asc, final int requestedAmount ) {
		return null;
	}

	@Override
	public SearchResult search( final String[] search, final boolean or, final boolean onlyTitle ) {
		final SearchResult result = new SearchResult( false );

		// Only titles are matched: the text passed is empty and onlyTitle is not consulted. Titles
		// are lowercased but search words are not, so "anton" matches "Anton Beispiel" while
		// "Anton" does not.
		for( final NoteItem s : this.data )
			if( this.iSearch( search, s.getTitle(), "", or ) ) {
				result.add( new SearchResultItem( s.getID(), s.getTitle(), null ) );
			}
		return result;
	}

	@Override
	public SearchResult searchAll() {
		final SearchResult result = new SearchResult( false );
		for( final NoteItem s : this.data ) {
			result.add( new SearchResultItem( s.getID(), s.getTitle(), null ) );
		}
		return result;
	}

	@Override
	public SearchResult searchTags( final String[] searchTags, final boolean or ) {
		return new SearchResult( false );
	}

	@Override
	public SearchResult trash() { return new SearchResult( false ); }

	@Override
	public void unTrash( final ItemID id ) {}

	@Override
	public void update( final NoteItem s ) {
		MOut.temp( "Save: ID=" + s.getID() + "  Title=" + s.getTitle() );
		// The note's internalID must already address an existing position, since ArrayList.set
		// throws IndexOutOfBoundsException otherwise.
		this.data.set( s.getID().internalID - 1, s );
	}

	private void iCheckID( final int id ) {
		// Valid IDs range from 1 to size
		Err.ifOutOfBounds( 1, this.data.size(), id );
	}

	private boolean iSearch( final String[] search, final String title, final String text, final boolean or ) {
		// Example: ["beispiel", "zz"] matches "Anton Beispiel" in or mode but not in and mode. An
		// empty word array matches nothing in or mode and everything in and mode.
		if( or ) {
			// At least 1 word
			for( final String s : search )
				if( title.toLowerCase().contains( s ) || text.toLowerCase().contains( s ) )
					return true;
			return false;
		}
		else {
			// All words
			for( final String s : search )
				if( title.toLowerCase().contains( s ) == false && text.toLowerCase().contains( s ) == false )
					return false;
			return true;
		}
	}
}
