/*
 * Runs the whole program through NotesRun, which gives each test a new temporary home and returns
 * the captured output. Board checks compare only the entry numbers that NotesRun.numbers picks
 * out, in the order shown.
 */
package de.mn77.ttnotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.mn77.base.sys.MOut;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * Start options, the interactive prompt and the one-shot board.
 */
class MainTest {

	@Test
	void versionAndHelp() throws Exception {
		final NotesRun notes = new NotesRun();
		assertTrue(notes.run("", "-version").startsWith("Xemy-Notes 0.15.0 ("));
		final String help = notes.run("", "-help");
		assertTrue(help.startsWith("Xemy-Notes 0.15.0 ("));
		assertTrue(help.contains("\nsearch, Search WORDS"));
	}

	@Test
	void unknownOptionsStopTheStart() throws Exception {
		final NotesRun notes = new NotesRun();
		assertEquals("Xemy-Notes: Unknown switch: -x\n", notes.run("", "-x", "board"));
		assertEquals("Xemy-Notes: Unknown property: --foo\n", notes.run("", "--foo=1", "board"));
	}

	@Test
	void settingsFile() throws Exception {
		final NotesRun notes = new NotesRun();
		// The board is not in number order: item 2, dated 12.02.2021, comes before item 1, dated
		// 13.02.2021.
		assertEquals("2 1 3 4", NotesRun.numbers(notes.run("", "board")));
		// The first run found no settings file, so it wrote the bundled default, which names store
		// 1 as a demo store.
		assertTrue(Files.readString(notes.home.resolve(".config/notes/default.conf")).contains("store.1 = demo"));

		notes.config("two.conf", "store.1 = demo\nstore.2 = demo\n");
		// Two demo stores list eight entries, and numbering runs on across stores, so store 2's
		// items are 5 to 8.
		assertEquals("2 6 1 5 3 4 7 8", NotesRun.numbers(notes.run("", "--config=two.conf", "board")));
		// A trailing 2 limits the board to store 2, whose entries are numbered from 1 again.
		assertEquals("2 1 3 4", NotesRun.numbers(notes.run("", "--config=two.conf", "board", "2")));

		notes.config("bad.conf", "store.1 = sql\n");
		assertEquals("Xemy-Notes: Unknown store type in store.1: sql\n", notes.run("", "--config=bad.conf", "board"));
	}

	@Test
	void oneShotBoard() throws Exception {
		final NotesRun notes = new NotesRun();
		final String board = notes.run("", "board");
		assertTrue(board.startsWith("2 | 12.02.2021 07:32:56 | \n\n   Foo\n    bla\n\n" + "–".repeat(79) + "\n1 | 13.02.2021 09:12:15 | \n\n   TestText\n"));
		assertTrue(board.endsWith("4 | 13.02.2021 12:14:16 | \n\n   Tüdelü\n"));
		assertEquals(board, notes.run("", "board", "1"));
		// The demo store has a tags table but no tags.
		assertEquals("", notes.run("", "board", "word"));
		assertEquals("", notes.run("", "Board", "word", "other"));
	}

	@Test
	void storeDigitMustNameAStore() throws Exception {
		final NotesRun notes = new NotesRun();
		assertEquals("Unknown store: 7\n", notes.run("", "board", "7"));
		try {
			final String debug = notes.run("", "-d", "board", "7");
			assertTrue(debug.startsWith("Unknown store: 7\n"));
			assertTrue(debug.contains("at de.mn77.tagterminal.util.Lib_Comply.checkStoreID"));
		}
		finally {
			// The developer flag that -d sets is static, so it is reset to keep later tests from
			// printing stack traces.
			MOut.setDeveloper(false);
		}
	}

	@Test
	void interactivePrompt() throws Exception {
		final NotesRun notes = new NotesRun();
		final String session = notes.run("\nb\nboard 1\nB word\nfoo\nexit\nboard\n");
		assertTrue(session.startsWith("Xemy-Notes  0.15.0  /  "));
		assertEquals("2 1 3 4 2 1 3 4 2 1 3 4 2 1 3 4", NotesRun.numbers(session));
		// A command that prints nothing, here "B word", leaves two prompts side by side, and the
		// board after "exit" never runs.
		assertTrue(session.endsWith("Notes › Notes › Unknown command: foo\nNotes › Have a wonderful day!\n"));

		assertTrue(notes.run("quit\n").endsWith("Notes › Have a wonderful day!\n"));
		assertTrue(notes.run("").endsWith("Notes › Have a wonderful day!\n"));
	}
}
