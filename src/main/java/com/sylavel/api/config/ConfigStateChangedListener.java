package com.sylavel.api.config;

/**
 * Listener for config loading state changes
 * 
 */
public interface ConfigStateChangedListener {

    /**
     * Called when the config loaded or failed loading or downloading
     */

	
	void onConfigStateChanged(ConfigState configState, ConfigLoadState configLoadState, Exception exception);

	/**
	 * Config passes null here for plain loads and for failures, so listeners must handle a null
	 * load state.
	 */
	enum ConfigLoadState {

		// Config API States
		MISMATCH,
		CACHED,
		NEW,
		EXPIRED
		
	}

	enum ConfigState {

		// Config API States
		CONFIG_DOWNLOADING_FAILED,
		CONFIG_LOADING_FAILED,
		CONFIG_LOADED,
		CONFIG_CHANGED	
		
	}

}
