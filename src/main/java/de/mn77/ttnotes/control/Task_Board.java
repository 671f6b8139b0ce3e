/*
 * Lists notes from the connected stores, optionally filtered by tags, and prints them as text
 * blocks. exec takes an optional leading store number and lowercases the tags. It then stores each
 * store's SearchResult in an IdMap and puts each note into a table keyed by its change time. It
 * sorts that table and passes it, with the IdMap, to showResult. The IdMap is also returned as the
 * task's result.
 */
package de.mn77.ttnotes.control;

import de.mn77.base.data.convert.ConvertArray;
import de.mn77.base.data.convert.ConvertString;
import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.table.type.TypeTable2;
import de.mn77.base.data.util.Lib_String;
import de.mn77.base.data.util.U_StringArray;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.SearchResult;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.store.I_Store;
import de.mn77.tagterminal.task.A_Task;
import de.mn77.tagterminal.util.Lib_Comply;
import de.mn77.tagterminal.util.Lib_TTOut;
import de.mn77.ttnotes.convert.ConvertObjToText;
import de.mn77.ttnotes.data.container.NoteItem;

import java.util.List;
import java.util.Map;

public class Task_Board extends A_Task {

	private static final String HEADER_DELIMITER = " | ";

	/**
	 * Passed unchanged to searchTags as its second argument. It is true for "Board" and "B", and
	 * false for "board" and "b".
	 */
	private final boolean or;


	public Task_Board(final I_DataStoreManager dsm, final IdMap activeObjects, final String[] input, final boolean or) {
		super(dsm, activeObjects, input, 0, null);
		this.or = or;
	}


	public void showResult(final IdMap searchResult, final TypeTable2<I_DateTime, NoteItem> table) {
		final StringBuilder sb = new StringBuilder();
		// Maps each item's absolute ID to its display number; the header looks up each note by
		// that ID.
		final Map<String, Integer> numbers = searchResult.computeMap();

		boolean first = true;
		for(final Group2<I_DateTime, NoteItem> item:table) {
			final NoteItem note = item.o2;
			final String itemStr = new ConvertObjToText().convert(note);

			// Every block after the first is preceded by a line of 79 dashes.
			if(first) first = false;
			else {
				sb.append('\n');
				sb.append(Lib_String.sequence('–', 79));
				sb.append('\n');
			}

			// The header is number, change date and tags, for example "3 | <date> | a, b". With no
			// tags the line ends right after the second delimiter.
			sb.append(numbers.get(note.getID().getAbsolute()));
			sb.append(Task_Board.HEADER_DELIMITER);
			sb.append(note.getChanged().toStringDE());
			sb.append(Task_Board.HEADER_DELIMITER);
			if(note.getTags() != null && note.getTags().length > 0)
				sb.append(ConvertArray.toString(", ", note.getTags()));
			sb.append('\n');
			sb.append('\n');

			// Each body line is indented by three spaces under its header.
			final List<String> lines = ConvertString.toLines(itemStr);
			for(final String line:lines) {
				sb.append("   ");
				sb.append(line);
				sb.append('\n');
			}
		}

		Lib_TTOut.print(sb.toString());
	}

	@Override
	protected IdMap exec(final I_DataStoreManager dsm, final IdMap activeObjects, final String[] args) {
		Integer storeID = null;

		String[] search = args;
		// A leading single digit selects one store
		if(search.length >= 1 && search[0].matches("[1-9]")) {
			// The digit is checked against dsm and then removed, so "2 work" searches only store 2
			// for the tag "work".
			storeID = Lib_Comply.checkStoreID(dsm, search[0]);
			search = U_StringArray.cutFrom(search, 1);
		}
		// The tags are lowercased in place. Without a store digit, search is the same array as
		// args, so the caller's array changes too.
		for(int i = 0; i < search.length; i++)
			search[i] = search[i].toLowerCase();

		final IdMap searchResult = new IdMap();
		final TypeTable2<I_DateTime, NoteItem> table = new TypeTable2<>(I_DateTime.class, NoteItem.class);

		for(final Map.Entry<Integer, I_Store> store:dsm.getDataStoreMap().entrySet()) {
			// With search words, stores that cannot handle tags are skipped. With no words, every
			// store lists all of its items through searchAll.
			if(search.length != 0 && !store.getValue().canTags()) continue;
			if(storeID != null && store.getKey() != storeID) continue;
			final SearchResult result = search.length == 0 ? store.getValue().items().searchAll() : store.getValue().items().searchTags(search, this.or);
			for(final SearchResultItem sri:result) {
				final ItemID id = sri.getID();
				// Each hit is fetched by its ID and cast to NoteItem, then added to the table
				// under its change time.
				final NoteItem note = (NoteItem)store.getValue().items().getItem(id, false);
				table.add(note.getChanged(), note);
			}
			// A store's result is recorded even when it has no hits.
			searchResult.put(store.getKey(), result);
		}

		// The table is sorted before output, so the printed order follows the sorted table and not
		// the store order.
		table.sort(1);
		this.showResult(searchResult, table);
		return searchResult;
	}
}
