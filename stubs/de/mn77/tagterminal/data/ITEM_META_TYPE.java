// Stand-in for the tag terminal's metadata sort keys; this program requests none.
package de.mn77.tagterminal.data;

public enum ITEM_META_TYPE {}
