package com.sylavel.theaustralian.ui.section;

import com.news.screens.repository.network.NetworkReceiver;
import com.sylavel.theaustralian.di.helper.LocalSettings;
import com.sylavel.theaustralian.di.helper.SubscriptionManager;
import com.sylavel.theaustralian.offline.EditionDataModule;
import com.sylavel.theaustralian.offline.SchedulerModule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of SectionPresenter, for the component's injectSectionPresenter. Every
 * injectMembers call takes a new get() from each provider.
 */
public final class SectionPresenter_MembersInjector implements MembersInjector<SectionPresenter> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<SchedulerModule> dataSchedulerModuleProvider;

  private final Provider<LocalSettings> localSettingProvider;

  private final Provider<EditionDataModule> editionDataModuleProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  public SectionPresenter_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SchedulerModule> dataSchedulerModuleProvider,
      Provider<LocalSettings> localSettingProvider,
      Provider<EditionDataModule> editionDataModuleProvider,
      Provider<NetworkReceiver> networkReceiverProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.dataSchedulerModuleProvider = dataSchedulerModuleProvider;
    this.localSettingProvider = localSettingProvider;
    this.editionDataModuleProvider = editionDataModuleProvider;
    this.networkReceiverProvider = networkReceiverProvider;
  }

  public static MembersInjector<SectionPresenter> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SchedulerModule> dataSchedulerModuleProvider,
      Provider<LocalSettings> localSettingProvider,
      Provider<EditionDataModule> editionDataModuleProvider,
      Provider<NetworkReceiver> networkReceiverProvider) {
    return new SectionPresenter_MembersInjector(subscriptionManagerProvider, dataSchedulerModuleProvider,
        localSettingProvider, editionDataModuleProvider, networkReceiverProvider);
  }

  @Override
  public void injectMembers(SectionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.dataSchedulerModule = dataSchedulerModuleProvider.get();
    instance.localSetting = localSettingProvider.get();
    instance.editionDataModule = editionDataModuleProvider.get();
    instance.networkReceiver = networkReceiverProvider.get();
  }
}
