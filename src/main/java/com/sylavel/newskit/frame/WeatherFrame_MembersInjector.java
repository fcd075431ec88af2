/*
 * Sets WeatherFrame's weatherDataUpdater and network fields from Dagger providers; the frame's
 * constructor triggers this through its component. injectMembers takes one value from each
 * provider per call, updater first, and writes the package-private fields directly, while each
 * static method sets a single field on its own.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WeatherFrame_MembersInjector implements MembersInjector<WeatherFrame> {
  private final Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;

  private final Provider<Network> networkProvider;

  public WeatherFrame_MembersInjector(
      Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider, Provider<Network> networkProvider) {

    this.weatherDataUpdaterProvider = weatherDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<WeatherFrame> create(
      Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider, Provider<Network> networkProvider) {

    return new WeatherFrame_MembersInjector(weatherDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(WeatherFrame instance) {
    // Because the frame calls this from its constructor, getWeatherDataUpdater already returns the
    // provided updater by the time any holder binds.
    injectWeatherDataUpdater(instance, weatherDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.WeatherFrame.weatherDataUpdater")
  public static void injectWeatherDataUpdater(
      WeatherFrame instance, DataUpdater<WeatherInfo> weatherDataUpdater) {
    instance.weatherDataUpdater = weatherDataUpdater;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.WeatherFrame.network")
  public static void injectNetwork(WeatherFrame instance, Network network) {
    instance.network = network;
  }
}
