/*
 * Dagger members injector for FacebookFrame.ViewHolder: injectMembers takes an NKAppConfig from
 * the provider and writes it into the holder's package-visible appConfig field.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class FacebookFrame_ViewHolder_MembersInjector implements MembersInjector<FacebookFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  public FacebookFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<FacebookFrame.ViewHolder> create(Provider<NKAppConfig> appConfigProvider) {
    return new FacebookFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(FacebookFrame.ViewHolder instance) {
    // Calls get() on the provider each time, so each holder receives whatever the provider hands
    // out at that call.
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.FacebookFrame.ViewHolder.appConfig")
  public static void injectAppConfig(FacebookFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
