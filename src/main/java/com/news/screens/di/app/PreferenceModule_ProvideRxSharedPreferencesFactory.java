/*
 * Wraps a SharedPreferences instance as RxSharedPreferences for injection. get() pulls the
 * preferences from prefsProvider and passes them to the static
 * ParsedCacheConsumer.toRxPreferences, rejecting a null result.
 */
package com.news.screens.di.app;

import android.content.SharedPreferences;

import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  /**
   * No module field is kept because the conversion is a static call.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public PreferenceModule_ProvideRxSharedPreferencesFactory(
      Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideRxSharedPreferences(prefsProvider.get());
  }

  public static PreferenceModule_ProvideRxSharedPreferencesFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new PreferenceModule_ProvideRxSharedPreferencesFactory(prefsProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences(SharedPreferences sharedPreferences) {
    // A null from toRxPreferences throws NullPointerException here with the given message instead
    // of being injected.
    return Preconditions.checkNotNull(ParsedCacheConsumer.toRxPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
