/*
 * Starts the program: it registers the version, parses the command line and then either opens the
 * interactive terminal or runs a single command. start reads the arguments in a fixed order:
 * switches first, then properties, then the remaining words. -d or -debug turns on developer
 * output, -help runs the "manual" command and -version prints the name and version. --config picks
 * the configuration file. Err_Notes errors show themselves, and any other Throwable is wrapped in
 * a new Err_Notes for display.
 */
package de.mn77.ttnotes;

import de.mn77.base.error.Err;
import de.mn77.base.error.Err_FileSys;
import de.mn77.base.sys.ArgumentParser;
import de.mn77.base.sys.MOut;
import de.mn77.base.version.Lib_Version;
import de.mn77.base.version.data.VersionData_ABC;
import de.mn77.ttnotes.error.Err_Notes;

import java.io.IOException;
import java.util.Map;

public class Main {
	public static final boolean DEBUG = false;

	public static final String NAME = "Xemy-Notes";
	public static final String PREFIX = "xnote_";
	public static final String USER_CONFIG_DIR = "notes";
	public static final String DB_IDENT = "xemy-notes";
	public static final String[] DB_IDENT_OLD = {"notes"};
	public static final VersionData_ABC VERSION = new VersionData_ABC(0, 15, 0);

	public static final int LIST_DEFAULT_LENGTH = 10;
	/**
	 * 5 * 1000 gives 5000 milliseconds, which is five seconds.
	 */
	public static final Integer TIMEOUT_MSEC = 5 * 1000;


	public static void main(final String[] args) {
		try {
			Lib_Version.init(Main.VERSION, false);

			final ArgumentParser arguments = new ArgumentParser(true, true, true);
			arguments.parse(args);
			final Main main = new Main();
			main.start(arguments);
		}
		catch(final Err_Notes e) { e.show(); }
		catch(final Throwable t) { new Err_Notes().show(t); }
	}

	/**
	 * Joins the name and full version with one space, as in "Xemy-Notes " followed by the version
	 * text.
	 */
	public static String versionString() { return Main.NAME + " " + VERSION.toStringFull(); }


	public void start(final ArgumentParser arguments) throws Err_FileSys, IOException {
		String config = "default.conf";

		for(final String name:arguments.getSwitches())
			switch(name) {
				case "d", "debug" -> MOut.setDeveloper(true);
				// Switches are read before properties, so -help always uses default.conf even when
				// --config is also given.
				case "help" -> {
					final Main_Cmd cmd = new Main_Cmd();
					cmd.start(config, new String[] {"manual"});
					return;
				}
				case "version" -> {
					MOut.print(Main.versionString());
					return;
				}
				// An unrecognised switch is passed to Err.invalid with a leading dash added back,
				// for example "-x".
				default -> Err.invalid("Unknown switch: -" + name);
			}

		for(final Map.Entry<String, String> e:arguments.getPropertys().entrySet())
			switch(e.getKey()) {
				case "config" -> config = e.getValue();
				default -> Err.invalid("Unknown property: --" + e.getKey());
			}

		// Whatever is left after switches and properties is the command. No words open the
		// interactive loop, and any words are run once through Main_Cmd.
		final String[] args = arguments.getOthers();
		if(args.length == 0) {
			final Main_CLI cli = new Main_CLI();
			cli.start(config);
		}
		else {
			final Main_Cmd cmd = new Main_Cmd();
			cmd.start(config, args);
		}
	}
}
