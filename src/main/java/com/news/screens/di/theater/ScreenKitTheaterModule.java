/*
 * Maps the default screen subcomponent builder onto the generic builder type through one abstract
 * method.
 */
package com.news.screens.di.theater;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;

public interface ScreenKitTheaterModule {
    ScreenKitScreenSubcomponent.Builder<?, ?> bindDefaultScreenSubcomponentBuilder(ScreenKitScreenSubcomponent.DefaultBuilder builder);
}
