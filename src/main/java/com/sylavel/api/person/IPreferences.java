package com.sylavel.api.person;

import java.io.Serializable;
import java.util.Map;

/**
 * Defines the contract for a remote or local preference store
 * 
 */
public interface IPreferences extends Serializable {
	
	/**
	 * Direction of a sync: UPLOAD sends local preferences to the remote store, DOWNLOAD fetches
	 * remote ones.
	 */
	public enum PreferencesSyncType {
		UPLOAD,
		DOWNLOAD
	}

    /**
     * Called when a sync finishes, with the direction, whether it succeeded and any error.
     */
    public interface PreferencesSyncedListener {
        void onPreferencesSynced(PreferencesSyncType syncMode, boolean success, Exception error);
    }
	
	/**
	 * Synchronise the user's remote preferences with local ones.
	 * 
	 * @param syncMode
	 * @param syncedListener
	 * @throws PreferenceApiException
	 */
	public void syncPreferences(PreferencesSyncType syncMode, PreferencesSyncedListener syncedListener) throws PreferenceApiException;
	
	/**
	 * Negotiate and store preferences into a remote store, either a server or whatever
	 * class the implementation of this interface specifies.
	 * 
     * @param preferences
     * @throws PreferenceApiException
     */
    public void storePreferences(Map<String, Object> preferences) throws PreferenceApiException;
    
    /**
	 * Get the user's preferences in a Map as originally set by the providing site.
	 * 
	 * @return
	 * @throws PreferenceApiException
	 */
	public Map<String, Object> getPreferences() throws PreferenceApiException;
	
	/**
	 * Should clear locally stored preferences from the device. Any remotely stored records here may be
	 * left intact unless the IPreferences implementation knows otherwise.
	 * 
	 * @throws PreferenceApiException
	 */
	public void deletePreferences() throws PreferenceApiException;
}
