// Stand-in for the tag terminal's command control: the program's tasks first, then the built-in commands.
package de.mn77.tagterminal.control;

import de.mn77.base.data.group.Group2;
import de.mn77.base.data.util.U_StringArray;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.data.OUTPUT_FORMAT;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.store.I_Store;
import de.mn77.tagterminal.util.Lib_Comply;
import de.mn77.tagterminal.util.Lib_TTOut;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A number N is the Nth item of the last listing, or of all items when nothing is listed yet. A
 * capitalised command uses the GUI tools.
 */
@SuppressWarnings("unchecked")
public class TaskControl {

	private static final String[] MANUAL = {
		"board, b [STORE] [TAGS]   list the notes; Board, B: with any of the tags",
		"N [M ...]                 show the notes with these numbers",
		"new, New [STORE]          write a new note",
		"edit, Edit N              edit a note; blank text deletes it",
		"rename, Rename N          edit the title of a note",
		"info N                    describe a note",
		"diff, Diff N M            compare two notes",
		"clone N                   copy a note",
		"combine N M [...]         join notes into a new one",
		"export DIR                write every note to a text file in DIR",
		"import FILE               add the file as a note",
		"search, Search WORDS      notes whose titles hold all words; Search: any",
		"delete N                  delete a note",
		"exit, quit                leave the prompt"};

	private final I_TaskControl tasks;
	private IdMap               active = null;


	public TaskControl(final I_TaskControl tasks) { this.tasks = tasks; }

	public void exec(final I_DataStoreManager dsm, final String[] args) {
		final I_TaskTool<I_ItemData> tool = dsm.tool();

		if(args.length == 0) {
			this.iActive(this.tasks.runEmpty(dsm, this.active));
			return;
		}
		if(args[0].matches("[0-9]+")) {
			if(this.iActive(this.tasks.runOpen(dsm, this.active, args))) return;
			for(int i = 0; i < args.length; i++)
				Lib_TTOut.print(tool.convert(this.iItem(dsm, args, i), OUTPUT_FORMAT.TEXT));
			return;
		}

		final String cmd = args[0];
		final String[] rest = U_StringArray.cutFrom(args, 1);
		if(this.iActive(this.tasks.runTask(cmd, dsm, this.active, rest))) return;
		final boolean gui = Character.isUpperCase(cmd.charAt(0));

		switch(cmd.toLowerCase()) {
			case "manual", "help" -> Lib_TTOut.print(tool.getVersion() + "\n\n" + String.join("\n", TaskControl.MANUAL) + "\n");
			case "new" -> this.iAdd(dsm, rest.length > 0 ? Lib_Comply.checkStoreID(dsm, rest[0]) : this.iFirstStore(dsm), tool.newItem(gui));
			case "edit" -> this.iSave(dsm, tool.edit(this.iItem(dsm, rest, 0), gui));
			case "rename" -> this.iSave(dsm, tool.rename(this.iItem(dsm, rest, 0), gui));
			case "info" -> Lib_TTOut.print(this.iItem(dsm, rest, 0).toDescribe() + "\n");
			case "diff" -> tool.diff(this.iItem(dsm, rest, 0), this.iItem(dsm, rest, 1), gui);
			case "clone" -> {
				final I_ItemData item = this.iItem(dsm, rest, 0);
				this.iAdd(dsm, item.getID().store, tool.clone(item));
			}
			case "combine" -> {
				final List<I_ItemData> items = new ArrayList<>();
				for(int i = 0; i < Math.max(rest.length, 1); i++)
					items.add(this.iItem(dsm, rest, i));
				this.iAdd(dsm, items.get(0).getID().store, tool.combine(items));
			}
			case "export" -> {
				final MDir dir = new MDir(this.iArg(rest, 0));
				for(final I_Store store:dsm.getDataStoreMap().values())
					for(final Object item:store.items().getAllItems())
						tool.export(dir, (I_ItemData)item);
			}
			case "import" -> this.iAdd(dsm, this.iFirstStore(dsm), tool.importItem(new File(this.iArg(rest, 0))));
			case "search" -> this.iSearch(dsm, rest, gui);
			case "delete" -> {
				final ItemID id = this.iID(dsm, rest, 0);
				dsm.getDataStoreMap().get(id.store).delete(id);
			}
			default -> {
				if(this.tasks.defaultTask() == null) throw new TagTerminalException("Unknown command: " + cmd);
			}
		}
	}

	private boolean iActive(final IdMap map) {
		if(map != null) this.active = map;
		return map != null;
	}

	/**
	 * The store's new ID is given to the item.
	 */
	private void iAdd(final I_DataStoreManager dsm, final int store, final I_ItemData item) {
		final ItemID id = dsm.getDataStoreMap().get(store).items().add(item);
		((ItemMetaData)item).setID(id);
	}

	private String iArg(final String[] args, final int index) {
		if(index >= args.length) throw new TagTerminalException("Argument missing");
		return args[index];
	}

	private int iFirstStore(final I_DataStoreManager dsm) { return dsm.getDataStoreMap().keySet().iterator().next(); }

	private ItemID iID(final I_DataStoreManager dsm, final String[] args, final int index) {
		final String arg = this.iArg(args, index);
		IdMap map = this.active;
		if(map == null) {
			map = new IdMap();
			for(final Map.Entry<Integer, I_Store> store:dsm.getDataStoreMap().entrySet())
				map.put(store.getKey(), store.getValue().items().searchAll());
		}
		final List<SearchResultItem> items = map.getItems();
		final int number = arg.matches("[0-9]{1,9}") ? Integer.parseInt(arg) : 0;
		if(number < 1 || number > items.size()) throw new TagTerminalException("No note with number " + arg);
		return items.get(number - 1).getID();
	}

	private I_ItemData iItem(final I_DataStoreManager dsm, final String[] args, final int index) {
		final ItemID id = this.iID(dsm, args, index);
		return (I_ItemData)dsm.getDataStoreMap().get(id.store).items().getItem(id, true);
	}

	private void iSave(final I_DataStoreManager dsm, final Group2<EDIT_RESULT, I_ItemData> result) {
		final I_Store store = dsm.getDataStoreMap().get(result.o2.getID().store);
		switch(result.o1) {
			case CHANGED -> store.items().update(result.o2);
			case DELETED -> store.delete(result.o2.getID());
			case SAME -> Lib_TTOut.print("No change.\n");
		}
	}

	/**
	 * Prints the numbered titles; the result becomes the active list.
	 */
	private void iSearch(final I_DataStoreManager dsm, final String[] words, final boolean or) {
		for(int i = 0; i < words.length; i++)
			words[i] = words[i].toLowerCase();
		final IdMap map = new IdMap();
		for(final Map.Entry<Integer, I_Store> store:dsm.getDataStoreMap().entrySet())
			map.put(store.getKey(), store.getValue().items().search(words, or, false));
		this.active = map;

		final List<SearchResultItem> items = map.getItems();
		for(int i = 0; i < items.size(); i++)
			Lib_TTOut.print(i + 1 + " | " + items.get(i).getTitle() + "\n");
	}
}
