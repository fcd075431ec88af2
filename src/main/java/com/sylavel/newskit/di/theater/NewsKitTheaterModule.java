/*
 * Declares one method from the screen DefaultBuilder to the wildcard screen Builder type.
 */
package com.sylavel.newskit.di.theater;

import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

public interface NewsKitTheaterModule {
    NewsKitScreenSubcomponent.Builder<?, ?> bindScreenSubcomponentBuilder(NewsKitScreenSubcomponent.DefaultBuilder builder);
}
