// Stand-in for the tag terminal's output formats.
package de.mn77.tagterminal.data;

public enum OUTPUT_FORMAT {
	TEXT
}
