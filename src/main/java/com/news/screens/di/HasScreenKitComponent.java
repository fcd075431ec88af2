package com.news.screens.di;

import com.news.screens.ScreensApp;
import com.news.screens.di.app.ScreenKitComponent;

public interface HasScreenKitComponent extends ScreensApp {

    /**
     * ScreenKit components graph is to be provided with this method.
     */
    ScreenKitComponent getScreenKitComponent();

    /**
     * Narrows the ScreensApp return type to ScreenKitComponent. New callers use
     * getScreenKitComponent.
     */
    @Deprecated
    @Override
    ScreenKitComponent screensComponent();
}
