/*
 * Adds nothing to ScreenKitScreenDynamicProvider; its protected constructor limits creation to the
 * package and to subclasses.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;

public class NewsKitScreenDynamicProvider extends ScreenKitScreenDynamicProvider {

    protected NewsKitScreenDynamicProvider() {
    }

}
