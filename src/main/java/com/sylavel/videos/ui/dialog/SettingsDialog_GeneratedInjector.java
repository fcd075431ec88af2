/*
 * Method that the fragment component exposes so the Hilt base can inject a SettingsDialog.
 */
package com.sylavel.videos.ui.dialog;

public interface SettingsDialog_GeneratedInjector {
    void injectSettingsDialog(SettingsDialog fragment);
}
