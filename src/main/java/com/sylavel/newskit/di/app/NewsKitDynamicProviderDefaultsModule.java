package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParserImpl;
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
    private NewsKitDynamicProviderDefaultsModule() {
    }

    /** A push opens its screen through the offline manager's fetches. */
    public static PushIntentHandler providePushIntentHandler(OfflineManager manager) {
        return new SimplePushIntentHandler(manager);
    }

    public static SearchParser provideSearchParser(Gson gson) {
        return new SearchParserImpl(gson);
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
