// Stand-in for the tag terminal's task: checks the number of arguments, then runs.
package de.mn77.tagterminal.task;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.exception.TagTerminalException;

public abstract class A_Task {

	private final I_DataStoreManager dsm;
	private final IdMap              activeObjects;
	private final String[]           args;


	/**
	 * No input counts as no arguments; max null sets no upper bound.
	 */
	public A_Task(final I_DataStoreManager dsm, final IdMap activeObjects, final String[] input, final int min, final Integer max) {
		this.dsm = dsm;
		this.activeObjects = activeObjects;
		this.args = input == null ? new String[0] : input;
		if(this.args.length < min || max != null && this.args.length > max)
			throw new TagTerminalException("Wrong number of arguments: " + this.args.length);
	}

	public IdMap exec() { return this.exec(this.dsm, this.activeObjects, this.args); }

	protected abstract IdMap exec(I_DataStoreManager dsm, IdMap activeObjects, String[] args);
}
