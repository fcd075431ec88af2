/*
 * Fills TAUSApp's injected fields from nine providers that are stored at construction. Eight
 * providers are forwarded to NKApp_MembersInjector's static helpers, which set the fields declared
 * by the base application class. The ninth, dataSchedulerModule, is assigned directly on the
 * instance. Every injectMembers call asks each provider for a value at that moment, so whether the
 * same object comes back each time depends on how that provider is scoped.
 */
package com.sylavel.theaustralian;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.sylavel.newskit.NKApp_MembersInjector;
import com.sylavel.newskit.analytics.AnalyticsManager;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.data.OfflineManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.repository.RepositoryBuilder;
import com.sylavel.newskit.data.repository.parse.ParserProvider;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.theaustralian.offline.DataSchedulerModule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored here rather than their values, so no dependency is obtained until
 * injectMembers runs.
 */
public final class TAUSApp_MembersInjector implements MembersInjector<TAUSApp> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<NetworkReceiver> networkReceiverProvider;

    private final Provider<OkHttp3Downloader> http3DownloaderProvider;

    private final Provider<OfflineManager> offlineManagerProvider;

    private final Provider<RepositoryBuilder> repositoryBuilderProvider;

    private final Provider<ParserProvider> parserProvider;

    private final Provider<DataSchedulerModule> dataSchedulerModuleProvider;

    public TAUSApp_MembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<NetworkReceiver> networkReceiverProvider,
            Provider<OkHttp3Downloader> http3DownloaderProvider,
            Provider<OfflineManager> offlineManagerProvider,
            Provider<RepositoryBuilder> repositoryBuilderProvider,
            Provider<ParserProvider> parserProvider,
            Provider<DataSchedulerModule> dataSchedulerModuleProvider) {
        // These asserts only take effect when assertions are enabled. Otherwise a null provider is
        // stored and fails later, with a NullPointerException during injection.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert analyticsManagerProvider != null;
        this.analyticsManagerProvider = analyticsManagerProvider;
        assert networkReceiverProvider != null;
        this.networkReceiverProvider = networkReceiverProvider;
        assert http3DownloaderProvider != null;
        this.http3DownloaderProvider = http3DownloaderProvider;
        assert offlineManagerProvider != null;
        this.offlineManagerProvider = offlineManagerProvider;
        assert repositoryBuilderProvider != null;
        this.repositoryBuilderProvider = repositoryBuilderProvider;
        assert parserProvider != null;
        this.parserProvider = parserProvider;
        assert dataSchedulerModuleProvider != null;
        this.dataSchedulerModuleProvider = dataSchedulerModuleProvider;
    }

    /**
     * Returns a new injector on each call. It has the same argument order as the constructor and
     * holds no state beyond the nine providers.
     */
    public static MembersInjector<TAUSApp> create(
            Provider<EventBus> eventBusProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<NetworkReceiver> networkReceiverProvider,
            Provider<OkHttp3Downloader> http3DownloaderProvider,
            Provider<OfflineManager> offlineManagerProvider,
            Provider<RepositoryBuilder> repositoryBuilderProvider,
            Provider<ParserProvider> parserProvider,
            Provider<DataSchedulerModule> dataSchedulerModuleProvider) {
        return new TAUSApp_MembersInjector(
                eventBusProvider,
                appConfigProvider,
                analyticsManagerProvider,
                networkReceiverProvider,
                http3DownloaderProvider,
                offlineManagerProvider,
                repositoryBuilderProvider,
                parserProvider,
                dataSchedulerModuleProvider);
    }

    @Override
    public void injectMembers(TAUSApp instance) {
        // A null instance is rejected before any provider is touched, so no provider is asked for
        // a value in that case.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected first, in the order listed, and the subclass field last.
        // If a provider throws, injection stops and any later fields stay unset.
        NKApp_MembersInjector.injectEventBus(instance, eventBusProvider);
        NKApp_MembersInjector.injectAppConfig(instance, appConfigProvider);
        NKApp_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
        NKApp_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider);
        NKApp_MembersInjector.injectHttp3Downloader(instance, http3DownloaderProvider);
        NKApp_MembersInjector.injectOfflineManager(instance, offlineManagerProvider);
        NKApp_MembersInjector.injectRepositoryBuilder(instance, repositoryBuilderProvider);
        NKApp_MembersInjector.injectParserProvider(instance, parserProvider);
        // Assigned directly because dataSchedulerModule is a non-private field of TAUSApp in this
        // same package.
        instance.dataSchedulerModule = dataSchedulerModuleProvider.get();
    }
}
