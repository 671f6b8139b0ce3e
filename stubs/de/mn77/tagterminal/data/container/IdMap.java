// Stand-in for the tag terminal's listed items: the search result of each store, in the order put.
package de.mn77.tagterminal.data.container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IdMap extends LinkedHashMap<Integer, SearchResult> {

	private static final long serialVersionUID = 1L;


	/**
	 * Absolute ID to the item's number, counted from 1 over all stores.
	 */
	public Map<String, Integer> computeMap() {
		final Map<String, Integer> numbers = new HashMap<>();
		for(final SearchResultItem item:this.getItems())
			numbers.put(item.getID().getAbsolute(), numbers.size() + 1);
		return numbers;
	}

	public List<SearchResultItem> getItems() {
		final List<SearchResultItem> items = new ArrayList<>();
		for(final SearchResult result:this.values())
			items.addAll(result);
		return items;
	}
}
