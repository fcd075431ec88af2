/*
 * Dagger factory for TextScale: get builds a new instance with the no-argument constructor, then
 * fills its two injected fields from the providers, so each call gives a fresh object and asks
 * each provider once more.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextScale_Factory implements Factory<TextScale> {
  private final Provider<Preference<Float>> preferenceProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_Factory(
      Provider<Preference<Float>> preferenceProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  @Override
  public TextScale get() {
    // The fields are set after construction, so the instance is only usable once both injections
    // below have run.
    TextScale instance = newInstance();
    TextScale_MembersInjector.injectTextScale(instance, preferenceProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, textStyleHelperProvider.get());
    return instance;
  }

  public static TextScale_Factory create(
      Provider<Preference<Float>> preferenceProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_Factory(preferenceProvider, textStyleHelperProvider);
  }

  public static TextScale newInstance() {
    return new TextScale();
  }
}
