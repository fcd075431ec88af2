/*
 * Lets an implementor hand out two subcomponents: the ScreenKit theater subcomponent required by
 * the parent interface and the NewsKit theater subcomponent.
 */
package com.sylavel.newskit.di;

import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

public interface HasNewsKitTheaterComponent extends HasScreenKitTheaterComponent {
    @Override
    ScreenKitTheaterSubcomponent getTheaterSubcomponent();

    NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent();
}
