/*
 * Declares bindings for the ScreenKit graph: one abstract method taking the default theater
 * subcomponent builder, and static methods that create a text-scale preference and a video URI
 * transformer.
 */
package com.news.screens.di.app;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.transformer.VideoUriTransformer;

public interface ScreenKitModule {

  ScreenKitTheaterSubcomponent.Builder<?, ?> providesTheaterSubcomponentBuilder(ScreenKitTheaterSubcomponent.DefaultBuilder builder);

  /** The text scale the frames apply, 1.0 until the user picks another. */
  static Preference<Float> provideTextScale(RxSharedPreferences prefs) {
    return prefs.getFloat("text_scale", 1f);
  }

  static VideoUriTransformer provideVideoUriTransformer() {
    return new VideoUriTransformer();
  }
}
