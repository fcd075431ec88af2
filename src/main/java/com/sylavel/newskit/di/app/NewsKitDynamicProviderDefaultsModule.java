package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParserImpl;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepositoryImpl;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.push.SimplePushIntentHandler;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

/**
 * NewsKit's default bindings, which NewsKitDynamicProvider hands out unless an app's provider
 * replaces them (the NewsKitDynamicProviderDefaultsModule factories call these).
 */
public final class NewsKitDynamicProviderDefaultsModule {
    /** The persistence domain search results are stored under, beside ScreenKit's "app". */
    static final String SEARCH_DOMAIN = "search";

    private NewsKitDynamicProviderDefaultsModule() {
    }

    /** A push opens its screen through the offline manager's fetches. */
    public static PushIntentHandler providePushIntentHandler(OfflineManager manager) {
        return new SimplePushIntentHandler(manager);
    }

    public static SearchParser provideSearchParser(Gson gson) {
        return new SearchParserImpl(gson);
    }

    public static SearchRepository provideSearchRepository(NKAppConfig appConfig, MemoryCache memoryCache,
                                                           Network network, SearchParser parser,
                                                           PersistenceManager persistenceManager,
                                                           TimeProvider timeProvider, ConfigProvider configProvider) {
        return new SearchRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider,
                SEARCH_DOMAIN);
    }

    /** NewsKit has no market feed of its own: an app that shows tickers gives its service. */
    public static DataService<TickerInfo> provideTickerService() {
        return NewsKitDynamicProviderDefaultsModule::noValues;
    }

    /** NewsKit has no weather feed of its own: an app that shows weather gives its service. */
    public static DataService<WeatherInfo> provideWeatherService() {
        return NewsKitDynamicProviderDefaultsModule::noValues;
    }

    private static <T> Observable<List<T>> noValues(List<String> keys) {
        return Observable.just(Collections.<T>emptyList());
    }
}
