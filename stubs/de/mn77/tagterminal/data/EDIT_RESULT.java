// Stand-in for the tag terminal's result of an edit.
package de.mn77.tagterminal.data;

public enum EDIT_RESULT {
	SAME,
	CHANGED,
	DELETED
}
