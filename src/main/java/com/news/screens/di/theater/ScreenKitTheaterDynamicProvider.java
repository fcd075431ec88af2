/*
 * Empty theater-scoped object that the theater subcomponent builds and hands back to its own
 * dynamic provider module.
 */
package com.news.screens.di.theater;

@TheaterScope
public class ScreenKitTheaterDynamicProvider {
    protected ScreenKitTheaterDynamicProvider() {
    }
}
