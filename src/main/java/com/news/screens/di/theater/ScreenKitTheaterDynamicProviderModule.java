/*
 * Concrete DynamicProviderModule bound to the theater dynamic provider type; it adds no members of
 * its own.
 */
package com.news.screens.di.theater;

import com.news.screens.di.app.DynamicProviderModule;

public class ScreenKitTheaterDynamicProviderModule extends DynamicProviderModule<ScreenKitTheaterDynamicProvider> {
}
