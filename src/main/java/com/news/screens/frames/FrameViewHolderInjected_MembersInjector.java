/*
 * Fills the three helper fields of an already built FrameViewHolderInjected from Dagger providers.
 * The injector holds one provider per field, set once through the constructor or create.
 * injectMembers pulls a value from each provider and hands it to the matching static setter, which
 * writes the field directly.
 */
package com.news.screens.frames;

import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FrameViewHolderInjected_MembersInjector implements MembersInjector<FrameViewHolderInjected> {
  private final Provider<TextStyleHelper> textStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public FrameViewHolderInjected_MembersInjector(
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.textStyleHelperProvider = textStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it only returns
   * a new injector.
   */
  public static MembersInjector<FrameViewHolderInjected> create(
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new FrameViewHolderInjected_MembersInjector(
        textStyleHelperProvider, versionCheckerProvider, colorStyleHelperProvider);
  }

  @Override
  public void injectMembers(FrameViewHolderInjected instance) {
    // Every call asks each provider again, so what a second injection of the same instance assigns
    // depends on those providers; the order is text style, version checker, then color style.
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  /**
   * The static setters can also be called alone with a value already in hand; the annotation names
   * the field each one writes.
   */
  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.textStyleHelper")
  public static void injectTextStyleHelper(
      FrameViewHolderInjected instance, TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.versionChecker")
  public static void injectVersionChecker(
      FrameViewHolderInjected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameViewHolderInjected.colorStyleHelper")
  public static void injectColorStyleHelper(
      FrameViewHolderInjected instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
