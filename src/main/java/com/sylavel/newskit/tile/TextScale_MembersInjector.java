/*
 * Fills TextScale's textScale field from a provider, asking the provider for a value on every
 * injectMembers call.
 */
package com.sylavel.newskit.tile;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextScale_MembersInjector implements MembersInjector<TextScale> {
  private final Provider<Preference<Float>> textScaleProvider;

  public TextScale_MembersInjector(Provider<Preference<Float>> textScaleProvider) {  
    assert textScaleProvider != null;
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public void injectMembers(TextScale instance) {  
    // A null instance fails at once with a clear message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each injected TextScale gets the same Preference depends on the provider.
    instance.textScale = textScaleProvider.get();
  }

  public static MembersInjector<TextScale> create(Provider<Preference<Float>> textScaleProvider) {  
    return new TextScale_MembersInjector(textScaleProvider);
  }
}
