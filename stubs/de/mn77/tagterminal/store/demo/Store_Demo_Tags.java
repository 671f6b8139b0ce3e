// Stand-in for the tag terminal's demo tags table; it holds no tags.
package de.mn77.tagterminal.store.demo;

import de.mn77.tagterminal.store.I_Store_Tags;

public class Store_Demo_Tags implements I_Store_Tags {}
