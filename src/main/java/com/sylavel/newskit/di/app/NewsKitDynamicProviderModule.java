/*
 * Binds the app's parsers, repositories, managers, download helpers and UI helpers to objects
 * handed out by a NewsKitDynamicProvider. Each @Provides method calls getDynamicProviderOrThrow,
 * inherited from DynamicProviderModule, and returns what the matching provider method gives back.
 * Nothing is built or stored here, so every call asks the provider again. Factory classes such as
 * NewsKitDynamicProviderModule_ProvideAppRatingFactory hold an instance of this module, call these
 * methods and check the result for null. The last group wraps the repository methods in
 * RepositoryFactory lambdas that ignore the domain they are given.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.di.app.DynamicProviderModule;
import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.data.api.model.SearchResult;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.Module;
import dagger.Provides;

/**
 * The type argument is what lets getDynamicProviderOrThrow return a NewsKitDynamicProvider, whose
 * provider methods the bindings below call.
 */
@Module
public class NewsKitDynamicProviderModule extends DynamicProviderModule<NewsKitDynamicProvider> {

    /**
     * Each binding is final and takes no parameters, so Dagger passes it nothing. The object comes
     * wholly from the dynamic provider, so a change of implementation belongs in that provider,
     * not here.
     */
    @Provides
    final WorkBackOffProvider provideWorkBackOffProviderFactory() {
        return getDynamicProviderOrThrow().providesWorkBackOffProvider();
    }

    @Provides
    final WorkConstraintsProvider provideWorkConstraintsProviderFactory() {
        return getDynamicProviderOrThrow().providesWorkConstraintsProvider();
    }

    /**
     * provideSearchRepositoryFactory calls this method directly, so a change to how the search
     * repository is obtained also changes what that factory returns.
     */
    @Provides
    final SearchRepository provideSearchRepository() {
        return getDynamicProviderOrThrow().providesSearchRepository();
    }

    @Provides
    final SearchParser provideSearchResultParser() {
        return getDynamicProviderOrThrow().providesSearchResultParser();
    }

    @Provides
    final RecentlyViewedManager provideRecentlyViewedManager() {
        return getDynamicProviderOrThrow().providesRecentlyViewedManager();
    }

    @Provides
    final BookmarkManager provideBookmarkManager() {
        return getDynamicProviderOrThrow().providesBookmarkManager();
    }

    final DataService<WeatherInfo> provideWeatherService() {
        return getDynamicProviderOrThrow().providesWeatherService();
    }

    final DataService<TickerInfo> provideTickerService() {
        return getDynamicProviderOrThrow().providesTickerService();
    }
    @Provides
    final InterstitialTrigger provideInterstitialTrigger() {
        return getDynamicProviderOrThrow().providesInterstitialTrigger();
    }

    @Provides
    final AppRating provideAppRating() {
        return getDynamicProviderOrThrow().providesAppRating();
    }

    @Provides
    final NKPermissionsManager providePermissionsManager() {
        return getDynamicProviderOrThrow().providesPermissionsManager();
    }

    @Provides
    final PushIntentHandler providePushIntentHandler() {
        return getDynamicProviderOrThrow().providesPushIntentHandler();
    }

    @Provides
    final ArticleParser provideArticleParser() {
        return getDynamicProviderOrThrow().providesArticleParser();
    }

    /**
     * provideArticleRepositoryFactory also goes through this method, so both paths hand out
     * whatever the provider returns for articles.
     */
    @Provides
    final ArticleRepository provideArticleRepository() {
        return getDynamicProviderOrThrow().providesArticleRepository();
    }

    @Provides
    final CollectionParser provideCollectionParser() {
        return getDynamicProviderOrThrow().providesCollectionParser();
    }

    @Provides
    final CollectionRepository provideCollectionRepository() {
        return getDynamicProviderOrThrow().providesCollectionRepository();
    }

    @Provides
    final ManifestParser provideManifestParser() {
        return getDynamicProviderOrThrow().providesManifestParser();
    }

    @Provides
    final ManifestRepository provideManifestRepository() {
        return getDynamicProviderOrThrow().providesManifestRepository();
    }

    @Provides
    final EditionParser provideEditionParser() {
        return getDynamicProviderOrThrow().providesEditionParser();
    }

    @Provides
    final EditionRepository provideEditionRepository() {
        return getDynamicProviderOrThrow().providesEditionRepository();
    }

    @Provides
    final FileRepository provideMediaFileRepository() {
        // The provider method called here is provideMediaFileRepository, without the s that the
        // other calls use. It is also the source for provideFileRepositoryFactory.
        return getDynamicProviderOrThrow().provideMediaFileRepository();
    }

    @Provides
    final SavedFileParser provideFileParser() {
        return getDynamicProviderOrThrow().providesFileParser();
    }

    @Provides
    final NKReelLocationManager provideLocationManager() {
        return getDynamicProviderOrThrow().providesLocationManager();
    }

    /**
     * This module method is named providesFileManager, with an s, unlike most bindings here;
     * Dagger binds by return type, so the name does not affect injection.
     */
    @Provides
    final FileManager providesFileManager() {
        return getDynamicProviderOrThrow().providesFileManager();
    }
    @Provides
    final DownloadsHelper providesDownloadsHelper() {
        return getDynamicProviderOrThrow().providesDownloadsHelper();
    }

    @Provides
    final DownloadsScheduler provideDownloadsScheduler() {
        // DownloadsHelper and DownloadsScheduler are separate bindings, each resolved through its
        // own provider call; this module does not tie one to the other.
        return getDynamicProviderOrThrow().providesDownloadsScheduler();
    }

    /*
     * The older repository API: the dynamic provider gives one repository a model, which every
     * domain shares (as the NewsKit component's repository builder hands them out).
     */
    final RepositoryFactory<Article> provideArticleRepositoryFactory() {
        // The repository is fetched once, when this method runs, so getDynamicProviderOrThrow is
        // called here and not on each later request made to the returned factory.
        ArticleRepository repository = provideArticleRepository();
        return domain -> repository;
    }

    final RepositoryFactory<Collection> provideCollectionRepositoryFactory() {
        CollectionRepository repository = provideCollectionRepository();
        return domain -> repository;
    }

    final RepositoryFactory<Edition> provideEditionRepositoryFactory() {
        EditionRepository repository = provideEditionRepository();
        return domain -> repository;
    }

    final RepositoryFactory<SavedFile> provideFileRepositoryFactory() {
        FileRepository repository = provideMediaFileRepository();
        return domain -> repository;
    }

    final RepositoryFactory<Manifest> provideManifestRepositoryFactory() {
        ManifestRepository repository = provideManifestRepository();
        return domain -> repository;
    }

    /**
     * As with the other five, the repository is captured once. A later change inside the dynamic
     * provider is not seen by a factory that has already been built.
     */
    final RepositoryFactory<SearchResult> provideSearchRepositoryFactory() {
        SearchRepository repository = provideSearchRepository();
        return domain -> repository;
    }
}
