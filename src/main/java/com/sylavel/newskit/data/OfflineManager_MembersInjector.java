/*
 * Dagger MembersInjector that fills OfflineManager's cache and gson fields from their providers.
 * Each injectMembers call asks both providers again, so whether instances are shared depends on
 * the providers. A null target throws NullPointerException. The constructor's null checks are
 * asserts, active only when assertions are enabled.
 */
package com.sylavel.newskit.data;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OfflineManager_MembersInjector
    implements MembersInjector<OfflineManager> {
  private final Provider<Cache> cacheProvider;
  private final Provider<Gson> gsonProvider;

  public OfflineManager_MembersInjector(
      Provider<Cache> cacheProvider, Provider<Gson> gsonProvider) {
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OfflineManager> create(
      Provider<Cache> cacheProvider, Provider<Gson> gsonProvider) {
    return new OfflineManager_MembersInjector(cacheProvider, gsonProvider);
  }

  @Override
  public void injectMembers(OfflineManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cache = cacheProvider.get();
    instance.gson = gsonProvider.get();
  }

}
