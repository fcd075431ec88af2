/*
 * Dagger members injector for TheaterActivity. It holds one Provider for each of the activity's
 * eleven injected fields. injectMembers calls get() on each Provider and writes the result into
 * the matching field through a public static helper. The helpers can also be called one at a time
 * to set a single field. get() runs on every injectMembers call, so whether two activities share
 * an object depends on the binding's scope, not on this class.
 */
package com.news.screens.ui.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheaterActivity_MembersInjector implements MembersInjector<TheaterActivity> {

    /**
     * Providers are held unresolved; nothing is fetched until injectMembers runs, so building the
     * injector creates no dependency.
     */
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<TheaterRepository> theaterRepositoryProvider;
    private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
    private final Provider<SKAppConfig> appConfigProvider;
    private final Provider<Router> routerProvider;
    private final Provider<SchedulersProvider> schedulersProviderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<TextScaleCycler> textScaleCyclerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;
    private final Provider<ColorStyleHelper> colorStyleHelperProvider;

    public TheaterActivity_MembersInjector(
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<TheaterRepository> theaterRepositoryProvider,
            final Provider<RequestParamsBuilder> requestParamsBuilderProvider,
            final Provider<SKAppConfig> appConfigProvider,
            final Provider<Router> routerProvider,
            final Provider<SchedulersProvider> schedulersProviderProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<TextScaleCycler> textScaleCyclerProvider,
            final Provider<EventBus> eventBusProvider,
            final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
            final Provider<ColorStyleHelper> colorStyleHelperProvider
    ) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.theaterRepositoryProvider = theaterRepositoryProvider;
        this.requestParamsBuilderProvider = requestParamsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.routerProvider = routerProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.textScaleCyclerProvider = textScaleCyclerProvider;
        this.eventBusProvider = eventBusProvider;
        this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
        this.colorStyleHelperProvider = colorStyleHelperProvider;
    }

    /**
     * Static factory that only forwards its arguments to the constructor, in the same order.
     */
    public static MembersInjector<TheaterActivity> create(
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<TheaterRepository> theaterRepositoryProvider,
            final Provider<RequestParamsBuilder> requestParamsBuilderProvider,
            final Provider<SKAppConfig> appConfigProvider,
            final Provider<Router> routerProvider,
            final Provider<SchedulersProvider> schedulersProviderProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<TextScaleCycler> textScaleCyclerProvider,
            final Provider<EventBus> eventBusProvider,
            final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
            final Provider<ColorStyleHelper> colorStyleHelperProvider
    ) {
        // Order must mirror the constructor's. Every provider has a distinct type, so a swapped
        // argument fails to compile instead of routing the wrong dependency.
        return new TheaterActivity_MembersInjector(appRepositoryProvider,
                theaterRepositoryProvider,
                requestParamsBuilderProvider,
                appConfigProvider,
                routerProvider,
                schedulersProviderProvider,
                imageLoaderProvider,
                textScaleCyclerProvider,
                eventBusProvider,
                theaterScreensLoadConfigProvider,
                colorStyleHelperProvider);
    }

    /**
     * Fields are set in this fixed order, which differs from the alphabetical order of the helpers
     * below. If any get() throws, fields set before it keep their new values and later fields are
     * left untouched.
     */
    @Override
    public void injectMembers(final TheaterActivity instance) {
        injectAppRepository(instance, appRepositoryProvider.get());
        injectTheaterRepository(instance, theaterRepositoryProvider.get());
        injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
        injectRouter(instance, routerProvider.get());
        injectSchedulersProvider(instance, schedulersProviderProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectTextScaleCycler(instance, textScaleCyclerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
        injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    }

    /**
     * Each helper assigns its field directly, so the target fields must be reachable from this
     * package and can be neither private nor final. InjectedFieldSignature names the field the
     * helper writes. There is no null check: whatever value is passed, null included, replaces the
     * current one.
     */
    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.appConfig")
    public static void injectAppConfig(final TheaterActivity instance, final SKAppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.appRepository")
    public static void injectAppRepository(
            final TheaterActivity instance,
            final AppRepository appRepository
    ) {
        // Calling a helper after injectMembers replaces the provider's value on that one activity
        // only; other instances keep theirs.
        instance.appRepository = appRepository;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.colorStyleHelper")
    public static void injectColorStyleHelper(
            final TheaterActivity instance,
            final ColorStyleHelper colorStyleHelper
    ) {
        instance.colorStyleHelper = colorStyleHelper;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.eventBus")
    public static void injectEventBus(final TheaterActivity instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.imageLoader")
    public static void injectImageLoader(
            final TheaterActivity instance,
            final ImageLoader imageLoader
    ) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.requestParamsBuilder")
    public static void injectRequestParamsBuilder(
            final TheaterActivity instance,
            final RequestParamsBuilder requestParamsBuilder
    ) {
        instance.requestParamsBuilder = requestParamsBuilder;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.router")
    public static void injectRouter(final TheaterActivity instance, final Router router) {
        instance.router = router;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.schedulersProvider")
    public static void injectSchedulersProvider(
            final TheaterActivity instance,
            final SchedulersProvider schedulersProvider
    ) {
        instance.schedulersProvider = schedulersProvider;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.textScaleCycler")
    public static void injectTextScaleCycler(
            final TheaterActivity instance,
            final TextScaleCycler textScaleCycler
    ) {
        instance.textScaleCycler = textScaleCycler;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.theaterRepository")
    public static void injectTheaterRepository(
            final TheaterActivity instance,
            final TheaterRepository theaterRepository
    ) {
        instance.theaterRepository = theaterRepository;
    }

    @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.theaterScreensLoadConfig")
    public static void injectTheaterScreensLoadConfig(
            final TheaterActivity instance,
            final TheaterScreensLoadConfig theaterScreensLoadConfig
    ) {
        // Last field written by injectMembers, after colorStyleHelper.
        instance.theaterScreensLoadConfig = theaterScreensLoadConfig;
    }
}
