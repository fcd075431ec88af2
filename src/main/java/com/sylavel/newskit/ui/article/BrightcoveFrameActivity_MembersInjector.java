/*
 * Dagger members injector that sets BrightcoveFrameActivity's package-visible appConfig field.
 * BrightcoveFrameActivity.onCreate calls inject after super.onCreate.
 */
package com.sylavel.newskit.ui.article;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BrightcoveFrameActivity_MembersInjector implements MembersInjector<BrightcoveFrameActivity> {
  private final Provider<NKAppConfig> appConfigProvider;

  public BrightcoveFrameActivity_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BrightcoveFrameActivity> create(
      Provider<NKAppConfig> appConfigProvider) {
    return new BrightcoveFrameActivity_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrameActivity instance) {
    // Calls the provider once per injectMembers call and writes the result through
    // injectAppConfig.
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.BrightcoveFrameActivity.appConfig")
  public static void injectAppConfig(BrightcoveFrameActivity instance, NKAppConfig appConfig) {
    // Plain field assignment, so the activity must not read appConfig before injection runs.
    instance.appConfig = appConfig;
  }
}
