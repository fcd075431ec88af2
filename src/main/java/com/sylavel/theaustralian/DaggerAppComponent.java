/*
 * Builds the app's objects on demand. Builder takes the ApplicationContextModule and returns the
 * singleton component. That component's builders create the retained, activity, fragment, view,
 * view-model and service components, and each one holds references to the parents it was made
 * from. Making a component builds nothing: each binding is a SwitchingProvider whose get()
 * switches on an int id to pick a constructor or factory call. Singleton providers are wrapped in
 * DoubleCheck, so their first result is kept and reused, while view-model providers build a new
 * instance on every get. View models are found through two maps keyed by class-name strings: one
 * marks which classes are handled here, and the other holds their providers.
 */
package com.sylavel.theaustralian;

import app.di.AppDataProvider;
import app.cast2.ServiceFactoryProvider;
import app.di.InsightsProvider;
import app.di.PrimaryIndexNameProvider;
import app.di.SearchBoxProvider;
import app.di.SearchBoxSecondaryProvider;
import app.di.SearchClientProvider;
import app.di.SearchPresenterProvider;
import app.di.SearcherProvider;
import app.di.SecondaryIndexNameProvider;
import app.di.SecondarySearchPresenterProvider;
import app.di.SecondarySearcherProvider;
import app.media.di.AudioAttributesProvider;
import app.media.di.CacheDataSourceFactoryProvider;
import app.media.di.MediaPlayerProvider;
import app.media.di.PodcastPlayerProvider;
import app.podcast.di.AcastApiServicesFactory;
import app.podcast.di.ConfiguredRetrofitFactory;
import app.podcast.di.DatabaseFactory;
import app.podcast.di.GsonRetrofitFactory;
import app.podcast.di.PodcastApiServicesFactory;
import app.podcast.di.PodcastDaoFactory;
import app.podcast.di.PodcastDataApiServicesFactory;
import app.podcast.di.PodcastRepositoryFactory;
import app.podcast.di.RetrofitFactory;
import com.sylavel.taus.podcast.player.PodcastService;
import app.di.ChatSessionProvider;
import app.di.DefaultStringProvider;
import app.content.ContentNewsSourceFactory;
import app.content.ContentSourcePrefsInjector;
import app.content.PrefsNewsSource;
import app.media.di.CacheProvider;
import app.media.di.DownloadManagerProvider;
import app.media.di.DownloadRepositoryProvider;
import app.di.RetrofitConfigProvider;
import app.content.NewsSource;
import app.feed.ContentFeed;
import app.feed.OfflineContentCache;
import com.sylavel.taus.podcast.service.PodcastDownloadService;
import app.podcast.download.PodcastDownloadServiceMembersInjector;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import analytics.AdobeIdStore;
import analytics2.OnBoardCallbacks;
import app.analytics.adobe.ActivityLauncher;
import app.analytics.adobe.ResultListener;
import app.analytics.tracking.ChartBeatTrackingManagerProvider;
import app.analytics.tracking.NielsenTrackingManagerProvider;
import app.analytics.tracking.TrackerProvider;
import app.analytics.tracking.TrackingContextProvider;
import app.analytics.tracking.TrackingModuleProvider;
import auth.AuthManager;
import app.config.AppUpdateSource;
import app.config3.DataStoreProvider;
import app.config3.RepositoryProvider;
import app.core.di.ActivityUiComponent;
import app.core.di.ArticleComponent;
import app.core.di.HomeComponent;
import app.core.di.MainActivityComponent;
import app.core.di.SearchComponent;
import app.core.di.SplashComponent;
import app.core.di.SubscriptionComponent;
import app.core.di.TausAppMembersInjector;
import app.core.di.VideoUiComponent;
import app.di.AnalyticsSettingsProvider;
import app.di.AppModule;
import app.di.AppUtilProvider;
import app.di.AuthNavigationDataSourceProvider;
import app.di.AuthSessionProvider;
import app.di.AuthenticationConfigProvider;
import app.di.CoroutineScopeProvider;
import app.di.FirebaseLogProvider;
import app.di.LocalConfigProvider;
import app.di.NetworkModule;
import app.di.NotificationSettingsProvider;
import app.di.WidgetConfigProvider;
import app.media.playback.MediaEventSource;
import app.push.MarketingCloudHelper;
import auth.AuthServiceLocator;

import com.google.gson.Gson;
import com.news.receipt.ReceiptService;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.nca.analytics.tracker.ChartBeatTrackingManager;
import com.sylavel.nca.analytics.tracker.NielsonTrackingManager;
import com.sylavel.nca.analytics.tracker.Tracker;
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager;
import com.sylavel.taus.common.SharedPreferencesManager;
import com.sylavel.taus.common.SharedPreferencesManager_Factory;
import com.sylavel.taus.common.util.AppUtil;
import com.sylavel.taus.common.util.AuthNavigationDataSource;
import com.sylavel.taus.common.util.FirebaseCustomLog;
import com.sylavel.taus.settings.notification.manager.LocalConfig;
import com.sylavel.taus.settings.notification.manager.NotificationsSettingManager;
import com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderActivity;
import com.sylavel.theaustralian.ui.main.BaseActivity;
import com.sylavel.theaustralian.ui.main.MainActivity;
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity;
import com.sylavel.theaustralian.ui.splash.SplashActivity;
import com.sylavel.whatsnew.WhatsNewActivity;

import config.LocalConfigDataStorage;
import config.RemoteConfigRepository;
import calvinex.CalviNexLargeValsaRaDesignToken;
import cydenex.CydenexNotifier;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import di.providers.EventSourceProvider;
import di.providers.StorageProvider;
import di.providers.TrackingServiceProvider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import selritia.di.OkHttpClientProvider;
import state.DisplayScaleDataSource;
import state.FloatStateHolder;
import web.embed.AdMobManager;
import navigation.ExternalLinkHandler;
import app.analytics.adobe.AdobeAnalyticsExtension;
import repository.WhatsNewRepository;


import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application's component tree, written in the form Dagger generates for a Hilt application:
 * one singleton component built from ApplicationContextModule, with the activity-retained,
 * activity, view-model, fragment, view, view-with-fragment and service components below it.
 * Bindings come from the app's modules (AppModule, NetworkModule, ServiceModule,
 * TrackingModuleProvider, ConfigCacheModule, SelriTiaModule ...) through their providers.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder. Every built component owns its own set of singletons, so
   * building twice gives two separate graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull rejects a null module at this call with a NullPointerException, rather than
      // later at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SubscriptionComponent build() {
      // build throws IllegalStateException if applicationContextModule was never set. The object
      // returned is the singleton component, typed as SubscriptionComponent.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates one activity-retained component per SavedStateHandleHolder. It keeps the singleton
   * component so that every component below can still reach application-wide bindings.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MainActivityComponent build() {
      // As with the top-level builder, build throws IllegalStateException until
      // savedStateHandleHolder has been set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the per-activity component. It carries both parents because the activity component
   * passes them on to the fragment, view and view-model builders it creates.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityUiComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component under a given activity. The three parent references passed in are
   * what let a fragment reach singleton, retained and activity bindings.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public VideoUiComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The deepest builder: for a view that sits inside a fragment, so it needs all four enclosing
   * components.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Service components hang directly from the singleton, with no retained or activity parent, so a
   * service can only reach application-wide bindings.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds a component for a view that sits under an activity but not under a fragment.
   * ViewWithFragmentCBuilder is the variant that also needs the fragment.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set before build. Each view model
   * gets its own ViewModelCImpl, so the handle given here is the one that view model's providers
   * read.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ArticleComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Adds no bindings of its own; it only keeps the chain of parent components.
   */
  private static final class ViewWithFragmentCImpl extends SplashComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The self-reference initializer runs before the constructor body, so the field is already set
     * whenever this component hands itself on.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Field-injects the video settings sheet and the comment sheet, and forwards view-model factory
   * requests to its activity.
   */
  private static final class FragmentCImpl extends VideoUiComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectSettingsDialog(com.sylavel.videos.ui.dialog.SettingsDialog fragment) {
    }

    @Override
    public void injectSettingsBottomSheetFragment(com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment fragment) {
      // The event tracker is the singleton one, also given to VideosListActivity and to
      // SingleVideoPlayerConfigViewModel, so all three report through one tracker.
      com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment_MembersInjector.injectEventTracker(fragment, singletonCImpl.videoEventTrackerProvider.get());
    }

    @Override
    public void injectCommentBottomSheetDialogFragment(com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment fragment) {
      // The design token and the tracking listener are singletons from the comments bindings. The
      // font sizes and screen padding are rebuilt by AppModule on every injection.
      // checkNotNullFromProvides throws NullPointerException if either AppModule method returns
      // null.
      com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment_MembersInjector.injectCommentsDesignToken(fragment, singletonCImpl.commentsConfigProvider.get());
      com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment_MembersInjector.injectCommentFontSizes(fragment, Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createCommentSpacing(singletonCImpl.application())));
      com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment_MembersInjector.injectCommentScreenPadding(fragment, Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createDefaultSpacing()));
      com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment_MembersInjector.injectTrackingContext(fragment, singletonCImpl.commentTrackingListenerProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's view-model factory setup, so a view model requested
      // inside a fragment is resolved against the same key set as in the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder bound to this fragment and its three parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Holds only its parents; it injects nothing.
   */
  private static final class ViewCImpl extends HomeComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Field-injects the app's activities and hands out the view-model, fragment and view builders
   * used beneath them.
   */
  private static final class ActivityCImpl extends ActivityUiComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectVideosListActivity(com.sylavel.videos.ui.VideosListActivity videosListActivity) {
      // Everything injected here except the Optional and the cast provider comes from singleton
      // providers. The activity therefore shares the player factory, config builder, comments
      // helper, preferences and event tracker with the view models that use them.
      com.sylavel.videos.ui.VideosListActivity_MembersInjector.injectBrightcove(videosListActivity, singletonCImpl.defaultVideoPlayerFactoryProvider.get());
      com.sylavel.videos.ui.VideosListActivity_MembersInjector.injectDefaultBrightcoveConfig(videosListActivity, singletonCImpl.brightcoveConfigBuilderProvider.get());
      // An empty Optional is injected, so the activity receives no PlayerFeatureConfig from this
      // graph.
      com.sylavel.videos.ui.VideosListActivity_MembersInjector.injectPlayerFeatureConfigOptional(videosListActivity, java.util.Optional.<playerconfig.PlayerFeatureConfig>empty());
      com.sylavel.videos.ui.VideosListActivity_MembersInjector.injectVideoCommentsHelper(videosListActivity, singletonCImpl.videoCommentsHelperProvider.get());
      com.sylavel.videos.ui.VideosListActivity_MembersInjector.injectVideoPreferenceManager(videosListActivity, singletonCImpl.videoPreferencesProvider.get());
      // The lambda puts off CastContext.getSharedInstance until the activity calls get(), so
      // injection does not touch the cast framework. Each get() asks the framework again, using
      // the application context.
      com.sylavel.videos.ui.VideosListActivity_MembersInjector.injectCastContextProvider(videosListActivity, (javax.inject.Provider<com.google.android.gms.cast.framework.CastContext>) () -> com.google.android.gms.cast.framework.CastContext.getSharedInstance(singletonCImpl.context()));
      com.sylavel.videos.ui.VideosListActivity_MembersInjector.injectCtaNavigationHandler(videosListActivity, singletonCImpl.externalLinkHandlerProvider.get());
      com.sylavel.videos.ui.VideosListActivity_MembersInjector.injectEventTracker(videosListActivity, singletonCImpl.videoEventTrackerProvider.get());
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      // Each public inject method hands off to a private one that returns the instance; only the
      // field assignments matter here.
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectOnBoardScreenActivity(OnBoardScreenActivity onBoardScreenActivity) {
      injectOnBoardScreenActivity2(onBoardScreenActivity);
    }

    @Override
    public void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity) {
    }

    @Override
    public void injectPlaceHolderActivity(PlaceHolderActivity placeHolderActivity) {
    }

    @Override
    public void injectCommentsActivity(com.sylavel.comments.ui.CommentsActivity commentsActivity) {
    }

    @Override
    public void injectViewDiscussionActivity(com.sylavel.comments.ui.ViewDiscussionActivity viewDiscussionActivity) {
      // Assigned directly, so the field must be accessible from this class; the token is the
      // comments config singleton.
      viewDiscussionActivity.commentsDesignToken = singletonCImpl.commentsConfigProvider.get();
    }

    @Override
    public void injectViewDiscussionActivity(com.sylavel.theaustralian.ui.comment.ViewDiscussionActivity viewDiscussionActivity) {
    }

    @Override
    public void injectCustomReaderActivity(com.sylavel.taus.lorberia.activity.CustomReaderActivity customReaderActivity) {
      // The AppUtil singleton, also given to BrightcovePlayerActivity and TausApp.
      customReaderActivity.appUtil = singletonCImpl.appUtilProvider.get();
    }

    @Override
    public void injectBrightcovePlayerActivity(com.sylavel.taus.lorberia.activity.BrightcovePlayerActivity brightcovePlayerActivity) {
      brightcovePlayerActivity.appUtil = singletonCImpl.appUtilProvider.get();
    }

    @Override
    public void injectBrightCoveParentActivity(com.sylavel.video.ui.BrightCoveParentActivity brightCoveParentActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a factory over the current key map and a new ViewModelCBuilder. Hilt uses
      // that builder to make a separate ViewModelCImpl for every view model it creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The class names of the view models the view-model component builds; the app's key
     * providers give each name.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap stores class-name strings and matches a requested Class by its name, so
      // the listed classes need not be loaded to build the map. The builder is sized for 52
      // entries. A name listed here must also appear, with its provider, in getHiltViewModelMap,
      // or Hilt will accept the class but find no provider for it.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(52)
          .put(LazyClassKeyProvider.com_sylavel_theaustralian_ui_viewmodels_SplashViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_sylavel_theaustralian_ui_viewmodels_MainActivityViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.app_videos_viewmodels_VideoPlaybackViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_sylavel_whatsnew_viewmodel_WhatsNewViewModel, Boolean.TRUE)
          .put(app.settings.SettingsViewModelLookup.lookup(), Boolean.TRUE)
          .put(onboarding.names.OnBoardViewModelNameProvider.provideViewModelName(), Boolean.TRUE)
          .put(com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(app.home.model.IndexVideoPlayerViewModelKey.resolveClassName(), Boolean.TRUE)
          .put(app.home.model.HomeTabViewModelKey.resolveClassName(), Boolean.TRUE)
          .put(app.resources4.LorbeRiaViewModelNameProvider.provideClassName(), Boolean.TRUE)
          .put(article.GalleryDetailsViewModelKey.getKey(), Boolean.TRUE)
          .put(article.GalleryImageViewModelKey.getKey(), Boolean.TRUE)
          .put(app.home.model.HomeSectionViewModelKey.resolveClassName(), Boolean.TRUE)
          .put(app.settings.RecentArticleViewModelLookup.lookup(), Boolean.TRUE)
          .put(app.settings.ReadOfflineViewModelLookup.lookup(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_sylavel_taus_podcast_player_PlayerViewModel, Boolean.TRUE)
          .put(app.podcast.routes.PodcastIndexViewModelRef.resolveClass(), Boolean.TRUE)
          .put(app.zalnetor.ZalneTorViewModelResolver.resolveViewModelClassName(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_sylavel_designsystem_core_commonui_textsize_TextSizeViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_sylavel_theaustralian_ui_viewmodels_RecommendationBottomSheetViewModel, Boolean.TRUE)
          .put(search.SearchViewModelProvider.resolveSearchViewModel(), Boolean.TRUE)
          .put(search.StoriesViewModelProvider.resolveStoriesViewModel(), Boolean.TRUE)
          .put(app.settings.SavedStoriesViewModelLookup.lookup(), Boolean.TRUE)
          .put(app.comments.MyActivityViewModelLookup.getName(), Boolean.TRUE)
          .put(app.settings.MyCommentsScreenViewModelLookup.lookup(), Boolean.TRUE)
          .put(app.comments.CommentsPageViewModelLookup.getName(), Boolean.TRUE)
          .put(app.comments.CommentsDiscussionViewModelLookup.getName(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_sylavel_imags_ImageDetailsViewModel, Boolean.TRUE)
          .put(app.podcast.routes.PodcastShowViewModelRef.resolveClass(), Boolean.TRUE)
          .put(app.podcast.routes.PodcastCategoriesViewModelRef.resolveClass(), Boolean.TRUE)
          .put(app.podcast.routes.PodcastEpisodeViewModelRef.resolveClass(), Boolean.TRUE)
          .put(app.article.viewmodels.TopBarViewModelRef.getClassName(), Boolean.TRUE)
          .put(article.GiftingViewModelKey.getKey(), Boolean.TRUE)
          .put(app.videos.viewmodels.VideoSettingsViewModelType.resolveVideoSettingsViewModel(), Boolean.TRUE)
          .put(selritia.viewmodels.BasicWebViewViewModelResolver.resolveClassName(), Boolean.TRUE)
          .put(selritia.viewmodels.ETembedWebViewViewModelResolver.resolveClassName(), Boolean.TRUE)
          .put(selritia.viewmodels.FacebookWebViewViewModelResolver.resolveClassName(), Boolean.TRUE)
          .put(selritia.viewmodels.InstagramWebViewViewModelResolver.resolveClassName(), Boolean.TRUE)
          .put(selritia.viewmodels.TickTokWebViewViewModelResolver.resolveClassName(), Boolean.TRUE)
          .put(selritia.viewmodels.TwitterWebViewViewModelResolver.resolveClassName(), Boolean.TRUE)
          .put(selritia.viewmodels.YouTubeWebViewViewModelResolver.resolveClassName(), Boolean.TRUE)
          .put(article.ArticleViewModelKey.getKey(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_sylavel_video_viewmodel_NAVideoViewModel, Boolean.TRUE)
          .put(app.videos.viewmodels.SingleVideoPlayerConfigViewModelClassName.className(), Boolean.TRUE)
          .put(app.article.viewmodels.ArticleCustomWebViewModelName.getClassName(), Boolean.TRUE)
          .put(app.article.viewmodels.ArticleTikTokWebViewModelName.getClassName(), Boolean.TRUE)
          .put(app.article.viewmodels.ArticleTwitterWebViewModelName.getClassName(), Boolean.TRUE)
          .put(app.article.viewmodels.ArticleYoutubeEmbedViewModelName.getClassName(), Boolean.TRUE)
          .put(app.videos.viewmodels.VideoListActivityViewModelClassName.className(), Boolean.TRUE)
          .put(selritia.viewmodels.SelriTiaViewModelResolver.resolveClassName(), Boolean.TRUE)
          .put(com.sylavel.taus.common.ArticleMrecAdsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
          .put(app.article.viewmodels.VideoPlayerViewModelName.getClassName(), Boolean.TRUE)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new view-model builder tied to this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builders on each call; fragments and views both get this activity as their parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      // FirebaseCustomLog is a singleton, so BaseActivity, MainActivity and SplashActivity all log
      // through the same instance.
      instance.firebaseCustomLog = singletonCImpl.firebaseCustomLogProvider.get();
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      instance.firebaseCustomLog = singletonCImpl.firebaseCustomLogProvider.get();
      // Receives the CydenexNotifier singleton, which AppModule.createAnalyticsSink builds over
      // the shared MediaEventSource.
      instance.lorbeRiaAnalyticsBroadCast = singletonCImpl.cydenexNotifierProvider.get();
      // Not taken from a provider: every injected MainActivity gets its own new design token.
      instance.calviNexLargeValsaRaDesignToken = new CalviNexLargeValsaRaDesignToken();
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      instance.firebaseCustomLog = singletonCImpl.firebaseCustomLogProvider.get();
      // The SubscriptionManager singleton. The first get() anywhere builds its whole chain (see
      // case 8 of the singleton SwitchingProvider), and later gets return that instance.
      instance.subscriptionManager = singletonCImpl.subscriptionManagerProvider.get();
      return instance;
    }

    private OnBoardScreenActivity injectOnBoardScreenActivity2(OnBoardScreenActivity instance) {
      instance.subscriptionManager = singletonCImpl.subscriptionManagerProvider.get();
      return instance;
    }
  }

  /**
   * One instance exists per view model being created. It holds that view model's SavedStateHandle
   * and one provider per view-model class.
   */
  private static final class ViewModelCImpl extends ArticleComponent {
    /**
     * Read by the SwitchingProvider cases whose view models take a handle (article, gallery,
     * image, player, comments, video and SelriTia ones), so each gets the handle of the view model
     * being created.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<com.sylavel.theaustralian.ui.viewmodels.SplashViewModel> splashViewModelProvider;

    private Provider<com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<app.videos.viewmodels.VideoPlaybackViewModel> videoPlaybackViewModelProvider;

    private Provider<com.sylavel.whatsnew.viewmodel.WhatsNewViewModel> whatsNewViewModelProvider;

    private Provider<com.sylavel.taus.settings.SettingsViewModel> settingsViewModelProvider;

    private Provider<com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel> onBoardViewModelProvider;

    private Provider<com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderViewModel> placeHolderViewModelProvider;



    private Provider<com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel> indexVideoPlayerViewModelProvider;






















    private Provider<com.sylavel.taus.home.viewmodel.HomeTabViewModel> homeTabViewModelProvider;

    private Provider<com.sylavel.article.ArticleViewModel> articleViewModelProvider;

    private Provider<com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel> youTubeWebViewViewModelProvider;

    private Provider<com.sylavel.selritia.viewmodels.TwitterWebViewViewModel> twitterWebViewViewModelProvider;

    private Provider<com.sylavel.selritia.viewmodels.TickTokWebViewViewModel> tickTokWebViewViewModelProvider;

    private Provider<com.sylavel.selritia.viewmodels.InstagramWebViewViewModel> instagramWebViewViewModelProvider;

    private Provider<com.sylavel.selritia.viewmodels.FacebookWebViewViewModel> facebookWebViewViewModelProvider;

    private Provider<com.sylavel.selritia.viewmodels.ETembedWebViewViewModel> eTembedWebViewViewModelProvider;

    private Provider<com.sylavel.selritia.viewmodels.BasicWebViewViewModel> basicWebViewViewModelProvider;

    private Provider<com.sylavel.videos.viewmodels.VideoSettingsViewModel> videoSettingsViewModelProvider;

    private Provider<com.sylavel.article.GiftingViewModel> giftingViewModelProvider;

    private Provider<com.sylavel.article.viewmodels.TopBarViewModel> topBarViewModelProvider;

    private Provider<com.sylavel.video.viewmodel.NAVideoViewModel> nAVideoViewModelProvider;

    private Provider<com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel> singleVideoPlayerConfigViewModelProvider;

    private Provider<com.sylavel.article.viewmodels.ArticleCustomWebViewModel> articleCustomWebViewModelProvider;

    private Provider<com.sylavel.article.viewmodels.ArticleTikTokWebViewModel> articleTikTokWebViewModelProvider;

    private Provider<com.sylavel.article.viewmodels.ArticleTwitterWebViewModel> articleTwitterWebViewModelProvider;

    private Provider<com.sylavel.article.viewmodels.ArticleYoutubeEmbedViewModel> articleYoutubeEmbedViewModelProvider;

    private Provider<com.sylavel.videos.viewmodels.VideoListActivityViewModel> videoListActivityViewModelProvider;

    private Provider<com.sylavel.selritia.viewmodels.SelriTiaViewModel> selriTiaViewModelProvider;

    private Provider<com.sylavel.taus.common.ArticleMrecAdsViewModel> articleMrecAdsViewModelProvider;

    private Provider<com.sylavel.article.viewmodels.VideoPlayerViewModel> videoPlayerViewModelProvider;

    private Provider<com.sylavel.taus.podcast.viewmodel.PodcastEpisodePageViewModel> podcastEpisodePageViewModelProvider;

    private Provider<com.sylavel.taus.podcast.viewmodel.PodcastCategoriesPageViewModel> podcastCategoriesPageViewModelProvider;

    private Provider<com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel> podcastShowPageViewModelProvider;

    private Provider<com.sylavel.imags.ImageDetailsViewModel> imageDetailsViewModelProvider;

    private Provider<com.sylavel.comments.CommentsPageViewModel> commentsPageViewModelProvider;

    private Provider<com.sylavel.comments.CommentsViewDiscussionViewModel> commentsViewDiscussionViewModelProvider;

    private Provider<com.sylavel.taus.settings.MyCommentsScreenViewModel> myCommentsScreenViewModelProvider;

    private Provider<com.sylavel.comments.MyActivityViewModel> myActivityViewModelProvider;

    private Provider<com.sylavel.taus.settings.SavedStoriesViewModel> savedStoriesViewModelProvider;

    private Provider<com.sylavel.search.StoriesViewModel> storiesViewModelProvider;

    private Provider<com.sylavel.search.SearchViewModel> searchViewModelProvider;

    private Provider<com.sylavel.theaustralian.ui.viewmodels.RecommendationBottomSheetViewModel> recommendationBottomSheetViewModelProvider;

    private Provider<com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel> textSizeViewModelProvider;

    private Provider<com.sylavel.taus.zalnetor.ZalneTorViewModel> zalneTorViewModelProvider;

    private Provider<com.sylavel.taus.podcast.viewmodel.PodcastIndexViewModel> podcastIndexViewModelProvider;

    private Provider<com.sylavel.taus.podcast.player.PlayerViewModel> playerViewModelProvider;

    private Provider<com.sylavel.taus.settings.ReadOfflineViewModel> readOfflineViewModelProvider;

    private Provider<com.sylavel.taus.settings.RecentArticleViewModel> recentArticleViewModelProvider;

    private Provider<com.sylavel.taus.home.viewmodel.HomeSectionViewModel> homeSectionViewModelProvider;

    private Provider<com.sylavel.article.GalleryImageViewModel> galleryImageViewModelProvider;

    private Provider<com.sylavel.article.GalleryDetailsScreenViewModel> galleryDetailsScreenViewModelProvider;

    private Provider<com.sylavel.taus.lorberia.LorbeRiaViewModel> lorbeRiaViewModelProvider;


    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs after savedStateHandle is stored. The providers it makes only read the
      // handle inside get(), which runs after this constructor returns.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // The number is a case label in SwitchingProvider.get, not a position. For example,
      // homeTabViewModelProvider uses 31 and homeSectionViewModelProvider uses 32. These providers
      // are not wrapped in DoubleCheck, so each get() builds a new view model.
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.videoPlaybackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.whatsNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.onBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.placeHolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.indexVideoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.youTubeWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.twitterWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.tickTokWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.instagramWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.facebookWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.eTembedWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.basicWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.videoSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.giftingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.topBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.podcastEpisodePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.podcastCategoriesPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.podcastShowPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.imageDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.commentsPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.commentsViewDiscussionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.myCommentsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.myActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.savedStoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.storiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.recommendationBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.textSizeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.zalneTorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.podcastIndexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.readOfflineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.recentArticleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.homeSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.galleryImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.galleryDetailsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.lorbeRiaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.nAVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.singleVideoPlayerConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.articleCustomWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.articleTikTokWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.articleTwitterWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.articleYoutubeEmbedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.videoListActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.selriTiaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.articleMrecAdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Uses the same keys as getViewModelKeys. The raw Provider casts let each typed provider go
      // into a map of Provider<ViewModel>; each provider's get() casts its result with (T).
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(52)
          .put(LazyClassKeyProvider.com_sylavel_theaustralian_ui_viewmodels_SplashViewModel, (Provider) splashViewModelProvider)
          .put(LazyClassKeyProvider.com_sylavel_theaustralian_ui_viewmodels_MainActivityViewModel, (Provider) mainActivityViewModelProvider)
          .put(LazyClassKeyProvider.app_videos_viewmodels_VideoPlaybackViewModel, (Provider) videoPlaybackViewModelProvider)
          .put(LazyClassKeyProvider.com_sylavel_whatsnew_viewmodel_WhatsNewViewModel, (Provider) whatsNewViewModelProvider)
          .put(app.settings.SettingsViewModelLookup.lookup(), (Provider) settingsViewModelProvider)
          .put(onboarding.names.OnBoardViewModelNameProvider.provideViewModelName(), (Provider) onBoardViewModelProvider)
          .put(com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) placeHolderViewModelProvider)
          .put(app.home.model.IndexVideoPlayerViewModelKey.resolveClassName(), (Provider) indexVideoPlayerViewModelProvider)
          .put(app.home.model.HomeTabViewModelKey.resolveClassName(), (Provider) homeTabViewModelProvider)
          .put(app.resources4.LorbeRiaViewModelNameProvider.provideClassName(), (Provider) lorbeRiaViewModelProvider)
          .put(article.GalleryDetailsViewModelKey.getKey(), (Provider) galleryDetailsScreenViewModelProvider)
          .put(article.GalleryImageViewModelKey.getKey(), (Provider) galleryImageViewModelProvider)
          .put(app.home.model.HomeSectionViewModelKey.resolveClassName(), (Provider) homeSectionViewModelProvider)
          .put(app.settings.RecentArticleViewModelLookup.lookup(), (Provider) recentArticleViewModelProvider)
          .put(app.settings.ReadOfflineViewModelLookup.lookup(), (Provider) readOfflineViewModelProvider)
          .put(LazyClassKeyProvider.com_sylavel_taus_podcast_player_PlayerViewModel, (Provider) playerViewModelProvider)
          .put(app.podcast.routes.PodcastIndexViewModelRef.resolveClass(), (Provider) podcastIndexViewModelProvider)
          .put(app.zalnetor.ZalneTorViewModelResolver.resolveViewModelClassName(), (Provider) zalneTorViewModelProvider)
          .put(LazyClassKeyProvider.com_sylavel_designsystem_core_commonui_textsize_TextSizeViewModel, (Provider) textSizeViewModelProvider)
          .put(LazyClassKeyProvider.com_sylavel_theaustralian_ui_viewmodels_RecommendationBottomSheetViewModel, (Provider) recommendationBottomSheetViewModelProvider)
          .put(search.SearchViewModelProvider.resolveSearchViewModel(), (Provider) searchViewModelProvider)
          .put(search.StoriesViewModelProvider.resolveStoriesViewModel(), (Provider) storiesViewModelProvider)
          .put(app.settings.SavedStoriesViewModelLookup.lookup(), (Provider) savedStoriesViewModelProvider)
          .put(app.comments.MyActivityViewModelLookup.getName(), (Provider) myActivityViewModelProvider)
          .put(app.settings.MyCommentsScreenViewModelLookup.lookup(), (Provider) myCommentsScreenViewModelProvider)
          .put(app.comments.CommentsPageViewModelLookup.getName(), (Provider) commentsPageViewModelProvider)
          .put(app.comments.CommentsDiscussionViewModelLookup.getName(), (Provider) commentsViewDiscussionViewModelProvider)
          .put(LazyClassKeyProvider.com_sylavel_imags_ImageDetailsViewModel, (Provider) imageDetailsViewModelProvider)
          .put(app.podcast.routes.PodcastShowViewModelRef.resolveClass(), (Provider) podcastShowPageViewModelProvider)
          .put(app.podcast.routes.PodcastCategoriesViewModelRef.resolveClass(), (Provider) podcastCategoriesPageViewModelProvider)
          .put(app.podcast.routes.PodcastEpisodeViewModelRef.resolveClass(), (Provider) podcastEpisodePageViewModelProvider)
          .put(app.article.viewmodels.TopBarViewModelRef.getClassName(), (Provider) topBarViewModelProvider)
          .put(article.GiftingViewModelKey.getKey(), (Provider) giftingViewModelProvider)
          .put(app.videos.viewmodels.VideoSettingsViewModelType.resolveVideoSettingsViewModel(), (Provider) videoSettingsViewModelProvider)
          .put(selritia.viewmodels.BasicWebViewViewModelResolver.resolveClassName(), (Provider) basicWebViewViewModelProvider)
          .put(selritia.viewmodels.ETembedWebViewViewModelResolver.resolveClassName(), (Provider) eTembedWebViewViewModelProvider)
          .put(selritia.viewmodels.FacebookWebViewViewModelResolver.resolveClassName(), (Provider) facebookWebViewViewModelProvider)
          .put(selritia.viewmodels.InstagramWebViewViewModelResolver.resolveClassName(), (Provider) instagramWebViewViewModelProvider)
          .put(selritia.viewmodels.TickTokWebViewViewModelResolver.resolveClassName(), (Provider) tickTokWebViewViewModelProvider)
          .put(selritia.viewmodels.TwitterWebViewViewModelResolver.resolveClassName(), (Provider) twitterWebViewViewModelProvider)
          .put(selritia.viewmodels.YouTubeWebViewViewModelResolver.resolveClassName(), (Provider) youTubeWebViewViewModelProvider)
          .put(article.ArticleViewModelKey.getKey(), (Provider) articleViewModelProvider)
          .put(LazyClassKeyProvider.com_sylavel_video_viewmodel_NAVideoViewModel, (Provider) nAVideoViewModelProvider)
          .put(app.videos.viewmodels.SingleVideoPlayerConfigViewModelClassName.className(), (Provider) singleVideoPlayerConfigViewModelProvider)
          .put(app.article.viewmodels.ArticleCustomWebViewModelName.getClassName(), (Provider) articleCustomWebViewModelProvider)
          .put(app.article.viewmodels.ArticleTikTokWebViewModelName.getClassName(), (Provider) articleTikTokWebViewModelProvider)
          .put(app.article.viewmodels.ArticleTwitterWebViewModelName.getClassName(), (Provider) articleTwitterWebViewModelProvider)
          .put(app.article.viewmodels.ArticleYoutubeEmbedViewModelName.getClassName(), (Provider) articleYoutubeEmbedViewModelProvider)
          .put(app.videos.viewmodels.VideoListActivityViewModelClassName.className(), (Provider) videoListActivityViewModelProvider)
          .put(selritia.viewmodels.SelriTiaViewModelResolver.resolveClassName(), (Provider) selriTiaViewModelProvider)
          .put(com.sylavel.taus.common.ArticleMrecAdsViewModel_HiltModules.KeyModule.provide(), (Provider) articleMrecAdsViewModelProvider)
          .put(app.article.viewmodels.VideoPlayerViewModelName.getClassName(), (Provider) videoPlayerViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here is created through an assisted factory.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * A single class with an int id stands in for one factory class per view model. get() picks
     * the constructor call by id and reads its dependencies through the three component
     * references.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is checked on every get(). An id without a case throws AssertionError at its
        // first get(), not when the provider is made.
        switch (id) {
          case 0: // com.sylavel.theaustralian.ui.viewmodels.SplashViewModel
          // Every argument is a singleton, so SplashViewModel and WhatsNewViewModel share one
          // WhatsNewRepository and one SharedPreferencesManager.
          return (T) new com.sylavel.theaustralian.ui.viewmodels.SplashViewModel(singletonCImpl.appUpdateSourceProvider.get(), singletonCImpl.subscriptionManagerProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.whatsNewRepositoryProvider.get());

          case 1: // com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel
          // The FloatStateHolder singleton is cast to DisplayScaleDataSource. The cast succeeds
          // only if that instance also implements DisplayScaleDataSource; otherwise creating
          // MainActivityViewModel throws ClassCastException. TextSizeViewModel (54) and
          // CommentsViewDiscussionViewModel (73) receive the same instance without a cast.
          return (T) new com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel((DisplayScaleDataSource) singletonCImpl.floatStateHolderProvider.get(), singletonCImpl.authNavigationDataSourceProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.externalLinkHandlerProvider.get());

          case 2: // app.videos.viewmodels.VideoPlaybackViewModel
          // Has no dependencies; every get() returns a new instance.
          return (T) new app.videos.viewmodels.VideoPlaybackViewModel();

          case 3: // com.sylavel.whatsnew.viewmodel.WhatsNewViewModel
          return (T) new com.sylavel.whatsnew.viewmodel.WhatsNewViewModel(singletonCImpl.whatsNewRepositoryProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.localConfigDataStorageProvider.get());

          case 4: // com.sylavel.taus.settings.SettingsViewModel
          // All ten arguments are singletons, including the AuthServiceLocator itself rather than
          // one session taken from it.
          return (T) new com.sylavel.taus.settings.SettingsViewModel(singletonCImpl.authServiceLocatorProvider.get(), singletonCImpl.notificationsSettingManagerProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.appUtilProvider.get(), singletonCImpl.receiptServiceProvider.get(), singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.authNavigationDataSourceProvider.get(), singletonCImpl.subscriptionManagerProvider.get());

          case 5: // com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel
          // The SKU for the index is chosen from environmentMode() each time the view model is
          // created, so it follows the current preference. Singletons built from the mode keep the
          // value they saw on first use.
          return (T) new com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel(singletonCImpl.application(), singletonCImpl.authServiceLocatorProvider.get(), singletonCImpl.receiptServiceBuilderProvider.get(), singletonCImpl.notificationsSettingManagerProvider.get(), singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), AppModule.INSTANCE.getSkuForIndex(singletonCImpl.environmentMode()), AppModule.INSTANCE.getYearlySku(), AppModule.INSTANCE.getMonthlyV2Sku(), AppModule.INSTANCE.getYearlyV1Sku(), singletonCImpl.firebaseCustomLogProvider.get(), singletonCImpl.subscriptionManagerProvider.get());

          case 6: // com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderViewModel
          // Built through the factory's newInstance instead of a direct constructor call; either
          // way it takes only the SubscriptionManager.
          return (T) com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderViewModel_Factory.newInstance(singletonCImpl.subscriptionManagerProvider.get());



          case 9: // com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel
          return (T) new com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel(singletonCImpl.sharedPreferencesManagerProvider.get());






















          case 31: // com.sylavel.taus.home.viewmodel.HomeTabViewModel
          // The HomeTabRepository is new for each view model but wraps the singleton
          // LocalConfigDataStorage, so every instance reads the same stored config.
          return (T) new com.sylavel.taus.home.viewmodel.HomeTabViewModel(singletonCImpl.sharedPreferencesManagerProvider.get(), new app.callbacks.HomeTabRepository(singletonCImpl.localConfigDataStorageProvider.get()));


          case 10: // com.sylavel.taus.lorberia.LorbeRiaViewModel
          return (T) new com.sylavel.taus.lorberia.LorbeRiaViewModel(singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.subscriptionManagerProvider.get());

          case 22: // com.sylavel.article.GalleryDetailsScreenViewModel
          // Gets the SavedStateHandle this ViewModelCImpl was built with, plus the shared
          // StringRewriter.
          return (T) new com.sylavel.article.GalleryDetailsScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.stringRewriterProvider.get());

          case 23: // com.sylavel.article.GalleryImageViewModel
          return (T) new com.sylavel.article.GalleryImageViewModel(singletonCImpl.newsSourceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.stringRewriterProvider.get());

          case 32: // com.sylavel.taus.home.viewmodel.HomeSectionViewModel
          // The arguments follow the constructor order: the NewsSource (39),
          // LocalConfigDataStorage (17), SubscriptionManager (8) and MediaEventSource (23)
          // singletons.
          return (T) new com.sylavel.taus.home.viewmodel.HomeSectionViewModel(singletonCImpl.newsSourceProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.subscriptionManagerProvider.get(), singletonCImpl.mediaEventSourceProvider.get());

          case 24: // com.sylavel.taus.settings.RecentArticleViewModel
          return (T) new com.sylavel.taus.settings.RecentArticleViewModel(singletonCImpl.prefsNewsSourceProvider.get(), singletonCImpl.newsSourceProvider.get());

          case 25: // com.sylavel.taus.settings.ReadOfflineViewModel
          return (T) new com.sylavel.taus.settings.ReadOfflineViewModel(singletonCImpl.offlineContentCacheProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.subscriptionManagerProvider.get(), singletonCImpl.application());

          case 51: // com.sylavel.taus.podcast.player.PlayerViewModel
          // The auth session is taken from the locator when the view model is created, and the
          // podcast API and preferences are the singletons shared with the other podcast view
          // models.
          return (T) new com.sylavel.taus.podcast.player.PlayerViewModel(singletonCImpl.playerStateTrackerProvider.get(), singletonCImpl.podcastApiProvider.get(), singletonCImpl.podcastsPreferencesManagerProvider.get(), singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.authServiceLocatorProvider.get().getAuthSession(), singletonCImpl.subscriptionManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 52: // com.sylavel.taus.podcast.viewmodel.PodcastIndexViewModel
          return (T) new com.sylavel.taus.podcast.viewmodel.PodcastIndexViewModel(singletonCImpl.podcastApiProvider.get(), singletonCImpl.podcastsPreferencesManagerProvider.get(), singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.authServiceLocatorProvider.get().getAuthSession(), singletonCImpl.subscriptionManagerProvider.get());

          case 53: // com.sylavel.taus.zalnetor.ZalneTorViewModel
          // The URL is built on each creation by appending "mind-games/" to the app domain
          // returned for the false argument.
          return (T) new com.sylavel.taus.zalnetor.ZalneTorViewModel(singletonCImpl.authServiceLocatorProvider.get().getAuthSession(), singletonCImpl.authNavigationDataSourceProvider.get(), singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get(), app.taus.EnvironmentConfig.INSTANCE.getAppDomain(false) + "mind-games/", singletonCImpl.subscriptionManagerProvider.get());

          case 54: // com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel
          return (T) new com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel(singletonCImpl.floatStateHolderProvider.get());

          case 55: // com.sylavel.theaustralian.ui.viewmodels.RecommendationBottomSheetViewModel
          return (T) new com.sylavel.theaustralian.ui.viewmodels.RecommendationBottomSheetViewModel(singletonCImpl.recommendationStoreProvider.get());

          case 63: // com.sylavel.search.SearchViewModel
          // Delegates to a SingletonCImpl helper, which builds a new search box connector and
          // presenter on each call.
          return (T) singletonCImpl.searchViewModel();

          case 64: // com.sylavel.search.StoriesViewModel
          return (T) singletonCImpl.storiesViewModel();

          case 65: // com.sylavel.taus.settings.SavedStoriesViewModel
          // Shares the SavedStoriesRepository and C3po singletons with TopBarViewModel, so saves
          // made in either place go through the same objects.
          return (T) new com.sylavel.taus.settings.SavedStoriesViewModel(singletonCImpl.savedStoriesRepositoryProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.c3poRepositoryProvider.get(), singletonCImpl.authServiceLocatorProvider.get().getAuthSession());

          case 66: // com.sylavel.comments.MyActivityViewModel
          return (T) new com.sylavel.comments.MyActivityViewModel(singletonCImpl.commentsAuthProvider.get(), singletonCImpl.commentsLoaderProvider.get(), singletonCImpl.application(), singletonCImpl.commentTrackingListenerProvider.get(), singletonCImpl.repositoryFactoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 67: // com.sylavel.taus.settings.MyCommentsScreenViewModel
          return (T) new com.sylavel.taus.settings.MyCommentsScreenViewModel(singletonCImpl.application(), singletonCImpl.authServiceLocatorProvider.get().getAuthSession(), singletonCImpl.commentsConfigProvider.get());

          case 68: // com.sylavel.comments.CommentsPageViewModel
          return (T) new com.sylavel.comments.CommentsPageViewModel(singletonCImpl.commentsAuthProvider.get(), singletonCImpl.commentsLoaderProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.commentTrackingListenerProvider.get(), singletonCImpl.commentsConfigProvider.get(), singletonCImpl.application(), singletonCImpl.repositoryFactoryProvider.get());

          case 73: // com.sylavel.comments.CommentsViewDiscussionViewModel
          return (T) new com.sylavel.comments.CommentsViewDiscussionViewModel(singletonCImpl.commentsConfigProvider.get(), singletonCImpl.commentsAuthProvider.get(), singletonCImpl.application(), singletonCImpl.commentsLoaderProvider.get(), singletonCImpl.floatStateHolderProvider.get(), singletonCImpl.commentTrackingListenerProvider.get(), singletonCImpl.repositoryFactoryProvider.get());

          case 69: // com.sylavel.imags.ImageDetailsViewModel
          return (T) new com.sylavel.imags.ImageDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.stringRewriterProvider.get(), singletonCImpl.mediaEventSourceProvider.get());

          case 14: // com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
          // The three use cases are built fresh for each view model, but all of them wrap the same
          // PodcastApi singleton that is also passed in directly, so the view model and its use
          // cases use one repository and database.
          return (T) new com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel(singletonCImpl.podcastEpisodeDownloaderProvider.get(), new com.sylavel.taus.podcast.usecase.FollowPodcastsUseCase(singletonCImpl.podcastApiProvider.get(), singletonCImpl.authServiceLocatorProvider.get().getAuthSession()), new com.sylavel.taus.podcast.usecase.FetchDownloadStateUseCase(singletonCImpl.podcastApiProvider.get()), new com.sylavel.taus.podcast.usecase.FetchRssUseCase(singletonCImpl.podcastApiProvider.get()), singletonCImpl.podcastApiProvider.get(), singletonCImpl.mediaEventSourceProvider.get());

          case 70: // com.sylavel.taus.podcast.viewmodel.PodcastCategoriesPageViewModel
          return (T) new com.sylavel.taus.podcast.viewmodel.PodcastCategoriesPageViewModel(singletonCImpl.podcastApiProvider.get(), singletonCImpl.podcastsPreferencesManagerProvider.get(), singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.subscriptionManagerProvider.get());

          case 30: // com.sylavel.taus.podcast.viewmodel.PodcastEpisodePageViewModel
          return (T) new com.sylavel.taus.podcast.viewmodel.PodcastEpisodePageViewModel(singletonCImpl.application(), singletonCImpl.podcastEpisodeDownloaderProvider.get(), singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get());

          case 71: // com.sylavel.article.viewmodels.TopBarViewModel
          // The helper sets the SubscriptionManager before it returns, so the view model is never
          // handed out without it.
          return (T) singletonCImpl.topBarViewModel();

          case 72: // com.sylavel.article.GiftingViewModel
          return (T) new com.sylavel.article.GiftingViewModel(singletonCImpl.localConfigDataStorageProvider.get(), new gifting2.GiftDetailsRepository(null, null), singletonCImpl.authServiceLocatorProvider.get().getAuthSession(), singletonCImpl.mediaEventSourceProvider.get());

          case 11: // com.sylavel.videos.viewmodels.VideoSettingsViewModel
          // Shares the VideoPreferences singleton with the video activity and video view models.
          return (T) new com.sylavel.videos.viewmodels.VideoSettingsViewModel(singletonCImpl.videoPreferencesProvider.get());

          case 15: // com.sylavel.selritia.viewmodels.BasicWebViewViewModel
          // The web view models from here to case 21 take no arguments; every get() returns a new
          // one.
          return (T) new com.sylavel.selritia.viewmodels.BasicWebViewViewModel();

          case 16: // com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
          return (T) new com.sylavel.selritia.viewmodels.ETembedWebViewViewModel();

          case 17: // com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
          return (T) new com.sylavel.selritia.viewmodels.FacebookWebViewViewModel();

          case 18: // com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
          return (T) new com.sylavel.selritia.viewmodels.InstagramWebViewViewModel();

          case 19: // com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
          return (T) new com.sylavel.selritia.viewmodels.TickTokWebViewViewModel();

          case 20: // com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
          return (T) new com.sylavel.selritia.viewmodels.TwitterWebViewViewModel();

          case 21: // com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
          return (T) new com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel();

          case 12: // com.sylavel.article.ArticleViewModel
          // Every ArticleViewModel gets its own Retrofit and SportsRepository, built on the shared
          // OkHttpClient. The text styles, padding and spacing are recomputed from the application
          // on each creation.
          return (T) new com.sylavel.article.ArticleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.stringRewriterProvider.get(), singletonCImpl.newsSourceProvider.get(), singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.repositoryFactoryProvider.get(), AppModule.INSTANCE.createTextStyles(singletonCImpl.application()), AppModule.INSTANCE.createSelriTiaComposables(), AppModule.INSTANCE.createPaddingValues(singletonCImpl.application()), AppModule.INSTANCE.createPhoneSpacing(singletonCImpl.application()), singletonCImpl.application(), new app.sports.data.SportsRepository(NetworkModule.INSTANCE.createRetrofitFromUrl(singletonCImpl.okHttpClientProvider.get(), "https://api.scores.example/3.0/api/").create(com.sylavel.api.sports.v2.api.SportsApi.class)), singletonCImpl.recommendationStoreProvider.get());

          case 8: // com.sylavel.video.viewmodel.NAVideoViewModel
          // Two separate PlayerConfig builders are made: one is built at once and wrapped in
          // BrightcoveCompose, and the other is passed unbuilt. Changes to the second do not reach
          // the first.
          return (T) new com.sylavel.video.viewmodel.NAVideoViewModel(viewModelCImpl.savedStateHandle, new fp.Decoder(), singletonCImpl.configGsonProvider.get(), new vu.BrightcoveCompose(new yu.PlayerConfig.Builder().build()), new yu.PlayerConfig.Builder(), new br.TrackingContext());

          case 13: // com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
          // build() runs on the singleton config builder that VideosListActivity also receives, so
          // every view model gets a config built from that shared builder's state at creation
          // time.
          return (T) new com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel(singletonCImpl.brightcoveConfigBuilderProvider.get().build(), singletonCImpl.defaultVideoPlayerFactoryProvider.get(), singletonCImpl.videoPreferencesProvider.get(), singletonCImpl.videoEventTrackerProvider.get(), singletonCImpl.externalLinkHandlerProvider.get());

          case 26: // com.sylavel.article.viewmodels.ArticleCustomWebViewModel
          // The AppModule here is app.di.providers.AppModule, not the imported app.di.AppModule. A
          // new one is made for each view model, and its data store is then passed in.
          return (T) new com.sylavel.article.viewmodels.ArticleCustomWebViewModel(app.di.providers.ModuleDataProvider.provideDataStore(new app.di.providers.AppModule()));

          case 27: // com.sylavel.article.viewmodels.ArticleTikTokWebViewModel
          return (T) new com.sylavel.article.viewmodels.ArticleTikTokWebViewModel(app.di.providers.ModuleDataProvider.provideDataStore(new app.di.providers.AppModule()));

          case 28: // com.sylavel.article.viewmodels.ArticleTwitterWebViewModel
          // Unlike the other embed view models, this one gets a context store built from the
          // application.
          return (T) new com.sylavel.article.viewmodels.ArticleTwitterWebViewModel(app.di.providers.ModuleContextProvider.provideContextStore(new app.di.providers.AppModule(), singletonCImpl.application()));

          case 29: // com.sylavel.article.viewmodels.ArticleYoutubeEmbedViewModel
          return (T) new com.sylavel.article.viewmodels.ArticleYoutubeEmbedViewModel(app.di.providers.ModuleDataProvider.provideDataStore(new app.di.providers.AppModule()));

          case 7: // com.sylavel.videos.viewmodels.VideoListActivityViewModel
          // A new content API and VideoHubContentRepository are made for each view model, over the
          // singleton content Retrofit and the content API key.
          return (T) new com.sylavel.videos.viewmodels.VideoListActivityViewModel(viewModelCImpl.savedStateHandle, AppModule.INSTANCE.createVideoUtil(), new app.video.repository.VideoHubContentRepository(Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createContentApi(singletonCImpl.contentRetrofitProvider.get())), AppModule.INSTANCE.getContentApiKey(), singletonCImpl.localConfigDataStorageProvider.get()), singletonCImpl.videoCommentsHelperProvider.get(), singletonCImpl.videoPreferencesProvider.get());

          case 33: // com.sylavel.selritia.viewmodels.SelriTiaViewModel
          // The SelriTia API reuses the content Retrofit's base URL and the shared OkHttpClient,
          // but uses its own Gson from the SelriTia provider rather than the config Gson.
          return (T) new com.sylavel.selritia.viewmodels.SelriTiaViewModel(selritia.di.DataSourceProvider.provideDataSource(selritia.di.SelriTiaApiProvider.provideSelriTiaApi(singletonCImpl.contentRetrofitProvider.get().baseUrl().toString(), singletonCImpl.okHttpClientProvider.get(), selritia.di.GsonProvider.provideGson())), viewModelCImpl.savedStateHandle, new hu.SelriTiaEncoderDecoder(), AppModule.INSTANCE.createSelriTiaRowPosition());

          case 34: // com.sylavel.taus.common.ArticleMrecAdsViewModel
          // Both arguments are singletons, so every article's ad view model works through one
          // AdMobManager.
          return (T) com.sylavel.taus.common.ArticleMrecAdsViewModel_Factory.newInstance(singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.adMobManagerProvider.get());

          case 35: // com.sylavel.article.viewmodels.VideoPlayerViewModel
          // Reads the same SharedPreferencesManager as IndexVideoPlayerViewModel.
          return (T) new com.sylavel.article.viewmodels.VideoPlayerViewModel(singletonCImpl.sharedPreferencesManagerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends MainActivityComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck keeps the first lifecycle created, so every getActivityRetainedLifecycle call
      // on this component returns the same object. The anonymous provider defers the call until it
      // is first needed.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
        @Override
        public ActivityRetainedLifecycle get() {
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
      });
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder tied to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends SearchComponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectService(PodcastDownloadService podcastDownloadService) {
      // Delegates to the private helper, which sets both fields through the members injector.
      injectPodcastDownloadService(podcastDownloadService);
    }

    @Override
    public void injectPodcastService(PodcastService podcastService) {
      // The player is the ExoPlayer singleton (56). PlayerStateTracker and PodcastNotifier wrap
      // that same instance, so the service and the tracker drive one player.
      podcastService.mplayer = singletonCImpl.exoPlayerProvider.get();
      podcastService.notificationManager = singletonCImpl.podcastNotifierProvider.get();
    }

    private PodcastDownloadService injectPodcastDownloadService(PodcastDownloadService instance) {
      // The DownloadManager singleton (46) is also the one PodcastEpisodeDownloader (47) is built
      // on, so the service and the downloader share one download queue and cache.
      PodcastDownloadServiceMembersInjector.injectPodcastDownloader(instance, singletonCImpl.podcastDownloadManagerProvider.get());
      PodcastDownloadServiceMembersInjector.injectPodcastsApiContract(instance, singletonCImpl.podcastApiProvider.get());
      return instance;
    }

  }

  private static final class SingletonCImpl extends SubscriptionComponent {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * One module instance per component. It is passed as the first argument to each media and
     * podcast provider call, so all of them use the same module object.
     */
    private final app.media.di.MediaModule mediaModule = new app.media.di.MediaModule();

    private final app.podcast.di.PodcastModule podcastModule = new app.podcast.di.PodcastModule();


    private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private Provider<FloatStateHolder> floatStateHolderProvider;

    private Provider<AppUtil> appUtilProvider;

    private Provider<AuthenticationConfig> authenticationConfigProvider;

    private Provider<AuthServiceLocator> authServiceLocatorProvider;

    private Provider<ReceiptService.Builder> receiptServiceBuilderProvider;

    private Provider<ReceiptService> receiptServiceProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<LocalConfig> localConfigProvider;

    private Provider<NotificationsSettingManager> notificationsSettingManagerProvider;

    private Provider<MarketingCloudHelper> marketingCloudHelperProvider;

    private Provider<AdMobManager> adMobManagerProvider;

    private Provider<AdobeIdStore> adobeIdStoreProvider;

    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<Gson> configGsonProvider;

    private Provider<DataStore> configDataStoreProvider;

    private Provider<LocalConfigDataStorage> localConfigDataStorageProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> configRetrofitProvider;

    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private Provider<AppUpdateSource> appUpdateSourceProvider;

    private Provider<ResultListener> resultListenerProvider;

    private Provider<MediaEventSource> mediaEventSourceProvider;

    private Provider<OnBoardCallbacks> onBoardCallbacksProvider;

    private Provider<NielsonTrackingManager> nielsonTrackingManagerProvider;

    private Provider<ChartBeatTrackingManager> chartBeatTrackingManagerProvider;

    private Provider<Tracker> trackerProvider;

    private Provider<ActivityLauncher> activityLauncherProvider;

    private Provider<FirebaseCustomLog> firebaseCustomLogProvider;

    private Provider<CydenexNotifier> cydenexNotifierProvider;

    private Provider<AuthNavigationDataSource> authNavigationDataSourceProvider;

    private Provider<ExternalLinkHandler> externalLinkHandlerProvider;

    private Provider<WhatsNewRepository> whatsNewRepositoryProvider;


    private Provider<AdobeAnalyticsExtension> adobeAnalyticsExtensionProvider;

    private Provider<app.video.tracking.VideoCommentsHelper> videoCommentsHelperProvider;

    private Provider<app.video.player.DefaultVideoPlayerFactory> defaultVideoPlayerFactoryProvider;

    private Provider<app.video.player.VideoPlayerConfig.Builder> brightcoveConfigBuilderProvider;



    private Provider<app.video.tracking.VideoEventTracker> videoEventTrackerProvider;

    private Provider<pelnovio.VideoPreferences> videoPreferencesProvider;

    private Provider<app.comment.RepositoryFactory> repositoryFactoryProvider;

    private Provider<commentstyle.CommentsConfig> commentsConfigProvider;

    private Provider<app.comments2.CommentTrackingListener> commentTrackingListenerProvider;

    private Provider<app.comments2.CommentsLoader> commentsLoaderProvider;

    private Provider<app.comments2.CommentsAuth> commentsAuthProvider;

    private Provider<c3po.repository.C3poRepository> c3poRepositoryProvider;

    private Provider<app.content.SavedStoriesRepository> savedStoriesRepositoryProvider;

    private Provider<com.algolia.instantsearch.compose.searchbox.SearchBoxState> searchBoxStateProvider;

    private Provider<com.algolia.instantsearch.searcher.hits.HitsSearcher> secondarySearcherProvider;

    private Provider<com.algolia.instantsearch.searcher.hits.HitsSearcher> primarySearcherProvider;

    private Provider<com.algolia.search.client.ClientSearch> searchClientProvider;

    private Provider<app.web.StringRewriter> stringRewriterProvider;

    private Provider<recommendation.RecommendationStore> recommendationStoreProvider;

    private Provider<app.podcast.api.PodcastApi> podcastApiProvider;

    private Provider<com.sylavel.podcastsapi.db.PodcastsDatabase> podcastsDatabaseProvider;

    private Provider<com.sylavel.taus.podcast.util.PodcastsPreferencesManager> podcastsPreferencesManagerProvider;

    private Provider<com.sylavel.taus.podcast.player.PlayerStateTracker> playerStateTrackerProvider;

    private Provider<media.notification.PodcastNotifier> podcastNotifierProvider;

    private Provider<androidx.media3.exoplayer.ExoPlayer> exoPlayerProvider;

    private Provider<NewsSource> newsSourceProvider;

    private Provider<OfflineContentCache> offlineContentCacheProvider;

    private Provider<ContentFeed> contentFeedProvider;

    private Provider<Retrofit> contentRetrofitProvider;

    private Provider<app.content.PrefsNewsSource> prefsNewsSourceProvider;

    private Provider<app.podcast.download.PodcastEpisodeDownloader> podcastEpisodeDownloaderProvider;

    private Provider<androidx.media3.exoplayer.offline.DownloadManager> podcastDownloadManagerProvider;

    private Provider<androidx.media3.datasource.cache.Cache> podcastCacheProvider;

    private Provider<com.sylavel.theaustralian.appwidget.repo.TopStoriesRepo> topStoriesRepoProvider;

    private Provider<com.sylavel.theaustralian.appwidget.workmager.TopStoriesTwoWidgetWork_AssistedFactory> topStoriesTwoWidgetWork_AssistedFactoryProvider;

    private Provider<com.sylavel.theaustralian.appwidget.workmager.TopStoriesFourWidgetWork_AssistedFactory> topStoriesFourWidgetWork_AssistedFactoryProvider;
















    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize only creates provider wrappers. context() and application() read the stored
      // module each time they are called.
      initialize(applicationContextModuleParam);
    }

    private Context context() {
      // Returns the context held by the module on every call; nothing is cached here.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    private Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    /**
     * The environment (0 production, 1 SIT, 2 UAT) as the shared preferences hold it now.
     */
    private int environmentMode() {
      // Read from the preferences on every call. Bindings kept by DoubleCheck (auth config,
      // receipt builder, config and content Retrofit, search client, podcast API) keep the mode
      // they saw when first built.
      return AppModule.INSTANCE.getEnvMode(sharedPreferencesManagerProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // Keys are fully qualified worker class names. HiltWorkerFactory matches the class name that
      // WorkManager passes against these keys, so a name that differs from the worker's real class
      // is never matched. The map is sized for 2 entries.
      return MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(2)
          .put("com.sylavel.theaustralian.appwidget.workmager.TopStoriesTwoWidgetWork", (Provider) topStoriesTwoWidgetWork_AssistedFactoryProvider)
          .put("com.sylavel.theaustralian.appwidget.workmager.TopStoriesFourWidgetWork", (Provider) topStoriesFourWidgetWork_AssistedFactoryProvider)
          .build();
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory on each call; injectTausApp2 calls it once and TausApp
      // keeps that instance.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each singleton binding is a DoubleCheck around a SwitchingProvider: the first get() builds
      // and keeps the object, and later gets return it. Order among these lines does not matter,
      // because a SwitchingProvider reads sibling fields only inside get().
      this.sharedPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesManager>(singletonCImpl, 0));
      this.floatStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<FloatStateHolder>(singletonCImpl, 1));
      this.appUtilProvider = DoubleCheck.provider(new SwitchingProvider<AppUtil>(singletonCImpl, 2));
      this.authenticationConfigProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationConfig>(singletonCImpl, 3));
      this.authServiceLocatorProvider = DoubleCheck.provider(new SwitchingProvider<AuthServiceLocator>(singletonCImpl, 4));
      this.receiptServiceBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ReceiptService.Builder>(singletonCImpl, 5));
      this.receiptServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReceiptService>(singletonCImpl, 6));
      this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(singletonCImpl, 7));
      this.subscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionManager>(singletonCImpl, 8));
      this.localConfigProvider = DoubleCheck.provider(new SwitchingProvider<LocalConfig>(singletonCImpl, 9));
      this.notificationsSettingManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsSettingManager>(singletonCImpl, 10));
      this.marketingCloudHelperProvider = DoubleCheck.provider(new SwitchingProvider<MarketingCloudHelper>(singletonCImpl, 11));
      this.adMobManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdMobManager>(singletonCImpl, 12));
      this.adobeIdStoreProvider = DoubleCheck.provider(new SwitchingProvider<AdobeIdStore>(singletonCImpl, 13));
      this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 14));
      this.configGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 15));
      this.configDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 16));
      this.localConfigDataStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalConfigDataStorage>(singletonCImpl, 17));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 18));
      this.configRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(singletonCImpl, 20));
      this.appUpdateSourceProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateSource>(singletonCImpl, 21));
      this.resultListenerProvider = DoubleCheck.provider(new SwitchingProvider<ResultListener>(singletonCImpl, 22));
      this.mediaEventSourceProvider = DoubleCheck.provider(new SwitchingProvider<MediaEventSource>(singletonCImpl, 23));
      this.onBoardCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<OnBoardCallbacks>(singletonCImpl, 24));
      this.nielsonTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<NielsonTrackingManager>(singletonCImpl, 25));
      this.chartBeatTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<ChartBeatTrackingManager>(singletonCImpl, 26));
      this.trackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(singletonCImpl, 27));
      this.activityLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityLauncher>(singletonCImpl, 28));
      this.firebaseCustomLogProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCustomLog>(singletonCImpl, 29));
      this.cydenexNotifierProvider = DoubleCheck.provider(new SwitchingProvider<CydenexNotifier>(singletonCImpl, 30));
      this.authNavigationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthNavigationDataSource>(singletonCImpl, 31));
      this.externalLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ExternalLinkHandler>(singletonCImpl, 32));
      this.whatsNewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WhatsNewRepository>(singletonCImpl, 33));
      this.adobeAnalyticsExtensionProvider = DoubleCheck.provider(new SwitchingProvider<AdobeAnalyticsExtension>(singletonCImpl, 35));
      this.videoCommentsHelperProvider = DoubleCheck.provider(new SwitchingProvider<app.video.tracking.VideoCommentsHelper>(singletonCImpl, 84));
      this.defaultVideoPlayerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.video.player.DefaultVideoPlayerFactory>(singletonCImpl, 50));
      this.brightcoveConfigBuilderProvider = DoubleCheck.provider(new SwitchingProvider<app.video.player.VideoPlayerConfig.Builder>(singletonCImpl, 49));
      this.videoEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.video.tracking.VideoEventTracker>(singletonCImpl, 48));
      this.videoPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<pelnovio.VideoPreferences>(singletonCImpl, 40));
      this.repositoryFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.comment.RepositoryFactory>(singletonCImpl, 83));
      this.commentsConfigProvider = DoubleCheck.provider(new SwitchingProvider<commentstyle.CommentsConfig>(singletonCImpl, 82));
      this.commentTrackingListenerProvider = DoubleCheck.provider(new SwitchingProvider<app.comments2.CommentTrackingListener>(singletonCImpl, 81));
      this.commentsLoaderProvider = DoubleCheck.provider(new SwitchingProvider<app.comments2.CommentsLoader>(singletonCImpl, 80));
      this.commentsAuthProvider = DoubleCheck.provider(new SwitchingProvider<app.comments2.CommentsAuth>(singletonCImpl, 79));
      this.c3poRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<c3po.repository.C3poRepository>(singletonCImpl, 78));
      this.savedStoriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.content.SavedStoriesRepository>(singletonCImpl, 77));
      this.searchBoxStateProvider = DoubleCheck.provider(new SwitchingProvider<com.algolia.instantsearch.compose.searchbox.SearchBoxState>(singletonCImpl, 76));
      this.secondarySearcherProvider = DoubleCheck.provider(new SwitchingProvider<com.algolia.instantsearch.searcher.hits.HitsSearcher>(singletonCImpl, 75));
      this.primarySearcherProvider = DoubleCheck.provider(new SwitchingProvider<com.algolia.instantsearch.searcher.hits.HitsSearcher>(singletonCImpl, 74));
      this.searchClientProvider = DoubleCheck.provider(new SwitchingProvider<com.algolia.search.client.ClientSearch>(singletonCImpl, 73));
      this.stringRewriterProvider = DoubleCheck.provider(new SwitchingProvider<app.web.StringRewriter>(singletonCImpl, 41));
      this.recommendationStoreProvider = DoubleCheck.provider(new SwitchingProvider<recommendation.RecommendationStore>(singletonCImpl, 62));
      this.podcastApiProvider = DoubleCheck.provider(new SwitchingProvider<app.podcast.api.PodcastApi>(singletonCImpl, 61));
      this.podcastsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<com.sylavel.podcastsapi.db.PodcastsDatabase>(singletonCImpl, 60));
      this.podcastsPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.sylavel.taus.podcast.util.PodcastsPreferencesManager>(singletonCImpl, 59));
      this.playerStateTrackerProvider = DoubleCheck.provider(new SwitchingProvider<com.sylavel.taus.podcast.player.PlayerStateTracker>(singletonCImpl, 58));
      this.podcastNotifierProvider = DoubleCheck.provider(new SwitchingProvider<media.notification.PodcastNotifier>(singletonCImpl, 57));
      this.exoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<androidx.media3.exoplayer.ExoPlayer>(singletonCImpl, 56));
      this.newsSourceProvider = DoubleCheck.provider(new SwitchingProvider<NewsSource>(singletonCImpl, 39));
      this.offlineContentCacheProvider = DoubleCheck.provider(new SwitchingProvider<OfflineContentCache>(singletonCImpl, 38));
      this.contentFeedProvider = DoubleCheck.provider(new SwitchingProvider<ContentFeed>(singletonCImpl, 37));
      this.contentRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 36));
      this.prefsNewsSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.content.PrefsNewsSource>(singletonCImpl, 42));
      this.podcastEpisodeDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<app.podcast.download.PodcastEpisodeDownloader>(singletonCImpl, 47));
      this.podcastDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<androidx.media3.exoplayer.offline.DownloadManager>(singletonCImpl, 46));
      this.podcastCacheProvider = DoubleCheck.provider(new SwitchingProvider<androidx.media3.datasource.cache.Cache>(singletonCImpl, 45));
      // Unlike the lines above, TopStoriesRepo_Factory.create receives the provider objects
      // themselves. localConfigDataStorageProvider and newsSourceProvider must therefore already
      // be assigned when this line runs; placed earlier, it would capture nulls.
      this.topStoriesRepoProvider = DoubleCheck.provider(com.sylavel.theaustralian.appwidget.repo.TopStoriesRepo_Factory.create(localConfigDataStorageProvider, newsSourceProvider, ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam)));
      // Both widget workers are built around the same topStoriesRepoProvider, so they share one
      // TopStoriesRepo. Their assisted factories are not wrapped in DoubleCheck.
      this.topStoriesTwoWidgetWork_AssistedFactoryProvider = com.sylavel.theaustralian.appwidget.workmager.TopStoriesTwoWidgetWork_AssistedFactory_Impl.create(com.sylavel.theaustralian.appwidget.workmager.TopStoriesTwoWidgetWork_Factory.create(topStoriesRepoProvider));
      this.topStoriesFourWidgetWork_AssistedFactoryProvider = com.sylavel.theaustralian.appwidget.workmager.TopStoriesFourWidgetWork_AssistedFactory_Impl.create(com.sylavel.theaustralian.appwidget.workmager.TopStoriesFourWidgetWork_Factory.create(topStoriesRepoProvider));
    }

    @Override
    public void inject(TausApp tausApp) {
      // Delegates to the private helper, which sets every TausApp field in order.
      injectTausApp2(tausApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's fragment getContext fix at its default.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new retained-component builder on each call; the SavedStateHandleHolder is given
      // later by the caller.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new service builder on each call; every service component shares this singleton
      // component.
      return new ServiceCBuilder(singletonCImpl);
    }

    private TausApp injectTausApp2(TausApp instance) {
      // Each get() here builds its binding's whole dependency chain on first use. For example,
      // appUpdateSourceProvider.get() (case 21) builds SharedPreferencesManager,
      // LocalConfigDataStorage with its Gson and DataStore, RemoteConfigRepository with the config
      // Retrofit and OkHttpClient, the CoroutineScope and AppUtil. So app start pays for all of
      // them.
      TausAppMembersInjector.injectAnalyticsV2PreferenceManager(instance, adobeIdStoreProvider.get());
      TausAppMembersInjector.injectAppConfigManager(instance, appUpdateSourceProvider.get());
      TausAppMembersInjector.injectAppUtil(instance, appUtilProvider.get());
      TausAppMembersInjector.injectAuthenticationApiHelper(instance, authServiceLocatorProvider.get());
      TausAppMembersInjector.injectAuthenticationConfig(instance, authenticationConfigProvider.get());
      TausAppMembersInjector.injectGoogleAdsManager(instance, adMobManagerProvider.get());
      TausAppMembersInjector.injectMarketingCloudInitializer(instance, marketingCloudHelperProvider.get());
      TausAppMembersInjector.injectReceiptService(instance, receiptServiceProvider.get());
      TausAppMembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
      // trackerProvider.get() (case 27) also builds the ChartBeat (26) and Nielsen (25) managers,
      // and the MediaEventSource and OnBoardCallbacks they need.
      TausAppMembersInjector.injectTracker(instance, trackerProvider.get());
      // activityLauncherProvider.get() (case 28) builds AdobeAnalyticsExtension (35), which reads
      // the AdobeIdStore injected two lines above.
      TausAppMembersInjector.injectTrackerV2(instance, activityLauncherProvider.get());
      TausAppMembersInjector.injectSessionManager(instance, onBoardCallbacksProvider.get());
      // The worker factory is not a DoubleCheck singleton; TausApp keeps whichever instance it
      // receives here.
      TausAppMembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private com.sylavel.taus.podcast.player.PlayerStateTracker playerStateTracker() {
      // Called only by case 58, which is cached, so one tracker exists. The CacheDataSourceFactory
      // made here is a separate instance from the one in case 56, but both read the same podcast
      // Cache (45).
      com.sylavel.taus.podcast.player.PlayerStateTracker tracker = new com.sylavel.taus.podcast.player.PlayerStateTracker(exoPlayerProvider.get());
      tracker.setCacheDataSourceFactory(CacheDataSourceFactoryProvider.provideCacheDataSourceFactory(mediaModule, context(), podcastCacheProvider.get()));
      return tracker;
    }

    /** The podcast API host serves the show list (JSON), the feeds (XML) and the episode data (JSON). */
    private app.podcast.api.PodcastApi podcastApi() {
      // The endpoint is chosen from the environment mode at first build; case 61 caches the
      // result, so a later mode change does not move the podcast host.
      String endPoint = AppModule.INSTANCE.getMessageString(environmentMode());
      okhttp3.OkHttpClient client = okHttpClientProvider.get();
      com.sylavel.podcastsapi.db.PodcastsDatabase db = podcastsDatabaseProvider.get();
      // Three Retrofit instances share the same client and endpoint and differ only in the factory
      // that makes them. The database is passed both to the DAO factory and to the repository, so
      // both work on one database.
      return PodcastRepositoryFactory.providePodcastRepository(podcastModule, new app.podcasts.repository.PodcastRepository(
          PodcastApiServicesFactory.providePodcastApiServices(podcastModule, RetrofitFactory.provideRetrofit(podcastModule, client, endPoint)),
          AcastApiServicesFactory.provideAcastApiServices(podcastModule, ConfiguredRetrofitFactory.provideConfiguredRetrofit(podcastModule, client, endPoint)),
          PodcastDataApiServicesFactory.providePodcastDataApiServices(podcastModule, GsonRetrofitFactory.provideGsonRetrofit(podcastModule, client, endPoint)),
          PodcastDaoFactory.providePodcastDao(podcastModule, db), db));
    }

    /** The suggestions box searches the query-suggestions index; the stories list reads the same box state. */
    private com.sylavel.search.SearchViewModel searchViewModel() {
      // Each call builds a new SearchBoxConnector over the secondary searcher and a presenter
      // bound to that connector. The searcher and the SearchBoxState are singletons.
      com.algolia.instantsearch.searchbox.SearchBoxConnector box = SearchBoxSecondaryProvider.searchBoxSecondary(secondarySearcherProvider.get());
      return new com.sylavel.search.SearchViewModel(box, SecondarySearchPresenterProvider.secondarySearchPresenter(box), secondarySearcherProvider.get(), searchBoxStateProvider.get(), sharedPreferencesManagerProvider.get(), mediaEventSourceProvider.get(), subscriptionManagerProvider.get());
    }

    private com.sylavel.search.StoriesViewModel storiesViewModel() {
      // Same pattern as searchViewModel, but on the primary searcher, so the stories list queries
      // the other index.
      com.algolia.instantsearch.searchbox.SearchBoxConnector box = SearchBoxProvider.searchBox(primarySearcherProvider.get());
      return new com.sylavel.search.StoriesViewModel(box, SearchPresenterProvider.searchPresenter(box), primarySearcherProvider.get(), searchBoxStateProvider.get());
    }

    private app.content.SavedStoriesRepository savedStoriesRepository() {
      // One lists Retrofit serves all three saved-stories APIs. This helper runs only through case
      // 77, which is cached, so that Retrofit is built once.
      retrofit2.Retrofit lists = NetworkModule.INSTANCE.createListsRetrofit(okHttpClientProvider.get());
      return new app.content.SavedStoriesRepository(NetworkModule.INSTANCE.createSavedStoriesInfoApi(lists), NetworkModule.INSTANCE.createSavedStoriesApi(lists), NetworkModule.INSTANCE.createSaveOrDeleteItemApi(lists), contentFeedProvider.get(), application(), authServiceLocatorProvider.get().getAuthSession(), AppModule.INSTANCE.getContentApiKey(), newsSourceProvider.get());
    }

    private com.sylavel.article.viewmodels.TopBarViewModel topBarViewModel() {
      // The view model is created by the factory first, then given the SubscriptionManager before
      // it is returned.
      com.sylavel.article.viewmodels.TopBarViewModel viewModel = app.article.viewmodels.TopBarViewModelFactory.createTopBarViewModel(savedStoriesRepositoryProvider.get(), authServiceLocatorProvider.get().getAuthSession(), mediaEventSourceProvider.get(), localConfigDataStorageProvider.get(), c3poRepositoryProvider.get());
      app.article.viewmodels.TopBarViewModelInjector.setSubscriptionManager(viewModel, subscriptionManagerProvider.get());
      return viewModel;
    }

    /** The comments host; the reader's comments token goes with each call. */
    private app.comment.RepositoryFactory repositoryFactory() {
      // The comments host is resolved for the current environment each time this helper runs; case
      // 83 caches the result.
      com.sylavel.coraltalk.model.ApiHostConfig host = new com.sylavel.coraltalk.model.ApiHostConfig(app.taus.EnvironmentConfig.INSTANCE.resolve("https://comments.newsapp.example/"), "taus", null);
      // newBuilder copies the shared client's settings, and OkHttp shares the connection pool with
      // the copy. The interceptor, built on the CommentsAuth singleton (79), is added only to this
      // copy, so other users of okHttpClientProvider do not carry it.
      okhttp3.OkHttpClient client = okHttpClientProvider.get().newBuilder().addInterceptor(comment.CommentModule.INSTANCE.interceptor(application(), commentsAuthProvider.get())).build();
      return comment.CommentModule.INSTANCE.commentUseCase(host, comment.CommentModule.INSTANCE.commentApiService(client, host));
    }

    private PrefsNewsSource injectPrefsNewsSource(PrefsNewsSource instance) {
      // The preferences are set after ContentNewsSourceFactory creates the source. Case 42 returns
      // the source only after this runs.
      ContentSourcePrefsInjector.injectPrefs(instance, sharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Same idea as the view-model SwitchingProvider, but holding only the singleton component; it
     * reads sibling providers through singletonCImpl when get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.sylavel.taus.common.SharedPreferencesManager
          // Built from the context alone; almost every other binding that reads or writes
          // preferences depends on it.
          return (T) SharedPreferencesManager_Factory.newInstance(singletonCImpl.context());

          case 1: // state.FloatStateHolder
          // FloatStateHolder comes from the render preference factory. AppUtil (2),
          // MainActivityViewModel, TextSizeViewModel and the discussion view model all share this
          // one instance.
          return (T) AppModule.INSTANCE.createRenderPreferenceManager(singletonCImpl.context());

          case 2: // com.sylavel.taus.common.util.AppUtil
          return (T) AppUtilProvider.appUtil(singletonCImpl.floatStateHolderProvider.get());

          case 3: // com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
          // Uses the environment mode at first build. Later auth bindings (4, 7) are built on this
          // config.
          return (T) AuthenticationConfigProvider.authenticationConfig(singletonCImpl.application(), singletonCImpl.environmentMode());

          case 4: // auth.AuthServiceLocator
          // The locator every getAuthSession() call reads; view models take their session from it
          // when they are created.
          return (T) AuthSessionProvider.authSession(singletonCImpl.application(), singletonCImpl.authenticationConfigProvider.get());

          case 5: // com.news.receipt.ReceiptService.Builder
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createReceiptServiceBuilder(singletonCImpl.context(), singletonCImpl.environmentMode()));

          case 6: // com.news.receipt.ReceiptService
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.buildReceiptService(singletonCImpl.receiptServiceBuilderProvider.get()));

          case 7: // auth.AuthManager
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAuthApi(singletonCImpl.application(), singletonCImpl.authServiceLocatorProvider.get(), singletonCImpl.context(), singletonCImpl.environmentMode()));

          case 8: // com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
          // First get() example: SubscriptionManager needs AuthManager (7), which needs
          // AuthServiceLocator (4), which needs AuthenticationConfig (3). It also needs
          // ReceiptService (6), which needs its builder (5), and SharedPreferencesManager (0). One
          // call therefore builds up to seven singletons.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createSubscriptionManager(singletonCImpl.context(), singletonCImpl.authManagerProvider.get(), singletonCImpl.receiptServiceProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get()));

          case 9: // com.sylavel.taus.settings.notification.manager.LocalConfig
          return (T) LocalConfigProvider.localConfig(singletonCImpl.context());

          case 10: // com.sylavel.taus.settings.notification.manager.NotificationsSettingManager
          return (T) NotificationSettingsProvider.notificationSettings(singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.localConfigProvider.get());

          case 11: // app.push.MarketingCloudHelper
          // The marketing helper needs SubscriptionManager, so its first get also builds the auth
          // and receipt chain of case 8.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAccountHandler(singletonCImpl.context(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.notificationsSettingManagerProvider.get(), singletonCImpl.subscriptionManagerProvider.get(), singletonCImpl.appUtilProvider.get(), singletonCImpl.authServiceLocatorProvider.get()));

          case 12: // web.embed.AdMobManager
          // Built from the context alone; TausApp and ArticleMrecAdsViewModel receive this same
          // instance.
          return (T) WidgetConfigProvider.widgetConfig(singletonCImpl.context());

          case 13: // analytics.AdobeIdStore
          // The AdobeIdStore injected into TausApp and read by AdobeAnalyticsExtension (35).
          return (T) StorageProvider.provideStorage(singletonCImpl.context());

          case 14: // kotlinx.coroutines.CoroutineScope
          // One CoroutineScope is shared by the config manager, the event source, the onboarding
          // callbacks, all trackers and the Adobe extension.
          return (T) CoroutineScopeProvider.coroutineScope();

          case 15: // com.google.gson.Gson (config store)
          return (T) app.config3.GsonProvider.provideGson();

          case 16: // androidx.datastore.core.DataStore (config store)
          return (T) DataStoreProvider.provideDataStore(singletonCImpl.context());

          case 17: // config.LocalConfigDataStorage
          // LocalConfigDataStorage is built from the config Gson (15) and DataStore (16).
          // HomeSectionViewModel observes its config classes through it.
          return (T) RepositoryProvider.provideRepository(singletonCImpl.configGsonProvider.get(), singletonCImpl.configDataStoreProvider.get());

          case 18: // okhttp3.OkHttpClient
          // One OkHttpClient, with a new logging interceptor, is shared by the config, content,
          // podcast, lists, sports, SelriTia, WhatsNew and comments clients. The comments client
          // adds its interceptor only on a copy.
          return (T) OkHttpClientProvider.provideOkHttpClient(new HttpLoggingInterceptor());

          case 19: // retrofit2.Retrofit (config files)
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createConfigRetrofit(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.environmentMode()));

          case 20: // config.RemoteConfigRepository
          // All four config APIs are created on the same config Retrofit (19).
          return (T) new RemoteConfigRepository(
              Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSectionConfigApi(singletonCImpl.configRetrofitProvider.get())),
              Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createFirebaseConfigApi(singletonCImpl.configRetrofitProvider.get())),
              Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSearchConfigApi(singletonCImpl.configRetrofitProvider.get())),
              Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createCommonConfigApi(singletonCImpl.configRetrofitProvider.get())));

          case 21: // app.config.AppUpdateSource
          // Needs the remote config repository, so its first get builds the config Retrofit and
          // the shared OkHttpClient.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createConfigManager(singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.remoteConfigRepositoryProvider.get(), singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.application(), singletonCImpl.appUtilProvider.get()));

          case 22: // app.analytics.adobe.ResultListener
          return (T) AnalyticsSettingsProvider.analyticsSettings(singletonCImpl.application());

          case 23: // app.media.playback.MediaEventSource
          // The MediaEventSource every tracking call in the view models goes to. It is built with
          // the shared scope and the ResultListener (22).
          return (T) EventSourceProvider.provideEventSource(singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.resultListenerProvider.get());

          case 24: // analytics2.OnBoardCallbacks
          // OnBoardCallbacks is built from the shared scope only.
          return (T) TrackingContextProvider.provideTrackingContext(singletonCImpl.coroutineScopeProvider.get());

          case 25: // com.sylavel.nca.analytics.tracker.NielsonTrackingManager
          return (T) NielsenTrackingManagerProvider.provideNielsenTrackingManager(singletonCImpl.context(), Preconditions.checkNotNullFromProvides(TrackingModuleProvider.INSTANCE.createNielsenConfig(singletonCImpl.context())), singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get());

          case 26: // com.sylavel.nca.analytics.tracker.ChartBeatTrackingManager
          return (T) ChartBeatTrackingManagerProvider.provideChartBeatTrackingManager(singletonCImpl.context(), "", "", singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.coroutineScopeProvider.get());

          case 27: // com.sylavel.nca.analytics.tracker.Tracker
          // The Tracker needs both managers, so its first get also builds ChartBeat (26) and
          // Nielsen (25).
          return (T) TrackerProvider.provideTracker(singletonCImpl.chartBeatTrackingManagerProvider.get(), singletonCImpl.localConfigDataStorageProvider.get(), singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.nielsonTrackingManagerProvider.get(), singletonCImpl.application());

          case 28: // app.analytics.adobe.ActivityLauncher
          // Needs AdobeAnalyticsExtension (35), which needs the MediaEventSource and AdobeIdStore,
          // so all of them are built together.
          return (T) TrackingServiceProvider.provideTrackingService(singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.adobeAnalyticsExtensionProvider.get(), singletonCImpl.application());

          case 29: // com.sylavel.taus.common.util.FirebaseCustomLog
          return (T) FirebaseLogProvider.firebaseLog();

          case 30: // cydenex.CydenexNotifier
          // The analytics sink wraps the MediaEventSource, so MainActivity's broadcasts go to the
          // same event source as the view models' events.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAnalyticsSink(singletonCImpl.mediaEventSourceProvider.get()));

          case 31: // com.sylavel.taus.common.util.AuthNavigationDataSource
          return (T) AuthNavigationDataSourceProvider.authNavigationDataSource();

          case 32: // navigation.ExternalLinkHandler
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createEventLogger());

          case 33: // repository.WhatsNewRepository
          // WhatsNewRepository shares the OkHttpClient and the config Gson with the config
          // bindings.
          return (T) new WhatsNewRepository(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.configGsonProvider.get());













          case 35: // app.analytics.adobe.AdobeAnalyticsExtension
          // Built with the same AdobeIdStore that TausApp gets, and with the launch id AppModule
          // gives.
          return (T) new AdobeAnalyticsExtension(singletonCImpl.context(), singletonCImpl.mediaEventSourceProvider.get(), singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.adobeIdStoreProvider.get(), AppModule.INSTANCE.getAnalyticsLaunchId());





          case 45: // androidx.media3.datasource.cache.Cache
          // The podcast Cache, shared by the DownloadManager (46), the ExoPlayer (56) and
          // PlayerStateTracker's data source, so downloaded audio is read from the same cache when
          // played.
          return (T) CacheProvider.provideCache(singletonCImpl.mediaModule, singletonCImpl.context());

          case 46: // androidx.media3.exoplayer.offline.DownloadManager
          // The DownloadManager writes into the shared Cache (45).
          return (T) DownloadManagerProvider.provideDownloadManager(singletonCImpl.mediaModule, singletonCImpl.context(), singletonCImpl.podcastCacheProvider.get());

          case 47: // app.podcast.download.PodcastEpisodeDownloader
          // The downloader wraps the DownloadManager singleton (46), the same one
          // PodcastDownloadService receives.
          return (T) DownloadRepositoryProvider.provideDownloadRepository(singletonCImpl.mediaModule, singletonCImpl.context(), singletonCImpl.podcastDownloadManagerProvider.get());

          case 42: // app.content.PrefsNewsSource
          // PrefsNewsSource is created over the shared ContentFeed and then given
          // SharedPreferencesManager by injectPrefsNewsSource before it is returned.
          return (T) singletonCImpl.injectPrefsNewsSource(ContentNewsSourceFactory.create(singletonCImpl.contentFeedProvider.get(), singletonCImpl.application(), DefaultStringProvider.defaultString()));

          case 36: // retrofit2.Retrofit (content API of the environment)
          // The content Retrofit depends on the environment mode and the beta flag, both read once
          // at first build.
          return (T) RetrofitConfigProvider.retrofitConfig(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.environmentMode(), AppModule.INSTANCE.isBetaEnv(singletonCImpl.sharedPreferencesManagerProvider.get()));

          case 37: // app.feed.ContentFeed
          // ContentFeed wraps the content API. NewsSource (39), PrefsNewsSource (42) and
          // SavedStoriesRepository all use this one instance.
          return (T) new ContentFeed(Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createContentApi(singletonCImpl.contentRetrofitProvider.get())));

          case 38: // app.feed.OfflineContentCache
          // OfflineContentCache is built on the application. ReadOfflineViewModel and NewsSource
          // (39) share it.
          return (T) new OfflineContentCache(singletonCImpl.application());

          case 39: // app.content.NewsSource
          // NewsSource combines the ContentFeed and the OfflineContentCache; HomeSectionViewModel,
          // ArticleViewModel, GalleryImageViewModel and the top-stories repo all receive it.
          return (T) ChatSessionProvider.chatSession(singletonCImpl.contentFeedProvider.get(), singletonCImpl.offlineContentCacheProvider.get(), DefaultStringProvider.defaultString(), singletonCImpl.application());

          case 56: // androidx.media3.exoplayer.ExoPlayer
          // The ExoPlayer plays through a CacheDataSourceFactory over the podcast Cache (45).
          return (T) MediaPlayerProvider.provideMediaPlayer(singletonCImpl.mediaModule, singletonCImpl.context(), AudioAttributesProvider.provideAudioAttributes(singletonCImpl.mediaModule), CacheDataSourceFactoryProvider.provideCacheDataSourceFactory(singletonCImpl.mediaModule, singletonCImpl.context(), singletonCImpl.podcastCacheProvider.get()));

          case 57: // media.notification.PodcastNotifier
          // The notifier wraps the same ExoPlayer (56) that PodcastService and PlayerStateTracker
          // use.
          return (T) PodcastPlayerProvider.providePodcastPlayer(singletonCImpl.mediaModule, singletonCImpl.context(), singletonCImpl.exoPlayerProvider.get(), singletonCImpl.firebaseCustomLogProvider.get());

          case 58: // com.sylavel.taus.podcast.player.PlayerStateTracker
          return (T) singletonCImpl.playerStateTracker();

          case 59: // com.sylavel.taus.podcast.util.PodcastsPreferencesManager
          // Podcast preferences are built from the context; the player, index and categories view
          // models share them.
          return (T) AppModule.INSTANCE.createPodcastsPreferencesManager(singletonCImpl.context());

          case 60: // com.sylavel.podcastsapi.db.PodcastsDatabase
          // The podcast database is built once, and podcastApi() hands it to both the DAO and the
          // repository.
          return (T) DatabaseFactory.provideDatabase(singletonCImpl.podcastModule, singletonCImpl.context());

          case 61: // app.podcast.api.PodcastApi
          // Delegates to the helper, so the podcast host is fixed by the mode seen at first build.
          return (T) singletonCImpl.podcastApi();

          case 62: // recommendation.RecommendationStore
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createSessionProvider());

          case 41: // app.web.StringRewriter
          // StringRewriter comes from AppModule and is checked for null; the article, gallery and
          // image view models share it.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createCacheManager());

          case 73: // com.algolia.search.client.ClientSearch
          // The search client is picked from the environment mode at first build.
          return (T) SearchClientProvider.searchClient(singletonCImpl.environmentMode());

          case 74: // com.algolia.instantsearch.searcher.hits.HitsSearcher
          // Both searchers use the same client (73). The primary and secondary index names are
          // chosen from the environment mode.
          return (T) SearcherProvider.searcher(singletonCImpl.searchClientProvider.get(), PrimaryIndexNameProvider.primaryIndexName(singletonCImpl.environmentMode()));

          case 75: // com.algolia.instantsearch.searcher.hits.HitsSearcher
          return (T) SecondarySearcherProvider.secondarySearcher(singletonCImpl.searchClientProvider.get(), SecondaryIndexNameProvider.secondaryIndexName(singletonCImpl.environmentMode()));

          case 76: // com.algolia.instantsearch.compose.searchbox.SearchBoxState
          // The SearchBoxState that SearchViewModel and StoriesViewModel both read.
          return (T) InsightsProvider.insights();

          case 77: // app.content.SavedStoriesRepository
          return (T) singletonCImpl.savedStoriesRepository();

          case 78: // c3po.repository.C3poRepository
          // The C3po host is resolved for the environment once, since this binding is cached.
          return (T) new c3po.repository.C3poRepository(new com.news.c3po.api.model.C3poHost(app.taus.EnvironmentConfig.INSTANCE.resolve("https://c3po.newsapp.example/"), null), singletonCImpl.application(), "taus");

          case 79: // app.comments2.CommentsAuth
          // CommentsAuth wraps the AuthServiceLocator. The comments client's interceptor (83) and
          // the comments view models use it.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAuthRepo(singletonCImpl.authServiceLocatorProvider.get()));

          case 80: // app.comments2.CommentsLoader
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createReceiptRepo(singletonCImpl.receiptServiceProvider.get()));

          case 81: // app.comments2.CommentTrackingListener
          // The comment tracking listener is built on OnBoardCallbacks and the MediaEventSource.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createTrackingRepo(singletonCImpl.onBoardCallbacksProvider.get(), singletonCImpl.mediaEventSourceProvider.get()));

          case 82: // commentstyle.CommentsConfig
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createPlayerConfig(singletonCImpl.application()));

          case 83: // app.comment.RepositoryFactory
          // Delegates to repositoryFactory(), which makes the comments HTTP client with its
          // interceptor.
          return (T) singletonCImpl.repositoryFactory();

          case 40: // pelnovio.VideoPreferences
          // VideoPreferences is built from the context and shared by the video activity and the
          // video view models.
          return (T) ServiceFactoryProvider.get(singletonCImpl.context());

          case 48: // app.video.tracking.VideoEventTracker
          // The video event tracker is built on the application and the MediaEventSource.
          return (T) AppDataProvider.appData(singletonCImpl.application(), singletonCImpl.mediaEventSourceProvider.get());

          case 49: // app.video.player.VideoPlayerConfig.Builder
          // The Brightcove config builder uses credentials chosen from the environment mode at
          // first build, plus AppUtil.
          return (T) app.di.BrightcoveConfigBuilderProvider.brightcoveConfigBuilder(singletonCImpl.context(), app.di.BrightcoveCredentialsProvider.brightcoveCredentials(singletonCImpl.environmentMode()), singletonCImpl.appUtilProvider.get());

          case 50: // app.video.player.DefaultVideoPlayerFactory
          // The player factory is built from the cached config builder (49), so it sees that
          // builder's state when first requested.
          return (T) app.di.BrightcoveConfigProvider.brightcoveConfig(singletonCImpl.brightcoveConfigBuilderProvider.get());

          case 84: // app.video.tracking.VideoCommentsHelper
          // The first get also builds the comments RepositoryFactory (83), AuthManager (7) and
          // C3po repository (78) if they do not exist yet.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createCommentViewModel(singletonCImpl.application(), singletonCImpl.repositoryFactoryProvider.get(), singletonCImpl.authManagerProvider.get(), singletonCImpl.c3poRepositoryProvider.get(), singletonCImpl.localConfigDataStorageProvider.get()));

          // An id without a case throws AssertionError at its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The class names that key the view-model maps of this component.
   */
  private static final class LazyClassKeyProvider {
    /**
     * Each string must equal the view model's fully qualified class name, because LazyClassKeyMap
     * matches a requested Class by its name. A mismatch leaves that view model unknown to Hilt.
     */
    static String com_sylavel_theaustralian_ui_viewmodels_SplashViewModel = "com.sylavel.theaustralian.ui.viewmodels.SplashViewModel";

    static String com_sylavel_theaustralian_ui_viewmodels_MainActivityViewModel = "com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel";

    static String app_videos_viewmodels_VideoPlaybackViewModel = "app.videos.viewmodels.VideoPlaybackViewModel";

    static String com_sylavel_whatsnew_viewmodel_WhatsNewViewModel = "com.sylavel.whatsnew.viewmodel.WhatsNewViewModel";

    static String com_sylavel_imags_ImageDetailsViewModel = "com.sylavel.imags.ImageDetailsViewModel";

    static String com_sylavel_taus_podcast_player_PlayerViewModel = "com.sylavel.taus.podcast.player.PlayerViewModel";

    static String com_sylavel_video_viewmodel_NAVideoViewModel = "com.sylavel.video.viewmodel.NAVideoViewModel";

    static String com_sylavel_designsystem_core_commonui_textsize_TextSizeViewModel = "com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel";

    static String com_sylavel_theaustralian_ui_viewmodels_RecommendationBottomSheetViewModel = "com.sylavel.theaustralian.ui.viewmodels.RecommendationBottomSheetViewModel";
  }
}
