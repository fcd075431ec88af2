/*
 * Hosts a tabbed collection theater of news screens, combining the inherited theater loading with
 * a SectionPresenter that checks the network, persists the app version, loads article frames and
 * keeps a mind-games state string. onCreate injects dependencies and builds the presenter and
 * podcast helper before the base creation runs, then wires the refresh button and starts the
 * initial sync. A refresh goes from RefreshClickListener through onRefreshRequested into
 * refreshApplication, which syncs when online and shows the offline snackbar otherwise. Loaded
 * screens and page changes send analytics events on eventBus, and lastSectionTitle is shared by
 * both section event senders to suppress repeated titles.
 */
package com.sylavel.theaustralian.ui.section

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.adobe.mobile.Config
import com.google.android.material.snackbar.Snackbar
import com.hershb4a.msg.MyDialog
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.offline.NetworkData
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.misc.PermanentSnackbarLayout
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.news.screens.util.TypefaceCache
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterAdapter
import com.sylavel.newskit.ui.collection.theater.TheaterWithTabsListener as CollectionTheaterPagerListener
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.di.helper.SharedPreferencesManager
import com.sylavel.theaustralian.di.helper.LocalSettings
import com.sylavel.theaustralian.helpers.ArticleHelper
import com.sylavel.theaustralian.helpers.PodcastFrameHelper
import com.sylavel.theaustralian.podcast.player.IPodcastEventCallback
import com.sylavel.theaustralian.podcast.player.callback.PlayerCallback
import com.sylavel.theaustralian.model.TAUSReelApp
import com.sylavel.theaustralian.model.event.AnalyticActionMenuOpenEvent
import com.sylavel.theaustralian.model.event.AnalyticSectionloadStateEvent
import com.sylavel.theaustralian.model.event.NielsenSectionLoadEvent
import com.sylavel.theaustralian.model.theater.TAUSCollectionScreenMetadata
import com.sylavel.theaustralian.common.ActivityHelper
import com.sylavel.theaustralian.extensions.ButtonStyleBinder
import com.sylavel.theaustralian.extensions.TabStyler
import com.sylavel.theaustralian.extensions.ViewUtils
import com.sylavel.theaustralian.syncdata.BookmarkDataMigration
import com.sylavel.theaustralian.ui.TAUSNewsPaperActivity
import com.sylavel.theaustralian.ui.TAUSTheAustralianMainActivity
import com.sylavel.theaustralian.ui.setting.SettingsActivity
import com.sylavel.theaustralian.utils.ActivitySetup
import com.sylavel.theaustralian.utils.NetworkUtils
import com.sylavel.theaustralian.widget.RefreshButton
import java.util.ArrayList
import java.util.Arrays
import javax.inject.Inject

class TAUSCollectionActivity : TheaterActivity(), SectionView,
    IPodcastEventCallback {

    @Inject
    lateinit var typefaceCache: TypefaceCache

    @Inject
    lateinit var syncManager: ArticleHelper

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var localSetting: LocalSettings

    private lateinit var sectionPresenter: SectionPresenter

    private var lastSectionTitle: String? = null

    private var stickyBannerLayout: PermanentSnackbarLayout? = null

    private var refreshButton: RefreshButton? = null

    /**
     * Orientation captured in onCreate and written to the saved state under
     * "PAST-DEVICE-CONFIGURATION"; it is not updated afterwards.
     */
    private var savedOrientation: Int = 0

    private lateinit var podcastFrameHelper: PodcastFrameHelper

    /**
     * Cached between getPagerListener calls so that an unchanged tab set reuses one listener
     * instead of building a new one.
     */
    private var pagerListener: CollectionTheaterPagerListener? = null

    /**
     * Disposed in onDestroy; once disposed it cannot accept further subscriptions.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Vendor extensions of each loaded screen, keyed by pager position; filled in onScreenLoaded
     * only when the screen metadata carries extensions.
     */
    private val vendorExtensionsByPosition = SparseArray<VendorExtensions>()

    /**
     * Action name logged with the menu-open event when the settings item is picked.
     */
    private val menuActionName = "settings"

    override fun initAnalytics() {
        // The context must be set before the lifecycle calls; collection is paused and then
        // collected again, in that order.
        Config.setContext(this)
        Config.pauseCollectingLifecycleData()
        Config.collectLifecycleData()
    }

    // Initialize presenter with this activity
    private fun initSectionPresenter() {
        // The activity is passed twice, as the context and as the SectionView the presenter
        // reports to.
        sectionPresenter = SectionPresenter(this, this)
    }

    override fun isLowUsageApp(): Boolean {
        val app = application as TAUSApp
        // True only while launches are being counted and at most one has been recorded; with a
        // count of 1 this gives true, with 2 it gives false.
        return app.isCountingLaunches() && app.getLaunchCount() <= 1
    }

    private fun hidePermanentSnackbars() {
        // legacy stickybanner holder.
        if (stickyBannerLayout?.visibility == View.VISIBLE) {
            stickyBannerLayout?.let {
                ViewUtils.hide(it)
            }
        }

        // stickybanner.
        currentViewPager?.let {
            // The range runs up to and including childCount; getChildAt gives null for the last
            // index, and the safe call then skips it.
            for (i in 0..it.childCount) {
                // Each page child is searched for a snackbar text view, and its parent bar is
                // hidden only when that parent is a visible PermanentSnackbarLayout.
                currentViewPager?.getChildAt(i)?.findViewById<TextView?>(R.id.snackbar_text)?.let { tv ->
                    when (tv.parent) {
                        is PermanentSnackbarLayout -> {
                            (tv.parent as? PermanentSnackbarLayout)?.let { bar ->
                                when (bar.visibility) {
                                    View.VISIBLE -> ViewUtils.hide(bar)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        ActivityHelper.handleResume(this)

        // The network is checked again on every resume, so a connection lost while paused is
        // noticed when the user returns.
        sectionPresenter.checkNetwork()
    }

    private fun startSync() {
        // The sync result is stored as the done flag, and runInitialSync reads that flag on the
        // next creation.
        syncManager.sync {
            sharedPreferencesManager.setSyncDone(it)
        }
    }

    private fun sendNielsenLoadMetaDataEvent() {
        // Sends the section load event for the current page's container; nothing is sent when the
        // page has no container, the container info is null or its title is null.
        val container = getContainerViewByPosition(currentScreen())
        if (container.isPresent()) {
            with(getContainerViewByPosition(currentScreen()).get() as BaseContainerView) {
                val containerInfo = this.getContainerInfo()
                if (containerInfo == null) {
                    timber.log.Timber.w("sendNielsenLoadMetaDataEvent called with a null containerInfo, skipping.")
                    return
                }
                containerInfo.title?.let {
                    // Recording the title here means a following sendScreenEvent for the same
                    // title sends nothing.
                    lastSectionTitle = it
                    getCurrentScreen().ifPresent { screen ->
                        this@TAUSCollectionActivity.eventBus.send(
                            NielsenSectionLoadEvent.Builder()
                                .sectionName(containerInfo.title)
                                .setContainerInfo(containerInfo)
                                .screenName(screenName).build()
                        )
                    }
                }
            }
        }
    }

    fun navigateToFirstScreen() {
        // Does nothing while screenIds is null; otherwise it expects at least one id, because
        // it[0] throws on an empty list.
        screenIds?.let {
            navigateTo(it[0])
        }
    }

    override fun isRefreshing(): Boolean = refreshButton?.isRefreshing() ?: false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1006 with RESULT_OK replays the last played item, but the section
        // event below is sent for every result.
        if (resultCode == Activity.RESULT_OK && requestCode == 1006) {
            podcastFrameHelper.playLastPlayed()
        }
        sendNielsenLoadMetaDataEvent()
    }

    override fun setRefreshing(value: Boolean) {
        refreshButton?.setRefreshing(value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as TAUSApp).component().inject(this)

        initSectionPresenter()

        podcastFrameHelper = PodcastFrameHelper(this@TAUSCollectionActivity)

        super.onCreate(savedInstanceState)

        sectionPresenter.onCreate(savedInstanceState)

        setDrawerEnabled(false)

        ActivitySetup.configure(this)

        if (resources.getBoolean(R.bool.portrait_only)) {
            lockPortraitOrientation()
        }

        refreshButton = findViewById(R.id.btn_refresh)
        // The listener turns the spinner on before delegating to onRefreshRequested.
        refreshButton?.setOnClickListener(RefreshClickListener(refreshButton!!, this))

        sectionPresenter.bindActivity(this)

        // Read after the base creation so that it reflects the configuration this instance was
        // created with.
        savedOrientation = resources.configuration.orientation

        runInitialSync()

        BookmarkDataMigration(this).startMigration()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockPortraitOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onRefreshRequested() {
        // Online, the refresh goes through refreshApplication with no swipe layout; offline, the
        // app is reloaded without progress, the spinner is stopped and the offline message is
        // shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            refreshApplication(null)
        } else {
            loadApp(false)
            refreshButton?.setRefreshing(false)

            val message = getString(R.string.offline_mode_message)
            showSnackbar(message)
        }
    }

    override fun refreshApplication(swipeRefresh: SwipeRefreshLayout?) {
        // Force-to-idle is set only when the refresh came from a swipe layout; the button path
        // passes null, giving false.
        refreshButton?.setForceToIdle(swipeRefresh != null)
        refreshButton?.setRefreshing(true)

        super.refreshApplication(swipeRefresh)

        // The network is checked again after the base refresh: offline shows the message, online
        // starts a sync.
        if (!(NetworkUtils.isNetworkAvailable(this))) {
            val message = getString(R.string.offline_mode_message)
            showSnackbar(message)
        } else {
            startSync()
        }

        // Every refresh clears the presenter's mind-games state, online or not.
        sectionPresenter.clearMindGamesState()
    }

    override fun loadTheaterFromApp(showProgress: Boolean) {
        getApp()?.let {
            loadTheater(it, showProgress)
        } ?: throw RuntimeException("App data is null")
    }

    private fun runInitialSync() {
        // The flag is cleared once it has been used, so syncs alternate across creations: done
        // true means no sync and the flag becomes false, and the next creation then syncs and
        // stores the result.
        if (!sharedPreferencesManager.isSyncDone()) {
            startSync()
        } else { // reset back to false
            sharedPreferencesManager.setSyncDone(false)
        }

        // The scheduled sync is requested on every creation, whichever branch ran.
        syncManager.scheduleSync()
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        super.onTheaterLoaded(app, theater, startWithNetwork)

        // Tabs are styled only after the base class has loaded the theater, because applyTabStyles
        // needs barStyleManager, screenIds and tabs.
        applyTabStyles()

        (app as? TAUSReelApp)?.let { sectionPresenter.persistAppVersion(it) }
    }

    override fun setEditionDate(labelText: String) {
        val label: TextView = findViewById(R.id.tvEditionDate)
        // The shared button style is bound first; the text and typeface set afterwards take
        // precedence over it.
        ButtonStyleBinder.bind(label)
        label.apply {
            text = labelText
            typeface = typefaceCache.getTypeface(this@TAUSCollectionActivity, "TimesClassicText-Regular")
        }
    }

    override fun getBottomTabsContainer(): ViewGroup? {
        val container: View? = findViewById(R.id.bottom_tab_container)
        return container as? ViewGroup
    }

    override fun getPagerListener(app: App<*>): TheaterPagerListener {

        // Both the toolbar and the bar style manager must exist by now; either one being null ends
        // in an IllegalStateException.
        val toolbar: Toolbar = this.toolbar
            ?: throw IllegalStateException("getPagerListener called with a null toolbar.")
        val barStyleManager: BarStyleManager = this.barStyleManager
            ?: throw IllegalStateException("getPagerListener called with a null barStyleManager.")
        val screenIds: List<String> = getScreenIds(app)
        val titles: List<String> = getTitles(app)

        // The first call builds a listener; later calls detach the old one from the current pager
        // and build a new one only when the titles or screen ids differ in content or order.
        pagerListener = if (pagerListener == null) {
            CollectionTheaterPagerListener(
                this,
                toolbar,
                barStyleManager,
                screenIds,
                titles,
                colorStyles,
                imageLoader,
                appConfig as NKAppConfig,
                colorStyleHelper,
                PageSelectedListener(this@TAUSCollectionActivity::onPageSelected),
                tabs,
                tabBarColorBackground,
                tabBarImageBackground
            )
        } else {
            // The listener is rebuilt when the titles or screen ids have changed.

            currentViewPager?.removeOnPageChangeListener(pagerListener as CollectionTheaterPagerListener)
            pagerListener?.let {
                // Compared as arrays, so lists with equal elements in the same order count as
                // unchanged; a null screen id list from the old listener never equals the new
                // list.
                if (!(Arrays.equals(it.getTitles().toTypedArray(), titles.toTypedArray())
                            && Arrays.equals(
                        it.getScreenIds()?.toTypedArray(),
                        screenIds.toTypedArray()
                    ))) {
                    CollectionTheaterPagerListener(
                        this,
                        toolbar,
                        barStyleManager,
                        screenIds,
                        titles,
                        colorStyles,
                        imageLoader,
                        appConfig as NKAppConfig,
                        colorStyleHelper,
                        PageSelectedListener(this@TAUSCollectionActivity::onPageSelected),
                        tabs,
                        tabBarColorBackground,
                        tabBarImageBackground
                    )
                } else {
                    // The listener is reused, but it was removed from the current pager above, so
                    // the caller has to attach it again.
                    pagerListener
                }
            }
        }

        // Never null at this point, because both branches above assign a listener.
        return pagerListener as CollectionTheaterPagerListener
    }

    override fun getScreenIds(app: App<*>): List<String> {
        // One id per menu item, in menu order, so the index of an id matches the tab position.
        val list = ArrayList<String>()
        for (item in app.menuItems) {
            list.add(item.id)
        }
        return list
    }

    override fun getTitles(app: App<*>): List<String> {
        // Unnamed items are skipped, so with three items where the middle one has no name this
        // gives two titles, and a title's index can then differ from its tab position.
        val list = ArrayList<String>()
        for (item in app.menuItems) {
            if (item.name != null) {
                list.add(item.name!!)
            }
        }
        return list
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)

        // Only the app's own app type is passed to the presenter; other App types get the base
        // handling alone.
        if (app is TAUSReelApp) {
            sectionPresenter.onAppLoaded(app)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        val colorFilter = ContextCompat.getColor(this, R.color.toolbar_menu_icon_color)
        // Every icon is tinted with the toolbar colour using MULTIPLY, and returning true keeps
        // the menu shown.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val icon = menuItem.icon
            icon.setColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY)
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_general, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // The base class is torn down first; then the presenter, subscriptions, podcast helper and
        // sync manager are released.
        sectionPresenter.onDestroy()
        disposables.dispose()
        podcastFrameHelper.disposeSubscriptions()
        syncManager.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The settings item logs the menu-open event and starts SettingsActivity, and every item
        // is still passed to the base class, whose result is returned.
        if (item.itemId == R.id.menu_item_settings) {
            eventBus.send(AnalyticActionMenuOpenEvent.Builder().actionName(menuActionName).build())
            openSettings()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The navigation icon is removed and the title hidden so that the custom header, with its
        // logo, is what shows in the toolbar.
        toolbar.navigationIcon = null
        toolbar.overflowIcon = ContextCompat.getDrawable(baseContext, R.drawable.ic_more_vert_blue_24dp)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)

        val logoHeader = findViewById<ImageView>(R.id.logo_header)

        // Tapping the logo returns to the first tab.
        logoHeader.setOnClickListener {
            navigateToFirstScreen()
        }
    }

    override fun onStart() {
        super.onStart()

        MyDialog.ShowMyMsg(this)

        // The presenter's resume hook is called from onStart rather than onResume.
        sectionPresenter.onResume()
    }

    override fun initViews() {
        super.initViews()
        stickyBannerLayout = findViewById(R.id.stickybanner)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are written before the base class saves its state; the presenter's onCreate
        // receives the same bundle.
        outState.putString("MIND-GAMES-STATE", sectionPresenter.getMindGamesState())
        outState.putInt("PAST-DEVICE-CONFIGURATION", savedOrientation)
        super.onSaveInstanceState(outState)
    }

    protected override fun onPageSelected(tabPosition: Int) {
        super.onPageSelected(tabPosition)

        // The action name is the name of the menu item at the selected tab's index; an unnamed
        // item logs nothing.
        getApp()?.let {
            // Indexes menuItems directly by tab position, so the tab order must match the menu
            // item order, as getScreenIds builds it.
            it.menuItems[tabPosition].name?.let { name ->
                eventBus.send(
                    AnalyticActionMenuOpenEvent.Builder().actionName(name).build()
                )
            }
        }
    }

    /**
     * The section id is the presenter's changed mind-games state, not a menu item id.
     */
    override fun getSectionId(): String? = sectionPresenter.getChangedMindGamesState()

    fun showSnackbar(message: String) {
        Snackbar.make(
            findViewById<View>(R.id.content),
            message,
            Snackbar.LENGTH_LONG
        ).apply {
            // The snackbar view is widened to the full width when it has layout params; without
            // params its width is left as it is.
            val params = view.layoutParams
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }.run {
            show()
        }
    }

    fun openEditionActivity() {
        // The isEnableSollaRio setting picks which activity opens the edition.
        val activityToStart = when (localSetting.isEnableSollaRio) {
            true -> Intent(this, TAUSNewsPaperActivity::class.java)
            false -> Intent(this, TAUSTheAustralianMainActivity::class.java)
        }

        startActivity(activityToStart)
    }

    override fun <T> onPlayerStateChanged(mediaObject: T, playerState: PlayerState) {
        (mediaObject as? TausMedia)?.run {
            podcastFrameHelper.showPlayer()
            podcastFrameHelper.notifyPlayerState(this, playerState)
        }
    }

    override fun onPodcastEvent(callback: PlayerCallback?) {
        podcastFrameHelper.setPlayerCallback(callback)
    }

    override fun handleUrl(url: String) {
        // The url is not opened here; it is stored as the presenter's mind-games state.
        sectionPresenter.setMindGamesState(url)
    }

    override fun onScreenLoaded(position: Int, screen: CollectionScreen<*>) {
        super.onScreenLoaded(position, screen)
        // Article frames are loaded with this activity's theater id for the screen at the given
        // position.
        sectionPresenter.loadArticleFrames(position, screen, theaterId)
        (screen.metadata as CollectionScreenMetadata?)?.let { metadata ->
            metadata.vendorExtensions?.let {
                vendorExtensionsByPosition.put(position, it)
            }
        }
        // Runs after each screen load, so sticky snackbars added by the page are hidden once it
        // shows.
        hidePermanentSnackbars()
    }

    override fun onNetworkDataChanged(value: NetworkData) {
        // Only regaining connectivity hides the banners; losing it does nothing here.
        if (value.isAvailable()) { // did gain connectivity
            hidePermanentSnackbars()
        }
    }

    fun openSettings() {
        val intent = Intent(this, SettingsActivity::class.java)
        startActivity(intent)
    }

    private fun applyTabStyles() {
        val barStyleManager = barStyleManager
        val screenIds = screenIds
        // Styling is skipped while the bar style manager or screen ids are missing, while
        // colorStyleHelper and colorStyles are asserted non-null and throw if absent.
        if (barStyleManager != null && screenIds != null) {
            tabs?.let {
                TabStyler.applyStyle(
                    it,
                    barStyleManager,
                    colorStyleHelper!!,
                    screenIds,
                    colorStyles!!,
                    currentScreen()
                )
            }
            tabs?.let {
                TabStyler.applyLayout(it)
            }
        }
    }

    override fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        super.loadTheater(app, startWithNetwork)

        // The podcast player is restored after each theater load, including loads started by a
        // refresh.
        podcastFrameHelper.restorePlayer()
    }

    override fun getAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<out Screen<*>> {
        // A null theater id or screen id list ends in a RuntimeException; the activity itself
        // fills the context and both listener arguments.
        return CollectionTheaterAdapter(
            this,
            this.theaterId
                ?: throw RuntimeException("theaterId is empty"),
            this.screenIds
                ?: throw RuntimeException("screenIds is empty"),
            app,
            startWithNetwork,
            this.sourceInitiation,
            this,
            this
        )
    }

    override fun sendScreenEvent(containerInfo: ContainerInfo?, triggerEventType: Int) {
        containerInfo?.title?.let { title ->
            if (!title.equals(lastSectionTitle, false)) {
                lastSectionTitle = containerInfo.title
                getCurrentScreen().ifPresent { screen ->
                    val catUrl = if (screen.metadata is TAUSCollectionScreenMetadata)
                        (screen.metadata as TAUSCollectionScreenMetadata).relativeCategoryUrl else ""

                    this@TAUSCollectionActivity.eventBus.send(
                        AnalyticSectionloadStateEvent.Builder().sectionName(containerInfo.title)
                            .setContainerInfo(containerInfo)
                            .relativeCategoryUrl(catUrl)
                            .screenName(screenName).build()
                    )
                }
            }
        }
    }

    class RefreshClickListener(private val button: RefreshButton,
                               private val activity: TAUSCollectionActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            button.setRefreshing(true)
            activity.onRefreshRequested()
        }
    }

    /**
     * Read anew each time from the presenter, using the menu item at the current screen position.
     */
    val screenName: String
        get() = sectionPresenter.getMenuItemName(currentScreen())

}
