// Stand-in for the tag terminal's item ID: the store's number and the ID within the store.
package de.mn77.tagterminal.data.container;

public class ItemID {

	public final int store;
	public final int internalID;


	public ItemID(final int store, final int internalID) {
		this.store = store;
		this.internalID = internalID;
	}

	public String getAbsolute() { return this.store + ":" + this.internalID; }

	@Override
	public String toString() { return this.getAbsolute(); }
}
