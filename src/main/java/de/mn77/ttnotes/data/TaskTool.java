/*
 * Implements the note operations the tag terminal calls: clone, combine, convert, diff, edit,
 * export, import, create and rename. Editing, diffing and creating go through temporary .txt files
 * prefixed with Main.PREFIX. A note is rendered by ConvertObjToWiki, written out, passed to an
 * external editor or diff command, and, for edit and create, read back through ConvertWikiToObj.
 * The DataStoreManager from the constructor is handed to Lib_External.editFile and
 * U_TaskTool.rename. In edit, importItem and newItem, exceptions other than TagTerminalException
 * are rewrapped as one carrying the original message, while diff hands any failure to Err.exit.
 */
package de.mn77.ttnotes.data;

import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.error.Err;
import de.mn77.base.sys.cmd.SysCmd;
import de.mn77.base.sys.file.Lib_TextFile;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.data.OUTPUT_FORMAT;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.util.Lib_External;
import de.mn77.tagterminal.util.U_TaskTool;
import de.mn77.ttnotes.Main;
import de.mn77.ttnotes.convert.ConvertObjToText;
import de.mn77.ttnotes.convert.ConvertObjToWiki;
import de.mn77.ttnotes.convert.ConvertWikiToObj;
import de.mn77.ttnotes.data.container.NoteItem;

import java.io.File;
import java.util.List;

public class TaskTool implements I_TaskTool<NoteItem> {

	/**
	 * Console diff command; diff passes the two temp file paths as its arguments.
	 */
	private static final String CMD_RAW = "diff -d";
	private static final String CMD_GUI = "kdiff3";
	/**
	 * Initial content of a new note's temp file; newItem discards any result whose trimmed length
	 * does not exceed this template's trimmed length.
	 */
	private static final String TEMPLATE = "";

	private final DataStoreManager dsm;


	public TaskTool( final DataStoreManager dsm ) {
		this.dsm = dsm;
	}

//<editor-fold defaultstate="collapsed" desc="I_TaskTool">
	@Override
	public NoteItem clone( final NoteItem s ) {
		// A clone has no ID, zero hits and is not in trash, with both dates set to now; title,
		// text and tags come from the source.
		final MDateTime now = new MDateTime();
		return new NoteItem( null, s.getTitle(), s.text, now, now, 0, false, s.getTags() );
	}

	@Override
	public NoteItem combine( final List<I_ItemData> items ) {
		final MDateTime now = new MDateTime();
		// Titles and tags are merged by U_TaskTool, while each body is rendered in list order and
		// the pieces are joined by combineContent.
		final String title = U_TaskTool.combineTitles( items );
		final String[] tags = U_TaskTool.combineTags( items );

		final ConvertObjToWiki converter = new ConvertObjToWiki();
		final SimpleList<String> content = new SimpleList<>( items.size() );
		for( final I_ItemData item : items ) {
			// The cast requires every item to be a NoteItem, otherwise a ClassCastException is
			// thrown.
			final String conv = converter.convert( (NoteItem)item );
			content.add( conv );
		}
		final String newText = U_TaskTool.combineContent( content );
		return new NoteItem( null, title, newText, now, now, 0, false, tags );
	}

	@Override
	public String convert( final NoteItem item, final OUTPUT_FORMAT form ) {
		// The result is the ConvertObjToText rendering, the note text plus a newline.
		return new ConvertObjToText().convert( item );
	}

	@Override
	public void diff( final NoteItem page1, final NoteItem page2, final boolean gui ) {
		// Both notes are rendered as for editing, so only their text bodies are compared.
		final String output1 = new ConvertObjToWiki().convert( page1 );
		final String output2 = new ConvertObjToWiki().convert( page2 );

		try {
			final File tmpFile1 = File.createTempFile( Main.PREFIX, ".txt" );
			Lib_TextFile.set( tmpFile1, output1 );
			final File tmpFile2 = File.createTempFile( Main.PREFIX, ".txt" );
			Lib_TextFile.set( tmpFile2, output2 );

			if( gui )
				SysCmd.exec( true, true, TaskTool.CMD_GUI, new String[] { tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath(), " >/dev/null 2>/dev/null" } );
			else
				SysCmd.exec( true, true, TaskTool.CMD_RAW, new String[] { tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath() } );

			tmpFile1.delete();
			tmpFile2.delete();
		}
		catch( final Exception e ) {
			// Any failure, from temp-file creation to the command, ends in Err.exit instead of
			// being rethrown.
			Err.exit( e );
		}
	}

	@Override
	public Group2<EDIT_RESULT, NoteItem> edit( final NoteItem s, final boolean gui ) {
		// A second newline follows the converter's own. The same string is later compared with the
		// file's content, so a file saved unchanged yields SAME.
		final String wiki = new ConvertObjToWiki().convert( s ) + "\n";
		File tmpFile = null;

		try {
			tmpFile = File.createTempFile( Main.PREFIX, ".txt" );
			Lib_TextFile.set( tmpFile, wiki );

			Lib_External.editFile( this.dsm, tmpFile.getAbsolutePath(), gui );

			// Read Change
			final String result = Lib_TextFile.read( tmpFile );

			// Identical content returns the original note object untouched.
			if( wiki.equals( result ) ) return new Group2<>( EDIT_RESULT.SAME, s );
			// ID, dates, hits and trash flag are carried over, and the old title is the fallback
			// for a blank first line.
			final NoteItem sEdited = ConvertWikiToObj.convert( s.getID(), result, s.getTitle(), s.getCreated(), s.getChanged(), s.getHits(), s.getTrash() );

			// Clearing the file makes result.trim() empty, which gives DELETED. If the converter
			// returned null, the original note is returned, so the caller still holds its data.
			final boolean hasContent = result.trim().length() > 0 && sEdited != null;
			final EDIT_RESULT state = hasContent ? EDIT_RESULT.CHANGED : EDIT_RESULT.DELETED;
			return new Group2<>( state, sEdited == null ? s : sEdited );
		}
		catch( final TagTerminalException e ) {
			// A TagTerminalException passes through unchanged.
			throw e;
		}
		catch( final Exception e ) {
			throw new TagTerminalException( e.getMessage() );
		}
		finally {
			// The temp file is deleted whether editing succeeded or threw.
			if( tmpFile != null )
				tmpFile.delete();
		}
	}

	@Override
	public void export( final MDir dir, final NoteItem item ) {
		// Uses the same doubled trailing newline as edit before U_TaskTool writes the text file
		// into dir.
		final String wiki = new ConvertObjToWiki().convert( item ) + "\n";
		U_TaskTool.exportToTxtFile( dir, item, wiki );
	}

	@Override
	public String getPrefix() { return Main.PREFIX; }

	@Override
	public Object getVersion() {
		return Main.versionString();
	}

	@Override
	public NoteItem importItem( final File file ) {
		try {
			final String result = Lib_TextFile.read( file );
			// A blank file is refused like a blank page; the file name is the alternate title.
			if( result.trim().length() == 0 )
				throw new TagTerminalException( "Blank page discarded." );

			final MDateTime now = new MDateTime();
			// The imported note has no ID, zero hits and is not in trash, and both dates are the
			// import time.
			return ConvertWikiToObj.convert( null, result, file.getName(), now, now, 0, false );
		}
		catch( final TagTerminalException e ) {
			throw e;
		}
		catch( final Exception e ) {
			throw new TagTerminalException( e.getMessage() );
		}
	}

	@Override
	public NoteItem newItem( final boolean gui ) {
		File tmpFile = null;

		try {
			tmpFile = File.createTempFile( Main.PREFIX, ".txt" );
			// The editor opens on the template, an empty page.
			Lib_TextFile.set( tmpFile, TaskTool.TEMPLATE );
			Lib_External.editFile( this.dsm, tmpFile.getAbsolutePath(), gui );

			// Read Change
			final String result = Lib_TextFile.read( tmpFile );
			// Example: a saved file of "\n\nIdea\n" trims to length 4, which exceeds 0, so a note
			// titled Idea is created; a file of only spaces is discarded.
			if( result.trim().length() <= TaskTool.TEMPLATE.trim().length() )
				throw new TagTerminalException( "Blank page discarded." );

			final MDateTime now = new MDateTime();

			// The current time's string is the fallback title when the first kept line trims to
			// empty.
			return ConvertWikiToObj.convert( null, result, now.toString(), now, now, 0, false );
		}
		catch( final TagTerminalException e ) {
			throw e;
		}
		catch( final Exception e ) {
			throw new TagTerminalException( e.getMessage() );
		}
		finally {
			if( tmpFile != null )
				tmpFile.delete();
		}
	}

	@Override
	public Group2<EDIT_RESULT, I_ItemData> rename( final NoteItem s, final boolean gui ) {
		// Renaming is delegated to U_TaskTool with this tool's prefix and the manager.
		return U_TaskTool.rename( s, gui, this.getPrefix(), this.dsm );
	}
//</editor-fold>
}
