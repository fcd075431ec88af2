/*
 * Builds a Dagger members injector that fills six fields of an existing SettingsFragment from six
 * providers. create() wraps the constructor, which stores the providers in the same order as its
 * parameters. injectMembers() then calls get() on each provider once and assigns the results in
 * field order. Each provider type matches one field's type, but the field names differ from the
 * types: the LocalSettings goes to offlineHelper, the PushNotificationHelper to pushManager and
 * the SchedulerModule to offlineManager. To add a dependency, add a field, a constructor and
 * create() parameter, and an assignment here, all in the same order.
 */
package com.sylavel.theaustralian.ui.setting;

import com.news.screens.ui.Router;
import com.sylavel.theaustralian.di.helper.LocalSettings;
import com.sylavel.theaustralian.di.helper.PushNotificationHelper;
import com.sylavel.theaustralian.di.helper.SubscriptionManager;
import com.sylavel.theaustralian.helpers.SaveStorySyncDataManager;
import com.sylavel.theaustralian.offline.SchedulerModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<SchedulerModule> schedulerModuleProvider;

  private final Provider<SaveStorySyncDataManager> saveStorySyncDataManagerProvider;

  private final Provider<Router> routerProvider;

  /**
   * Parameter order must match create() and the generated component's call; a swap of two
   * same-typed providers would compile but wire the wrong objects.
   */
  public SettingsFragment_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocalSettings> localSettingsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<SchedulerModule> schedulerModuleProvider,
      Provider<SaveStorySyncDataManager> saveStorySyncDataManagerProvider,
      Provider<Router> routerProvider) {
    // These asserts run only when the JVM has assertions enabled, so a null provider is usually
    // stored and fails later at get().
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert localSettingsProvider != null;
    this.localSettingsProvider = localSettingsProvider;
    assert pushNotificationHelperProvider != null;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    assert schedulerModuleProvider != null;
    this.schedulerModuleProvider = schedulerModuleProvider;
    assert saveStorySyncDataManagerProvider != null;
    this.saveStorySyncDataManagerProvider = saveStorySyncDataManagerProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocalSettings> localSettingsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<SchedulerModule> schedulerModuleProvider,
      Provider<SaveStorySyncDataManager> saveStorySyncDataManagerProvider,
      Provider<Router> routerProvider) {
    return new SettingsFragment_MembersInjector(
        subscriptionManagerProvider,
        localSettingsProvider,
        pushNotificationHelperProvider,
        schedulerModuleProvider,
        saveStorySyncDataManagerProvider,
        routerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment is rejected before any provider is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionManager = subscriptionManagerProvider.get();
    // LocalSettings is stored in the field called offlineHelper; the name does not match the type.
    instance.offlineHelper = localSettingsProvider.get();
    instance.pushManager = pushNotificationHelperProvider.get();
    // SchedulerModule lands in offlineManager, and the PushNotificationHelper above lands in
    // pushManager.
    instance.offlineManager = schedulerModuleProvider.get();
    instance.syncDataManager = saveStorySyncDataManagerProvider.get();
    instance.router = routerProvider.get();
  }
}
