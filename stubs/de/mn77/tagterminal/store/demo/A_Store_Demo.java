// Stand-in for the tag terminal's in-memory demo store.
package de.mn77.tagterminal.store.demo;

import de.mn77.tagterminal.store.I_Store;
import de.mn77.tagterminal.store.I_Store_Items;
import de.mn77.tagterminal.store.I_Store_Tags;

public abstract class A_Store_Demo implements I_Store {

	protected final int storeID;


	public A_Store_Demo(final int storeID) { this.storeID = storeID; }

	@Override
	public boolean canTags() { return this.tags2() != null; }

	@Override
	public I_Store_Items<?> items() { return this.items2(); }

	public abstract I_Store_Items<?> items2();

	public abstract I_Store_Tags tags2();
}
