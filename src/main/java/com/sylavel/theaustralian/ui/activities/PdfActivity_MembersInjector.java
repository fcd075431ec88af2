/*
 * Fills the appConfig field of a PdfActivity from the provider it was built with, and create is a
 * static factory for the same constructor.
 */
package com.sylavel.theaustralian.ui.activities;

import com.sylavel.newskit.data.api.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfActivity_MembersInjector implements MembersInjector<PdfActivity> {
  private final Provider<AppConfig> appConfigProvider;

  public PdfActivity_MembersInjector(Provider<AppConfig> appConfigProvider) {
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<PdfActivity> create(Provider<AppConfig> appConfigProvider) {
    return new PdfActivity_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(PdfActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so each injection receives whatever value it
    // supplies at that moment.
    instance.appConfig = appConfigProvider.get();
  }
}
