/*
 * Contract for persisting the raw config string with its expiry and last update times.
 */
package com.sylavel.api.config;

public interface ConfigStorage {

	void setConfig(String config);

	String getConfig();
	
	long getConfigExpires();

	void setConfigExpires(long expires);
	
	long getLastUpdate();

	void setLastUpdate(long lastUpdate);
	
}
