/*
 * Screen callbacks that LauncherPresenter calls on the main thread, along with the context it uses
 * for preferences and device checks.
 */
package com.sylavel.theaustralian.ui.launcher;

import android.content.Context;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.theaustralian.models.LauncherConfig;
import com.sylavel.theaustralian.models.Version;

public interface LauncherView {

    void showUpdateDialog(Version version);

    /**
     * Called when the configuration fails to load, so no launcher config is available.
     */
    void onAppUpdated();

    void onAppUpdated(LauncherConfig launcher);

    void showLauncherImage(Image image, long duration);

    void showLauncherImage(Image image);

    void goToIndexScreen(int duration);

    Context getContext();
}
