package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.NKOfflineManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.screens.newskit.app.NewskitAppParser;
import com.sylavel.newskit.ui.RouterImpl;
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl;

import okhttp3.Cache;

/**
 * The bindings of NewsKit's module under the shrunk name its factories call
 * (NewsKitModule_ProvideAppParserFactory: a, NewsKitModule_ProvideIntentHelperFactory: b,
 * NewsKitModule_ProvideNkOfflineManagerFactory: c, NewsKitModule_ProvideTickerUpdaterFactory: d,
 * NewsKitModule_ProvideWeatherUpdaterFactory: e, NewsKitModule_ProvidesRouterFactory: f).
 */
public final class DummyDataMapper {
    private DummyDataMapper() {
    }

    /** NewsKit's app parser reads the app document as NewskitApp. */
    public static AppParser<?> a(Gson gson) {
        return new NewskitAppParser(gson);
    }

    /** NewsKit's intents for its screens, theaters, galleries, videos and web pages. */
    public static IntentHelper b(Application application, VideoUriTransformer videoUriTransformer) {
        return new IntentHelperImpl(application, videoUriTransformer);
    }

    /** The offline manager that syncs the app's content for reading offline. */
    public static NKOfflineManager c(Application context, NKAppConfig config, NetworkReceiver networkReceiver,
                                     SchedulersProvider schedulersProvider, PersistenceManager persistenceManager,
                                     SharedPreferences preferences, AppRepository appRepository,
                                     TheaterRepository theaterRepository, ArticleRepository articleRepository,
                                     EditionRepository editionRepository, ManifestRepository manifestRepository,
                                     CollectionRepository collectionRepository, RequestParamsBuilder requestParamsBuilder,
                                     ImageLoader imageLoader, Cache cache) {
        return new NKOfflineManager(context, config, networkReceiver, schedulersProvider, persistenceManager,
                preferences, appRepository, theaterRepository, articleRepository, editionRepository,
                manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache);
    }

    /** The ticker frames' updater over the ticker service. */
    public static DataUpdater<TickerInfo> d(DataService<TickerInfo> service, SchedulersProvider schedulersProvider) {
        return new DataUpdater<>(service, schedulersProvider);
    }

    /** The weather frames' updater over the weather service. */
    public static DataUpdater<WeatherInfo> e(DataService<WeatherInfo> service, SchedulersProvider schedulersProvider) {
        return new DataUpdater<>(service, schedulersProvider);
    }

    /** NewsKit's router: opens screens and theaters with the intent helper's intents. */
    public static Router f(IntentHelper intentHelper) {
        return new RouterImpl(intentHelper);
    }
}
