/*
 * Checks each note command, typed at the prompt or given as program arguments. setUp writes a
 * settings file whose editor is "cp" from home/edit.txt, so each edit or new copies the text last
 * given to NotesRun.edit over the note's file.
 */
package de.mn77.ttnotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The note commands at the prompt and as one command; the editor copies prepared text over the note.
 */
class NoteCommandsTest {

	private NotesRun notes;


	@BeforeEach
	void setUp() throws Exception {
		this.notes = new NotesRun();
		this.notes.config("default.conf", "store.1 = demo\neditor = cp EDIT\n");
	}

	@Test
	void newNote() throws Exception {
		this.notes.edit("\n  New note\n\nmore\n");
		final String out = this.notes.run("new\nboard\n5\ninfo 5\n");
		assertEquals("2 1 3 4 2 1 3 4 5", NotesRun.numbers(out));
		assertTrue(out.contains("Notes ›   New note\nmore\n"));
		assertTrue(out.contains("Title: New note\n"));

		this.notes.edit(" \n\n");
		// Text of only spaces and line breaks is discarded, so the board shows no fifth entry.
		assertTrue(this.notes.run("new\nboard\n").contains("Blank page discarded.\nNotes › 2 |"));
	}

	@Test
	void editNote() throws Exception {
		this.notes.edit("Changed\ntext\n");
		assertTrue(this.notes.run("edit 1\n1\n").contains("Notes › Changed\ntext\n"));
		this.notes.edit("TestText\n\n");
		// Text equal to the note apart from trailing blank lines counts as unchanged.
		assertTrue(this.notes.run("edit 1\n").contains("Notes › No change.\n"));
	}

	@Test
	void renameNote() throws Exception {
		this.notes.edit("\nAnna\nrest\n");
		final String out = this.notes.run("rename 1\ninfo 1\n");
		assertTrue(out.contains("\nTitle: Anna\n"));
		assertTrue(out.contains("\nText:TestText\n"));
	}

	@Test
	void showNotes() throws Exception {
		assertEquals("Foo\n bla\nLala\nla\n", this.notes.run("", "2", "3"));
		// Number 5 is past the list, but note 1 is still printed before the error.
		assertEquals("TestText\nNo note with number 5\n", this.notes.run("", "1", "5"));
	}

	@Test
	void infoNote() throws Exception {
		assertEquals("-".repeat(70) + "\nID: 1:2\nCreated: 2021-02-12 07:32:56\nTitle: Berta Beispiel\nTrash: false\nText:Foo\n bla\n" + "-".repeat(70) + "\n", this.notes.run("", "info", "2"));
	}

	@Test
	void diffNotes() throws Exception {
		assertEquals("1c1,2\n< TestText\n---\n> Foo\n>  bla\n", this.notes.run("", "diff", "1", "2"));
	}

	@Test
	void searchTitles() throws Exception {
		// Matching ignores case, so BEISPIEL finds all three Beispiel titles, and "an" narrows
		// them to Anton. "Search" keeps titles with any word, and a following "2" opens the second
		// title found: Berta, then Tester.
		final String out = this.notes.run("search BEISPIEL an\nsearch beispiel\n2\nSearch anton tester\n2\n");
		assertTrue(out.contains("Notes › 1 | Anton Beispiel\nNotes › 1 | Anton Beispiel\n2 | Berta Beispiel\n3 | Clara Beispiel\nNotes › Foo\n bla\n"));
		assertTrue(out.contains("Notes › 1 | Anton Beispiel\n2 | Tester Testi\nNotes › Tüdelü\n"));
	}
}
