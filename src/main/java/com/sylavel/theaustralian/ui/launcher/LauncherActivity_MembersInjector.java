package com.sylavel.theaustralian.ui.launcher;

import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.di.RequestCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of a LauncherActivity from the providers it was built with.
 */
public final class LauncherActivity_MembersInjector
    implements MembersInjector<LauncherActivity> {
  private final Provider<RequestCacheManager> requestCacheManagerProvider;

  private final Provider<LocalSetting> localSettingProvider;

  public LauncherActivity_MembersInjector(
      Provider<RequestCacheManager> requestCacheManagerProvider,
      Provider<LocalSetting> localSettingProvider) {
    // Java assertions run only when enabled, so a null provider can otherwise get past here and
    // fail later in injectMembers.
    assert requestCacheManagerProvider != null;
    this.requestCacheManagerProvider = requestCacheManagerProvider;
    assert localSettingProvider != null;
    this.localSettingProvider = localSettingProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<RequestCacheManager> requestCacheManagerProvider,
      Provider<LocalSetting> localSettingProvider) {
    return new LauncherActivity_MembersInjector(
        requestCacheManagerProvider, localSettingProvider);
  }

  /**
   * Calls each provider's get on every injection, so whether activities share one instance depends
   * on the provider.
   */
  @Override
  public void injectMembers(LauncherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requestCacheManager = requestCacheManagerProvider.get();
    instance.localSetting = localSettingProvider.get();
  }
}
