/*
 * Provides an in-memory demo store for notes. Items come from a Store_Demo_Notes seeded with four
 * sample notes for this storeID, and tags from a Store_Demo_Tags. Both delete methods act on the
 * notes table only, leaving tags as they are.
 */
package de.mn77.ttnotes.data.store.demo;

import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.store.I_Store_Items;
import de.mn77.tagterminal.store.I_Store_Tags;
import de.mn77.tagterminal.store.demo.A_Store_Demo;
import de.mn77.tagterminal.store.demo.Store_Demo_Tags;
import de.mn77.ttnotes.data.container.NoteItem;

public class Store_Demo extends A_Store_Demo {

	private final Store_Demo_Notes tableNotes;
	private final Store_Demo_Tags  tableTags;


	public Store_Demo( final int storeID ) {
		super( storeID );
		this.tableNotes = new Store_Demo_Notes( storeID );
		this.tableTags = new Store_Demo_Tags();
	}

	@Override
	public void delete( final ItemID id ) { this.tableNotes.delete( id ); }

	@Override
	public void deleteAll() { this.tableNotes.deleteAll(); }

	@Override
	public I_Store_Items<NoteItem> items2() { return this.tableNotes; }

	@Override
	public I_Store_Tags tags2() { return this.tableTags; }
}
