/*
 * Tests the commands that copy, join, write out, read in and delete notes, then checks
 * Store_Demo_Notes directly. After a delete and an add, the store must still find every listed
 * note by its own ID.
 */
package de.mn77.ttnotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.ttnotes.data.TaskTool;
import de.mn77.ttnotes.data.container.NoteItem;
import de.mn77.ttnotes.data.store.demo.Store_Demo_Notes;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Clone, combine, export, import and delete, and the demo store's IDs after a delete and an add.
 */
class NoteCopiesTest {

	@Test
	void cloneAndCombine() throws Exception {
		// Clone 1 becomes note 5 with the same title. Combine 1 2 becomes note 6, joining the
		// titles with " + " and the texts with a blank line.
		final String out = new NotesRun().run("clone 1\ncombine 1 2\nboard\ninfo 5\ninfo 6\n");
		assertEquals("2 1 3 4 2 1 3 4 5 6", NotesRun.numbers(out));
		assertTrue(out.contains("Title: Anton Beispiel\nTrash: false\nText:TestText\n"));
		assertTrue(out.contains("Title: Anton Beispiel + Berta Beispiel\nTrash: false\nText:TestText\n\nFoo\n bla\n"));
	}

	@Test
	void exportAll() throws Exception {
		final NotesRun notes = new NotesRun();
		final Path dir = notes.home.resolve("out");
		notes.config("two.conf", "store.1 = demo\nstore.2 = demo\n");
		notes.run("", "--config=two.conf", "export", dir.toString());
		assertEquals(8, dir.toFile().list().length);
		// The file name joins store, item number and title with underscores.
		assertEquals("Foo\n bla\n\n", Files.readString(dir.resolve("2_2_Berta Beispiel.txt")));
	}

	@Test
	void importFile() throws Exception {
		final NotesRun notes = new NotesRun();
		final Path file = Files.writeString(notes.home.resolve("note.txt"), "\nImported\ntext\n");
		final Path blank = Files.writeString(notes.home.resolve("blank.txt"), " \n");
		// A whitespace-only file is discarded like a blank new note, so only one note is added.
		final String out = notes.run("import " + file + "\nimport " + blank + "\nboard\n5\n");
		assertTrue(out.contains("Notes › Blank page discarded.\n"));
		assertEquals("2 1 3 4 2 1 3 4 5", NotesRun.numbers(out));
		assertTrue(out.endsWith("Notes › Imported\ntext\nNotes › Have a wonderful day!\n"));
	}

	@Test
	void deleteNotes() throws Exception {
		final NotesRun notes = new NotesRun();
		notes.config("default.conf", "store.1 = demo\neditor = cp EDIT\n");
		notes.edit("\n");
		// Numbers close up after a delete. With item 2 gone the board shows 1 2 3, so "edit 3"
		// blanks and thereby deletes Tüdelü, and "2" then shows Lala.
		final String out = notes.run("delete 2\nboard\nedit 3\nboard\n2\ninfo 1\n");
		assertEquals("2 1 3 4 1 2 3 1 2", NotesRun.numbers(out));
		assertTrue(out.endsWith("Notes › Lala\nla\nNotes › " + "-".repeat(70) + "\nID: 1:1\nCreated: 2021-02-13 09:12:15\nTitle: Anton Beispiel\nTrash: false\nText:TestText\n" + "-".repeat(70) + "\nNotes › Have a wonderful day!\n"));
	}

	@Test
	void deleteAndAddKeepIdsAtPositions() {
		// The deleted position is first, middle and last in turn.
		for(final int deleted:new int[] {1, 2, 4}) {
			final Store_Demo_Notes store = new Store_Demo_Notes(1);
			store.delete(new ItemID(1, deleted));
			store.add(new TaskTool(null).clone(store.getItem(1)));
			assertEquals(4, store.getSize(false));
			// Each note must be found as the same object under its ID, so IDs stay matched to the
			// stored notes.
			for(final NoteItem note:store.getAllItems())
				assertSame(note, store.getItem(note.getID(), false));
		}
	}
}
