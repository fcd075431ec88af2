/*
 * A Dagger members injector for BookmarkCollectionView that holds eight providers. The first seven
 * fill the base-view dependencies through BaseContainerView_MembersInjector's static setters, the
 * same as for any container view. The eighth fills the class's own bookmarkManager field through
 * injectBookmarkManager. Both the constructor and create only store the providers. Values are
 * fetched when injectMembers runs, one get() per provider per call. A new dependency of
 * BookmarkCollectionView needs its own provider, constructor and create parameter, and setter call
 * here.
 */
package com.sylavel.newskit.ui.collection;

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

public final class BookmarkCollectionView_MembersInjector implements MembersInjector<BookmarkCollectionView> {
    private final Provider<SKAppConfig> appConfigProvider;

    private final Provider<FrameInjector> frameInjectorProvider;

    private final Provider<RepositoryBuilder> repositoryBuilderProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<NetworkReceiver> networkReceiverProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<PaywallManager> paywallManagerProvider;

    /**
     * The only provider not shared with the base view. Its value goes straight into the view's
     * package-visible field.
     */
    private final Provider<BookmarkManager> bookmarkManagerProvider;

    /**
     * The order of these parameters must match the order create passes them in, since each is
     * stored by position.
     */
    public BookmarkCollectionView_MembersInjector(
            Provider<SKAppConfig> appConfigProvider,
            Provider<FrameInjector> frameInjectorProvider,
            Provider<RepositoryBuilder> repositoryBuilderProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<NetworkReceiver> networkReceiverProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PaywallManager> paywallManagerProvider,
            Provider<BookmarkManager> bookmarkManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.frameInjectorProvider = frameInjectorProvider;
        this.repositoryBuilderProvider = repositoryBuilderProvider;
        this.schedulersProvider = schedulersProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.userManagerProvider = userManagerProvider;
        this.paywallManagerProvider = paywallManagerProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
    }

    /**
     * A static factory that does the same as the constructor. It lets a component build the
     * injector without naming the constructor.
     */
    public static MembersInjector<BookmarkCollectionView> create(
            Provider<SKAppConfig> appConfigProvider,
            Provider<FrameInjector> frameInjectorProvider,
            Provider<RepositoryBuilder> repositoryBuilderProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<NetworkReceiver> networkReceiverProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PaywallManager> paywallManagerProvider,
            Provider<BookmarkManager> bookmarkManagerProvider) {
        return new BookmarkCollectionView_MembersInjector(
                appConfigProvider,
                frameInjectorProvider,
                repositoryBuilderProvider,
                schedulersProvider,
                networkReceiverProvider,
                userManagerProvider,
                paywallManagerProvider,
                bookmarkManagerProvider);
    }

    @Override
    public void injectMembers(BookmarkCollectionView instance) {
        // The base-view values are set first and the bookmark manager last. No setter reads
        // another's value, so the order does not change the result.
        BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
        BaseContainerView_MembersInjector.injectRepositoryBuilder(
                instance, repositoryBuilderProvider.get());
        BaseContainerView_MembersInjector.injectSchedulersProvider(
                instance, schedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
        // Without this call, every loader and onAttachedToWindow would use a null manager.
        injectBookmarkManager(instance, bookmarkManagerProvider.get());
    }

    /**
     * Public and static so a component can set the manager alone. It writes the field directly,
     * which works because the view is in the same package.
     */
    public static void injectBookmarkManager(
            BookmarkCollectionView instance, BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }
}
