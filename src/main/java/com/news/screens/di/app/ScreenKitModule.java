package com.news.screens.di.app;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

public interface ScreenKitModule {

  /**
   * Exposes DefaultBuilder as the theater subcomponent builder. Callers see only the wildcard
   * Builder type.
   */
  ScreenKitTheaterSubcomponent.Builder<?, ?> providesTheaterSubcomponentBuilder(ScreenKitTheaterSubcomponent.DefaultBuilder builder);
}
