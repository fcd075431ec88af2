/*
 * Theater-scoped provider adding nothing to ScreenKitTheaterDynamicProvider; the protected
 * constructor restricts creation to package code and subclasses.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.TheaterScope;

@TheaterScope
public class NewsKitTheaterDynamicProvider extends ScreenKitTheaterDynamicProvider {

    protected NewsKitTheaterDynamicProvider() {
    }

}
