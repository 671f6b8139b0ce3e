// Stand-in for the tag terminal's helpers of the item operations.
package de.mn77.tagterminal.util;

import de.mn77.base.data.group.Group2;
import de.mn77.base.sys.file.Lib_TextFile;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.exception.TagTerminalException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class U_TaskTool {

	public static String combineContent(final List<String> content) { return String.join("\n", content).stripTrailing(); }

	public static String[] combineTags(final List<I_ItemData> items) {
		final Set<String> tags = new LinkedHashSet<>();
		for(final I_ItemData item:items)
			if(item.getTags() != null) tags.addAll(Arrays.asList(item.getTags()));
		return tags.toArray(new String[0]);
	}

	public static String combineTitles(final List<I_ItemData> items) {
		return items.stream().map(I_ItemData::getTitle).collect(Collectors.joining(" + "));
	}

	/**
	 * The file is named after the item's ID and title.
	 */
	public static void exportToTxtFile(final MDir dir, final I_ItemData item, final String text) {
		final String name = (item.getID().getAbsolute() + "_" + item.getTitle()).replaceAll("[/\\\\:]", "_") + ".txt";
		try {
			Lib_TextFile.set(new File(dir.getFile(), name), text);
		}
		catch(final IOException e) {
			throw new TagTerminalException(e.getMessage());
		}
	}

	/**
	 * The title is edited in a temporary file; its first non-blank line becomes the new title.
	 */
	public static Group2<EDIT_RESULT, I_ItemData> rename(final I_ItemData item, final boolean gui, final String prefix, final I_DataStoreManager dsm) {
		try {
			final File tmpFile = File.createTempFile(prefix, ".txt");
			Lib_TextFile.set(tmpFile, item.getTitle() + "\n");
			Lib_External.editFile(dsm, tmpFile.getAbsolutePath(), gui);
			final String title = Lib_TextFile.read(tmpFile).lines().map(String::trim).filter(line -> !line.isEmpty()).findFirst().orElse(null);
			tmpFile.delete();

			if(title == null || title.equals(item.getTitle())) return new Group2<>(EDIT_RESULT.SAME, item);
			((ItemMetaData)item).setTitle(title);
			return new Group2<>(EDIT_RESULT.CHANGED, item);
		}
		catch(final IOException | InterruptedException e) {
			throw new TagTerminalException(e.getMessage());
		}
	}
}
