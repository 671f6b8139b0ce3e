// Stand-in for the tag terminal's store manager base: the settings at once, the stores at connect.
package de.mn77.tagterminal.data;

import de.mn77.tagterminal.config.I_TT_Config;
import de.mn77.tagterminal.store.I_Store;

import java.util.Map;

public abstract class A_DataStoreManager implements I_DataStoreManager {

	private final I_TT_Config     config;
	private Map<Integer, I_Store> stores = null;


	public A_DataStoreManager(final String configName) { this.config = this.pNewConfig(configName); }

	@Override
	public void connect() { this.stores = this.config.createStores(); }

	@Override
	public I_TT_Config getConfig() { return this.config; }

	@Override
	public Map<Integer, I_Store> getDataStoreMap() { return this.stores; }

	protected abstract I_TT_Config pNewConfig(String configName);
}
