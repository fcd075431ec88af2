package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.parse.AppParser;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.screens.newskit.app.NewskitAppParser;

/**
 * The bindings of NewsKit's module under the shrunk name its factories call
 * (NewsKitModule_ProvideAppParserFactory: a, NewsKitModule_ProvideTickerUpdaterFactory: d,
 * NewsKitModule_ProvideWeatherUpdaterFactory: e).
 */
public final class DummyDataMapper {
    private DummyDataMapper() {
    }

    /** NewsKit's app parser reads the app document as NewskitApp. */
    public static AppParser<?> a(Gson gson) {
        return new NewskitAppParser(gson);
    }

    /** The ticker frames' updater over the ticker service. */
    public static DataUpdater<TickerInfo> d(DataService<TickerInfo> service, SchedulersProvider schedulersProvider) {
        return new DataUpdater<>(service, schedulersProvider);
    }

    /** The weather frames' updater over the weather service. */
    public static DataUpdater<WeatherInfo> e(DataService<WeatherInfo> service, SchedulersProvider schedulersProvider) {
        return new DataUpdater<>(service, schedulersProvider);
    }
}
