/*
 * Dagger members injector that fills the fields of an ArticleTheaterActivity after the object
 * already exists, because Android creates activities itself. It holds one Provider per dependency.
 * The constructor and create only store them, and nothing is fetched until injectMembers runs.
 * That method first fills the theater activity base class's fields through
 * TheaterActivity_MembersInjector. It then fills the five fields declared on
 * ArticleTheaterActivity through the static inject methods below, each of which writes its field
 * directly.
 */
package com.sylavel.newskit.ui.article.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * It holds providers, not instances. Every field is resolved again on each injectMembers call, so
 * one injector can serve any number of activity instances.
 */
public final class ArticleTheaterActivity_MembersInjector implements MembersInjector<ArticleTheaterActivity> {
    /**
     * The first eleven providers feed fields inherited from the theater activity base class. The
     * last five, from nkAppConfigProvider on, feed fields that ArticleTheaterActivity declares
     * itself.
     */
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<TheaterRepository> theaterRepositoryProvider;
    private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
    private final Provider<SKAppConfig> appConfigProvider;
    private final Provider<Router> routerProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<TextScaleCycler> textScaleCyclerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;
    private final Provider<ColorStyleHelper> colorStyleHelperProvider;
    private final Provider<NKAppConfig> nkAppConfigProvider;
    private final Provider<IntentHelper> intentHelperProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<InterstitialTrigger> interstitialTriggerProvider;
    private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

    /**
     * All sixteen provider types differ, so passing them out of order fails to compile rather than
     * wiring the wrong dependency into a field.
     */
    public ArticleTheaterActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider,
                                                  Provider<TheaterRepository> theaterRepositoryProvider,
                                                  Provider<RequestParamsBuilder> requestParamsBuilderProvider,
                                                  Provider<SKAppConfig> appConfigProvider,
                                                  Provider<Router> routerProvider,
                                                  Provider<SchedulersProvider> schedulersProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<TextScaleCycler> textScaleCyclerProvider,
                                                  Provider<EventBus> eventBusProvider,
                                                  Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
                                                  Provider<ColorStyleHelper> colorStyleHelperProvider,
                                                  Provider<NKAppConfig> nkAppConfigProvider,
                                                  Provider<IntentHelper> intentHelperProvider,
                                                  Provider<BookmarkManager> bookmarkManagerProvider,
                                                  Provider<InterstitialTrigger> interstitialTriggerProvider,
                                                  Provider<RecentlyViewedManager> recentlyViewedManagerProvider
    ) {
        // This only stores the references. No provider's get() is called here, so no dependency is
        // built while the injector is being created.
        this.appRepositoryProvider = appRepositoryProvider;
        this.theaterRepositoryProvider = theaterRepositoryProvider;
        this.requestParamsBuilderProvider = requestParamsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.routerProvider = routerProvider;
        this.schedulersProvider = schedulersProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.textScaleCyclerProvider = textScaleCyclerProvider;
        this.eventBusProvider = eventBusProvider;
        this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
        this.colorStyleHelperProvider = colorStyleHelperProvider;
        this.nkAppConfigProvider = nkAppConfigProvider;
        this.intentHelperProvider = intentHelperProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.interstitialTriggerProvider = interstitialTriggerProvider;
        this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    }

    /**
     * A static factory that takes the same sixteen parameters in the same order. It adds no logic
     * beyond the constructor and returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<ArticleTheaterActivity> create(Provider<AppRepository> appRepositoryProvider,
                                                                 Provider<TheaterRepository> theaterRepositoryProvider,
                                                                 Provider<RequestParamsBuilder> requestParamsBuilderProvider,
                                                                 Provider<SKAppConfig> appConfigProvider,
                                                                 Provider<Router> routerProvider,
                                                                 Provider<SchedulersProvider> schedulersProvider,
                                                                 Provider<ImageLoader> imageLoaderProvider,
                                                                 Provider<TextScaleCycler> textScaleCyclerProvider,
                                                                 Provider<EventBus> eventBusProvider,
                                                                 Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
                                                                 Provider<ColorStyleHelper> colorStyleHelperProvider,
                                                                 Provider<NKAppConfig> nkAppConfigProvider,
                                                                 Provider<IntentHelper> intentHelperProvider,
                                                                 Provider<BookmarkManager> bookmarkManagerProvider,
                                                                 Provider<InterstitialTrigger> interstitialTriggerProvider,
                                                                 Provider<RecentlyViewedManager> recentlyViewedManagerProvider
    ) {
        return new ArticleTheaterActivity_MembersInjector(
                appRepositoryProvider,
                theaterRepositoryProvider,
                requestParamsBuilderProvider,
                appConfigProvider,
                routerProvider,
                schedulersProvider,
                imageLoaderProvider,
                textScaleCyclerProvider,
                eventBusProvider,
                theaterScreensLoadConfigProvider,
                colorStyleHelperProvider,
                nkAppConfigProvider,
                intentHelperProvider,
                bookmarkManagerProvider,
                interstitialTriggerProvider,
                recentlyViewedManagerProvider
        );
    }

    /**
     * Calls get() once per field on every invocation. Whether the activity receives a shared or a
     * fresh object therefore depends on how each provider's binding is scoped, not on this class.
     */
    @Override
    public void injectMembers(ArticleTheaterActivity instance) {
        // Base-class fields are written through TheaterActivity_MembersInjector's static helpers,
        // which keeps the knowledge of those fields with the base injector.
        TheaterActivity_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
        TheaterActivity_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
        TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
        TheaterActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        TheaterActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        TheaterActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        TheaterActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TheaterActivity_MembersInjector.injectTextScaleCycler(instance, textScaleCyclerProvider.get());
        TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
        TheaterActivity_MembersInjector.injectColorStyleHelper(instance, colorStyleHelperProvider.get());
        // The subclass's own five fields are written only after all eleven base fields are set. A
        // provider that throws here leaves the activity partly injected, with the earlier fields
        // already assigned.
        injectNkAppConfig(instance, nkAppConfigProvider.get());
        injectIntentHelper(instance, intentHelperProvider.get());
        injectBookmarkManager(instance, bookmarkManagerProvider.get());
        injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
        injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
    }

    /**
     * The annotation records the fully qualified name of the field this method writes. Because
     * this method and the next four are public and static, each can set a single field without
     * building an injector.
     */
    @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.nkAppConfig")
    public static void injectNkAppConfig(ArticleTheaterActivity instance, NKAppConfig nkAppConfig) {
        // This is a plain field assignment from another class, so
        // ArticleTheaterActivity.nkAppConfig can't be private. A null argument is stored as is.
        instance.nkAppConfig = nkAppConfig;
    }

    /**
     * Follows the same pattern as injectNkAppConfig. It overwrites any value already in
     * intentHelper, so calling it twice keeps the second value.
     */
    @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.intentHelper")
    public static void injectIntentHelper(ArticleTheaterActivity instance, IntentHelper intentHelper) {
        instance.intentHelper = intentHelper;
    }

    @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.bookmarkManager")
    public static void injectBookmarkManager(ArticleTheaterActivity instance, BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }

    @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.interstitialTrigger")
    public static void injectInterstitialTrigger(ArticleTheaterActivity instance, InterstitialTrigger interstitialTrigger) {
        instance.interstitialTrigger = interstitialTrigger;
    }

    /**
     * This is the last field written in injectMembers' order, so it is still unset if any earlier
     * provider throws.
     */
    @InjectedFieldSignature("com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.recentlyViewedManager")
    public static void injectRecentlyViewedManager(ArticleTheaterActivity instance, RecentlyViewedManager recentlyViewedManager) {
        instance.recentlyViewedManager = recentlyViewedManager;
    }
}
