/*
 * Loads the settings from a file under the user's home into one Properties object. When the file
 * is missing, the bundled default.conf is copied there first. createStores and getEditor then only
 * read that object. All file work happens in the constructor, where any IOException becomes
 * Err_Notes.
 */
package de.mn77.ttnotes.config;

import de.mn77.tagterminal.config.I_TT_Config;
import de.mn77.tagterminal.store.I_Store;
import de.mn77.ttnotes.Main;
import de.mn77.ttnotes.data.store.demo.Store_Demo;
import de.mn77.ttnotes.error.Err_Notes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Settings from ~/.config/notes/NAME. A missing file is written there from the default first.
 */
public class NotesConfig implements I_TT_Config {

	private final Properties settings = new Properties();


	public NotesConfig(final String configName) {
		final File file = new File(System.getProperty("user.home"), ".config/" + Main.USER_CONFIG_DIR + "/" + configName);

		try {
			if(!file.exists()) {
				file.getParentFile().mkdirs();
				try(InputStream in = NotesConfig.class.getResourceAsStream("/default.conf")) {
					Files.copy(in, file.toPath());
				}
			}
			try(Reader reader = Files.newBufferedReader(file.toPath())) {
				// A Reader is used because Files.newBufferedReader decodes UTF-8, whereas
				// Properties.load with a stream would read ISO-8859-1.
				this.settings.load(reader);
			}
		}
		catch(final IOException e) {
			throw new Err_Notes(e);
		}
	}

	/**
	 * "store.N = demo" makes store N a demo store; another type is an error.
	 */
	@Override
	public Map<Integer, I_Store> createStores() {
		// A TreeMap returns the stores in ascending number order, whatever order the keys come in.
		final Map<Integer, I_Store> stores = new TreeMap<>();

		for(final String key:this.settings.stringPropertyNames())
			if(key.startsWith("store.")) {
				final String type = this.settings.getProperty(key);
				if(!type.equals("demo")) throw new Err_Notes("Unknown store type in " + key + ": " + type);
				// Six characters strip "store.", so "store.12" gives store 12.
				final int storeID = Integer.parseInt(key.substring(6));
				stores.put(storeID, new Store_Demo(storeID));
			}
		return stores;
	}

	@Override
	public String getEditor(final boolean gui) { return this.settings.getProperty(gui ? "editor.gui" : "editor"); }
}
