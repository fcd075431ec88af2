/*
 * Pairs a TabLayoutStyleableText with an App model so both travel together; it only stores and
 * returns the two references it was given.
 */
package com.news.screens.ui.misc.tabs;

import com.news.screens.models.base.App;

public class TabsHelper<T> {

    private final App<T> app;
    private final TabLayoutStyleableText tabs;

    public TabsHelper(
            final TabLayoutStyleableText tabs,
            final App<T> app
    ) {
        this.tabs = tabs;
        this.app = app;
    }

    public App<T> getApp() {
        return app;
    }

    public TabLayoutStyleableText getTabs() {
        return tabs;
    }

}
