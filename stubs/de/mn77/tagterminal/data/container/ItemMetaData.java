// Stand-in for the tag terminal's item metadata.
package de.mn77.tagterminal.data.container;

import de.mn77.base.data.datetime.I_DateTime;

public class ItemMetaData {

	private ItemID           id;
	private String           title;
	private final String[]   tags;
	private final int        hits;
	private final I_DateTime created;
	private final I_DateTime changed;
	private final boolean    trash;
	private final int        size;


	public ItemMetaData(final ItemID id, final String title, final String[] tags, final int hits, final I_DateTime created, final I_DateTime changed, final boolean trash, final int size) {
		this.id = id;
		this.title = title;
		this.tags = tags;
		this.hits = hits;
		this.created = created;
		this.changed = changed;
		this.trash = trash;
		this.size = size;
	}

	public ItemMetaData(final ItemMetaData data) {
		this(data.id, data.title, data.tags, data.hits, data.created, data.changed, data.trash, data.size);
	}

	public I_DateTime getChanged() { return this.changed; }

	public I_DateTime getCreated() { return this.created; }

	public int getHits() { return this.hits; }

	public ItemID getID() { return this.id; }

	public String[] getTags() { return this.tags; }

	public String getTitle() { return this.title; }

	public boolean getTrash() { return this.trash; }

	public void setID(final ItemID id) { this.id = id; }

	public void setTitle(final String title) { this.title = title; }
}
