/*
 * Fills the appConfig and network fields of BrightcoveFrame.BrightcoveFrameInjected for Dagger.
 * injectMembers asks each provider for a value on every call and assigns appConfig first, then
 * network, through the two static inject methods.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.frame.BrightcoveFrame.BrightcoveFrameInjected;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BrightcoveFrame_BrightcoveFrameInjected_MembersInjector implements MembersInjector<BrightcoveFrameInjected> {
  /**
   * Both providers are fixed at construction and queried lazily, only when injectMembers runs.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<Network> networkProvider;

  public BrightcoveFrame_BrightcoveFrameInjected_MembersInjector(
      Provider<NKAppConfig> appConfigProvider, Provider<Network> networkProvider) {
    this.appConfigProvider = appConfigProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<BrightcoveFrameInjected> create(Provider<NKAppConfig> appConfigProvider,
      Provider<Network> networkProvider) {
    return new BrightcoveFrame_BrightcoveFrameInjected_MembersInjector(appConfigProvider, networkProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrameInjected instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * Writes the field named in the annotation directly, so BrightcoveFrameInjected.appConfig must
   * be visible from this package.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.BrightcoveFrame.BrightcoveFrameInjected.appConfig")
  public static void injectAppConfig(BrightcoveFrameInjected instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Same direct field write for network; it can be called on its own with a Network already in
   * hand.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.BrightcoveFrame.BrightcoveFrameInjected.network")
  public static void injectNetwork(BrightcoveFrameInjected instance, Network network) {
    instance.network = network;
  }
}
