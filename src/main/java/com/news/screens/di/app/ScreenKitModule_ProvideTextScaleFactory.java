/*
 * Supplies the text-scale Preference<Float> to a Dagger graph: each get() pulls
 * RxSharedPreferences from the injected provider and passes it to
 * ScreenKitModule.provideTextScale, failing fast if that returns null.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideTextScaleFactory implements Factory<Preference<Float>> {
  private final Provider<RxSharedPreferences> prefsProvider;

  public ScreenKitModule_ProvideTextScaleFactory(Provider<RxSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Float> get() {
    // Nothing is cached here, so every call asks prefsProvider again and calls the module anew.
    return provideTextScale(prefsProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleFactory create(
      Provider<RxSharedPreferences> prefsProvider) {
    return new ScreenKitModule_ProvideTextScaleFactory(prefsProvider);
  }

  public static Preference<Float> provideTextScale(RxSharedPreferences prefs) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitModule.provideTextScale(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
