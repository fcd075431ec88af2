/*
 * Hosts a swipeable pager of article screens and reports reading actions as analytics events. The
 * intent extras read in initParams set supportLinearSwipe and the target screen, which then decide
 * the adapter, pager listener and opening page. Most analytics events are built from the current
 * article view's container info, with the original source from TAUSVendorExtensions added when
 * present, and are sent on eventBus. Podcast player callbacks are passed on to a
 * PodcastFrameHelper, which is created in onCreate and disposed in onDestroy. Bookmark toggles go
 * through SaveStorySyncDataManager, which reports back with a StorySyncEvent.
 */
package com.sylavel.theaustralian.ui.story

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.common.ActivityHelper
import com.sylavel.theaustralian.common.AnalyticsHelper
import com.sylavel.theaustralian.utils.ArticleTextUtils
import com.sylavel.theaustralian.di.helper.SessionHelper
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.frames.params.TAUSArticleFrameParam
import com.sylavel.theaustralian.helpers.ArticleHelper
import com.sylavel.theaustralian.helpers.PodcastFrameHelper
import com.sylavel.theaustralian.helpers.SaveStorySyncDataManager
import com.sylavel.theaustralian.helpers.SaveStorySyncDataManager.StorySyncEvent
import com.sylavel.theaustralian.models.TAUSContainerInfo
import com.sylavel.theaustralian.model.TAUSVendorExtensions
import com.sylavel.theaustralian.model.TausKuratorActions
import com.sylavel.theaustralian.model.event.AnalyticActionBackEvent
import com.sylavel.theaustralian.model.event.AnalyticActionMenuOpenEvent
import com.sylavel.theaustralian.model.event.AnalyticActionViewAllCommentsEvent
import com.sylavel.theaustralian.model.event.AnalyticArticleloadStateEvent
import com.sylavel.theaustralian.model.event.AnalyticZalneTorLoadStateEvent
import com.sylavel.theaustralian.model.event.AnalyticPodcastArticleLoadEvent
import com.sylavel.theaustralian.model.event.AnalyticsPodcastActionEvent
import com.sylavel.theaustralian.model.event.ArticleAnalyticInfo
import com.sylavel.theaustralian.model.theater.TausArticleMetadata
import com.sylavel.theaustralian.offline.EditionDataModule
import com.sylavel.theaustralian.podcast.player.IPodcastEventCallback
import com.sylavel.theaustralian.podcast.player.callback.PlayerCallback
import com.sylavel.theaustralian.ui.setting.SettingsActivity
import com.sylavel.theaustralian.utils.NetworkUtils
import com.sylavel.theaustralian.widget.BookmarkListener
import com.annimon.stream.Optional
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class TAUSArticleActivity : ArticleBaseActivity(), IPodcastEventCallback {

    /**
     * Set only from the "support_linear_swipe" extra in initParams, and false when the extra is
     * absent. When true, getAdapter returns a DataFetchMapper and the pager listener fetches
     * articles as needed.
     */
    private var supportLinearSwipe = false

    @Inject
    lateinit var editionDataModule: EditionDataModule

    /**
     * Created in onCreate before super.onCreate, so it already exists if the base class reaches
     * loadTheater or player callbacks during creation.
     */
    private lateinit var podcastFrameHelper: PodcastFrameHelper

    /**
     * Injection and helper setup come before super.onCreate, so the injected fields such as
     * editionDataModule are set if base creation calls getAdapter or getPagerListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as TAUSApp).appComponent.inject(this)
        podcastFrameHelper = PodcastFrameHelper(this)
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the base layout, including title_header, is in place before
        // the header is updated.
        applyOrientation()

        subscriptionManager.ensureSubscribed(this)

        // The logo lookup is nullable, so layouts without a logo_header skip this listener. Both
        // the logo and the toolbar navigation icon lead to the custom onBackPressed.
        findViewById<ImageView?>(R.id.logo_header)?.setOnClickListener { onBackPressed() }
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Builds stored metadata for a screen. The excerpt is set only when vendorExtensions is a
     * TAUSVendorExtensions and is null otherwise. Authors is always a one-element list, so a
     * missing author gives [""] rather than an empty list.
     */
    override fun createArticleMetadataByScreen(article: ArticleScreen<*>): StoredArticleMetadata {
        return StoredArticleMetadata(article).apply {
            excerpt = (article.metadata as ArticleMetadata?)?.vendorExtensions?.let {
                (it as? TAUSVendorExtensions)?.excerpt
            }
            authors = arrayListOf((article.metadata as ArticleMetadata?)?.author ?: "")
        }
    }

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var articleHelper: ArticleHelper

    @Inject
    lateinit var sessionHelper: SessionHelper

    @Inject
    lateinit var saveStoryDataManager: SaveStorySyncDataManager

    /**
     * The portrait_only resource flag picks the path. Phones lock to portrait and skip the header,
     * while other devices refresh the tablet header text. Called on create and again on every page
     * selection, so the header follows the current page's section.
     */
    private fun applyOrientation() {
        if (resources.getBoolean(R.bool.portrait_only)) {
            lockPortraitOrientation()
        } else {
            updateTabletHeader()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockPortraitOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    // Shows the section name in title case, or "Back" when opened from a push notice.
    private fun updateTabletHeader() {
        // The non-null TextView type means the layout must contain title_header whenever
        // portrait_only is false.
        val title = findViewById<TextView>(R.id.title_header)
        // Example: sectionName "WORLD NEWS" becomes "world news", then ["world", "news"], then
        // "World News". The value "pushnotice" becomes "Back". An empty sectionName yields an
        // empty title.
        val headerText = (sectionName.takeIf { it != "pushnotice" } ?: "Back")
                .lowercase(Locale.getDefault())
                .split(" ")
                .map { it.capitalize() }
                .joinToString(separator = " ")
        title.text = headerText
    }

    override fun getAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<out Screen<*>> {
        // Both ids are required even when the base adapter is used, so a missing theater or screen
        // list fails here with IllegalArgumentException.
        val theaterId = theaterId ?: throw IllegalArgumentException("Theater must not be null")
        val screenIds = screenIds ?: throw IllegalArgumentException("Screens must not be null")

        // With linear swipe the pager is fed by DataFetchMapper, which is given this activity, the
        // domain and editionDataModule. Otherwise the base adapter is used unchanged.
        return if (supportLinearSwipe) {
            DataFetchMapper(this, theaterId, screenIds, app, sourceInitiation, this, domain, editionDataModule)
        } else super.getAdapter(app, startWithNetwork)

    }

    /**
     * Needs toolbar, barStyleManager, theaterId and screenIds to be non-null, and throws
     * IllegalStateException otherwise. No URL patterns or ads are passed. Page changes are routed
     * back to onPageSelected, which reapplies orientation.
     */
    override fun getPagerListener(app: App<*>): TheaterPagerListener {
        val safeToolbar = toolbar
                ?: throw IllegalStateException("getAdapter called with a null toolbar")
        val safeBarStyleManager = barStyleManager
                ?: throw IllegalStateException("getAdapter called with a null barStyleManager")
        val safeTheaterId = theaterId
                ?: throw IllegalStateException("getAdapter called with a null theaterId")
        val safeScreenIds = screenIds
                ?: throw IllegalStateException("getAdapter called with a null screenIds")

        return ArticlePagerListener(
                activity = this,
                toolbar = safeToolbar,
                barStyleManager = safeBarStyleManager,
                screenIds = safeScreenIds,
                theaterId = safeTheaterId,
                negativeUrlPatterns = listOf(),
                ads = mapOf(),
                imageLoader = imageLoader,
                appConfig = appConfig as NKAppConfig,
                colorStyleHelper = colorStyleHelper,
                uiUpdateListener = { this.onPageSelected(it) },
                editionDataModule = editionDataModule,
                fetchArticleAsNeeded = supportLinearSwipe
        )
    }

    /**
     * The extras are read before super.initParams. A null intent leaves supportLinearSwipe false
     * and targetScreenId unchanged.
     */
    override fun initParams(intent: Intent?, savedState: Bundle?) {
        intent?.let {
            supportLinearSwipe = it.getBooleanExtra("support_linear_swipe", false)
            targetScreenId = it.getStringExtra(TheaterActivity.TARGET_SCREEN_ID)
        }

        super.initParams(intent, savedState)
    }

    /**
     * Recomputed on every access. The screen id at the current pager index is mapped to its
     * section through editionDataModule. Only when screenIds is null does it fall back to the
     * "collection_key" intent extra.
     */
    val collectionKey: String?
        get() {
            val screenId = screenIds?.get(currentScreen())
            return if (screenId != null) {
                editionDataModule.getSectionId(screenId)
            } else intent.getStringExtra("collection_key")
        }

    /**
     * Looks up the app menu item whose id equals collectionKey and formats its name. A matching
     * item with a null name gives "". With no matching item it falls back to the "collection_name"
     * extra, then to "".
     */
    val sectionName: String
        get() {
            val item = app?.menuItems?.find { it.id == collectionKey }
            if (item != null) {
                return item.name?.let(ArticleTextUtils::formatSectionName) ?: ""
            }
            return intent.getStringExtra("collection_name") ?: ""
        }

    fun getCurrentArticleView(): Optional<ArticleScreenView> = getArticleViewOptional(viewPager.currentItem)

    /**
     * Reads the adapter's screen at pos. The result is present only for an ArticleScreenView with
     * a non-null containerInfo, which is why callers can use containerInfo!! safely. A missing
     * adapter gives an empty Optional.
     */
    private fun getArticleViewOptional(pos: Int): Optional<ArticleScreenView> =
        theaterAdapter?.let {
            Optional.of(it)
                    .map<ArticleScreenView> { adapter -> adapter?.screens?.get(pos) as ArticleScreenView? }
                    .filter { view -> view is ArticleScreenView && view.containerInfo != null }
        } ?: Optional.empty()

    /**
     * The player is restored only after the base class has loaded the theater.
     */
    override fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        super.loadTheater(app, startWithNetwork)
        podcastFrameHelper.restorePlayer()
    }

    /**
     * Reads straight from textScaleCycler; setTextScale writes the same value.
     */
    val textScale: Float
        get() = textScaleCycler.textScale

    /**
     * Toggles the saved state of the current article. With no current metadata id, it logs the
     * problem and returns without toggling or calling the listener.
     */
    fun handleBookmarkAction(bookmarkListener: BookmarkListener) {
        val articleId = currentArticleMetadata?.id?.let { ArticleTextUtils.getStoryId(it) } ?: run {
            Timber.e("currentArticle.id is null")
            return
        }

        saveStoryDataManager.toggleStory(articleId, {
            // Only an Added event counts as stored. Deleted, error and any other event all yield
            // false, and error or unknown events show a retry toast.
            val isStored = when (it) {
                is StorySyncEvent.Added -> {
                    Toast.makeText(this, getString(R.string.article_saved), android.widget.Toast.LENGTH_SHORT).show()
                    true
                }
                is StorySyncEvent.Deleted -> {
                    Toast.makeText(this, getString(R.string.bookmark_removed), android.widget.Toast.LENGTH_SHORT).show()
                    false
                }
                is StorySyncEvent.ErrorEvent -> {
                    Timber.e("TAUS: skipping event. error:${it.error}")
                    Toast.makeText(this, getString(R.string.try_again_error_msg), android.widget.Toast.LENGTH_SHORT).show()
                    false
                }
                else -> {
                    Timber.i("TAUS: skipping event.")
                    Toast.makeText(this, getString(R.string.try_again_error_msg), android.widget.Toast.LENGTH_SHORT).show()
                    false
                }
            }

            // The bookmark analytics event needs the container info of the view tagged with the
            // current page, so it is skipped with a warning when no such view is found.
            val info = currentContainerInfo
            if (info != null) {
                eventBus.send(BookmarkEvent(info, isStored))
            } else {
                Timber.w("handleSaveAction called with a null eventBus, skipping event.")
            }

            // The listener gets the manager's stored state rather than isStored, so after an error
            // it shows whatever the manager still holds for this id.
            bookmarkListener.onBookmarkStateChanged(saveStoryDataManager.isStoryStored(articleId))
        })
    }

    override fun onBackPressed() {
        // The back analytics event is sent only when a current article view with container info
        // exists. The result and finish below happen in every case, and super.onBackPressed is
        // never called.
        getCurrentArticleView().ifPresent { view ->
            val info = TAUSContainerInfo(view.containerInfo!!)
            (view.screen as ArticleScreen<*>?)?.metadata?.vendorExtensions?.let {
                (it as? TAUSVendorExtensions)?.let { v ->
                    info.originalSource = v.originalSource
                }
            }
            eventBus.send(
                    AnalyticActionBackEvent.Builder()
                            .fromArticle(true)
                            .pageInfoSection(sectionName)
                            .articleAnalyticInfo(
                                    ArticleAnalyticInfo.Builder()
                                            .articleAuthors(info.authors)
                                            .articleId(info.id)
                                            .articleName(info.title)
                                            .publishDate(info.publishDate)
                                            .articleType(info.type)
                                            .originalSource(info.originalSource)
                                            .build()
                            )
                            .build()
            )
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Reapplies orientation and header after the base handling, so the tablet header shows the
     * newly selected page's section.
     */
    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        applyOrientation()
    }

    override fun onResume() {
        super.onResume()
        ActivityHelper.handleResume(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_general, menu)
        return true
    }

    /**
     * Tints every menu icon with MULTIPLY using toolbar_menu_icon_color, and tints the navigation
     * icon with accentColor. Items or icons that are null are skipped. Returns true so the menu is
     * shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        super.onPrepareOptionsMenu(menu)
        val mode = PorterDuff.Mode.MULTIPLY
        val iconColor = ContextCompat.getColor(this, R.color.toolbar_menu_icon_color)
        menu?.run {
            for (i in 0 until size()) {
                val item = getItem(i)
                item?.icon?.run {
                    setColorFilter(iconColor, mode)
                }
            }
        }
        toolbar?.navigationIcon?.run {
            setColorFilter(ContextCompat.getColor(this@TAUSArticleActivity, R.color.accentColor), mode)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the settings item is handled here. It sends a menu-open event before starting
        // SettingsActivity, and every item then still goes to the base handler, whose result is
        // returned.
        when (item.itemId) {
            R.id.menu_item_settings -> {
                eventBus.send(AnalyticActionMenuOpenEvent.Builder().actionName("settings").build())
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        // The starting page is set before the base class handles the load. It is the index of
        // targetScreenId in screenIds, and 0 when screenIds is null.
        currentViewPager?.currentItem = screenIds?.indexOf(targetScreenId) ?: 0
        super.onTheaterLoaded(app, theater, startWithNetwork)
    }

    /**
     * False when the intent has no extras or lacks the key.
     */
    val isFromDeeplink: Boolean
        get() = intent.extras?.getBoolean("from-deeplink|", false) ?: false

    val isFromBookmark: Boolean
        get() = intent.extras?.getBoolean("isFromBookmark")
                ?: false

    /**
     * articles holds the last valid index. Example: with 5 screen ids the last index is 4, so
     * items 0 to 3 advance with a smooth scroll after 100 ms, and item 4 shows the
     * no-more-articles toast. Does nothing when screenIds or the pager is null.
     */
    fun goToNextArticle() {
        screenIds?.let {
            val articles = it.size - 1
            currentViewPager?.run {
                if (articles > this.currentItem) {
                    postDelayed({ setCurrentItem(currentItem + 1, true) }, 100)
                } else Toast.makeText(this@TAUSArticleActivity, context.getString(R.string.no_more_article), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * After the base handling, only TAUSArticleFrameParam frames are kept and stored against the
     * screen id through saveFrameParams.
     */
    override fun onScreenLoaded(position: Int, screen: ArticleScreen<*>) {
        super.onScreenLoaded(position, screen)

        val frames = screen.frames.filterIsInstance<TAUSArticleFrameParam>()
        saveFrameParams(screen, frames)
    }

    /**
     * A snackbar is added only when there is no network. Other failures get the base handling
     * alone.
     */
    override fun onScreenFailed(position: Int, error: Throwable) {
        super.onScreenFailed(position, error)

        if (!NetworkUtils.isNetworkAvailable(this))
            showOfflineSnackbar(getString(R.string.offline_mode_message))
    }

    /**
     * The snackbar is anchored to the content view, and its width is set to match the parent
     * before it is shown.
     */
    private fun showOfflineSnackbar(message: String) {
        val snackbar = Snackbar.make(findViewById<View>(R.id.content), message, Snackbar.LENGTH_LONG)
        val view = snackbar.view
        val params = view.layoutParams
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackbar.show()
    }

    /**
     * Does nothing when there is no share icon. The content is set as the target before the share
     * activity is started.
     */
    fun shareArticle(articleShareContent: ArticleShareContent) {
        articleShareIcon?.setTarget(articleShareContent)
        articleShareIcon?.startShareActivity()
    }

    fun setTextScale(textScale: Float) {
        textScaleCycler.textScale = textScale
    }

    /**
     * Finds the page view tagged with the current index and reports it with trigger type 0. When
     * no view carries that tag, nothing is sent.
     */
    fun sendCurrentScreenEvent() {
        val view = viewPager.findViewWithTag<ArticleScreenView>(viewPager.currentItem)
        if (view != null) sendScreenEvent(view.containerInfo, 0)
    }

    /**
     * A null containerInfo and a missing current article view both send nothing. Ids, title and
     * type come from the given containerInfo, while the original source comes from the current
     * view's screen.
     */
    override fun sendScreenEvent(containerInfo: ContainerInfo?, triggerEventType: Int) {
        containerInfo ?: return

        getCurrentArticleView().ifPresent { currentView ->
            val info = TAUSContainerInfo(containerInfo)

            (currentView.screen as ArticleScreen<*>?)?.metadata?.vendorExtensions?.let {
                (it as? TAUSVendorExtensions)?.let { v ->
                    info.originalSource = v.originalSource
                }
            }

            var name: String? = null

            // The current screen's metadata must be a TausArticleMetadata, otherwise the cast
            // throws. name stays null when there is no current screen.
            getCurrentScreen().ifPresent { s ->
                val screenName = s.metadata as TausArticleMetadata
                name = screenName.name
            }

            // Mind games and podcasts report their own load events.
            if ("MIND GAMES".equals(sectionName, ignoreCase = true)) {
                // The MIND GAMES check comes before the podcast check and wins when both match.
                // This event always uses trigger type -1 and ignores triggerEventType.
                eventBus.send(
                        AnalyticZalneTorLoadStateEvent.Builder()
                                .gameName(containerInfo.id)
                                .sectionName(sectionName)
                                .screenName(sectionName)
                                .triggerEventType(-1)
                                .build()
                )
            } else if (name.equals("Podcasts", ignoreCase = true)) {

                // The podcast branch also ignores triggerEventType. sendPodcastLoadEvent then sets
                // the relative category URL and container info again and adds the screen name.
                getCurrentScreen().ifPresent { s ->
                    val metaData = s.metadata as TausArticleMetadata
                    val eventBuilder = AnalyticPodcastArticleLoadEvent.Builder()
                            .setContainerInfo(containerInfo)
                            .relativeCategoryUrl(metaData.relativeCategoryUrl)
                            .sectionName(sectionName)
                            .articleAnalyticInfo(
                                    ArticleAnalyticInfo.Builder()
                                            .articleId(info.id)
                                            .articleName(info.title)
                                            .articleType(info.type)
                                            .screenType(metaData.podcastScreen)
                                            .build()
                            )
                    sendPodcastLoadEvent(eventBuilder, containerInfo)
                }
            } else {
                // Default case for ordinary articles: sends the load event with the caller's
                // trigger type.
                eventBus.send(
                        AnalyticArticleloadStateEvent.Builder()
                                .sectionName(sectionName)
                                .articleAnalyticInfo(
                                        ArticleAnalyticInfo.Builder()
                                                .articleId(info.id)
                                                .articleAuthors(info.authors)
                                                .publishDate(info.publishDate)
                                                .articleName(info.title)
                                                .articleType(info.type)
                                                .originalSource(info.originalSource)
                                                .build()
                                )
                                .screenName(sectionName)
                                .triggerEventType(triggerEventType)
                                .build()
                )
            }
        }
    }


    /**
     * Sends the given context data unchanged, with actionName used as the event state.
     */
    fun sendPodcastAction(contextData: HashMap<String, String>, actionName: String) {
        val eventBuilder = AnalyticsPodcastActionEvent.Builder()
                .setContextData(contextData)
                .setState(actionName)
        eventBus.send(eventBuilder.build())
    }

    /**
     * Completes a partly built podcast load event with the current screen's category URL, the
     * container info and the screen name. Nothing is sent when there is no current screen, and the
     * metadata must be a TausArticleMetadata.
     */
    fun sendPodcastLoadEvent(
        builder: AnalyticPodcastArticleLoadEvent.Builder,
        containerInfo: ContainerInfo?,
        extraInfo: Map<String, Any>? = null
    ) {
        getCurrentScreen().ifPresent { s ->
            val metaData = s.metadata as TausArticleMetadata

            builder.relativeCategoryUrl(metaData.relativeCategoryUrl)
                    .setContainerInfo(containerInfo)
                    .screenName(AnalyticsHelper.getScreenName(this))

            // extraInfo is optional and is set only when the caller gives it.
            if (extraInfo != null) {
                builder.extraInfo(extraInfo)
            }

            eventBus.send(builder.build())
        }
    }

    /**
     * Built the same way as the back event: current view info plus original source. Nothing is
     * sent when no current article view exists.
     */
    fun sendViewAllCommentsEvent() {
        getCurrentArticleView().ifPresent { currentView ->
            val info = TAUSContainerInfo(currentView.containerInfo!!)

            (currentView.screen as ArticleScreen<*>?)?.metadata?.vendorExtensions?.let {
                (it as? TAUSVendorExtensions)?.let { v ->
                    info.originalSource = v.originalSource
                }
            }

            eventBus.send(
                    AnalyticActionViewAllCommentsEvent.Builder()
                            .fromArticle(true)
                            .pageInfoSection(sectionName)
                            .articleAnalyticInfo(
                                    ArticleAnalyticInfo.Builder()
                                            .articleAuthors(info.authors)
                                            .articleId(info.id)
                                            .articleName(info.title)
                                            .publishDate(info.publishDate)
                                            .articleType(info.type)
                                            .originalSource(info.originalSource)
                                            .build()
                            )
                            .build()
            )
        }
    }

    /**
     * Media updates reveal the player and push the new state to it. Seek updates reload the media
     * they carry. Other payload types are ignored.
     */
    override fun <T : Any?> onPlayerStateChanged(t: T, playerState: PlayerState) {
        when (t) {
            is TausMedia -> {
                podcastFrameHelper.showPlayer()
                podcastFrameHelper.notifyPlayerState(t, playerState)
            }
            is TausKuratorActions.SeekUpdate -> {
                podcastFrameHelper.loadMedia(t.media)
            }
        }
    }

    /**
     * Passes the callback, which may be null, straight to the helper.
     */
    override fun onPodcastEvent(callback: PlayerCallback?) {
        podcastFrameHelper.setPlayerCallback(callback)
    }

    /**
     * Stores the article frame params under the screen id in editionDataModule.
     */
    private fun saveFrameParams(screen: ArticleScreen<*>, frames: List<FrameParams>) {
        editionDataModule.updateMarkupStoryIds(screen.id, frames)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are disposed after the base teardown. This pairs with the helper created
        // in onCreate.
        podcastFrameHelper.disposeSubscriptions()
    }

    /**
     * Reads the container info of the page view tagged with the current pager index. It is null
     * when there is no pager or no view with that tag. handleBookmarkAction uses this value.
     */
    private val currentContainerInfo: ContainerInfo?
        get() {
            val viewPager = currentViewPager
            return viewPager?.let {
                currentViewPager?.findViewWithTag<ArticleScreenView>(viewPager.currentItem)?.containerInfo
            }
        }
}
