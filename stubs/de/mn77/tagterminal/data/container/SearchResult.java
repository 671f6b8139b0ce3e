// Stand-in for the tag terminal's search result, in the store's order.
package de.mn77.tagterminal.data.container;

import java.util.ArrayList;

public class SearchResult extends ArrayList<SearchResultItem> {

	private static final long serialVersionUID = 1L;


	/**
	 * The flag is false in every call of this program and is not used.
	 */
	public SearchResult(final boolean flag) {}
}
