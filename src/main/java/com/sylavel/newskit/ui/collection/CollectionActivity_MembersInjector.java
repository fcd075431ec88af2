/*
 * A Dagger members injector that fills nine fields of CollectionActivity from nine providers.
 * Unlike the view injectors, it sets every value through its own static setters, each of which
 * writes one package-visible field of the activity directly. The constructor and create only keep
 * the providers. Each injectMembers call asks every provider once and hands the result to the
 * matching setter. No setter reads a field another setter wrote, so the call order in
 * injectMembers does not change the result. A new field needs a provider, a constructor and create
 * parameter, a setter and a call in injectMembers.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.AppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.OfflineMode;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
    /**
     * Providers are kept, not values. A provider's scope decides whether later injections get the
     * same instance or a new one.
     */
    private final Provider<ImageUriTransformer> imageUriTransformerProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<AppRating> appRatingProvider;

    private final Provider<OfflineMode> offlineModeProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<RepositoryBuilder> repositoryBuilderProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<TextScaleCycler> textScaleCyclerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The parameter order must match the one create passes on, since each provider is stored by
     * position.
     */
    public CollectionActivity_MembersInjector(
            Provider<ImageUriTransformer> imageUriTransformerProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<AppRating> appRatingProvider,
            Provider<OfflineMode> offlineModeProvider,
            Provider<EventBus> eventBusProvider,
            Provider<RepositoryBuilder> repositoryBuilderProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<TextScaleCycler> textScaleCyclerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.imageUriTransformerProvider = imageUriTransformerProvider;
        this.appConfigProvider = appConfigProvider;
        this.appRatingProvider = appRatingProvider;
        this.offlineModeProvider = offlineModeProvider;
        this.eventBusProvider = eventBusProvider;
        this.repositoryBuilderProvider = repositoryBuilderProvider;
        this.schedulersProvider = schedulersProvider;
        this.textScaleCyclerProvider = textScaleCyclerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * A static factory with the same parameters and order as the constructor. Components call it
     * to build the injector without naming the constructor.
     */
    public static MembersInjector<CollectionActivity> create(
            Provider<ImageUriTransformer> imageUriTransformerProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<AppRating> appRatingProvider,
            Provider<OfflineMode> offlineModeProvider,
            Provider<EventBus> eventBusProvider,
            Provider<RepositoryBuilder> repositoryBuilderProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<TextScaleCycler> textScaleCyclerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new CollectionActivity_MembersInjector(
                imageUriTransformerProvider,
                appConfigProvider,
                appRatingProvider,
                offlineModeProvider,
                eventBusProvider,
                repositoryBuilderProvider,
                schedulersProvider,
                textScaleCyclerProvider,
                imageLoaderProvider);
    }

    @Override
    public void injectMembers(CollectionActivity instance) {
        // Each provider is asked exactly once per call. Here the order follows the constructor
        // parameters, not the alphabetical order of the setters below.
        injectImageUriTransformer(
                instance, imageUriTransformerProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
        injectAppRating(instance, appRatingProvider.get());
        injectOfflineMode(instance, offlineModeProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectRepositoryBuilder(
                instance, repositoryBuilderProvider.get());
        injectSchedulersProvider(
                instance, schedulersProvider.get());
        injectTextScaleCycler(instance, textScaleCyclerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Each setter is public and static so a component can set one field alone. Each writes the
     * field directly with no null check, so a null from a provider is stored as-is.
     */
    public static void injectAppConfig(CollectionActivity instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectAppRating(CollectionActivity instance, AppRating appRating) {
        instance.appRating = appRating;
    }

    public static void injectEventBus(CollectionActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectImageLoader(CollectionActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectImageUriTransformer(
            CollectionActivity instance, ImageUriTransformer imageUriTransformer) {
        instance.imageUriTransformer = imageUriTransformer;
    }

    public static void injectOfflineMode(CollectionActivity instance, OfflineMode offlineMode) {
        instance.offlineMode = offlineMode;
    }

    /**
     * Like the other setters, it overwrites any value already in the field.
     */
    public static void injectRepositoryBuilder(
            CollectionActivity instance, RepositoryBuilder repositoryBuilder) {
        instance.repositoryBuilder = repositoryBuilder;
    }

    public static void injectSchedulersProvider(
            CollectionActivity instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }

    public static void injectTextScaleCycler(
            CollectionActivity instance, TextScaleCycler textScaleCycler) {
        instance.textScaleCycler = textScaleCycler;
    }
}
