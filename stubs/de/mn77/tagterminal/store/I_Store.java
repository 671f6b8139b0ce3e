// Stand-in for the tag terminal's store.
package de.mn77.tagterminal.store;

import de.mn77.tagterminal.data.container.ItemID;

public interface I_Store {

	boolean canTags();

	void delete(ItemID id);

	void deleteAll();

	@SuppressWarnings("rawtypes")
	I_Store_Items items();
}
