package com.sylavel.theaustralian.ui.section

import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.repository.offline.NetworkData
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.theaustralian.ui.walkthrough.WalkthroughActivity
import java.util.concurrent.TimeUnit

/**
 * The section screen's theater: NewsKit's collection theater (a theater's screens as pages under
 * tabs) with the hooks the app's section activity fills in, and the parts of [SectionView] that
 * stand on them: the screens load from the app through [loadTheaterFromApp], a refresh goes through
 * [onRefreshRequested] and marks the next load as forced, the refresh indicator stops when the
 * theater has loaded or the app failed to load, a network change reaches [onNetworkDataChanged],
 * and the views are set up through [setupToolbar].
 */
abstract class TheaterActivity : CollectionTheaterActivity(), SectionView {

    private var forceRefreshing = false

    /** When the theater last loaded; 0 before the first load. */
    private var theaterLoadedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAnalytics()
    }

    protected open fun initAnalytics() {
    }

    /** Whether the app is used little; nothing here depends on it. */
    protected open fun isLowUsageApp(): Boolean = false

    open fun isRefreshing(): Boolean = false

    open fun setRefreshing(value: Boolean) {
    }

    open fun onRefreshRequested() {
        refreshApplication(null)
    }

    override fun refreshApplication(refreshLayout: SwipeRefreshLayout?) {
        forceRefreshing = true
        super.refreshApplication(refreshLayout)
    }

    protected open fun loadTheaterFromApp(showProgress: Boolean) {
        getApp()?.let { loadTheater(it, showProgress) }
    }

    protected open fun setupToolbar(savedInstanceState: Bundle?) {
    }

    /** The address the section's web page is to show again, if any. */
    open fun getSectionId(): String? = null

    /** An address the section's web page went to. */
    open fun handleUrl(url: String) {
    }

    protected open fun onNetworkDataChanged(value: NetworkData) {
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, appLoaded: Boolean) {
        super.onTheaterLoaded(app, theater, appLoaded)
        theaterLoadedAt = System.currentTimeMillis()
        setRefreshing(false)
    }

    override fun errorLoadingApp(e: Throwable) {
        super.errorLoadingApp(e)
        setRefreshing(false)
    }

    /**
     * Once the theater is older than four hours (the window in which the older home screen reloads
     * its edition) and no refresh runs.
     */
    override fun shouldRefresh(): Boolean =
        theaterLoadedAt != 0L && !isRefreshing() &&
            System.currentTimeMillis() - theaterLoadedAt > TimeUnit.HOURS.toMillis(4)

    override fun refresh() = onRefreshRequested()

    override fun loadScreens(fromNetwork: Boolean) = loadTheaterFromApp(fromNetwork)

    override fun isForceRefreshing(): Boolean = forceRefreshing

    override fun setForceRefreshing(forceRefreshing: Boolean) {
        this.forceRefreshing = forceRefreshing
    }

    override fun handleNetworkConnection(networkData: NetworkData) = onNetworkDataChanged(networkData)

    override fun showWalkthrough() {
        startActivity(Intent(this, WalkthroughActivity::class.java))
    }

    override fun setupViews(savedInstanceState: Bundle?) = setupToolbar(savedInstanceState)
}
