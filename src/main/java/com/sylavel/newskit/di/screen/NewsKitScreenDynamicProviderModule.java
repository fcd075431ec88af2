/*
 * Fixes DynamicProviderModule to NewsKitScreenDynamicProvider; setDynamicProvider and all other
 * behaviour are inherited.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.app.DynamicProviderModule;

public class NewsKitScreenDynamicProviderModule extends DynamicProviderModule<NewsKitScreenDynamicProvider> {

}
