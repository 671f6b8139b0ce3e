// Stand-in for the tag terminal's items table of a store.
package de.mn77.tagterminal.store;

import de.mn77.tagterminal.data.ITEM_META_TYPE;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResult;

import java.util.Collection;
import java.util.List;

public interface I_Store_Items<T> {

	/**
	 * Returns the new item's ID.
	 */
	ItemID add(T item);

	void deleteAll();

	List<T> getAllItems();

	Collection<ItemMetaData> getAllMetaData();

	T getItem(int id);

	T getItem(ItemID id, boolean count);

	int getSize(boolean trash);

	boolean isIdValid(ItemID id);

	boolean isInTrash(ItemID id);

	void moveToTrash(ItemID id);

	@SuppressWarnings("rawtypes")
	List requestMetaData(ITEM_META_TYPE sort, boolean asc, int requestedAmount);

	SearchResult search(String[] search, boolean or, boolean onlyTitle);

	SearchResult searchAll();

	SearchResult searchTags(String[] searchTags, boolean or);

	SearchResult trash();

	void unTrash(ItemID id);

	void update(T item);
}
