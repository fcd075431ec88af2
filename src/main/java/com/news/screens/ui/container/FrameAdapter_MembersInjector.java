/*
 * Fills FrameAdapter's three @Inject fields for Dagger. It holds one provider per field, and
 * injectMembers takes a value from each provider and writes it straight into the adapter's
 * package-visible field. FrameAdapter's constructor starts this through the component's inject
 * call, so the fields are set before the constructor goes on. The static inject methods can also
 * set a single field on their own.
 */
package com.news.screens.ui.container;

import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FrameAdapter_MembersInjector implements MembersInjector<FrameAdapter> {
  private final Provider<TextScale> textScaleProvider;

  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public FrameAdapter_MembersInjector(
      Provider<TextScale> textScaleProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.textScaleProvider = textScaleProvider;
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it exposes the result only as a
   * MembersInjector.
   */
  public static MembersInjector<FrameAdapter> create(
      Provider<TextScale> textScaleProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new FrameAdapter_MembersInjector(
        textScaleProvider, viewHolderFactoryProvider, colorStyleHelperProvider);
  }

  @Override
  public void injectMembers(FrameAdapter instance) {
    // Each provider's get is called once per injection, in the order text scale, holder registry,
    // color helper.
    injectTextScale(instance, textScaleProvider.get());
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.textScale")
  public static void injectTextScale(FrameAdapter instance, TextScale textScale) {
    // A plain field write works because the field is package-private and this class shares its
    // package.
    instance.textScale = textScale;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.viewHolderFactory")
  public static void injectViewHolderFactory(
      FrameAdapter instance, FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.FrameAdapter.colorStyleHelper")
  public static void injectColorStyleHelper(
      FrameAdapter instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
