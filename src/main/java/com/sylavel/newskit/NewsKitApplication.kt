/*
 * An abstract Android Application base that plugs the app's frames, theaters, actions and
 * additions into the screen kit's registries, adding its own built-in set and then whatever each
 * subclass-supplied extension contributes. Startup happens in two stages. onCreate installs a
 * process-wide RxJava error handler. A subclass later calls initializeNewsKitApp with its config:
 * ad extensions may rebuild that config, the DI component is built and injected into this object,
 * and only then does onInjected run logging, Twitter, connectivity, analytics and prefetch setup.
 * The lateinit fields are filled by that injection, so reading them earlier throws.
 */
package com.sylavel.newskit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.facebook.stetho.Stetho
import com.google.gson.Gson
import com.news.screens.ScreenKitApplication
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.analytics.models.PhoneInfo
import com.news.screens.frames.BodyFrame
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.util.TypeRegistry
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.app.DaggerNewsKitComponent
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl
import com.sylavel.newskit.extensions.DINewskitExtension
import com.sylavel.newskit.extensions.NewskitAdExtension
import com.sylavel.newskit.extensions.NewskitExtension
import com.sylavel.newskit.frame.AdFrame
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.BannerFrame
import com.sylavel.newskit.frame.BlockQuoteFrame
import com.sylavel.newskit.frame.BookmarkedArticleFrame
import com.sylavel.newskit.frame.BrightcoveFrame
import com.sylavel.newskit.frame.BylineFrame
import com.sylavel.newskit.frame.CaptionFrame
import com.sylavel.newskit.frame.DividerFrame
import com.sylavel.newskit.frame.DynamicInsetFrame
import com.sylavel.newskit.frame.EmptyBookmarkFrame
import com.sylavel.newskit.frame.ExpandableFrame
import com.sylavel.newskit.frame.FacebookOembedFrame
import com.sylavel.newskit.frame.FollowFrame
import com.sylavel.newskit.frame.GalleryFrame
import com.sylavel.newskit.frame.GifFrame
import com.sylavel.newskit.frame.HuluFrame
import com.sylavel.newskit.frame.ImageFrame
import com.sylavel.newskit.frame.ImageGalleryFrame
import com.sylavel.newskit.frame.IndeterminateProgressFrame
import com.sylavel.newskit.frame.InstagramFrame
import com.sylavel.newskit.frame.ListElementFrame
import com.sylavel.newskit.frame.LocationFrame
import com.sylavel.newskit.frame.NextArticleFrame
import com.sylavel.newskit.frame.VelmenixFrame
import com.sylavel.newskit.frame.PullQuoteFrame
import com.sylavel.newskit.frame.RadioListFrame
import com.sylavel.newskit.frame.ScreenFrame
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.SoundCloudFrame
import com.sylavel.newskit.frame.TagArticleFrame
import com.sylavel.newskit.frame.TagCloudFrame
import com.sylavel.newskit.frame.TickerListFrame
import com.sylavel.newskit.frame.TitleFrame
import com.sylavel.newskit.frame.TweetFrame
import com.sylavel.newskit.frame.VideoFrame
import com.sylavel.newskit.frame.VimeoFrame
import com.sylavel.newskit.frame.WeatherFrame
import com.sylavel.newskit.frame.WebViewFrame
import com.sylavel.newskit.frame.YouTubeFrame
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

/**
 * Subclasses must call one of the initializeNewsKitApp overloads; until then the component and
 * every injected field stay unset.
 */
abstract class NewsKitApplication : ScreenKitApplication(), HasNewsKitComponent, Configuration.Provider {

    /**
     * When true, onInjected returns at once, so no logging, Twitter, receiver, phone info or
     * prefetch setup happens.
     */
    private var isUITest: Boolean = false

    /**
     * Assigned in initializeNewsKitApp just before injection; getNewsKitComponent throws
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var component: NewsKitComponent

    /**
     * These internal lateinit fields are filled only by component.inject(this) and are first read
     * in onInjected.
     */
    internal lateinit var appConfig: NKAppConfig

    internal lateinit var gson: Gson

    internal lateinit var networkReceiver: NetworkReceiver

    internal lateinit var analyticsManager: AnalyticsManager

    internal lateinit var schedulersProvider: SchedulersProvider

    internal lateinit var offlineManager: OfflineManager

    /**
     * Built once from extensions() on first access and then cached, so the register methods and
     * initializeNewsKitApp all see the same list in the same order.
     */
    val newskitExtensions: List<NewskitExtension> by lazyNotThreadSafe { extensions() }

    override fun onCreate() {
        super.onCreate()

        // An UndeliverableException is an error Rx could not hand to a subscriber, so it is only
        // logged; any other error is wrapped and rethrown so it surfaces instead of being lost.
        RxJavaPlugins.setErrorHandler({ throwable ->
            when (throwable) {
                is UndeliverableException -> {
                    timber.log.Timber.e(throwable, "UndeliverableException, subscriber has died before handling the error")
                }
                else -> throw RuntimeException(throwable)
            }
        })

        // Lets AppCompat inflate vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun getNewsKitComponent(): NewsKitComponent {
        return component
    }

    /**
     * Default is no extensions; subclasses override to add frames, theaters, actions, additions,
     * ad providers or DI subcomponents.
     */
    protected open fun extensions(): List<NewskitExtension> {
        return emptyList()
    }

    /**
     * Each built-in frame pairs a model factory with its view-holder factory; the parent's frames
     * go first and extensions' frames last, in list order.
     */
    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
        registry.registerFrame(ArticleFrame.Factory(), ArticleFrame.ViewHolderFactory())
        registry.registerFrame(TitleFrame.Factory(), TitleFrame.ViewHolderFactory())
        registry.registerFrame(BodyFrame.Factory(), BodyFrame.ViewHolderFactory())
        registry.registerFrame(BylineFrame.Factory(), BylineFrame.ViewHolderFactory())
        registry.registerFrame(ImageFrame.Factory(), ImageFrame.ViewHolderFactory())
        registry.registerFrame(CaptionFrame.Factory(), CaptionFrame.ViewHolderFactory())
        registry.registerFrame(PullQuoteFrame.Factory(), PullQuoteFrame.ViewHolderFactory())
        registry.registerFrame(TweetFrame.Factory(), TweetFrame.ViewHolderFactory())
        registry.registerFrame(YouTubeFrame.Factory(), YouTubeFrame.ViewHolderFactory())
        registry.registerFrame(ImageGalleryFrame.Factory(), ImageGalleryFrame.ViewHolderFactory())
        registry.registerFrame(GalleryFrame.Factory(), GalleryFrame.ViewHolderFactory())
        registry.registerFrame(InstagramFrame.Factory(), InstagramFrame.ViewHolderFactory())
        registry.registerFrame(BrightcoveFrame.Factory(), BrightcoveFrame.ViewHolderFactory())
        registry.registerFrame(AdFrame.Factory(), AdFrame.ViewHolderFactory())
        registry.registerFrame(DividerFrame.Factory(), DividerFrame.ViewHolderFactory())
        registry.registerFrame(BannerFrame.Factory(), BannerFrame.ViewHolderFactory())
        registry.registerFrame(VelmenixFrame.Factory(), VelmenixFrame.ViewHolderFactory())
        registry.registerFrame(NextArticleFrame.Factory(), NextArticleFrame.ViewHolderFactory())
        registry.registerFrame(ListElementFrame.Factory(), ListElementFrame.ViewHolderFactory())
        registry.registerFrame(BookmarkedArticleFrame.Factory(), BookmarkedArticleFrame.ViewHolderFactory())
        registry.registerFrame(VideoFrame.Factory(), VideoFrame.ViewHolderFactory())
        registry.registerFrame(EmptyBookmarkFrame.Factory(), EmptyBookmarkFrame.ViewHolderFactory())
        registry.registerFrame(GifFrame.Factory(), GifFrame.ViewHolderFactory())
        registry.registerFrame(FacebookOembedFrame.Factory(), FacebookOembedFrame.ViewHolderFactory())
        registry.registerFrame(ScrollingGalleryFrame.Factory(), ScrollingGalleryFrame.ViewHolderFactory())
        registry.registerFrame(HuluFrame.Factory(), HuluFrame.ViewHolderFactory())
        registry.registerFrame(WebViewFrame.Factory(), WebViewFrame.ViewHolderFactory())
        registry.registerFrame(DynamicInsetFrame.Factory(), DynamicInsetFrame.ViewHolderFactory())
        registry.registerFrame(BlockQuoteFrame.Factory(), BlockQuoteFrame.ViewHolderFactory())
        registry.registerFrame(SoundCloudFrame.Factory(), SoundCloudFrame.ViewHolderFactory())
        registry.registerFrame(VimeoFrame.Factory(), VimeoFrame.ViewHolderFactory())
        registry.registerFrame(TickerListFrame.Factory(), TickerListFrame.ViewHolderFactory())
        registry.registerFrame(TagArticleFrame.Factory(), TagArticleFrame.ViewHolderFactory())
        registry.registerFrame(TagCloudFrame.Factory(), TagCloudFrame.ViewHolderFactory())
        registry.registerFrame(WeatherFrame.Factory(), WeatherFrame.ViewHolderFactory())
        registry.registerFrame(FollowFrame.Factory(), FollowFrame.ViewHolderFactory())
        registry.registerFrame(ScreenFrame.Factory(), ScreenFrame.ViewHolderFactory())
        registry.registerFrame(ExpandableFrame.Factory(), ExpandableFrame.ViewHolderFactory())
        registry.registerFrame(LocationFrame.Factory(), LocationFrame.ViewHolderFactory())
        registry.registerFrame(IndeterminateProgressFrame.Factory(), IndeterminateProgressFrame.ViewHolderFactory())
        registry.registerFrame(RadioListFrame.Factory(), RadioListFrame.ViewHolderFactory())

        newskitExtensions.forEach {
            it.registerFrames(registry)
        }
    }

    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)
        // The entries are typed to specific theaters, so an unchecked cast is needed to fit the
        // registry's wildcard entry type.
        registry.register(ArticleTheater.ArticleTheaterEntry() as TypeRegistry.Entry<Theater<*, *>>)
        registry.register(CollectionTheater.CollectionTheaterEntry() as TypeRegistry.Entry<Theater<*, *>>)

        newskitExtensions.forEach {
            it.registerTheaters(registry)
        }
    }

    /**
     * No actions of its own; only the parent's and those of each extension.
     */
    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)

        newskitExtensions.forEach {
            it.registerActions(registry)
        }
    }

    /**
     * No additions of its own; only the parent's and those of each extension.
     */
    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)

        newskitExtensions.forEach {
            it.registerAdditions(registry)
        }
    }

    /**
     * Open so subclasses can change logging; by default a debug tree is planted only in dev mode.
     */
    protected open fun setupLogger() {
        if (appConfig.devMode) {
            timber.log.Timber.plant(timber.log.Timber.DebugTree())
        }
    }

    /**
     * Stetho is set up only in dev mode.
     */
    private fun setupStethoLogs() {
        if (appConfig.devMode) {
            Stetho.initializeWithDefaults(this)
        }
    }

    /**
     * Disables functionality related to startup.
     */
    protected fun enableUITestFlag() {
        // Must be called before initializeNewsKitApp to have any effect, because onInjected reads
        // the flag once during that call.
        isUITest = true
    }

    protected fun isUITest(): Boolean {
        return isUITest
    }

    /**
     * Runs once, after injection, because each step reads injected fields such as appConfig,
     * networkReceiver and offlineManager.
     */
    private fun onInjected() {
        if (isUITest) {
            return
        }
        setupLogger()
        setupStethoLogs()
        // Twitter is set up only when the config carries auth settings; with a null config the
        // block is skipped.
        appConfig.twitterAuthConfig?.let {
            val config = TwitterConfig.Builder(this)
                .twitterAuthConfig(it)
                .build()
            Twitter.initialize(config)
        }
        // Routes connectivity-change broadcasts to the injected networkReceiver.
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)
        setPhoneInfo()
        // Setup prefetch after the first activity is created
        registerActivityLifecycleCallbacks(OfflinePrefetchStarter())
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the suppressed lint check.
     */
    @SuppressLint("CheckResult")
    protected fun setPhoneInfo() {
        val windowManager = getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager
        if (windowManager == null) {
            timber.log.Timber.e("windowManager is null, not setting the PhoneInfo")
            return
        }
        // If either the window manager or the display is missing, the method logs and returns
        // without setting PhoneInfo.
        val display = windowManager.defaultDisplay
        if (display == null) {
            timber.log.Timber.e("display is null, not setting the PhoneInfo")
            return
        }
        val size = Point()
        display.getSize(size)
        // Width and height joined by "x", for example a 1080 by 1920 display gives "1080x1920".
        val screenSize = "${size.x}x${size.y}"
        // The advertising id is fetched on the high-priority scheduler and delivered on the main
        // thread, where PhoneInfo is built with the screen size captured above; on error it is
        // only logged and PhoneInfo stays unset.
        val advertisingIdInfo = appConfig.adManager.adInfoProvider.getAdvertisingId(this)
        advertisingIdInfo.subscribeOn(schedulersProvider.highPriorityScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ advertisingId ->
                analyticsManager.setPhoneInfo(PhoneInfo(screenSize, advertisingId))
            }, { throwable ->
                timber.log.Timber.e(throwable, "Error obtaining advertisingIdInfo, not setting the PhoneInfo")
            })
    }

    /**
     * A new configuration is built on each read, always with WorkerFactoryImpl, so WorkManager
     * creates workers through that factory.
     */
    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder().setWorkerFactory(WorkerFactoryImpl()).build()
    }

    /**
     * Convenience overload that uses the default Dagger component builder.
     */
    protected fun initializeNewsKitApp(appConfig: NKAppConfig): NewsKitComponent {
        return initializeNewsKitApp(appConfig, DaggerNewsKitComponent.builder())
    }

    /**
     * Generic so a subclass can supply its own component type and builder and get that type back.
     */
    protected fun <C : NewsKitComponent, B : NewsKitComponent.Builder<C, B>> initializeNewsKitApp(
            appConfig: NKAppConfig,
            componentBuilder: NewsKitComponent.Builder<C, B>
    ): C {
        // Each ad extension registers providers into one shared config builder in list order, and
        // the rebuilt config replaces the one passed in; with no ad extensions the original config
        // is used unchanged.
        val adProviderExtensions = newskitExtensions.filterIsInstance<NewskitAdExtension>()
        val configAfterAds = if (adProviderExtensions.isNotEmpty()) {
            val builder = appConfig.builder
            adProviderExtensions.forEach { it.registerAdProviders(this, builder) }
            builder.build()
        } else {
            appConfig
        }
        // The config must be set on the builder before initializeScreenKitApp receives it.
        componentBuilder.appConfig(configAfterAds)
        val component = initializeScreenKitApp(configAfterAds, componentBuilder)

        // DI extensions set up their subcomponents from the new component before this application
        // is injected.
        newskitExtensions.filterIsInstance<DINewskitExtension<*>>()
            .forEach { it.initSubcomponent(component) }

        // Order matters: the component is stored first so getNewsKitComponent works, inject then
        // fills the lateinit fields, and onInjected needs those fields.
        this.component = component
        component.inject(this)
        onInjected()

        return component
    }

    /**
     * One-shot listener: on the first created activity it starts offline prefetch and unregisters
     * itself, so later activities do not restart prefetch. It is registered only in onInjected, so
     * UI-test runs never prefetch this way.
     */
    private inner class OfflinePrefetchStarter : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            offlineManager.startPrefetch()
            this@NewsKitApplication.unregisterActivityLifecycleCallbacks(this)
        }

        /**
         * The remaining lifecycle callbacks are intentionally empty; only creation matters here.
         */
        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

}
