/*
 * Fixes DynamicProviderModule to NewsKitTheaterDynamicProvider; setDynamicProvider and all other
 * behaviour are inherited.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.app.DynamicProviderModule;

public class NewsKitTheaterDynamicProviderModule extends DynamicProviderModule<NewsKitTheaterDynamicProvider> {

}
