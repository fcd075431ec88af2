/*
 * Binds ScreenKitScreenDynamicProvider through DynamicProviderModule, adding nothing of its own.
 */
package com.news.screens.di.screen;

import com.news.screens.di.app.DynamicProviderModule;

public class ScreenKitScreenDynamicProviderModule extends DynamicProviderModule<ScreenKitScreenDynamicProvider> {
}
