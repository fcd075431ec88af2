/*
 * Builds the app's object graph with Dagger. The builder collects the Application, the ScreenKit
 * and NewsKit configs, the frame, theater, addition and action registries and the
 * vendor-extensions class, fills in missing dynamic-provider modules, and passes everything to the
 * constructor. The constructor stores the values that inject methods read directly, then runs
 * initialize and initialize2 to wire the Provider fields in dependency order, memoizing most
 * shared objects with DoubleCheck. The default-implementation providers all feed one memoized
 * NewsKitDynamicProvider. Entry points and inject methods mostly ask the ScreenKit and NewsKit
 * dynamic-provider modules at call time. Inner subcomponents for theater activities, their screens
 * and the audio service reuse the outer fields and providers.
 */
package com.sylavel.newskit.di.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.DataModule_ProvideCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideDefaultClientFactory;
import com.news.screens.di.app.DataModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.DataModule_ProvideFrameClientFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.DataModule_ProvideNetworkFactory;
import com.news.screens.di.app.DataModule_ProvideOfflineCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideRequestBuilderFactory;
import com.news.screens.di.app.DataModule_ProvideStatFsProviderFactory;
import com.news.screens.di.app.DataModule_ProvideStethoInterceptorFactory;
import com.news.screens.di.app.DataModule_ProvidesFileCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideColorStringValidatorFactory;
import com.news.screens.di.app.GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideGsonFactory;
import com.news.screens.di.app.GsonModule_ProvideVendorExtensionsTypeAdapterFactory;
import com.news.screens.di.app.GsonModule_ProvideVerifyTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.news.screens.di.app.PreferenceModule_ProvideSharedPreferencesFactory;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesTimeProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideTextScaleFactory;
import com.news.screens.di.app.ScreenKitModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.Container_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.NKOfflineManager;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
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
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider_Factory;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BannerFrame_MembersInjector;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.BrightcoveFrame_BrightcoveFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FacebookFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.FollowFrame_FollowFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.VelmenixFrame;
import com.sylavel.newskit.frame.VelmenixFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.RadioListFrame_RadioListInjected_MembersInjector;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScreenFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TickerListFrame_MembersInjector;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WeatherFrame_MembersInjector;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.PDFFrame;
import com.sylavel.newskit.frame.PDFFrame_MembersInjector;
import com.sylavel.newskit.frame.PdfBookmarkFrame;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.DeepLinkActivity_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleActivity;
import com.sylavel.newskit.ui.article.ArticleActivity_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleView;
import com.sylavel.newskit.ui.article.ArticleScreenView_MembersInjector;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkCollectionView;
import com.sylavel.newskit.ui.collection.BookmarkCollectionView_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionActivity;
import com.sylavel.newskit.ui.collection.CollectionActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_MembersInjector;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.newskit.ui.rating.AppRating;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProvider;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionCompatFactory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderModule;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderModule_ProvidesMediaSessionCompatFactory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderModule_ProvidesMediaSessionConnectorFactory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProviderModule_ProvidesTrackSelectorFactory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerDynamicProvider_Factory;
import com.sylavel.newskit.di.audioplayer.AudioPlayerSubcomponent;
import com.sylavel.newskit.frame.audio.AudioPlayerService;
import com.sylavel.newskit.frame.audio.AudioPlayerService_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Unchecked warnings are suppressed for the whole class, which covers conversions such as
 * getRepositoryBuilder returning raw Repository values from factories typed
 * RepositoryFactory<Object>.
 */
@SuppressWarnings("unchecked")
public final class DaggerNewsKitComponent extends NewsKitComponent {

  /**
   * Returns a new Builder typed as the component's DefaultBuilder. Each call starts with every
   * input unset, so callers must set all required inputs before building.
   */
  public static DefaultBuilder builder() {
    return new Builder();
  }

  /**
   * Kept after construction because the view model entry helpers call FragmentsModule factories on
   * every fragment injection rather than going through a stored Provider.
   */
  private final FragmentsModule fragmentsModule;

  /**
   * Asked directly by most inject methods and entry points, so a target gets whatever the module
   * returns at that moment, with no DoubleCheck in between. The builder puts a new instance here
   * when none was given.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * Read by the collection, article and NewsKit theater view model entry helpers each time a
   * fragment is injected.
   */
  private final NewsKitFragmentsModule newsKitFragmentsModule;

  /**
   * Asked on each injection for NewsKit objects such as the bookmark manager, recently viewed
   * manager, repositories, media file repository, permissions, location manager, interstitial
   * trigger and app rating.
   */
  private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

  /**
   * Injected as is into DataTransforms. The same registry is also wrapped as frameRegistryProvider
   * for the view holder registry and the frames type adapter factory.
   */
  private final FrameRegistry frameRegistry;

  /**
   * ScreenKit config given to base container views, theater fragments and activities, and frames.
   * getScreensAppConfig also copies its values into the older config.
   */
  private final SKAppConfig appConfig;

  /**
   * NewsKit config for targets that expect NKAppConfig. Collection and bookmark screen views
   * receive both this and appConfig, into different members.
   */
  private final NKAppConfig appConfig2;

  /**
   * After construction, only getNetwork reads this, building a new Network over it on each call.
   */
  private final Application application;

  /**
   * Memoized, so every injected target, the analytics manager default and the bookmark manager
   * default share one EventBus.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  /**
   * Float text-scale preference, built once from the memoized RxSharedPreferences. The text scale
   * cycler and every TextScale made by getTextScale read this same preference.
   */
  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  private Provider<File> provideCacheDirProvider;

  private Provider<Cache> provideHttpCacheProvider;

  /**
   * Set contributed by the Stetho interceptor provider. Both the frame client and the default
   * client receive it.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  private Provider<OkHttpClient> provideFrameClientProvider;

  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  private Provider<SKAppConfig> appConfigProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  private Provider<ColorParser> providesColorParserProvider;

  private Provider<FieldValidator> provideColorStringValidatorProvider;

  /**
   * One-entry map from the ColorString annotation class to its validator, handed to the verify
   * type adapter factory.
   */
  private Provider<Map<Class<?>, FieldValidator>> namedMapOfClassOfAndFieldValidatorProvider;

  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  /**
   * Built once from the GsonBuilder and every type adapter factory wired in initialize. Afterwards
   * it is shared by all default parsers and managers that take Gson, and by the application and
   * article activity injections.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<DataUpdater<TickerInfo>> provideTickerUpdaterProvider;

  private Provider<DataService<TickerInfo>> provideTickerServiceProvider;

  private Provider<DataUpdater<WeatherInfo>> provideWeatherUpdaterProvider;

  private Provider<DataService<WeatherInfo>> provideWeatherServiceProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  /**
   * Memoized default ConfigProvider that only the dynamic provider receives. Repositories and the
   * request params builder default read provideConfigProvider2 instead.
   */
  private Provider<ConfigProvider> provideConfigProvider;

  /**
   * Default app parser on the shared Gson, passed only to the dynamic provider. The default app
   * repository parses with providesAppParserProvider instead.
   */
  private Provider<AppParser> provideAppParserProvider;

  private Provider<Router> providesRouterProvider;

  private Provider<IntentHelper> provideIntentHelperProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  /**
   * Set contributed by the device info interceptor provider. Only the default client uses it; the
   * frame client does not.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider2;

  private Provider<OkHttpClient> provideDefaultClientProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  /**
   * Module-backed app parser, not memoized here. It is the parser the default app repository is
   * built with.
   */
  private Provider<AppParser> providesAppParserProvider;

  private Provider<StorageProvider> providesStorageProvider;

  private Provider<File> providesFileCacheDirProvider;

  private Provider<StatFsProvider> provideStatFsProvider;

  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  private Provider<PersistenceManager> providePersistenceManagerProvider;

  /**
   * Module-backed ConfigProvider. It goes to every default repository (app, theater, article,
   * edition, manifest, collection, search, media file) and to the request params builder default.
   */
  private Provider<ConfigProvider> provideConfigProvider2;

  /**
   * Memoized default app repository that only the dynamic provider receives.
   */
  private Provider<AppRepository> providesAppRepositoryProvider;

  private Provider<TheaterParser> provideTheaterParserProvider;

  /**
   * Module-backed theater parser used by the default theater repository. The memoized default
   * parser above goes only to the dynamic provider.
   */
  private Provider<TheaterParser> providesTheaterParserProvider;

  /**
   * Module-backed follow manager fed into the default theater repository.
   */
  private Provider<FollowManager> provideFollowManagerProvider;

  /**
   * Module-backed app repository. The default theater repository and the NewsKit offline manager
   * read this one, not the memoized default above.
   */
  private Provider<AppRepository> providesAppRepositoryProvider2;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  /**
   * Memoized default theater repository that only the dynamic provider receives.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<FrameInjector> provideFrameInjectorProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PaywallManager> providePaywallManagerProvider;

  private Provider<UserManager> providesUserManagerProvider;

  /**
   * Memoized default follow manager built on Gson, the module's user manager and the ScreenKit
   * config. It is passed to the dynamic provider.
   */
  private Provider<FollowManager> provideFollowManagerProvider2;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<TypefaceCache> provideTypefaceCacheProvider;

  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;

  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;

  private Provider<UiModeHelper> provideUiModeHelperProvider;

  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;

  private Provider<UiModeHelper> providesUiModeHelperProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  private Provider<VersionChecker> providesVersionCheckerProvider;

  private Provider<IntentHelper> providesIntentHelperProvider;

  private Provider<TextStyleHelper> provideTextStyleHelperProvider;

  private Provider<VersionChecker> provideVersionCheckerProvider;

  /**
   * Module-backed disk cache that the default storage provider reads.
   */
  private Provider<DiskCache> providesDiskCacheProvider;

  private Provider<File> provideOfflineCacheDirProvider;

  /**
   * Memoized default disk cache on the offline cache directory and the ScreenKit config. It goes
   * only to the dynamic provider.
   */
  private Provider<DiskCache> provideDiskCacheProvider;

  private Provider<DomainKeyProvider> provideDomainKeyProvider;

  private Provider<StorageProvider> provideStorageProvider;

  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;

  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;

  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  private Provider<BitmapSaver> provideBitmapSaverProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<BarStyleApplier> provideBarStyleApplierProvider;

  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;

  private Provider<RuntimeTypeAdapterFactory<AdUnit>> provideAdRuntimeTypeAdapterFactoryProvider;

  /**
   * Wraps appConfig2. It is assigned inside the ad type adapter line at the end of initialize and
   * read throughout initialize2, so that line must run before initialize2.
   */
  private Provider<NKAppConfig> appConfigProvider2;

  private Provider<GsonBuilder> provideGsonBuilderProvider2;

  private Provider<AppParser> provideAppParserProvider2;

  private Provider<Router> providesRouterProvider2;

  private Provider<VideoUriTransformer> provideVideoUriTransformerProvider;

  private Provider<IntentHelper> provideIntentHelperProvider2;

  /**
   * Module-backed theater repository that the NewsKit offline manager reads.
   */
  private Provider<TheaterRepository> providesTheaterRepositoryProvider2;

  private Provider<TimeProvider> providesTimeProvider;

  private Provider<InterstitialTrigger> provideInterstitialTriggerProvider;

  private Provider<NKOfflineManager> provideNkOfflineManagerProvider;

  /**
   * For article, edition, manifest and collection, the unsuffixed parser is the memoized Gson
   * default for the dynamic provider, and the suffixed parser is module-backed. Repositories go
   * the other way: the unsuffixed one is module-backed and read by the offline manager, while the
   * suffixed one is the memoized default built on the module-backed parser.
   */
  private Provider<ArticleParser> provideArticleParserProvider;

  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  private Provider<ArticleParser> provideArticleParserProvider2;

  private Provider<ArticleRepository> provideArticleRepositoryProvider2;

  private Provider<EditionParser> provideEditionParserProvider;

  private Provider<EditionRepository> provideEditionRepositoryProvider;

  private Provider<EditionParser> provideEditionParserProvider2;

  private Provider<EditionRepository> provideEditionRepositoryProvider2;

  private Provider<ManifestParser> provideManifestParserProvider;

  private Provider<ManifestRepository> provideManifestRepositoryProvider;

  private Provider<ManifestParser> provideManifestParserProvider2;

  private Provider<ManifestRepository> provideManifestRepositoryProvider2;

  private Provider<CollectionParser> provideCollectionParserProvider;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider;

  private Provider<CollectionParser> provideCollectionParserProvider2;

  private Provider<CollectionRepository> provideCollectionRepositoryProvider2;

  /**
   * Search uses different names. provideSearchParserProvider is the Gson default, and
   * provideSearchResultParserProvider is the module-backed parser inside the default search
   * repository.
   */
  private Provider<SearchParser> provideSearchParserProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SearchParser> provideSearchResultParserProvider;

  /**
   * The Gson default file parser for the dynamic provider. provideFileParserProvider2 is the
   * module-backed parser that the media file repository uses.
   */
  private Provider<SavedFileParser> provideFileParserProvider;

  private Provider<BookmarkManager> provideBookmarkManagerProvider;

  private Provider<RecentlyViewedManager> provideRecentlyViewedManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AppRating> provideAppRatingProvider;

  private Provider<Application> applicationProvider;

  private Provider<NKReelLocationManager> provideLocationManagerProvider;

  private Provider<NKPermissionsManager> providePermissionsManagerProvider;

  private Provider<OfflineManager> providesOfflineManagerProvider;

  private Provider<PushIntentHandler> providePushIntentHandlerProvider;

  private Provider<SavedFileParser> provideFileParserProvider2;

  private Provider<StorageProvider> provideMediaStorageProvider;

  private Provider<File> provideMediaDirProvider;

  private Provider<PersistenceManager> provideMediaPersistenceManagerProvider;

  /**
   * Media file repository on the media persistence manager. It is not memoized, so each get builds
   * a new one, and it is passed to the dynamic provider.
   */
  private Provider<FileRepository> provideMediaFileRepositoryProvider;

  /**
   * Module-backed media file repository that the media file manager default reads.
   */
  private Provider<FileRepository> provideMediaFileRepositoryProvider2;

  /**
   * Module-backed scheduler handed to the media file manager default.
   */
  private Provider<DownloadsScheduler> provideDownloadsSchedulerProvider;

  /**
   * Module-backed downloads helper handed to the media file manager default.
   */
  private Provider<DownloadsHelper> providesDownloadsHelperProvider;

  private Provider<FileManager> providesMediaFileManagerProvider;

  private Provider<WorkManager> providesWorkManagerProvider;

  private Provider<WorkConstraintsProvider> provideWorkConstraintsProviderFactoryProvider;

  private Provider<WorkBackOffProvider> provideWorkBackOffProviderFactoryProvider;

  /**
   * Default scheduler over the memoized WorkManager and the module-backed constraints and back-off
   * factories. It is passed to the dynamic provider.
   */
  private Provider<DownloadsScheduler> providesDownloadsSchedulerProvider;

  private Provider<IdentifierProvider> providesIdentifierProvider;

  /**
   * Default downloads helper on RxSharedPreferences and the identifier provider. It is passed to
   * the dynamic provider.
   */
  private Provider<DownloadsHelper> providesDownloadsHelperProvider2;

  /**
   * Memoized NewsKitDynamicProvider built from the default-implementation providers.
   * dynamicProvider() returns it.
   */
  private Provider<NewsKitDynamicProvider> newsKitDynamicProvider;

  /**
   * Runtime type adapter factory providers that feed the Gson provider. They are not memoized
   * here, but Gson is, so they matter only for the Gson build.
   */
  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  /**
   * Stores what the inject and entry methods read directly, then wires the providers. initialize
   * must run before initialize2 because the second reads fields the first assigns, such as
   * applicationProvider, appConfigProvider2, provideGsonProvider and
   * providePersistenceManagerProvider. A Provider field passed to create before it is assigned
   * would be captured as null.
   */
  private DaggerNewsKitComponent(FragmentsModule fragmentsModuleParam,
      GsonModule gsonModuleParam, SKUtilsModule sKUtilsModuleParam,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      NKGsonModule nKGsonModuleParam, UtilsModule utilsModuleParam,
      NewsKitFragmentsModule newsKitFragmentsModuleParam,
      NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, Application applicationParam,
      SKAppConfig appConfigParam, FrameRegistry frameRegistryParam,
      TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      TypeRegistry<Addition> additionsRegistryParam, TypeRegistry<Action> actionsRegistryParam,
      Class<? extends VendorExtensions> vendorExtensionsTypeParam, NKAppConfig appConfigParam2) {
    this.fragmentsModule = fragmentsModuleParam;
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModuleParam;
    this.newsKitFragmentsModule = newsKitFragmentsModuleParam;
    this.newsKitDynamicProviderModule = newsKitDynamicProviderModuleParam;
    this.frameRegistry = frameRegistryParam;
    this.appConfig = appConfigParam;
    this.appConfig2 = appConfigParam2;
    this.application = applicationParam;
    initialize(fragmentsModuleParam, gsonModuleParam, sKUtilsModuleParam,
        screenKitDynamicProviderModuleParam, nKGsonModuleParam, utilsModuleParam,
        newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, applicationParam,
        appConfigParam, frameRegistryParam, theaterRegistryParam, additionsRegistryParam,
        actionsRegistryParam, vendorExtensionsTypeParam, appConfigParam2);
    initialize2(fragmentsModuleParam, gsonModuleParam, sKUtilsModuleParam,
        screenKitDynamicProviderModuleParam, nKGsonModuleParam, utilsModuleParam,
        newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, applicationParam,
        appConfigParam, frameRegistryParam, theaterRegistryParam, additionsRegistryParam,
        actionsRegistryParam, vendorExtensionsTypeParam, appConfigParam2);
  }

  /**
   * Makes a new NewsKit Network over the Application on every call, so each Brightcove, ticker and
   * weather injection gets its own. The full package name keeps it apart from the ScreenKit
   * Network type imported at the top.
   */
  private com.sylavel.newskit.util.Network getNetwork() {
    return new com.sylavel.newskit.util.Network(application);
  }

  /**
   * Builds the download worker provider over whatever media file repository the NewsKit module
   * returns right now. A new one is made on each call.
   */
  private WorkerProvider getProvideDownloadWorkerProvider() {
    return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
  }

  /**
   * Wraps the single download worker provider in an immutable one-element set, so
   * WorkerFactoryImpl receives exactly one worker provider.
   */
  private Set<WorkerProvider> getSetOfWorkerProvider() {
    return Collections.<WorkerProvider>singleton(getProvideDownloadWorkerProvider());
  }

  /**
   * Simple screen entry on the module's bar style applier. The empty, collection and article
   * entries each ask the module for the applier again.
   */
  private ScreenViewModelEntry getProvidesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * ScreenKit theater entry built through FragmentsModule with the SKAppConfig and the module's
   * app repository, theater repository and request params builder, as returned at this call.
   */
  private TheaterViewModelEntry getProvidesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Empty-screen entry, built like the simple entry but through the empty-entry factory.
   */
  private ScreenViewModelEntry getProvidesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Collection entry on the memoized text scale cycler, so collection entries share one cycler.
   */
  private ScreenViewModelEntry getProvidesCollectionScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Article entry with the shared cycler and EventBus, plus the bookmark manager, recently viewed
   * manager and bar style applier as the modules return them at this call.
   */
  private ScreenViewModelEntry getProvidesArticleScreenViewModelEntry() {
    return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(newsKitFragmentsModule, provideTextScaleCyclerProvider.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule), eventBusProvider.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Collects the four screen entries; the estimated size of 4 matches the four adds. The result is
   * a Set, so entries equal under equals collapse, and the add order does not promise an iteration
   * order. The set is rebuilt on every container screen fragment injection.
   */
  private Set<ScreenViewModelEntry> getSetOfScreenViewModelEntry() {
    SetBuilder<ScreenViewModelEntry> builder = SetBuilder.newSetBuilder(4);
    builder.add(getProvidesSimpleScreenViewModelEntry());
    builder.add(getProvidesEmptyScreenViewModelEntry());
    builder.add(getProvidesCollectionScreenViewModelEntry());
    builder.add(getProvidesArticleScreenViewModelEntry());
    return builder.build();
  }

  /**
   * Builds a new ScreenViewModelFactoryProvider over a freshly built entry set on each call.
   * Nothing along this path is memoized.
   */
  private ScreenViewModelFactoryProvider getScreenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, getSetOfScreenViewModelEntry());
  }

  /**
   * NewsKit theater entry with the same repositories and request params builder as the ScreenKit
   * entry, but built through NewsKitFragmentsModule with the NKAppConfig.
   */
  private TheaterViewModelEntry getProvidesSimpleTheaterViewModelEntry2() {
    return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(newsKitFragmentsModule, appConfig2, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Two theater entries, ScreenKit's then NewsKit's. As with the screen set, the add order does
   * not fix the iteration order.
   */
  private Set<TheaterViewModelEntry> getSetOfTheaterViewModelEntry() {
    SetBuilder<TheaterViewModelEntry> builder = SetBuilder.newSetBuilder(2);
    builder.add(getProvidesSimpleTheaterViewModelEntry());
    builder.add(getProvidesSimpleTheaterViewModelEntry2());
    return builder.build();
  }

  /**
   * Builds a new theater view model factory provider over both entries for each theater fragment
   * injection.
   */
  private TheaterViewModelFactoryProvider getTheaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, getSetOfTheaterViewModelEntry());
  }

  /**
   * Creates a new TextScale on each call and fills it through injectTextScale. Each FrameAdapter
   * and gallery therefore holds its own TextScale around the one shared Float preference.
   */
  private TextScale getTextScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }

  /**
   * Wires the first half of the graph. Each Provider must be assigned before a later create call
   * receives it, which is why some fields are assigned inside argument lists: the dependency's
   * field gets its value in the same expression that first uses it.
   */
  private void initialize(final FragmentsModule fragmentsModuleParam,
      final GsonModule gsonModuleParam, final SKUtilsModule sKUtilsModuleParam,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      final NKGsonModule nKGsonModuleParam, final UtilsModule utilsModuleParam,
      final NewsKitFragmentsModule newsKitFragmentsModuleParam,
      final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
      final Application applicationParam, final SKAppConfig appConfigParam,
      final FrameRegistry frameRegistryParam, final TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      final TypeRegistry<Addition> additionsRegistryParam,
      final TypeRegistry<Action> actionsRegistryParam,
      final Class<? extends VendorExtensions> vendorExtensionsTypeParam,
      final NKAppConfig appConfigParam2) {

    // DoubleCheck.provider caches the first value, using double-checked locking, and returns it on
    // every later get. Here it makes the EventBus and the schedulers provider single shared
    // instances.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideSchedulersProvider = DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    // Assigns three fields inside the arguments, innermost first. applicationProvider wraps the
    // Application, provideSharedPreferencesProvider builds SharedPreferences from it,
    // provideRxSharedPreferencesProvider wraps those, and the text scale preference reads from
    // that. Later lines reuse all three, so this line must stay ahead of them.
    this.provideTextScaleProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleFactory.create(this.provideRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(this.applicationProvider = InstanceFactory.create(applicationParam)))))));
    // Also assigns frameRegistryProvider, which the frames type adapter factory needs further
    // down.
    this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam)));
    // Also assigns provideCacheDirProvider. The HTTP cache, the file cache directory and Vimeo
    // view holders all read this one memoized directory.
    this.provideHttpCacheProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(this.provideCacheDirProvider = DoubleCheck.provider(DataModule_ProvideCacheDirFactory.create(this.applicationProvider))));
    // Dagger set builder sized for one individual provider and zero collection providers, matching
    // the single Stetho contribution.
    SetFactory.Builder<Interceptor> builder = SetFactory.builder(1, 0);
    builder.addProvider(DataModule_ProvideStethoInterceptorFactory.create());
    // The set factory is not memoized here, so every consumer asks it for the set directly.
    this.namedSetOfInterceptorProvider = builder.build();
    // Frame client built once on the shared HTTP cache and the Stetho set only. Frames receive it
    // as their HTTP client.
    this.provideFrameClientProvider = DoubleCheck.provider(DataModule_ProvideFrameClientFactory.create(provideHttpCacheProvider, namedSetOfInterceptorProvider));
    this.provideImageUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    // InstanceFactory returns the given ScreenKit config as is on every get.
    this.appConfigProvider = InstanceFactory.create(appConfigParam);
    // Module-backed GsonBuilder that the shared Gson starts from.
    this.providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
    // The frames type adapter reads the frame registry. The theater, additions and actions
    // adapters read the registries given to the builder, and the vendor-extensions adapter reads
    // the chosen class.
    this.provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam);
    this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsTypeParam);
    this.provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, vendorExtensionsTypeProvider);
    this.theaterRegistryProvider = InstanceFactory.create(theaterRegistryParam);
    this.providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, theaterRegistryProvider);
    this.additionsRegistryProvider = InstanceFactory.create(additionsRegistryParam);
    this.provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, additionsRegistryProvider);
    this.actionsRegistryProvider = InstanceFactory.create(actionsRegistryParam);
    this.provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, actionsRegistryProvider);
    // Color parser from SKUtilsModule, read by the color string validator and later by the color
    // style helper default.
    this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModuleParam);
    this.provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, providesColorParserProvider);
    // Map builder sized for the single validator entry.
    MapFactory.Builder<Class<?>, FieldValidator> builder2 = MapFactory.builder(1);
    builder2.put(ColorString.class, provideColorStringValidatorProvider);
    this.namedMapOfClassOfAndFieldValidatorProvider = builder2.build();
    // Verify type adapter factory over the annotation-to-validator map.
    this.provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, namedMapOfClassOfAndFieldValidatorProvider);
    // Gson receives the ScreenKit config, the module's GsonBuilder, every runtime type adapter
    // factory and the verify factory. It is memoized, so one Gson serves the whole graph after
    // first use.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, appConfigProvider, providesGsonBuilderProvider, provideFramesRuntimeTypeAdapterFactoryProvider, provideContentEntryRuntimeTypeAdapterFactoryProvider, provideVendorExtensionsTypeAdapterProvider, providesTheaterRuntimeTypeAdapterFactoryProvider, provideAdditionsRuntimeTypeAdapterFactoryProvider, provideActionsRuntimeTypeAdapterFactoryProvider, provideVerifyTypeAdapterFactoryProvider));
    // Network receiver built once on the Application. It is shared by base views, the application
    // and the NewsKit offline manager.
    this.provideNetworkReceiverProvider = DoubleCheck.provider(ScreenKitModule_ProvideNetworkReceiverFactory.create(applicationProvider));
    // The ticker service comes from the NewsKit module on each get, but the updater wrapping it is
    // memoized with the shared schedulers, so the updater keeps whichever service it received
    // first.
    this.provideTickerServiceProvider = NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderModuleParam);
    this.provideTickerUpdaterProvider = DoubleCheck.provider(NewsKitModule_ProvideTickerUpdaterFactory.create(provideTickerServiceProvider, provideSchedulersProvider));
    // The weather service and updater follow the same pattern as the ticker.
    this.provideWeatherServiceProvider = NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderModuleParam);
    this.provideWeatherUpdaterProvider = DoubleCheck.provider(NewsKitModule_ProvideWeatherUpdaterFactory.create(provideWeatherServiceProvider, provideSchedulersProvider));
    // Text scale cycler built once over the shared Float preference.
    this.provideTextScaleCyclerProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleCyclerFactory.create(provideTextScaleProvider));
    // Config provider, app parser, router and intent helper defaults. Each is built once and
    // passed only to the dynamic provider.
    this.provideConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    this.provideAppParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(provideGsonProvider));
    this.providesRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.provideIntentHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    // Time provider from SKUtilsModule, not memoized here. The memory cache and every default
    // repository read it.
    this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModuleParam);
    // Memory cache built once on the ScreenKit config and the time provider. Every default
    // repository shares it.
    this.provideMemoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(appConfigProvider, providesTimeProvider));
    // Device info interceptor built on the Application each time the set asks for it.
    this.provideDeviceInfoInterceptorProvider = DataModule_ProvideDeviceInfoInterceptorFactory.create(applicationProvider);
    SetFactory.Builder<Interceptor> builder3 = SetFactory.builder(1, 0);
    builder3.addProvider(provideDeviceInfoInterceptorProvider);
    this.namedSetOfInterceptorProvider2 = builder3.build();
    // Default client on the shared HTTP cache, the device-info set, the Stetho set and the
    // ScreenKit config. The network below runs on this client, not on the frame client.
    this.provideDefaultClientProvider = DoubleCheck.provider(DataModule_ProvideDefaultClientFactory.create(provideHttpCacheProvider, namedSetOfInterceptorProvider2, namedSetOfInterceptorProvider, appConfigProvider));
    this.provideRequestBuilderProvider = DoubleCheck.provider(DataModule_ProvideRequestBuilderFactory.create());
    // Network built once on the default client and the request builder. Every default repository
    // and the media file repository fetch through it.
    this.provideNetworkProvider = DoubleCheck.provider(DataModule_ProvideNetworkFactory.create(provideDefaultClientProvider, provideRequestBuilderProvider));
    // Module-backed app parser and storage provider. The file cache directory lives under the
    // shared cache directory.
    this.providesAppParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
    this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(provideCacheDirProvider));
    this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create());
    // Module-backed domain key provider, which the persistence manager and the media storage and
    // persistence managers also read.
    this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Persistence manager built once on the module's storage provider, the file cache directory,
    // StatFs and the module's domain key provider.
    this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(providesStorageProvider, providesFileCacheDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    this.provideConfigProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam);
    // Default app repository built once on the ScreenKit config, memory cache, network, module
    // parser, persistence manager, time provider and module config.
    this.providesAppRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesAppParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    // Default theater parser on the shared Gson, for the dynamic provider.
    this.provideTheaterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(provideGsonProvider));
    this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.providesAppRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
    // Default theater repository built once on the module-backed theater parser, follow manager,
    // app repository and request params builder, plus the shared cache, network, persistence and
    // time.
    this.providesTheaterRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2, provideFollowManagerProvider, providesAppRepositoryProvider2, providesRequestParamsBuilderProvider));
    // Offline manager, image loader and frame injector defaults, each memoized. The image loader
    // default uses the shared image URI transformer.
    this.provideOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    this.provideImageLoaderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(provideImageUriTransformerProvider));
    this.provideFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    // Analytics manager default built on the shared EventBus.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBusProvider));
    this.providePaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam);
    // Follow manager default on Gson, the module-backed user manager and the ScreenKit config.
    this.provideFollowManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider));
    this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
    // User manager default on the Application and the module-backed paywall manager.
    this.provideUserManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
    // Typeface cache, screens load config and runtime frame state manager defaults, each built
    // once.
    this.provideTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.provideTheaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.provideRuntimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    // UI mode helper default on the Application. The color style helper default instead reads the
    // module-backed UI mode helper and the color parser.
    this.provideUiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    this.providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(providesUiModeHelperProvider, providesColorParserProvider));
    this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.providesVersionCheckerProvider = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam);
    this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
    // Text style helper default on the module-backed color style helper, typeface cache, version
    // checker and intent helper.
    this.provideTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesVersionCheckerProvider, providesIntentHelperProvider));
    this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    // The offline cache directory is resolved again on each get. The disk cache default reading it
    // is memoized, so it asks only on its first build.
    this.provideOfflineCacheDirProvider = DataModule_ProvideOfflineCacheDirFactory.create(applicationProvider);
    this.provideDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(provideOfflineCacheDirProvider, appConfigProvider));
    this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
    // Storage provider default on the module's disk cache, the time provider and the module's
    // domain key provider.
    this.provideStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
    // Request params builder default on the ScreenKit config and the module config.
    this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(appConfigProvider, provideConfigProvider2));
    this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    // Bitmap saver default, not memoized, built on the module-backed bitmap file manager.
    this.provideBitmapFileManagerProvider = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    // Memoized GsonBuilder default for the dynamic provider. It is separate from the module
    // builder that the shared Gson starts from.
    this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.providesImageLoaderProvider = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModuleParam);
    // Bar style applier default, not memoized, on the module-backed image loader, version checker
    // and color style helper.
    this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(providesImageLoaderProvider, providesVersionCheckerProvider, providesColorStyleHelperProvider);
    this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    // Also assigns appConfigProvider2 inside the call. The ad type adapter factory reads the
    // NKAppConfig, and initialize2 reads the same field.
    this.provideAdRuntimeTypeAdapterFactoryProvider = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModuleParam, appConfigProvider2 = InstanceFactory.create(appConfigParam2));
    // NewsKit GsonBuilder default carrying the ad type adapter factory, built once and handed to
    // the dynamic provider.
    this.provideGsonBuilderProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(provideAdRuntimeTypeAdapterFactoryProvider));
    // NewsKit app parser on the shared Gson and NewsKit router on the module's intent helper.
    // Neither is memoized here.
    this.provideAppParserProvider2 = NewsKitModule_ProvideAppParserFactory.create(provideGsonProvider);
    this.providesRouterProvider2 = NewsKitModule_ProvidesRouterFactory.create(providesIntentHelperProvider);
  }

  /**
   * Wires the second half of the graph: video transformer, NewsKit repositories and parsers,
   * managers, media files and downloads. The dynamic provider comes last because it needs fields
   * from both halves.
   */
  private void initialize2(final FragmentsModule fragmentsModuleParam,
      final GsonModule gsonModuleParam, final SKUtilsModule sKUtilsModuleParam,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      final NKGsonModule nKGsonModuleParam, final UtilsModule utilsModuleParam,
      final NewsKitFragmentsModule newsKitFragmentsModuleParam,
      final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
      final Application applicationParam, final SKAppConfig appConfigParam,
      final FrameRegistry frameRegistryParam, final TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      final TypeRegistry<Addition> additionsRegistryParam,
      final TypeRegistry<Action> actionsRegistryParam,
      final Class<? extends VendorExtensions> vendorExtensionsTypeParam,
      final NKAppConfig appConfigParam2) {

    // Video URI transformer built once. The NewsKit intent helper reads it together with the
    // Application on each get.
    this.provideVideoUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideVideoUriTransformerFactory.create());
    this.provideIntentHelperProvider2 = NewsKitModule_ProvideIntentHelperFactory.create(applicationProvider, provideVideoUriTransformerProvider);
    // Module-backed theater, article, edition, manifest and collection repositories, which the
    // offline manager needs.
    this.providesTheaterRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.provideArticleRepositoryProvider = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideEditionRepositoryProvider = NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideManifestRepositoryProvider = NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideCollectionRepositoryProvider = NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    // NewsKit offline manager built once on the Application, NewsKit config, network receiver,
    // schedulers, persistence manager, SharedPreferences, module-backed repositories and request
    // params builder, module image loader and shared HTTP cache.
    this.provideNkOfflineManagerProvider = DoubleCheck.provider(NewsKitModule_ProvideNkOfflineManagerFactory.create(applicationProvider, appConfigProvider2, provideNetworkReceiverProvider, provideSchedulersProvider, providePersistenceManagerProvider, provideSharedPreferencesProvider, providesAppRepositoryProvider2, providesTheaterRepositoryProvider2, provideArticleRepositoryProvider, provideEditionRepositoryProvider, provideManifestRepositoryProvider, provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider, providesImageLoaderProvider, provideHttpCacheProvider));
    // Article parser and repository pair. The default repository is built once on the module
    // parser with the NewsKit config, memory cache, network, persistence manager, time provider
    // and module config. Edition, manifest and collection repeat the same three steps.
    this.provideArticleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(provideGsonProvider));
    this.provideArticleParserProvider2 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideArticleRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideArticleParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideEditionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(provideGsonProvider));
    this.provideEditionParserProvider2 = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideEditionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideEditionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideManifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(provideGsonProvider));
    this.provideManifestParserProvider2 = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideManifestRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideManifestParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideCollectionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(provideGsonProvider));
    this.provideCollectionParserProvider2 = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideCollectionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideCollectionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    // Search default repository built on the module's search result parser with the same shared
    // dependencies as the other NewsKit repositories.
    this.provideSearchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(provideGsonProvider));
    this.provideSearchResultParserProvider = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModuleParam);
    this.provideSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideSearchResultParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    // Default file parser on Gson, for the dynamic provider only.
    this.provideFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(provideGsonProvider));
    // Bookmark manager default on Gson, the module-backed user manager, the NewsKit config and the
    // shared EventBus.
    this.provideBookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider));
    // Recently viewed manager default with the same inputs as the bookmark manager except the
    // EventBus.
    this.provideRecentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2));
    // App rating default on the Application, the NewsKit config and the shared SharedPreferences.
    this.provideAppRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(applicationProvider, appConfigProvider2, provideSharedPreferencesProvider));
    // Interstitial trigger, location manager and permissions manager defaults, each memoized.
    this.provideInterstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(applicationProvider, appConfigProvider2));
    this.provideLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(applicationProvider));
    this.providePermissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create());
    this.providesOfflineManagerProvider = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam);
    // Push intent handler default on the module-backed offline manager.
    this.providePushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(providesOfflineManagerProvider));
    this.provideFileParserProvider2 = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModuleParam);
    // Also assigns provideMediaDirProvider, a memoized directory derived from the Application. The
    // media storage provider and media persistence manager both read this same directory, along
    // with the module's domain key provider.
    this.provideMediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(provideMediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(applicationProvider)), providesDomainKeyProvider));
    // Media persistence manager built once on the media storage provider, the media directory,
    // StatFs and the module's domain key provider.
    this.provideMediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(provideMediaStorageProvider, provideMediaDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    // Not memoized: each get builds a new media file repository over the one memoized media
    // persistence manager.
    this.provideMediaFileRepositoryProvider = FileModule_ProvideMediaFileRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideFileParserProvider2, provideMediaPersistenceManagerProvider, providesTimeProvider, provideConfigProvider2);
    this.provideMediaFileRepositoryProvider2 = NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideDownloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModuleParam);
    this.providesDownloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModuleParam);
    // Media file manager default on the module-backed media file repository, downloads scheduler
    // and downloads helper.
    this.providesMediaFileManagerProvider = FileModule_ProvidesMediaFileManagerFactory.create(provideMediaFileRepositoryProvider2, provideDownloadsSchedulerProvider, providesDownloadsHelperProvider);
    // WorkManager obtained once for the Application and reused by the downloads scheduler default.
    this.providesWorkManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(applicationProvider));
    this.provideWorkConstraintsProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    this.provideWorkBackOffProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
    // Downloads scheduler default on the shared WorkManager and the module's constraints and
    // back-off factories.
    this.providesDownloadsSchedulerProvider = FileModule_ProvidesDownloadsSchedulerFactory.create(providesWorkManagerProvider, provideWorkConstraintsProviderFactoryProvider, provideWorkBackOffProviderFactoryProvider);
    this.providesIdentifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModuleParam);
    // Downloads helper default on RxSharedPreferences and the UtilsModule identifier provider.
    this.providesDownloadsHelperProvider2 = FileModule_ProvidesDownloadsHelperFactory.create(provideRxSharedPreferencesProvider, providesIdentifierProvider);
    // Memoized NewsKitDynamicProvider receiving every default-implementation provider in the order
    // its factory's create expects. The recycler view strategy, recycled view pool, web view and
    // chrome clients, bitmap file manager, persisted screen positioner, ticker and weather
    // services, and work constraints and back-off providers are created inline and kept in no
    // field.
    this.newsKitDynamicProvider = DoubleCheck.provider(NewsKitDynamicProvider_Factory.create(provideConfigProvider, provideAppParserProvider, providesRouterProvider, provideIntentHelperProvider, providesAppRepositoryProvider, provideTheaterParserProvider, providesTheaterRepositoryProvider, provideOfflineManagerProvider, provideImageLoaderProvider, provideFrameInjectorProvider, provideAnalyticsManagerProvider, providePaywallManagerProvider, provideFollowManagerProvider2, ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(), ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory.create(), provideUserManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(), ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(), provideTypefaceCacheProvider, provideTheaterScreensLoadConfigProvider, provideRuntimeFrameStateManagerProvider, provideUiModeHelperProvider, provideColorStyleHelperProvider, provideTextStyleHelperProvider, provideVersionCheckerProvider, provideDiskCacheProvider, provideDomainKeyProvider, provideStorageProvider, provideRequestParamsBuilderProvider, provideTheaterErrorHandlerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create(), provideBitmapSaverProvider, provideGsonBuilderProvider, provideBarStyleApplierProvider, providePersistedScreenManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(), provideGsonBuilderProvider2, provideAppParserProvider2, providesRouterProvider2, provideIntentHelperProvider2, provideNkOfflineManagerProvider, provideArticleParserProvider, provideArticleRepositoryProvider2, provideEditionParserProvider, provideEditionRepositoryProvider2, provideManifestParserProvider, provideManifestRepositoryProvider2, provideCollectionParserProvider, provideCollectionRepositoryProvider2, provideSearchParserProvider, provideSearchRepositoryProvider, provideFileParserProvider, provideBookmarkManagerProvider, provideRecentlyViewedManagerProvider, provideAppRatingProvider, provideInterstitialTriggerProvider, provideLocationManagerProvider, providePermissionsManagerProvider, providePushIntentHandlerProvider, NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create(), NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create(), provideMediaFileRepositoryProvider, providesMediaFileManagerProvider, FileModule_ProvideWorkConstraintsProviderFactory.create(), FileModule_ProvideWorkBackOffProviderFactory.create(), providesDownloadsSchedulerProvider, providesDownloadsHelperProvider2));
  }

  /**
   * Returns the shared EventBus, the same instance on every call.
   */
  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  /**
   * Asks the ScreenKit module for its follow manager on each call. This is not the memoized
   * default held for the dynamic provider.
   */
  @Override
  public FollowManager followManager() {
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
  }

  /**
   * Returns the shared Gson built in initialize.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Asks the ScreenKit module for the typeface cache on each call.
   */
  @Override
  public TypefaceCache typefaceCache() {
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  /**
   * Sets only the frame registry, using the instance given to the builder.
   */
  private DataTransforms injectDataTransforms(DataTransforms dataTransforms) {
    DataTransforms_MembersInjector.injectFrameRegistry(dataTransforms, frameRegistry);
    return dataTransforms;
  }

  @Override
  public void inject(DataTransforms target) {
    injectDataTransforms(target);
  }

  /**
   * Sets the ScreenKit config, a newly built theater view model factory provider with both theater
   * entries, and the module's error handler and persisted screen manager.
   */
  private BaseTheaterFragment.Injected injectBaseTheaterFragmentInjected(
      BaseTheaterFragment.Injected instance) {
    BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, getTheaterViewModelFactoryProvider());
    BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
    BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance, ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(BaseTheaterFragment.Injected target) {
    injectBaseTheaterFragmentInjected(target);
  }

  /**
   * Sets a newly built screen view model factory provider over the four screen entries.
   */
  private BaseContainerScreenFragment.Injected injectBaseContainerScreenFragmentInjected(
      BaseContainerScreenFragment.Injected instance) {
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, getScreenViewModelFactoryProvider());
    return instance;
  }

  @Override
  public void inject(BaseContainerScreenFragment.Injected target) {
    injectBaseContainerScreenFragmentInjected(target);
  }

  /**
   * Container gets the module's recycler view strategy and color style helper, plus the shared
   * EventBus and schedulers.
   */
  private Container injectContainer(Container container) {
    Container_MembersInjector.injectRecyclerViewStrategy(container, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
    Container_MembersInjector.injectEventBus(container, eventBusProvider.get());
    Container_MembersInjector.injectSchedulersProvider(container, provideSchedulersProvider.get());
    Container_MembersInjector.injectColorStyleHelper(container, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return container;
  }

  @Override
  public void inject(Container container) {
    injectContainer(container);
  }

  /**
   * Each adapter gets its own TextScale, the shared view holder registry and the module's color
   * style helper.
   */
  private FrameAdapter injectFrameAdapter(FrameAdapter frameAdapter) {
    FrameAdapter_MembersInjector.injectTextScale(frameAdapter, getTextScale());
    FrameAdapter_MembersInjector.injectViewHolderFactory(frameAdapter, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_MembersInjector.injectColorStyleHelper(frameAdapter, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return frameAdapter;
  }

  @Override
  public void inject(FrameAdapter frameAdapter) {
    injectFrameAdapter(frameAdapter);
  }

  /**
   * Frames get the ScreenKit config; the module's router, intent helper, image loader, app
   * repository and state manager; and the shared frame client, EventBus, image URI transformer and
   * schedulers.
   */
  private FrameInjected injectFrameInjected(FrameInjected instance) {
    FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectHttpClient(instance, provideFrameClientProvider.get());
    FrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    FrameInjected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(FrameInjected target) {
    injectFrameInjected(target);
  }

  /**
   * View holders get the module's text style helper, version checker and color style helper at
   * injection time.
   */
  private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
    FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(FrameViewHolderInjected target) {
    injectFrameViewHolderInjected(target);
  }

  /**
   * Web view activity gets the module's web view and chrome clients, version checker and UI mode
   * helper, plus the shared EventBus.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSKWebViewClient(instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectSkWebChromeClient(instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WebViewActivity_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(WebViewActivity target) {
    injectWebViewActivity(target);
  }

  /**
   * The application receives the NewsKit config rather than the ScreenKit one, the shared network
   * receiver, Gson and schedulers, and the module's analytics and offline managers.
   */
  private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
    NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
    NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    NewsKitApplication_MembersInjector.injectGson(instance, provideGsonProvider.get());
    NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
    NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(NewsKitApplication target) {
    injectNewsKitApplication(target);
  }

  /**
   * Both gallery activities get their own TextScale plus the module image loader and the shared
   * transformer; only this Injected variant also gets the EventBus.
   */
  private FullscreenImageGalleryActivity.Injected injectFullscreenImageGalleryActivityInjected(
      FullscreenImageGalleryActivity.Injected instance) {
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(instance, getTextScale());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  @Override
  public void inject(FullscreenImageGalleryActivity.Injected target) {
    injectFullscreenImageGalleryActivityInjected(target);
  }

  private FullscreenGalleryActivity injectFullscreenGalleryActivity(FullscreenGalleryActivity instance) {
    FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, getTextScale());
    FullscreenGalleryActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    return instance;
  }

  @Override
  public void inject(FullscreenGalleryActivity target) {
    injectFullscreenGalleryActivity(target);
  }

  /**
   * Sets only the module's image loader.
   */
  private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
      TabImageBackgroundAnimator instance) {
    TabImageBackgroundAnimator_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(TabImageBackgroundAnimator target) {
    injectTabImageBackgroundAnimator(target);
  }

  /**
   * Fills a TextScale from getTextScale with the shared Float preference and the module's text
   * style helper. No public inject method reaches it; getTextScale is its only caller.
   */
  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Returns the memoized NewsKitDynamicProvider, the same one on every call.
   */
  @Override
  protected NewsKitDynamicProvider dynamicProvider() {
    return newsKitDynamicProvider.get();
  }

  /**
   * Returns a new builder per call. As an inner class, the subcomponent it builds reads this
   * component's fields and providers.
   */
  @Override
  public NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder() {
    return new NewsKitTheaterSubcomponentBuilder();
  }

  /**
   * Returns a new audio subcomponent builder per call, which needs the audio player module before
   * it can build.
   */
  @Override
  public AudioPlayerSubcomponent.Builder<?, ?> audioPlayerSubcomponentBuilder() {
    return new AudioPlayerSubcomponentBuilder();
  }

  /**
   * Banner frames get the module's media file repository and the shared schedulers.
   */
  private BannerFrame injectBannerFrame(BannerFrame instance) {
    BannerFrame_MembersInjector.injectFileRepository(instance, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
    BannerFrame_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    return instance;
  }

  @Override
  public void inject(BannerFrame target) {
    injectBannerFrame(target);
  }

  /**
   * Article frames get the module's bookmark manager, article repository and config provider, plus
   * the shared schedulers.
   */
  private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(
      BaseArticleFrame.ArticleFrameInjected instance) {
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(instance, NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule));
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(BaseArticleFrame.ArticleFrameInjected target) {
    injectArticleFrameInjected(target);
  }

  /**
   * Sets only the module's bookmark manager.
   */
  private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(
      BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected target) {
    injectBookmarkArticleFrameInjected(target);
  }

  /**
   * Sets only the NewsKit config.
   */
  private BrightcoveFrameActivity injectBrightcoveFrameActivity(BrightcoveFrameActivity instance) {
    BrightcoveFrameActivity_MembersInjector.injectAppConfig(instance, appConfig2);
    return instance;
  }

  @Override
  public void inject(BrightcoveFrameActivity target) {
    injectBrightcoveFrameActivity(target);
  }

  /**
   * Brightcove frames get the NewsKit config and a new Network of their own.
   */
  private BrightcoveFrame.BrightcoveFrameInjected injectBrightcoveFrameInjected(
      BrightcoveFrame.BrightcoveFrameInjected instance) {
    BrightcoveFrame_BrightcoveFrameInjected_MembersInjector.injectAppConfig(instance, appConfig2);
    BrightcoveFrame_BrightcoveFrameInjected_MembersInjector.injectNetwork(instance, getNetwork());
    return instance;
  }

  @Override
  public void inject(BrightcoveFrame.BrightcoveFrameInjected target) {
    injectBrightcoveFrameInjected(target);
  }

  /**
   * Runs the same steps, in the same order, as injectCollectionScreenView and then adds the
   * bookmark manager. The base view members take the ScreenKit config, and the collection members
   * take the NewsKit config.
   */
  private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(BookmarkScreenView target) {
    injectBookmarkScreenView(target);
  }

  /**
   * Base container view members first, then the collection members: the NewsKit config and the
   * module's theater and search repositories.
   */
  private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(CollectionScreenView target) {
    injectCollectionScreenView(target);
  }

  /**
   * Base container view members, then the module's theater repository.
   */
  private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
    BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
    ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(ArticleScreenView target) {
    injectArticleScreenView(target);
  }

  /**
   * Sets only the module's intent helper.
   */
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    DeepLinkActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(DeepLinkActivity target) {
    injectDeepLinkActivity(target);
  }

  /**
   * Sets only the module's bookmark manager.
   */
  private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(
      EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected target) {
    injectEmptyBookmarkFrameInjected(target);
  }

  /**
   * Facebook, Vimeo and Velmenix view holders each get the NewsKit config. The Vimeo holder also
   * gets the shared cache directory.
   */
  private FacebookFrame.ViewHolder injectViewHolder3(FacebookFrame.ViewHolder instance) {
    FacebookFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
    return instance;
  }

  @Override
  public void inject(FacebookFrame.ViewHolder target) {
    injectViewHolder3(target);
  }

  private VimeoFrame.ViewHolder injectViewHolder4(VimeoFrame.ViewHolder instance) {
    VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
    VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
    return instance;
  }

  @Override
  public void inject(VimeoFrame.ViewHolder target) {
    injectViewHolder4(target);
  }

  private VelmenixFrame.ViewHolder injectViewHolder5(VelmenixFrame.ViewHolder instance) {
    VelmenixFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
    return instance;
  }

  @Override
  public void inject(VelmenixFrame.ViewHolder target) {
    injectViewHolder5(target);
  }

  /**
   * Sets the module's follow manager, asked for at this call.
   */
  private FollowFrame.FollowFrameInjected injectFollowFrameInjected(
      FollowFrame.FollowFrameInjected instance) {
    FollowFrame_FollowFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(FollowFrame.FollowFrameInjected target) {
    injectFollowFrameInjected(target);
  }

  /**
   * Share content gets the shared EventBus and the module's image loader, bitmap saver and version
   * checker.
   */
  private ArticleShareContent.Injected injectArticleShareContentInjected(
      ArticleShareContent.Injected instance) {
    ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ArticleShareContent_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
    ArticleShareContent_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(ArticleShareContent.Injected target) {
    injectArticleShareContentInjected(target);
  }

  /**
   * The body is empty: the view holder passes through without any member being set.
   */
  @Override
  public void inject(ScrollingGalleryFrame.ViewHolder target) {
  }

  /**
   * Sets only the shared EventBus.
   */
  private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(
      ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  @Override
  public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected target) {
    injectScrollingGalleryFrameInjected(target);
  }

  /**
   * Ticker frames get the memoized ticker updater, so frames share one updater, plus a new Network
   * each.
   */
  private TickerListFrame injectTickerListFrame(TickerListFrame instance) {
    TickerListFrame_MembersInjector.injectTickerDataUpdater(instance, provideTickerUpdaterProvider.get());
    TickerListFrame_MembersInjector.injectNetwork(instance, getNetwork());
    return instance;
  }

  @Override
  public void inject(TickerListFrame target) {
    injectTickerListFrame(target);
  }

  /**
   * Weather frames get the shared weather updater and a new Network each.
   */
  private WeatherFrame injectWeatherFrame(WeatherFrame instance) {
    WeatherFrame_MembersInjector.injectWeatherDataUpdater(instance, provideWeatherUpdaterProvider.get());
    WeatherFrame_MembersInjector.injectNetwork(instance, getNetwork());
    return instance;
  }

  @Override
  public void inject(WeatherFrame target) {
    injectWeatherFrame(target);
  }

  /**
   * Sets the one-element worker provider set, rebuilt on each injection.
   */
  private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl instance) {
    WorkerFactoryImpl_MembersInjector.injectProviders(instance, getSetOfWorkerProvider());
    return instance;
  }

  @Override
  public void inject(WorkerFactoryImpl target) {
    injectWorkerFactoryImpl(target);
  }

  /**
   * Sets only the shared EventBus.
   */
  private ScreenFrame.ViewHolder injectViewHolder7(ScreenFrame.ViewHolder instance) {
    ScreenFrame_ViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  @Override
  public void inject(ScreenFrame.ViewHolder target) {
    injectViewHolder7(target);
  }

  /**
   * Expandable holders get the same shared view holder registry that frame adapters use.
   */
  private ExpandableFrame.ViewHolder injectViewHolder8(ExpandableFrame.ViewHolder instance) {
    ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    return instance;
  }

  @Override
  public void inject(ExpandableFrame.ViewHolder target) {
    injectViewHolder8(target);
  }

  /**
   * Location frames get the module's permissions manager and location manager.
   */
  private LocationFrame.LocationFrameInjected injectLocationFrameInjected(
      LocationFrame.LocationFrameInjected instance) {
    LocationFrame_LocationFrameInjected_MembersInjector.injectPermissionsManager(instance, NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory.providePermissionsManager(newsKitDynamicProviderModule));
    LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(instance, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(LocationFrame.LocationFrameInjected target) {
    injectLocationFrameInjected(target);
  }

  /**
   * Sets the shared SharedPreferences, the same instance that app rating and the audio service
   * read.
   */
  private RadioListFrame.RadioListInjected injectRadioListInjected(
      RadioListFrame.RadioListInjected instance) {
    RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  @Override
  public void inject(RadioListFrame.RadioListInjected target) {
    injectRadioListInjected(target);
  }

  /**
   * Web view frames get the module's version checker and UI mode helper.
   */
  private WebViewFrame.Injected injectWebViewFrameInjected(WebViewFrame.Injected instance) {
    WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(WebViewFrame.Injected target) {
    injectWebViewFrameInjected(target);
  }

  /**
   * PDF frames get the module's file manager, permissions manager and bookmark manager.
   */
  private PDFFrame injectPDFFrame(PDFFrame instance) {
    PDFFrame_MembersInjector.injectFileManager(instance, NewsKitDynamicProviderModule_ProvidesFileManagerFactory.providesFileManager(newsKitDynamicProviderModule));
    PDFFrame_MembersInjector.injectPermissionsManager(instance, NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory.providePermissionsManager(newsKitDynamicProviderModule));
    PDFFrame_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(PDFFrame target) {
    injectPDFFrame(target);
  }

  /**
   * PdfBookmarkFrame goes through injectPDFFrame. The call compiles only because PdfBookmarkFrame
   * is a PDFFrame, and it receives the same three members.
   */
  @Override
  public void inject(PdfBookmarkFrame target) {
    injectPDFFrame(target);
  }

  /**
   * Widget factory gets the module's image loader, collection repository and config provider, plus
   * the NewsKit config.
   */
  private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(
      LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(instance, appConfig2);
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectсollectionRepository(instance, NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
    LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory target) {
    injectLatestNewsRemoteViewFactory(target);
  }

  /**
   * Sets only the module's image loader.
   */
  private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(
      LatestNewsRemoteViewService instance) {
    LatestNewsRemoteViewService_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    return instance;
  }

  @Override
  public void inject(LatestNewsRemoteViewService target) {
    injectLatestNewsRemoteViewService(target);
  }

  /**
   * Lazily built older config. It is volatile so that a thread that sees a non-null value also
   * sees the fully built object.
   */
  private volatile com.news.screens.AppConfig screensAppConfig;

  /**
   * The older ScreenKit config that the older article and collection screens read: the graph's
   * SKAppConfig values with ScreenKit's router, built once. The graph has no Twitter keys, so it
   * gets empty ones (the config requires one).
   */
  private com.news.screens.AppConfig getScreensAppConfig() {
    // First check without the lock, so calls after the first build return without synchronizing.
    if (screensAppConfig == null) {
      synchronized (this) {
        // Second check under the lock: when two threads both pass the first check, only the first
        // builds, and the later one finds the field already set.
        if (screensAppConfig == null) {
          screensAppConfig = new com.news.screens.AppConfig.Builder<>()
              .applicationId(appConfig.getApplicationId())
              .devMode(appConfig.getDevMode())
              .router(ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule))
              .appEndpoint(appConfig.getApplicationEndpointConfig())
              .searchEndpoint(appConfig.getSearchEndpointConfig())
              .manifestEndpoint(appConfig.getManifestEndpointConfig())
              .theaterEndpointConfig(appConfig.getTheaterEndpointConfig())
              .twitterAuthConfig(new com.twitter.sdk.android.core.TwitterAuthConfig("", ""))
              .connectTimeout(appConfig.getConnectTimeout())
              .readTimeout(appConfig.getReadTimeout())
              .writeTimeout(appConfig.getWriteTimeout())
              .memoryCacheSize(appConfig.getMemoryCacheSize())
              .diskCacheSize(appConfig.getDiskCacheSize())
              .dateFormat(appConfig.getDateFormat())
              .rateDialogInterval(appConfig.getRateDialogInterval())
              .shouldPromptForRefresh(appConfig.getPromptForRefresh())
              .injectFramesOnSwipe(appConfig.getInjectFramesOnSwipe())
              .enablePersistedScreens(appConfig.getPersistedScreensEnabled())
              .enableNavigationDrawer(appConfig.getNavigationDrawerEnabled())
              .defaultColors(appConfig.getDefaultPrimaryColor(), appConfig.getDefaultPrimaryDarkColor(), appConfig.getDefaultAccentColor(), appConfig.getDefaultShadowColor())
              .build();
        }
      }
    }
    return screensAppConfig;
  }

  /**
   * ScreenKit's CompatModule builder over the repositories the graph holds, one for each model
   * class the older screens build: the graph holds one repository per model, which every domain
   * shares.
   */
  private RepositoryBuilder getRepositoryBuilder() {
    // A new map and builder on every call. Each ArticleActivity, CollectionActivity and older view
    // injection gets its own builder over the same repository objects.
    java.util.Map<Class<?>, RepositoryFactory<?>> factories = new java.util.HashMap<>();
    // The repositories are fetched once per call and captured by the lambdas, so lookups return
    // the objects the modules gave when this builder was made.
    final AppRepository appRepository = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule);
    final ArticleRepository articleRepository = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule);
    final CollectionRepository collectionRepository = NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule);
    final SearchRepository searchRepository = NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule);
    // Each factory ignores its domain argument: a request for Article.class under any domain
    // yields articleRepository. A model class other than these four has no entry in the map.
    factories.put(com.news.screens.models.base.App.class, (RepositoryFactory<Object>) domain -> (com.news.screens.repository.Repository) appRepository);
    factories.put(com.sylavel.newskit.data.api.model.Article.class, (RepositoryFactory<Object>) domain -> (com.news.screens.repository.Repository) articleRepository);
    factories.put(com.sylavel.newskit.data.api.model.Collection.class, (RepositoryFactory<Object>) domain -> (com.news.screens.repository.Repository) collectionRepository);
    factories.put(com.sylavel.newskit.data.api.model.SearchResult.class, (RepositoryFactory<Object>) domain -> (com.news.screens.repository.Repository) searchRepository);
    return com.news.screens.di.app.CompatModule_ProvidesRepositoryBuilderFactory.providesRepositoryBuilder(factories);
  }

  /**
   * Holds the one required input, the Activity. The deprecated module setters only null-check
   * their argument and return this builder.
   */
  private final class NewsKitTheaterSubcomponentBuilder extends NewsKitTheaterSubcomponent.DefaultBuilder {
    private Activity activity;

    @Override
    @Deprecated
    protected NewsKitTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModule) {
      // Rejects null and returns this builder for chaining. The subcomponent built here reads its
      // bindings from the outer component.
      Preconditions.checkNotNull(screenKitTheaterDynamicProviderModule);
      return this;
    }

    @Override
    @Deprecated
    protected NewsKitTheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule newsKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(newsKitTheaterDynamicProviderModule);
      return this;
    }

    @Override
    public NewsKitTheaterSubcomponentBuilder activity(Activity newActivity) {
      // Rejects a null activity at once rather than waiting for _build.
      this.activity = Preconditions.checkNotNull(newActivity);
      return this;
    }

    @Override
    public NewsKitTheaterSubcomponent _build() {
      // Throws IllegalStateException naming Activity if activity was never set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NewsKitTheaterSubcomponentImpl(activity);
    }
  }

  /**
   * Theater-scoped graph. It holds only its own dynamic provider and otherwise injects from the
   * outer component's modules, configs and providers.
   */
  private final class NewsKitTheaterSubcomponentImpl extends NewsKitTheaterSubcomponent {
    private Provider<NewsKitTheaterDynamicProvider> newsKitTheaterDynamicProvider;

    private NewsKitTheaterSubcomponentImpl(Activity activity) {
      initialize(activity);
    }

    private void initialize(final Activity activity) {
      // Memoized per subcomponent instance: each theater subcomponent keeps its own
      // NewsKitTheaterDynamicProvider for its lifetime.
      this.newsKitTheaterDynamicProvider = DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
    }

    /**
     * Theater activities get the module's repositories, request params builder, router, image
     * loader, screens load config and color style helper, plus the ScreenKit config and the shared
     * schedulers, cycler and EventBus.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    @Override
    public void inject(TheaterActivity target) {
      injectTheaterActivity(target);
    }

    /**
     * Sets only the module's persisted screen positioner.
     */
    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(screenKitDynamicProviderModule));
      return instance;
    }

    @Override
    public void inject(PersistedScreenPresenterInjected target) {
      injectPersistedScreenPresenterInjected(target);
    }

    /**
     * Returns a new screen subcomponent builder per call. The screen subcomponent is nested inside
     * this one and so reaches both enclosing instances.
     */
    @Override
    public NewsKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder() {
      return new NewsKitScreenSubcomponentBuilder();
    }

    /**
     * Sets the same members, in the same order, as injectTheaterActivity. It then adds the NewsKit
     * config and the module's intent helper, bookmark manager, interstitial trigger and recently
     * viewed manager.
     */
    private ArticleTheaterActivity injectArticleTheaterActivity(ArticleTheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, appConfig2);
      ArticleTheaterActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(instance, NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitDynamicProviderModule));
      ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule));
      return instance;
    }

    @Override
    public void inject(ArticleTheaterActivity target) {
      injectArticleTheaterActivity(target);
    }

    /**
     * Article activities get the lazily built older config and a fresh repository builder. They
     * also get the shared EventBus, Gson, cycler, schedulers and transformer, and module-provided
     * managers and loaders.
     */
    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
      ArticleActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      ArticleActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ArticleActivity_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      ArticleActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      ArticleActivity_MembersInjector.injectAppConfig(instance, getScreensAppConfig());
      ArticleActivity_MembersInjector.injectRepositoryBuilder(instance, getRepositoryBuilder());
      ArticleActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      ArticleActivity_MembersInjector.injectInterstitialTrigger(instance, NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitDynamicProviderModule));
      ArticleActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      ArticleActivity_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
      ArticleActivity_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
      return instance;
    }

    @Override
    public void inject(ArticleActivity target) {
      injectArticleActivity(target);
    }

    /**
     * Collection activities get the older config, a fresh repository builder and a new OfflineMode
     * per injection, along with the shared EventBus, transformer, schedulers and cycler.
     */
    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
      CollectionActivity_MembersInjector.injectAppConfig(instance, getScreensAppConfig());
      CollectionActivity_MembersInjector.injectAppRating(instance, NewsKitDynamicProviderModule_ProvideAppRatingFactory.provideAppRating(newsKitDynamicProviderModule));
      CollectionActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      CollectionActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      CollectionActivity_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
      CollectionActivity_MembersInjector.injectOfflineMode(instance, com.news.screens.ui.OfflineMode_Factory.newInstance());
      CollectionActivity_MembersInjector.injectRepositoryBuilder(instance, getRepositoryBuilder());
      CollectionActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      CollectionActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      return instance;
    }

    @Override
    public void inject(CollectionActivity target) {
      injectCollectionActivity(target);
    }

    /**
     * Returns this subcomponent's memoized theater dynamic provider.
     */
    @Override
    public NewsKitTheaterDynamicProvider dynamicProvider() {
      return this.newsKitTheaterDynamicProvider.get();
    }

    /**
     * Screen-scoped injections. The article, collection and bookmark methods set the same members
     * as the root component's methods of those names, drawn from the same outer state.
     */
    private final class NewsKitScreenSubcomponentImpl extends NewsKitScreenSubcomponent {
      /**
       * Calls the factory's newInstance on every call instead of holding a memoized provider.
       */
      @Override
      protected NewsKitScreenDynamicProvider dynamicProvider() {
        return NewsKitScreenDynamicProvider_Factory.newInstance();
      }

      private ArticleScreenView injectArticleScreenView(ArticleScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
        ArticleScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
        return instance;
      }

      @Override
      public void inject(ArticleScreenView target) {
        injectArticleScreenView(target);
      }

      private CollectionScreenView injectCollectionScreenView(CollectionScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
        CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
        return instance;
      }

      @Override
      public void inject(CollectionScreenView target) {
        injectCollectionScreenView(target);
      }

      private BookmarkScreenView injectBookmarkScreenView(BookmarkScreenView instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfig2);
        CollectionScreenView_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
        CollectionScreenView_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
        BookmarkScreenView_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
        return instance;
      }

      @Override
      public void inject(BookmarkScreenView target) {
        injectBookmarkScreenView(target);
      }

      /**
       * The older views' BaseContainerView members, set the way ArticleScreenView's are.
       */
      private <S extends java.io.Serializable, V extends com.news.screens.ui.BaseContainerView<S>> V injectOlderView(V instance) {
        BaseContainerView_MembersInjector.injectAppConfig(instance, appConfig);
        BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
        BaseContainerView_MembersInjector.injectNetworkReceiver(instance, provideNetworkReceiverProvider.get());
        BaseContainerView_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(screenKitDynamicProviderModule));
        BaseContainerView_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(screenKitDynamicProviderModule));
        // Unlike ArticleScreenView, the older views also get a repository builder, a new one from
        // getRepositoryBuilder for each view.
        BaseContainerView_MembersInjector.injectRepositoryBuilder(instance, getRepositoryBuilder());
        return instance;
      }

      /**
       * ArticleView and CollectionView get only the older base members.
       */
      @Override
      public void inject(ArticleView target) {
        injectOlderView(target);
      }

      @Override
      public void inject(CollectionView target) {
        injectOlderView(target);
      }

      /**
       * injectOlderView returns the same view, typed as the bookmark view, so the bookmark manager
       * is set after the base members.
       */
      @Override
      public void inject(BookmarkCollectionView target) {
        BookmarkCollectionView_MembersInjector.injectBookmarkManager(injectOlderView(target), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      }
    }

    /**
     * Has no required inputs, so _build needs nothing set first. The deprecated module setters
     * only null-check their argument.
     */
    private final class NewsKitScreenSubcomponentBuilder extends NewsKitScreenSubcomponent.DefaultBuilder {
      @Override
      @Deprecated
      protected NewsKitScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
          ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule) {
        Preconditions.checkNotNull(screenKitScreenDynamicProviderModule);
        return this;
      }

      @Override
      @Deprecated
      protected NewsKitScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
          NewsKitScreenDynamicProviderModule newsKitScreenDynamicProviderModule) {
        Preconditions.checkNotNull(newsKitScreenDynamicProviderModule);
        return this;
      }

      @Override
      public NewsKitScreenSubcomponent _build() {
        return new NewsKitScreenSubcomponentImpl();
      }
    }
  }

  /**
   * Requires the audio player module, which the audio service's members are read from.
   */
  private final class AudioPlayerSubcomponentBuilder extends AudioPlayerSubcomponent.DefaultBuilder {
    private AudioPlayerDynamicProviderModule audioPlayerDynamicProviderModule;

    @Override
    protected AudioPlayerSubcomponentBuilder setAudioPlayerDynamicProviderModule(
        AudioPlayerDynamicProviderModule audioPlayerDynamicProviderModule) {
      // Rejects null at once and stores the module for _build.
      this.audioPlayerDynamicProviderModule = Preconditions.checkNotNull(audioPlayerDynamicProviderModule);
      return this;
    }

    @Override
    public AudioPlayerSubcomponent _build() {
      // Throws IllegalStateException naming AudioPlayerDynamicProviderModule if the module was
      // never set.
      Preconditions.checkBuilderRequirement(audioPlayerDynamicProviderModule, AudioPlayerDynamicProviderModule.class);
      return new AudioPlayerSubcomponentImpl(audioPlayerDynamicProviderModule);
    }
  }

  /**
   * One per audio service instance: the default player, track selector, session and connector
   * are scoped to it, so the service's player is the one built on its track selector and the
   * connector drives the service's session.
   */
  private final class AudioPlayerSubcomponentImpl extends AudioPlayerSubcomponent {
    /**
     * Asked on each service injection for the player, track selector, session and connector.
     */
    private final AudioPlayerDynamicProviderModule audioPlayerDynamicProviderModule;

    /**
     * Track selector memoized per subcomponent. The player default and the dynamic provider both
     * read it through this one provider.
     */
    private Provider<MappingTrackSelector> providesTrackSelectorProvider;

    private Provider<SimpleExoPlayer> providesSimpleExoPlayerProvider;

    /**
     * Session memoized per subcomponent, shared by the connector default and the dynamic provider.
     */
    private Provider<MediaSessionCompat> providesMediaSessionCompatProvider;

    private Provider<MediaSessionConnector> providesMediaSessionConnectorProvider;

    /**
     * Memoized audio dynamic provider built from the four defaults, returned by dynamicProvider().
     */
    private Provider<AudioPlayerDynamicProvider> audioPlayerDynamicProvider;

    private AudioPlayerSubcomponentImpl(
        AudioPlayerDynamicProviderModule audioPlayerDynamicProviderModuleParam) {
      this.audioPlayerDynamicProviderModule = audioPlayerDynamicProviderModuleParam;
      initialize();
    }

    /**
     * Follows dependency order: the track selector before the player that reads it, the session
     * before the connector, and all four before the dynamic provider.
     */
    private void initialize() {
      this.providesTrackSelectorProvider = DoubleCheck.provider(AudioPlayerDynamicProviderDefaultsModule_ProvidesTrackSelectorFactory.create());
      this.providesSimpleExoPlayerProvider = DoubleCheck.provider(AudioPlayerDynamicProviderDefaultsModule_ProvidesSimpleExoPlayerFactory.create(applicationProvider, providesTrackSelectorProvider));
      this.providesMediaSessionCompatProvider = DoubleCheck.provider(AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionCompatFactory.create(applicationProvider));
      this.providesMediaSessionConnectorProvider = DoubleCheck.provider(AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory.create(providesMediaSessionCompatProvider));
      this.audioPlayerDynamicProvider = DoubleCheck.provider(AudioPlayerDynamicProvider_Factory.create(providesSimpleExoPlayerProvider, providesTrackSelectorProvider, providesMediaSessionCompatProvider, providesMediaSessionConnectorProvider));
    }

    @Override
    protected AudioPlayerDynamicProvider dynamicProvider() {
      return audioPlayerDynamicProvider.get();
    }

    @Override
    public void inject(AudioPlayerService service) {
      injectAudioPlayerService(service);
    }

    /**
     * Player, track selector, session and connector come from the audio module's provide calls.
     * The image loader and SharedPreferences come from the outer component.
     */
    private AudioPlayerService injectAudioPlayerService(AudioPlayerService instance) {
      AudioPlayerService_MembersInjector.injectPlayer(instance, AudioPlayerDynamicProviderModule_ProvidesSimpleExoPlayerFactory.providesSimpleExoPlayer(audioPlayerDynamicProviderModule));
      AudioPlayerService_MembersInjector.injectTrackSelector(instance, AudioPlayerDynamicProviderModule_ProvidesTrackSelectorFactory.providesTrackSelector(audioPlayerDynamicProviderModule));
      AudioPlayerService_MembersInjector.injectMediaSession(instance, AudioPlayerDynamicProviderModule_ProvidesMediaSessionCompatFactory.providesMediaSessionCompat(audioPlayerDynamicProviderModule));
      AudioPlayerService_MembersInjector.injectMediaSessionConnector(instance, AudioPlayerDynamicProviderModule_ProvidesMediaSessionConnectorFactory.providesMediaSessionConnector(audioPlayerDynamicProviderModule));
      AudioPlayerService_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      AudioPlayerService_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Collects the root component's inputs. Each setter rejects null immediately and returns this
   * builder for chaining.
   */
  private static final class Builder extends NewsKitComponent.DefaultBuilder {
    private Application application;

    private SKAppConfig appConfig;

    private FrameRegistry frameRegistry;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private TypeRegistry<Action> actionsRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsType;

    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private NKAppConfig appConfig2;

    /**
     * The Application also backs applicationProvider, which SharedPreferences, the cache and media
     * directories, WorkManager and the audio defaults read.
     */
    @Override
    public Builder application(Application applicationParam) {
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    /**
     * Optional: when unset, _build substitutes a new ScreenKitDynamicProviderModule.
     */
    @Override
    protected Builder setScreenKitDynamicProviderModule(
        ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam) {
      this.screenKitDynamicProviderModule = Preconditions.checkNotNull(screenKitDynamicProviderModuleParam);
      return this;
    }

    /**
     * Optional: when unset, _build substitutes a new NewsKitDynamicProviderModule.
     */
    @Override
    protected Builder setNewsKitDynamicProviderModule(
        NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam) {
      this.newsKitDynamicProviderModule = Preconditions.checkNotNull(newsKitDynamicProviderModuleParam);
      return this;
    }

    @Override
    public Builder frameRegistry(FrameRegistry frameRegistryParam) {
      this.frameRegistry = Preconditions.checkNotNull(frameRegistryParam);
      return this;
    }

    @Override
    public Builder theaterRegistry(TypeRegistry<Theater<?, ?>> theaterRegistryParam) {
      this.theaterRegistry = Preconditions.checkNotNull(theaterRegistryParam);
      return this;
    }

    @Override
    public Builder additionsRegistry(TypeRegistry<Addition> additionsRegistryParam) {
      this.additionsRegistry = Preconditions.checkNotNull(additionsRegistryParam);
      return this;
    }

    @Override
    public Builder actionsRegistry(TypeRegistry<Action> actionsRegistryParam) {
      this.actionsRegistry = Preconditions.checkNotNull(actionsRegistryParam);
      return this;
    }

    @Override
    public Builder vendorExtensionsType(
        Class<? extends VendorExtensions> vendorExtensionsTypeParam) {
      this.vendorExtensionsType = Preconditions.checkNotNull(vendorExtensionsTypeParam);
      return this;
    }

    /**
     * The overload is chosen by the argument's static type. An SKAppConfig fills appConfig, and an
     * NKAppConfig uses the overload below to fill appConfig2; both must be set.
     */
    @Override
    public Builder appConfig(SKAppConfig appConfigParam) {
      this.appConfig = Preconditions.checkNotNull(appConfigParam);
      return this;
    }

    @Override
    public Builder appConfig(NKAppConfig appConfigParam2) {
      this.appConfig2 = Preconditions.checkNotNull(appConfigParam2);
      return this;
    }

    /**
     * Checks the required inputs in a fixed order and throws IllegalStateException for the first
     * one missing. For example, with everything set except both configs, the error names
     * SKAppConfig, not NKAppConfig.
     */
    @Override
    public NewsKitComponent _build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      // The three registries report the same TypeRegistry.class, so the error message alone does
      // not show which registry was missing.
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // Runs before the NKAppConfig check, so a build that fails there has already filled this
      // builder's ScreenKit module field.
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      Preconditions.checkBuilderRequirement(appConfig2, NKAppConfig.class);
      if (newsKitDynamicProviderModule == null) {
        this.newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // The fragments, Gson, utils and NewsKit fragments modules are always new; only the two
      // dynamic-provider modules can come from the caller.
      return new DaggerNewsKitComponent(new FragmentsModule(),
          new GsonModule(), new SKUtilsModule(), screenKitDynamicProviderModule,
          new NKGsonModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType, appConfig2);
    }
  }
}
