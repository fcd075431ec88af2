/*
 * Supplies a ColorStyleHelper made by ScreenKitDefaultProviders.createColorStyleHelper from a
 * UiModeHelper and a ColorParser. Both dependencies stay as providers until get() runs, so
 * building this factory resolves nothing, and each get() resolves both again and hands back
 * whatever the default provider returns.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<ColorParser> colorParserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(
      Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.colorParserProvider = colorParserProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory create(
      Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(uiModeHelperProvider, colorParserProvider);
  }

  public static ColorStyleHelper provideColorStyleHelper(UiModeHelper uiModeHelper,
      ColorParser colorParser) {
    // A null from the default provider becomes a NullPointerException carrying this message, so
    // the graph never holds a null helper.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createColorStyleHelper(uiModeHelper, colorParser), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ColorStyleHelper get() {
    // The UI mode helper is resolved before the colour parser, by Java's left-to-right argument
    // order.
    return provideColorStyleHelper(uiModeHelperProvider.get(), colorParserProvider.get());
  }
}
