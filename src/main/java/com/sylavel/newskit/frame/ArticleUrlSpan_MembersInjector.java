/*
 * Dagger members injector that sets ArticleUrlSpan's package-visible appConfig field. The
 * constructor and create only store the provider. Each injectMembers call takes one AppConfig from
 * it and assigns it through the static injectAppConfig helper, which callers may also use
 * directly.
 */
package com.sylavel.newskit.frame;

import com.news.screens.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleUrlSpan_MembersInjector implements MembersInjector<ArticleUrlSpan> {
    private final Provider<AppConfig> appConfigProvider;

    public ArticleUrlSpan_MembersInjector(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<ArticleUrlSpan> create(Provider<AppConfig> appConfigProvider) {
        return new ArticleUrlSpan_MembersInjector(appConfigProvider);
    }

    public static void injectAppConfig(ArticleUrlSpan instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    @Override
    public void injectMembers(ArticleUrlSpan instance) {
        injectAppConfig(instance, appConfigProvider.get());
    }
}
