package com.sylavel.theaustralian.ui.setting;

import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.di.PushSettingManager;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.offline.DataSchedulerModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LocalSetting> localSettingProvider;

  private final Provider<PushSettingManager> pushSettingManagerProvider;

  private final Provider<DataSchedulerModule> dataSchedulerModuleProvider;

  /**
   * Null providers are rejected only when assertions are enabled. Otherwise a null provider fails
   * at injection time, when get() is called on it.
   */
  public SettingsFragment_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocalSetting> localSettingProvider,
      Provider<PushSettingManager> pushSettingManagerProvider,
      Provider<DataSchedulerModule> dataSchedulerModuleProvider) {
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert localSettingProvider != null;
    this.localSettingProvider = localSettingProvider;
    assert pushSettingManagerProvider != null;
    this.pushSettingManagerProvider = pushSettingManagerProvider;
    assert dataSchedulerModuleProvider != null;
    this.dataSchedulerModuleProvider = dataSchedulerModuleProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocalSetting> localSettingProvider,
      Provider<PushSettingManager> pushSettingManagerProvider,
      Provider<DataSchedulerModule> dataSchedulerModuleProvider) {
    return new SettingsFragment_MembersInjector(
        subscriptionManagerProvider,
        localSettingProvider,
        pushSettingManagerProvider,
        dataSchedulerModuleProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fails before any provider is asked for a value, so a null target has no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, with one get() call each. If a provider throws, the fields
    // before it stay set and the ones after it stay unset.
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.localSetting = localSettingProvider.get();
    instance.pushSettingManager = pushSettingManagerProvider.get();
    instance.dataSchedulerModule = dataSchedulerModuleProvider.get();
  }
}
