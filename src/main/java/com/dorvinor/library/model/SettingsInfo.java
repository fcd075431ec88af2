/*
 * Keeps four user settings in a PreferenceStore: auto download, Wi-Fi only, highlighting, and the
 * auto-delete day count. Each getter reads the stored value with the matching field as its
 * fallback, and each setter writes the store and the field together.
 */
package com.dorvinor.library.model;

import android.content.Context;

import com.dorvinor.library.AppConfig;

import java.io.Serializable;
import java.util.Observable;

public class SettingsInfo extends Observable implements Serializable {//an observable object designed to work with an observer object to implement the Model-View-Controller paradigm
    private core.app.base.PreferenceStore preferences;
    private boolean autoDownload = false;
    private boolean wifiOnly = false;
    private int autoDeleteDays = 7;
    private boolean highlighting = true;

    public int getAutoDeleteDays(){
        // The key strings are all that ties a getter to its setter, so both must use identical
        // text.
        return preferences.getInt ("Auto-Delete Downloads After", autoDeleteDays);
    }

    public boolean isAutoDownloadEnabled(){
        return preferences.getBoolean ("Enable Auto Download", autoDownload);
    }

    public boolean isHighlightingEnabled(){
        return preferences.getBoolean ("Enable Highlighting", highlighting);
    }

    public boolean isWifiOnly(){
        return preferences.getBoolean ("Allow download on Wi-Fi only", wifiOnly);
    }
    public void setWifiOnly(boolean b){
         preferences.putBoolean ("Allow download on Wi-Fi only",b);
        wifiOnly=b;
    }
    public void setAutoDeleteDays(int n){
        preferences.putInt ("Auto-Delete Downloads After", n);
        autoDeleteDays=n;
    }
    public void setHighlighting(boolean b){
        preferences.putBoolean ("Enable Highlighting",b);
        highlighting=b;
        // Also updates the global AppConfig flag, so code that reads that flag sees the change
        // without going through this object.
        AppConfig.highlightingEnabled=b;
    }

    /**
     * The store must exist before the getters run. Until anything is saved, the fields keep their
     * initializer values: false, false, true and 7.
     */
    public SettingsInfo (Context context) {
        preferences = new core.app.base.PreferenceStore (context);
        autoDownload = isAutoDownloadEnabled ();
        wifiOnly = isWifiOnly ();
        highlighting = isHighlightingEnabled ();
        autoDeleteDays = getAutoDeleteDays ();
    }
}
