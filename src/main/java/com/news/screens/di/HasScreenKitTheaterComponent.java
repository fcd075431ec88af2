package com.news.screens.di;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

/**
 * A theater activity: it holds the theater subcomponent that its screens and persisted screen
 * inject themselves from.
 */
public interface HasScreenKitTheaterComponent {
    ScreenKitTheaterSubcomponent getTheaterSubcomponent();
}
