package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.InjectedFieldSignature;

/**
 * Assigns TextScale's package-visible fields directly. Those fields must stay non-private and in
 * this package, or these assignments stop compiling.
 */
public final class TextScale_MembersInjector implements h.b<TextScale> {
  private final i.a.a<Preference<Float>> preferenceProvider;

  private final i.a.a<TextStyleHelper> textStyleHelperProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public TextScale_MembersInjector(
      i.a.a<Preference<Float>> preferenceProvider,
      i.a.a<TextStyleHelper> textStyleHelperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static h.b<TextScale> create(
      i.a.a<Preference<Float>> preferenceProvider,
      i.a.a<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_MembersInjector(preferenceProvider, textStyleHelperProvider);
  }

  @Override
  public void injectMembers(TextScale instance) {
    injectTextScale(instance, preferenceProvider.get());
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }

  @InjectedFieldSignature
  public static void injectTextScale(com.news.screens.ui.tools.TextScale instance, com.news.screens.preferences.Preference<java.lang.Float> textScale) {
    instance.textScalePreference = textScale;
  }

  @InjectedFieldSignature
  public static void injectTextStyleHelper(com.news.screens.ui.tools.TextScale instance, com.news.screens.util.styles.TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
