/*
 * Lets an implementor expose the NewsKit component while still supplying the ScreenKit component
 * required by HasScreenKitComponent.
 */
package com.sylavel.newskit.di;

import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.app.ScreenKitComponent;
import com.sylavel.newskit.di.app.NewsKitComponent;

public interface HasNewsKitComponent extends HasScreenKitComponent {
    NewsKitComponent getNewsKitComponent();

    @Override
    ScreenKitComponent getScreenKitComponent();
}
