// Stand-in for the tag terminal's item.
package de.mn77.tagterminal.data.container;

public interface I_ItemData {

	ItemID getID();

	String[] getTags();

	String getTitle();

	String toDescribe();
}
