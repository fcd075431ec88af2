package com.sylavel.theaustralian.ui.section;

import com.news.screens.util.TypefaceCache;
import com.sylavel.theaustralian.di.helper.LocalSettings;
import com.sylavel.theaustralian.di.helper.SharedPreferencesManager;
import com.sylavel.theaustralian.helpers.ArticleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of the section activity (this version's, on the section theater; the
 * injector in ui/collection is the older Java activity's). The theater's own fields are injected
 * by ScreenKit's theater subcomponent when the activity is created.
 */
public final class TAUSCollectionActivity_MembersInjector implements MembersInjector<TAUSCollectionActivity> {
  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<ArticleHelper> syncManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LocalSettings> localSettingProvider;

  public TAUSCollectionActivity_MembersInjector(
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<ArticleHelper> syncManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LocalSettings> localSettingProvider) {
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.localSettingProvider = localSettingProvider;
  }

  public static MembersInjector<TAUSCollectionActivity> create(
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<ArticleHelper> syncManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LocalSettings> localSettingProvider) {
    return new TAUSCollectionActivity_MembersInjector(typefaceCacheProvider, syncManagerProvider,
        sharedPreferencesManagerProvider, localSettingProvider);
  }

  @Override
  public void injectMembers(TAUSCollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.typefaceCache = typefaceCacheProvider.get();
    instance.syncManager = syncManagerProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.localSetting = localSettingProvider.get();
  }
}
