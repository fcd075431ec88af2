package com.news.screens;

import com.news.screens.di.app.ScreenKitComponent;

/**
 * The application of an app built on ScreenKit: it holds the ScreenKit component that the frames,
 * containers and screens inject themselves from.
 */
public interface ScreensApp {
    ScreenKitComponent screensComponent();
}
