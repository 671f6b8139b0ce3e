// Stand-in for the tag terminal's search hit.
package de.mn77.tagterminal.data.container;

public class SearchResultItem {

	private final ItemID id;
	private final String title;


	/**
	 * The extra value is null in every call of this program and is not used.
	 */
	public SearchResultItem(final ItemID id, final String title, final Object extra) {
		this.id = id;
		this.title = title;
	}

	public ItemID getID() { return this.id; }

	public String getTitle() { return this.title; }
}
