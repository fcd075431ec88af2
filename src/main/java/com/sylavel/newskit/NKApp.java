package com.sylavel.newskit;

import android.app.Application;

import com.squareup.leakcanary.RefWatcher;

/**
 * NewsKit's older application hub: the application whose {@link NKComponent} the tiles, spans, ad
 * providers and receivers of that generation inject themselves from.
 */
public abstract class NKApp extends Application {

    public abstract NKComponent component();

    /**
     * The leak watcher that the tiles hand their dropped views to: LeakCanary's disabled watcher, as
     * in a release build, which watches nothing.
     */
    public RefWatcher getRefWatcher() {
        return RefWatcher.DISABLED;
    }
}
