/*
 * Sets the appConfig field of VelmenixFrame.ViewHolder from a Provider. injectMembers fetches one
 * value on each call and passes it to the static injectAppConfig, which assigns the field
 * directly, so that field must not be private. Because the provider is read again on every call,
 * whether holders share one config depends on the binding.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VelmenixFrame_ViewHolder_MembersInjector implements MembersInjector<VelmenixFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  public VelmenixFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<VelmenixFrame.ViewHolder> create(Provider<NKAppConfig> appConfigProvider) {
    return new VelmenixFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(VelmenixFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.VelmenixFrame.ViewHolder.appConfig")
  public static void injectAppConfig(VelmenixFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
