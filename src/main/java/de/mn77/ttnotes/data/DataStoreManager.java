/*
 * Connects the notes application to the generic data-store manager: configuration comes from a
 * NotesConfig of the given name, and one TaskTool, built with this manager, serves every tool()
 * call.
 */
package de.mn77.ttnotes.data;

import de.mn77.tagterminal.config.I_TT_Config;
import de.mn77.tagterminal.data.A_DataStoreManager;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.ttnotes.config.NotesConfig;

public class DataStoreManager extends A_DataStoreManager {

	private final I_TaskTool tool;


	public DataStoreManager( final String configName ) {
		super( configName );
		this.tool = new TaskTool( this );
	}

	@Override
	public I_TaskTool tool() { return this.tool; }

	@Override
	protected I_TT_Config pNewConfig( final String configName ) { return new NotesConfig( configName ); }
}
