package com.sylavel.newskit.di.app;

import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

public interface NewsKitModule {
    /**
     * Returns the given default builder under the wildcard-typed Builder type.
     */
    NewsKitTheaterSubcomponent.Builder<?, ?> providesTheaterSubcomponentBuilder(NewsKitTheaterSubcomponent.DefaultBuilder builder);
}
