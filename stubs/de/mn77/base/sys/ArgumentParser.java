// Stand-in for the base library's argument parser: "-name" switches, "--name=value" properties, then the rest.
package de.mn77.base.sys;

import de.mn77.base.error.Err;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArgumentParser {

	private final boolean             allowSwitches;
	private final boolean             allowPropertys;
	private final boolean             allowOthers;
	private final List<String>        switches  = new ArrayList<>();
	private final Map<String, String> propertys = new LinkedHashMap<>();
	private final List<String>        others    = new ArrayList<>();


	public ArgumentParser(final boolean allowSwitches, final boolean allowPropertys, final boolean allowOthers) {
		this.allowSwitches = allowSwitches;
		this.allowPropertys = allowPropertys;
		this.allowOthers = allowOthers;
	}

	public String[] getOthers() { return this.others.toArray(new String[0]); }

	public Map<String, String> getPropertys() { return this.propertys; }

	public List<String> getSwitches() { return this.switches; }

	/**
	 * Options count only before the first other argument; from there on, all is kept in order.
	 */
	public void parse(final String[] args) {
		for(final String arg:args)
			if(!this.others.isEmpty() || !arg.startsWith("-") || arg.length() == 1) {
				this.iAllowed(this.allowOthers, arg);
				this.others.add(arg);
			}
			else if(arg.startsWith("--")) {
				this.iAllowed(this.allowPropertys, arg);
				final String[] pair = arg.substring(2).split("=", 2);
				this.propertys.put(pair[0], pair.length > 1 ? pair[1] : "");
			}
			else {
				this.iAllowed(this.allowSwitches, arg);
				this.switches.add(arg.substring(1));
			}
	}

	private void iAllowed(final boolean allowed, final String arg) {
		if(!allowed) Err.invalid("Argument not allowed: " + arg);
	}
}
