/*
 * Presenter for a section screen that drives its view through the activity lifecycle. onCreate
 * restores the saved mind-games state and orientation, subscribes the view to network events, may
 * show the walkthrough and re-authenticates the subscription when online. onAppLoaded decides
 * whether the view loads screens fresh or cache-first, and keeps the app's menu items for name
 * lookups. onResume refreshes only from the second resume on, using the pendingReload flag that
 * onCreate sets. onDestroy drops the app state and disposes every subscription the presenter
 * holds.
 */
package com.sylavel.theaustralian.ui.section

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.MenuItem
import com.news.screens.repository.network.NetworkReceiver
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.di.helper.LocalSettings
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.frames.params.ButtonFrameParam
import com.sylavel.theaustralian.frames.params.TAUSArticleFrameParam
import com.sylavel.theaustralian.model.TAUSReelApp
import com.sylavel.theaustralian.offline.EditionDataModule
import com.sylavel.theaustralian.offline.SchedulerModule
import com.sylavel.theaustralian.utils.DateUtils
import com.sylavel.theaustralian.utils.NetworkUtils
import com.sylavel.theaustralian.utils.StringUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SectionPresenter(private val context: Context, private val sectionView: SectionView) {

    init {
        (context.applicationContext as TAUSApp).component().injectSectionPresenter(this)
    }

    // Set by onCreate so that the first onResume skips the refresh
    private var pendingReload: Boolean = false
    /**
     * Restored from the saved bundle in onCreate; getChangedMindGamesState hands it out only after
     * an orientation change.
     */
    private var mindGamesState: String? = null
    /**
     * Zero means no orientation was restored, and isOrientationChanged then reports false.
     */
    private var deviceOrientation: Int = 0
    /**
     * Null until the first onAppLoaded and again after onDestroy; while null, onAppLoaded forces a
     * fresh load.
     */
    private var currentApp: TAUSReelApp? = null
    private val menuItems: MutableList<MenuItem>
    private val disposables = CompositeDisposable()

    @Inject lateinit var subscriptionManager: SubscriptionManager
    @Inject lateinit var dataSchedulerModule: SchedulerModule
    @Inject lateinit var localSetting: LocalSettings
    @Inject lateinit var editionDataModule: EditionDataModule
    @Inject lateinit var networkReceiver: NetworkReceiver

    init {
        menuItems = ArrayList()
    }

    /**
     * The first resume after onCreate finds pendingReload true and skips the refresh even if the
     * view asks for one; clearing the flag afterwards lets later resumes refresh.
     */
    private fun maybeRefresh() {
        if (!pendingReload && sectionView.shouldRefresh()) {
            sectionView.refresh()
        }
        pendingReload = false
    }

    /**
     * Example: saved orientation 1 and current configuration 2 gives true; a missing bundle or key
     * leaves 0 and gives false.
     */
    private val isOrientationChanged: Boolean
        get() = if (deviceOrientation == 0) {
            false
        } else deviceOrientation != context.resources.configuration.orientation

    fun bindActivity(activity: AppCompatActivity) {
        subscriptionManager.ensureSubscribed(activity)
    }

    /**
     * An index at or past the end of the list, or an item with a null name, yields "unknown".
     */
    fun getMenuItemName(index: Int): String =
            if (index < menuItems.size) menuItems[index].name ?: "unknown" else "unknown"

    fun getChangedMindGamesState(): String? = if (isOrientationChanged) mindGamesState else null

    fun getMindGamesState(): String? {
        return mindGamesState
    }

    fun clearMindGamesState() {
        mindGamesState = null
    }

    fun setMindGamesState(mindGamesState: String?) {
        this.mindGamesState = mindGamesState
    }

    /**
     * Loads fresh when the stored version shows an update and no download is running, or when
     * force-refreshing or no app is held yet; otherwise it loads cache-first.
     */
    fun onAppLoaded(app: TAUSReelApp) {
        timber.log.Timber.i("onAppLoaded id=${app.id}, name=${app.metadata?.name}, updatedAt=${app.metadata?.updatedAt}, ")
        val s = DateUtils.getEditionDateTimeStamp(DateUtils.getNowTimeStamp())
        sectionView.setEditionDate(s)
        if (localSetting.isAppUpdated(app.metadata?.name, app.metadata?.updatedAt) && !dataSchedulerModule.isDownloadRunning()) {
            sectionView.loadScreens(true)

        } else if (sectionView.isForceRefreshing() || currentApp == null) {
            timber.log.Timber.i("App is force-refreshing or app data is null, data=$currentApp")
            sectionView.loadScreens(true)
        } else {
            timber.log.Timber.i("App is in normal state, try to load from cache first")
            sectionView.loadScreens(false)
        }
        // currentApp is assigned only after the load decision, so the null check above sees the
        // previous app and the first call always loads fresh.
        menuItems.clear()
        menuItems.addAll(app.menuItems)
        currentApp = app
    }

    fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            mindGamesState = savedInstanceState.getString("MIND-GAMES-STATE")
            deviceOrientation = savedInstanceState.getInt("PAST-DEVICE-CONFIGURATION")
        }
        // Kept in disposables so that onDestroy ends the subscription.
        disposables.add(networkReceiver.networkEvents().subscribe(sectionView::handleNetworkConnection))
        // The preference defaults to true, so the walkthrough shows until something stores false
        // under that key.
        val isShowTraining = context.getSharedPreferences("walkthrough-sp", Context.MODE_PRIVATE).getBoolean("Login_preference", true)
        if (isShowTraining) {
            sectionView.showWalkthrough()
        }
        sectionView.setupViews(savedInstanceState)
        checkSubscription()
        // Set last so that the onResume following creation skips its refresh.
        pendingReload = true
    }

    fun onDestroy() {
        currentApp = null
        menuItems.clear()
        // Once disposed, a CompositeDisposable disposes anything added later, so this presenter is
        // not usable after onDestroy.
        if (!disposables.isDisposed) disposables.dispose()
        subscriptionManager.dispose()
    }

    fun checkNetwork() {
        sectionView.handleNetworkConnection(networkReceiver.getLatestNetworkData())
    }

    /**
     * Keeps only article and button frames, in screen order, and passes their story ids on; a
     * pending force refresh also fetches the theater for the screen.
     */
    fun loadArticleFrames(theaterId: Int, sectionScreen: CollectionScreen<*>, draftId: String?) {
        val testFrames = sectionScreen.frames.toList().fold(mutableListOf<FrameParams>()) { frames, frame ->
            if (frame is TAUSArticleFrameParam || frame is ButtonFrameParam) {
                frames.add(frame as FrameParams)
            }
            frames
        }
        saveFrames(sectionScreen, testFrames)
        if (sectionView.isForceRefreshing()) {
            // The flag is cleared before the fetch, so later calls do not fetch again.
            sectionView.setForceRefreshing(false)
            disposables.add(editionDataModule.fetchTheater(sectionScreen.id, draftId))
        }
    }

    fun onResume() {
        maybeRefresh()
    }

    private fun saveFrames(screen: CollectionScreen<*>, frames: List<FrameParams>) {
        editionDataModule.updateMarkupStoryIds(screen.id, frames)
    }

    fun persistAppVersion(app: TAUSReelApp) {
        // Saves only when both name and updatedAt are non-empty; these are the values that
        // isAppUpdated compares in onAppLoaded.
        if (StringUtils.isNotEmpty(app.metadata?.name) && StringUtils.isNotEmpty(app.metadata?.updatedAt)) {
            localSetting.saveAppVersion(app.metadata!!.name, app.metadata!!.updatedAt)
        }
    }

    private fun checkSubscription() {
        // Offline, re-authentication is skipped.
        if (NetworkUtils.isNetworkAvailable(context)) {
            subscriptionManager.reAuthenticate()
        }
    }

}
