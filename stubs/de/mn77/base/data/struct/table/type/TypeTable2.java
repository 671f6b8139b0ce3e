// Stand-in for the base library's two-column table.
package de.mn77.base.data.struct.table.type;

import de.mn77.base.data.group.Group2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TypeTable2<A, B> implements Iterable<Group2<A, B>> {

	private final List<Group2<A, B>> rows = new ArrayList<>();


	public TypeTable2(final Class<A> type1, final Class<B> type2) {}

	public void add(final A o1, final B o2) { this.rows.add(new Group2<>(o1, o2)); }

	@Override
	public Iterator<Group2<A, B>> iterator() { return this.rows.iterator(); }

	/**
	 * Sorts by the 1-based column, ascending; rows with equal values keep their order.
	 */
	@SuppressWarnings("unchecked")
	public void sort(final int column) {
		this.rows.sort((x, y) -> ((Comparable<Object>)(column == 1 ? x.o1 : x.o2)).compareTo(column == 1 ? y.o1 : y.o2));
	}
}
