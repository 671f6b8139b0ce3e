// Stand-in for the tag terminal's tags table of a store.
package de.mn77.tagterminal.store;

public interface I_Store_Tags {}
