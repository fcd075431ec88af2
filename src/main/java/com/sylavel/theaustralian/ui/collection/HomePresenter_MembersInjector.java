/*
 * Dagger member injector for HomePresenter. It holds one provider per injected field, and
 * injectMembers pulls a value from each provider and writes it into the presenter's
 * package-private fields. Instances are built through create, which only calls the constructor.
 */
package com.sylavel.theaustralian.ui.collection;

import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.offline.DataSchedulerModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * The provider fields match HomePresenter's injected fields one to one, in the same order as the
   * constructor parameters.
   */
  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<LocalSetting> localSettingProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataSchedulerModule> dataSchedulerModuleProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public HomePresenter_MembersInjector(
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<LocalSetting> localSettingProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataSchedulerModule> dataSchedulerModuleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert networkReceiverProvider != null;
    this.networkReceiverProvider = networkReceiverProvider;  
    assert localSettingProvider != null;
    this.localSettingProvider = localSettingProvider;  
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert dataSchedulerModuleProvider != null;
    this.dataSchedulerModuleProvider = dataSchedulerModuleProvider;  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<LocalSetting> localSettingProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataSchedulerModule> dataSchedulerModuleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  return new HomePresenter_MembersInjector(
        networkReceiverProvider, localSettingProvider, appConfigProvider, dataManagerProvider, dataSchedulerModuleProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // get() is called once per field on every injection, so whether two presenters share an object
    // depends on the provider's scope.
    instance.networkReceiver = networkReceiverProvider.get();  
    instance.localSetting = localSettingProvider.get();  
    instance.appConfig = appConfigProvider.get();  
    instance.dataManager = dataManagerProvider.get();  
    instance.dataSchedulerModule = dataSchedulerModuleProvider.get();  
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

}
