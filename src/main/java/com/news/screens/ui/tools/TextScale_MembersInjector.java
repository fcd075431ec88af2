/*
 * Dagger members injector for TextScale, which writes straight to its package-private preference
 * and style-helper fields. injectMembers fetches one value from each provider and assigns both,
 * preference first; the static inject methods are also called directly by TextScale_Factory, so
 * the two classes share one assignment path.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class TextScale_MembersInjector implements MembersInjector<TextScale> {
  private final Provider<Preference<Float>> preferenceProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_MembersInjector(
      Provider<Preference<Float>> preferenceProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static MembersInjector<TextScale> create(
      Provider<Preference<Float>> preferenceProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_MembersInjector(preferenceProvider, textStyleHelperProvider);
  }

  @Override
  public void injectMembers(TextScale instance) {
    injectTextScale(instance, preferenceProvider.get());
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.tools.TextScale.textScalePreference")
  public static void injectTextScale(com.news.screens.ui.tools.TextScale instance, com.news.screens.preferences.Preference<java.lang.Float> textScale) {
    instance.textScalePreference = textScale;
  }

  @InjectedFieldSignature("com.news.screens.ui.tools.TextScale.textStyleHelper")
  public static void injectTextStyleHelper(com.news.screens.ui.tools.TextScale instance, com.news.screens.util.styles.TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
