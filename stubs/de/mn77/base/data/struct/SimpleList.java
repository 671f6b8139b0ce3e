// Stand-in for the base library's plain list.
package de.mn77.base.data.struct;

import java.util.ArrayList;

public class SimpleList<T> extends ArrayList<T> implements I_List<T> {

	private static final long serialVersionUID = 1L;


	public SimpleList() {}

	public SimpleList(final int capacity) { super(capacity); }
}
