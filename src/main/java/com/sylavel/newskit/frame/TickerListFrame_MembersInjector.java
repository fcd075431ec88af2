/*
 * Fills TickerListFrame's two package-visible fields, the ticker DataUpdater and the Network,
 * using Dagger providers. The TickerListFrame constructor reaches this through the NewsKit
 * component, so both fields are set before the frame is used. The static inject methods assign the
 * fields directly, which is why those fields cannot be private.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TickerListFrame_MembersInjector implements MembersInjector<TickerListFrame> {
  private final Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

  private final Provider<Network> networkProvider;

  public TickerListFrame_MembersInjector(
      Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider,
      Provider<Network> networkProvider) {
    this.tickerDataUpdaterProvider = tickerDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<TickerListFrame> create(
      Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider,
      Provider<Network> networkProvider) {
    return new TickerListFrame_MembersInjector(tickerDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(TickerListFrame instance) {
    // Each call takes one instance from each provider, updater first and then network, and assigns
    // them to the given frame.
    injectTickerDataUpdater(instance, tickerDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.TickerListFrame.tickerDataUpdater")
  public static void injectTickerDataUpdater(
      TickerListFrame instance, DataUpdater<TickerInfo> tickerDataUpdater) {
    instance.tickerDataUpdater = tickerDataUpdater;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.TickerListFrame.network")
  public static void injectNetwork(TickerListFrame instance, Network network) {
    instance.network = network;
  }
}
