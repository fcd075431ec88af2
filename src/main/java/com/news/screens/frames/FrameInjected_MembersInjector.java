/*
 * Dagger members injector that fills ten fields of a FrameInjected object from one provider per
 * dependency. create and the constructor take the providers, and injectMembers asks each one for a
 * value and assigns it through the static inject methods. Those methods write the fields directly
 * and can also be called on their own. Each injectMembers call sets every field again in a fixed
 * order and asks the providers anew, so whether instances are shared depends on how each provider
 * is scoped.
 */
package com.news.screens.frames;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FrameInjected_MembersInjector implements MembersInjector<FrameInjected> {
    /**
     * Providers are only queried inside injectMembers, never at construction.
     */
    private final Provider<SKAppConfig> appConfigProvider;
    private final Provider<AppRepository> appRepositorySource;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<ImageLoader> imageLoaderSource;
    private final Provider<ImageUriTransformer> imageUriTransformerProvider;
    private final Provider<IntentHelper> intentHelperProvider;
    private final Provider<Router> routerProvider;
    private final Provider<SchedulersProvider> schedulersSource;
    private final Provider<RuntimeFrameStateManager> stateManagerSource;

    /**
     * Every parameter has a distinct type, so arguments passed in the wrong order fail to compile.
     */
    public FrameInjected_MembersInjector(Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider, Provider<IntentHelper> intentHelperProvider, Provider<OkHttpClient> httpClientProvider, Provider<EventBus> eventBusProvider, Provider<ImageUriTransformer> imageUriTransformerProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppRepository> appRepositoryProvider, Provider<RuntimeFrameStateManager> stateManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.routerProvider = routerProvider;
        this.intentHelperProvider = intentHelperProvider;
        this.httpClientProvider = httpClientProvider;
        this.eventBusProvider = eventBusProvider;
        this.imageUriTransformerProvider = imageUriTransformerProvider;
        // The last four parameters are stored under Source names; for example, schedulersProvider
        // lands in schedulersSource.
        schedulersSource = schedulersProvider;
        imageLoaderSource = imageLoaderProvider;
        appRepositorySource = appRepositoryProvider;
        stateManagerSource = stateManagerProvider;
    }

    /**
     * Forwards to the constructor with the arguments in the same order.
     */
    public static MembersInjector<FrameInjected> create(Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider, Provider<IntentHelper> intentHelperProvider, Provider<OkHttpClient> httpClientProvider, Provider<EventBus> eventBusProvider, Provider<ImageUriTransformer> imageUriTransformerProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppRepository> appRepositoryProvider, Provider<RuntimeFrameStateManager> stateManagerProvider) {
        return new FrameInjected_MembersInjector(appConfigProvider, routerProvider, intentHelperProvider, httpClientProvider, eventBusProvider, imageUriTransformerProvider, schedulersProvider, imageLoaderProvider, appRepositoryProvider, stateManagerProvider);
    }

    /**
     * The annotation names the target field by its qualified name; because the field is written
     * directly, it must stay reachable from this class.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.appConfig")
    public static void injectAppConfig(FrameInjected frameInjected, SKAppConfig appConfig) {
        frameInjected.appConfig = appConfig;
    }

    /**
     * Stores the repository exactly as given, with no null check.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.appRepository")
    public static void injectAppRepository(FrameInjected frameInjected, AppRepository appRepository) {
        frameInjected.appRepository = appRepository;
    }

    /**
     * The bus is taken from its provider and not created here, so sharing it across frames depends
     * on that provider.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.eventBus")
    public static void injectEventBus(FrameInjected frameInjected, EventBus eventBus) {
        frameInjected.eventBus = eventBus;
    }

    /**
     * The HTTP client is assigned as given, with no copy or setup of its own.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.httpClient")
    public static void injectHttpClient(FrameInjected frameInjected, OkHttpClient okHttpClient) {
        frameInjected.httpClient = okHttpClient;
    }

    /**
     * Assigns the image loader directly; its value is whatever the provider returned.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.imageLoader")
    public static void injectImageLoader(FrameInjected frameInjected, ImageLoader imageLoader) {
        frameInjected.imageLoader = imageLoader;
    }

    /**
     * Writes the transformer field; a null argument is stored as is.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.imageUriTransformer")
    public static void injectImageUriTransformer(FrameInjected frameInjected, ImageUriTransformer imageUriTransformer) {
        frameInjected.imageUriTransformer = imageUriTransformer;
    }

    /**
     * Assigns the intent helper directly to the field.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.intentHelper")
    public static void injectIntentHelper(FrameInjected frameInjected, IntentHelper intentHelper) {
        frameInjected.intentHelper = intentHelper;
    }

    /**
     * Stores the router as given; calling this again overwrites the earlier value.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.router")
    public static void injectRouter(FrameInjected frameInjected, Router router) {
        frameInjected.router = router;
    }

    /**
     * The field name matches the annotation, although the provider feeding it is stored as
     * schedulersSource.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.schedulersProvider")
    public static void injectSchedulersProvider(FrameInjected frameInjected, SchedulersProvider schedulersProvider) {
        frameInjected.schedulersProvider = schedulersProvider;
    }

    /**
     * The state manager parameter is written to the field named stateManager.
     */
    @InjectedFieldSignature("com.news.screens.frames.FrameInjected.stateManager")
    public static void injectStateManager(FrameInjected frameInjected, RuntimeFrameStateManager runtimeFrameStateManager) {
        frameInjected.stateManager = runtimeFrameStateManager;
    }

    @Override
    public void injectMembers(FrameInjected frameInjected) {
        injectAppConfig(frameInjected, appConfigProvider.get());
        injectRouter(frameInjected, routerProvider.get());
        injectIntentHelper(frameInjected, intentHelperProvider.get());
        injectHttpClient(frameInjected, httpClientProvider.get());
        injectEventBus(frameInjected, eventBusProvider.get());
        injectImageUriTransformer(frameInjected, imageUriTransformerProvider.get());
        injectSchedulersProvider(frameInjected, schedulersSource.get());
        injectImageLoader(frameInjected, imageLoaderSource.get());
        injectAppRepository(frameInjected, appRepositorySource.get());
        injectStateManager(frameInjected, stateManagerSource.get());
    }
}
