package com.sylavel.newskit;

import android.app.Application;

/**
 * NewsKit's older application hub: the application whose {@link NKComponent} the tiles, spans, ad
 * providers and receivers of that generation inject themselves from.
 */
public abstract class NKApp extends Application {

    public abstract NKComponent component();
}
