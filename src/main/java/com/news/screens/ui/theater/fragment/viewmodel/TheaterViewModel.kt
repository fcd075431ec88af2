/*
 * Base view model for a theater screen. It loads an App and one of its Theater objects through the
 * repositories on the given dispatcher, then exposes state through read-only LiveData backed by
 * private or protected mutable fields. fetchData fetches the app first, then either the requested
 * theater or the app's home theater. Subclasses implement load() and may combine fetchData with
 * the update methods, which all use postValue and so may be called off the main thread.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class TheaterViewModel(
    private val injected: Injected,
    private val params: TheaterFragmentParams,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    class Injected(
        val appConfig: SKAppConfig,
        val appRepository: AppRepository,
        val theaterRepository: TheaterRepository,
        val requestParamsBuilder: RequestParamsBuilder
    )

    class PersistedScreen(
        val screen: Screen<*>,
        val mode: Theater.PersistedScreenMode
    )

    /**
     * The home theater is the first theater in the app's list; null when the app is null or has no
     * theaters.
     */
    protected open fun getHomeTheaterId(app: App<*>?): String? {
        return app?.theaters?.firstOrNull()?.id
    }

    protected open fun getInitialViewPagerIndex(theater: Theater<*, *>, targetScreenId: String?): Int {
        // For screensIds ["a","b","c"], target "b" gives 1; target "z" or null makes indexOf
        // return -1, which falls back to 0.
        return theater.screensIds.indexOf(targetScreenId).takeIf { it != -1 } ?: 0
    }

    var screenState: Bundle? = null

    val appConfig: SKAppConfig get() = injected.appConfig
    protected val appRepository: AppRepository get() = injected.appRepository
    protected val theaterRepository: TheaterRepository get() = injected.theaterRepository
    protected val requestParamsBuilder: RequestParamsBuilder get() = injected.requestParamsBuilder

    protected val _data: MutableLiveData<Pair<App<*>, Theater<*, *>>> = MutableLiveData()
    val data: LiveData<Pair<App<*>, Theater<*, *>>> = _data

    protected val _viewPagerIndexSelected: MutableLiveData<Int> = MutableLiveData()
    val viewPagerIndexSelected: LiveData<Int> = _viewPagerIndexSelected

    private val _persistedScreen: MutableLiveData<PersistedScreen> = MutableLiveData()
    val persistedScreen: LiveData<PersistedScreen> = _persistedScreen

    private val _tabsTitles: MutableLiveData<List<String>> = MutableLiveData()
    val tabsTitles: LiveData<List<String>> = _tabsTitles

    open fun updatePersistedScreen(theater: Theater<*, *>) {
        if (appConfig.persistedScreensEnabled)
        theater.persistedScreen?.let {
            // Posts only when the feature is enabled in config and the theater has a persisted
            // screen; a missing mode defaults to FIXED.
            _persistedScreen.postValue(PersistedScreen(it, theater.persistedScreenMode ?: Theater.PersistedScreenMode.FIXED))
        }
    }

    /**
     * Updates the top navigation titles.
     * Titles are posted only when the theater has a top navigation or the navigation drawer is disabled.
     */
    open fun updateTabsTitles(app: App<*>, theater: Theater<*, *>) {
        // Requires both a navigations list and a TOP navigation registered for this theater's id.
        val hasNavigation = app.navigations != null && app.getNavigation(Navigation.NavigationType.TOP, theater.id) != null
        val forceNavigationVisibility = !appConfig.navigationDrawerEnabled
        if (hasNavigation || forceNavigationVisibility) {
            val tabTitles = getTabsTitles(app,theater)
            // An empty list is not posted, so earlier titles stay in place.
            if (tabTitles.isNotEmpty()) {
                _tabsTitles.postValue(tabTitles)
            }
        }
    }

    open fun updateViewPagerIndexSelected(index: Int) {
        _viewPagerIndexSelected.postValue(index)
    }

    /**
     * The default returns no titles, so updateTabsTitles posts nothing unless a subclass overrides
     * this.
     */
    open fun getTabsTitles(app: App<*>, theater: Theater<*,*>): List<String> {
        return emptyList<String>()
    }

    protected open suspend fun fetchApp(): App<*> {
        return withContext(dispatcher) {
            async {
                // The !! throws a NullPointerException to the caller if the repository returns
                // null for the application id.
                appRepository.obtain(appConfig.applicationId)!!
            }
        }.await()
    }

    /**
     * Returns a Pair (App, Theater) from the repositories,
     * NOT call to load() function
     */
    protected open suspend fun fetchData(
        theaterId: String?,
        screenIds: List<String>?
    ): Pair<App<*>, Theater<*, *>> {
        val app: App<*> = fetchApp()
        // The explicit theater is used only when both the id and the screen list are given;
        // otherwise the home theater is loaded.
        val theater: Theater<*, *>? = if (theaterId != null && screenIds != null) {
            fetchTheater(theaterId, screenIds)
        } else {
            val homeTheaterId = getHomeTheaterId(app)
            val homeTheater = app.theaters?.firstOrNull { it.id == homeTheaterId }
            homeTheater?.let {
                homeTheater.screensIds?.let {
                    // Skipped, leaving theater null, when the home theater is missing or has no
                    // screen ids.
                    fetchTheater(homeTheater.id, homeTheater.screensIds!!)
                }
            }
        }

        // Throws a NullPointerException when no theater could be resolved, so callers must handle
        // a failed load.
        return Pair(app, theater!!)
    }

    protected open suspend fun fetchTheater(theaterId: String, screenIds: List<String>): Theater<*, *> {
        return withContext(dispatcher) {
            // The theater to load is described by these built params, which combine the
            // application id, theater id and screen ids.
            val theaterParams = requestParamsBuilder.buildParams(appConfig.applicationId, theaterId, screenIds)
            async {
                theaterRepository.obtain("", theaterParams)!!

            }
        }.await()
    }

    abstract fun load()
}
