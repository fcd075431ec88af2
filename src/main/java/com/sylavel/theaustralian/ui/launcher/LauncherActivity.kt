/*
 * Runs the launch screen: it hides the system bars, injects its dependencies, and closes itself if
 * started again on top of a running task. Otherwise it sets up the layout, migrates listening
 * data, records the onboarding metric and starts a LauncherPresenter with itself as the view. The
 * LauncherView overrides are the entry points back into the activity: they show a GIF or still
 * background, or skip straight to a timer. When that timer fires it opens onboarding or home and
 * finishes. The pending timer is kept in disposable so that onDestroy can cancel it along with the
 * presenter.
 */
package com.sylavel.theaustralian.ui.launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.ui.Router
import com.news.screens.util.Util
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.analytic.engine.NielsenEngine
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.di.LocalSetting
import com.sylavel.theaustralian.di.RequestCacheManager
import com.sylavel.theaustralian.helpers.ContinueListeningDataManager
import com.sylavel.newskit.data.api.model.Image
import com.sylavel.theaustralian.model.ImageType
import com.sylavel.theaustralian.model.LauncherBackgroundConfig
import com.sylavel.theaustralian.models.LauncherConfig
import com.sylavel.theaustralian.models.Version
import com.sylavel.theaustralian.model.event.AnalyticActionAppOpenEvent
import com.sylavel.theaustralian.syncdata.ContinueListeningDataMigration
import com.sylavel.theaustralian.utils.GifImageLoader
import com.sylavel.theaustralian.utils.NetworkUtils
import com.sylavel.theaustralian.utils.DensityUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * launcher with rx java 2
 */
class LauncherActivity : AppCompatActivity(), LauncherView {
    /**
     * Filled by component().inject(this) in onCreate, so none of these fields may be read before
     * that call.
     */
    @Inject
    lateinit var requestCacheManager: RequestCacheManager

    @Inject
    lateinit var localSetting: LocalSetting

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var continueListeningDataManager: ContinueListeningDataManager

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var gson: Gson

    /**
     * Created in initPresenter and null until then, which is why every use goes through ?.
     */
    private var presenter: LauncherPresenter? = null
    /**
     * The timer from scheduleNavigation, held so onDestroy can cancel a navigation that has not
     * fired yet.
     */
    private var disposable: Disposable? = null
    /**
     * A new loader tied to this activity's lifecycle is created on each GIF load.
     */
    private var gifImageLoader: GifImageLoader? = null

    private fun migrateContinueListeningData() {
        // Migration runs only for subscribed users and is skipped for everyone else.
        if (subscriptionManager.isSubscribed) {
             ContinueListeningDataMigration(this, continueListeningDataManager).startMigration()
        }
    }

    private fun hideSystemUi(activity: Activity) {
        val decorView = activity.window.decorView
        // These flags lay the content out behind the system bars and hide both the status and
        // navigation bars. onWindowFocusChanged applies them again each time focus returns.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun recordOnboardingIfNeeded() {
        // only record the onboarding event when the settings ask for it
        if (localSetting.shouldTrackOnboarding()) {
            (NielsenEngine.getInstance(application) as NielsenEngine).loadMetadata("Onboarding")
            // after recording the event don't record it again
            localSetting.setOnboardingTracked()
        }
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * go to home screen
     */
    fun navigateToHome() {
        // The cast throws ClassCastException if the injected Router is not a TAUSRouter.
        val tausRouter = router as TAUSRouter
        // Having no network only shows a toast; home is still opened.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            DensityUtils.showToast(R.string.no_internet, this, 0)
        }
        tausRouter.openHome(this)
        // Finishing removes the launcher, so pressing back from home does not return to it.
        finish()
    }

    /**
     * schedule navigation away from the launcher
     * delay is the value in seconds (pass 0 for no delay)
     */
    fun scheduleNavigation(delay: Long) {
        val tausRouter = (router as TAUSRouter)
        // The timer fires after delay seconds and is delivered on the main thread, so a delay of 0
        // still runs asynchronously. The two-argument subscribe ignores both the value and any
        // error, so navigation happens in either case.
        disposable = Single.timer(delay, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _, _ ->
                    if (localSetting.shouldShowOnboarding()) {
                        tausRouter.openOnboarding(this)
                    }else {
                        tausRouter.openHome(this)
                    }
                    finish()
                }
    }

    fun showLauncherBackground(data: LauncherBackgroundConfig?, duration: Int) {
        try {
            // Only a non-null config is saved through the presenter.
            if (data != null) {
                presenter?.saveBackgroundConfig(data)
            }

            // A null config or color falls back to the default launcher color.
            setWindowBackground(data?.backgroundColor)

            // A null type, or any type not listed, loads nothing and schedules no navigation here.
            when (data?.type) {
                ImageType.GIF_TO_INDEX -> {
                    loadGifImage(data, duration)
                }
                ImageType.STATIC_TO_VIDEO, ImageType.STATIC_TO_INDEX -> {
                    loadStaticImage(data, duration)
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Any failure, such as a background color string that Color.parseColor rejects, is
            // logged and leads to immediate navigation.
            timber.log.Timber.i("Exception while loading image- ${e.message}")
            scheduleNavigation(0)
        }
    }

    private fun loadGifImage(data: LauncherBackgroundConfig?, duration: Int) {
        gifImageLoader = GifImageLoader(applicationContext, lifecycle)
        // A null url loads nothing, so no navigation gets scheduled from this path.
        data?.url?.let { url ->
            gifImageLoader?.loadGifWithCallback(findViewById<ImageView>(R.id.ivLauncher), url, true) { isCompleted ->
                isCompleted.observe(this@LauncherActivity, Observer {
                    timber.log.Timber.d("TAUS: 👻Animation completed - Got o index screen")
                    scheduleNavigation(duration.toLong())
                })
            }
        }

    }

    private fun loadStaticImage(data: LauncherBackgroundConfig?, duration: Int) {
        try {
            // Here only null falls back to the default, so an empty string reaches parseColor and
            // throws. That exception is caught just below, so the image still loads.
            val backgroundColor: Int = if (data?.backgroundColor == null) {
                ContextCompat.getColor(this, R.color.launcher_default_bg)
            } else {
                Color.parseColor(Util.shortColorTransform(data.backgroundColor!!))
            }
            val iv = findViewById<ImageView>(R.id.ivLauncher)
            iv.setBackgroundColor(backgroundColor)
        } catch (e: Exception) {
            timber.log.Timber.i("Error while showing launcher image ${e.localizedMessage}")
            e.printStackTrace()
        }

        val requestCreator = Picasso.with(this)
                .load(data?.url)

        // fit and centerInside scale the image inside the ImageView's bounds without cropping it.
        requestCreator.fit()
        requestCreator.centerInside()

        // An expired launcher image is removed from Picasso's cache and fetched again, skipping
        // both the memory and network caches.
        if (presenter?.isLauncherScreenExpired() == true) {
            Picasso.with(this)
                    .invalidate(data?.url)
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE)
        }

        requestCreator.into(findViewById(R.id.ivLauncher), object : Callback {
            override fun onSuccess() {
                // The image loaded, so the launcher stays for duration seconds.
                scheduleNavigation(duration.toLong())
            }

            override fun onError() {
                // The image failed to load, so the launcher leaves at once.
                scheduleNavigation(0)
            }
        })
    }

    /**
     * Called when the launcher config is loaded; hands it to the presenter.
     */
    override fun onAppUpdated(config: LauncherConfig) {
        presenter?.getLauncherImage(config)
    }

    /**
     * Without the app's configuration: the launcher image of the media server, else the last one.
     */
    override fun onAppUpdated() {
        presenter?.getLauncherImage(this)
    }

    /**
     * A still launcher image, then home (or onboarding) after the duration in seconds.
     */
    override fun showLauncherImage(image: Image, duration: Long) {
        // Wrapping the image as STATIC_TO_INDEX routes it through loadStaticImage. The Long
        // duration is narrowed with toInt.
        showLauncherBackground(LauncherBackgroundConfig(ImageType.STATIC_TO_INDEX, image.url, image.backgroundColor), duration.toInt())
    }

    override fun showLauncherImage(image: Image) {
        // No duration given means navigation starts as soon as the image has loaded.
        showLauncherImage(image, 0)
    }

    override fun goToIndexScreen(duration: Int) {
        // Navigates after the given number of seconds without showing any image.
        scheduleNavigation(duration.toLong())
    }

    /**
     *
     * Check if the configured flavour of the app support portrait mode only. In this case lock the
     * orientation.
     */
    private fun lockPortraitIfNeeded() {
        // The portrait_only boolean resource decides whether orientation is locked.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    /**
     * Use the configured background color, or the default launcher color when none is set
     */
    private fun setWindowBackground(backgroundColor: String?) {

        // Unlike loadStaticImage, an empty string also falls back to the default here, and a parse
        // failure is thrown up to showLauncherBackground.
        val intColor: Int = if (backgroundColor.isNullOrEmpty()) {
            ContextCompat.getColor(this, R.color.launcher_default_bg)
        } else {
            Color.parseColor(Util.shortColorTransform(backgroundColor!!))
        }

        window.decorView.setBackgroundColor(intColor)
    }

    /**
     * override method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        hideSystemUi(this)
        super.onCreate(savedInstanceState)
        (applicationContext as TAUSApp).component().inject(this)

        // When the app is already running and the launcher icon starts this activity again, it
        // finishes at once so that the existing task is shown instead.
        if (!isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action != null
                && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }

        lockPortraitIfNeeded()
        setContentView(R.layout.activity_launcher)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // These steps run after setContentView, and initPresenter runs last, so the presenter's
        // callbacks can find ivLauncher.
        migrateContinueListeningData()
        recordOnboardingIfNeeded()
        initPresenter()
    }

    /**
     * override method
     */
    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a timer that has not fired from opening a screen after the activity is
        // destroyed.
        disposable?.dispose()
        presenter?.onDestroy()
    }


    /**
     * override method
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system can clear the immersive flags while focus is away, so they are applied again
        // when focus returns.
        if (hasFocus) {
            hideSystemUi(this)
        }
    }

    /**
     * show update dialog
     */
    override fun showUpdateDialog(configInfo: Version?) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(configInfo?.android?.title)
        alertDialog.setMessage(configInfo?.android?.description)

        alertDialog.setPositiveButton(R.string.update) { _, _ ->
            try {
                // This tries the Play Store app first and falls back to the web page when no
                // activity handles market URIs. The launcher finishes either way.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
            finish()
        }
        // if forcefully update
        if (configInfo?.android?.force ?: false) {
            // A forced update has no cancel button, and cancelling the dialog, for example with
            // back, closes the launcher.
            alertDialog.setOnCancelListener { finish() }
        } else {
            // An optional update can be skipped, which hands control back to the presenter.
            alertDialog.setNegativeButton(R.string.cancel) { dialog, _ ->
                presenter?.skipUpdate()
                dialog.dismiss()
            }
        }

        val dialog = alertDialog.create()
        // Touching outside does not dismiss the dialog, but back still cancels it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    /**
     * create and start the presenter
     */
    private fun initPresenter() {
        this.presenter = LauncherPresenter(this, requestCacheManager, localSetting)
        // The configuration check starts first, then the app-open analytics event is sent.
        presenter?.checkConfiguration()
        eventBus.send(AnalyticActionAppOpenEvent.Builder().build())

    }

}
