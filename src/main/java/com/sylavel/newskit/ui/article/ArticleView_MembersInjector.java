/*
 * A Dagger members injector that fills an ArticleView's base-view dependencies from seven
 * providers. The constructor and create only keep the providers. injectMembers calls get() on each
 * provider and passes the result to the matching static setter of
 * BaseContainerView_MembersInjector. Every value goes through those base-view setters. None is set
 * on a field declared by ArticleView, so a new ArticleView dependency needs its own provider,
 * parameter and setter call.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleView_MembersInjector implements MembersInjector<ArticleView> {
    /**
     * Providers are kept, not values, so each injectMembers call asks every provider again.
     * Whether that yields the same instance depends on the provider's scope.
     */
    private final Provider<SKAppConfig> appConfigProvider;

    private final Provider<FrameInjector> frameInjectorProvider;

    private final Provider<RepositoryBuilder> repositoryBuilderProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<NetworkReceiver> networkReceiverProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<PaywallManager> paywallManagerProvider;

    /**
     * The parameter order must match the one create passes on.
     */
    public ArticleView_MembersInjector(
            Provider<SKAppConfig> appConfigProvider,
            Provider<FrameInjector> frameInjectorProvider,
            Provider<RepositoryBuilder> repositoryBuilderProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<NetworkReceiver> networkReceiverProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PaywallManager> paywallManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.frameInjectorProvider = frameInjectorProvider;
        this.repositoryBuilderProvider = repositoryBuilderProvider;
        this.schedulersProvider = schedulersProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.userManagerProvider = userManagerProvider;
        this.paywallManagerProvider = paywallManagerProvider;
    }

    /**
     * A static factory that does the same as the constructor. It lets a component build the
     * injector without naming the constructor.
     */
    public static MembersInjector<ArticleView> create(
            Provider<SKAppConfig> appConfigProvider,
            Provider<FrameInjector> frameInjectorProvider,
            Provider<RepositoryBuilder> repositoryBuilderProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<NetworkReceiver> networkReceiverProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PaywallManager> paywallManagerProvider) {
        return new ArticleView_MembersInjector(
                appConfigProvider,
                frameInjectorProvider,
                repositoryBuilderProvider,
                schedulersProvider,
                networkReceiverProvider,
                userManagerProvider,
                paywallManagerProvider);
    }

    @Override
    public void injectMembers(ArticleView instance) {
        // Only the base-view setters are called, in the same order as the constructor parameters.
        // No setter reads a value that another one set.
        BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
        BaseContainerView_MembersInjector.injectRepositoryBuilder(
                instance, repositoryBuilderProvider.get());
        BaseContainerView_MembersInjector.injectSchedulersProvider(
                instance, schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    }
}
