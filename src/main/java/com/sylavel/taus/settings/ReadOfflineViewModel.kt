/*
 * Drives the read-offline settings screen by turning screen events into a background download job
 * and the job's state reports into title, message and progress state for the UI. An idle event
 * calls startDownload, which merges two observed config objects into a set of routes and enqueues
 * a unique WorkManager job with them, keeping the job id in a property and in preferences. State
 * updates map SUCCEEDED to a reload of the saved date, CANCELLED and FAILED to a failure message,
 * and other states to progress. A pending flag in preferences ties a started download to one
 * dialog effect on success.
 */
package com.sylavel.taus.settings

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.feed.OfflineContentCache
import app.settings.SettingsStringIds
import app.settings.ui2.DownloadWorkerEvent
import app.settings.ui2.ProgressMessageState
import app.settings.ui2.ScreenEffect
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.models.config.ConfigSection
import com.sylavel.taus.common.models.config.FirebaseConfig
import config.LocalConfigDataStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadOfflineViewModel(
    private val offlineContentRepo: OfflineContentCache,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val preferenceManager: SharedPreferencesManager,
    private val subscriptionManager: SubscriptionManager,
    val app: Application
) : BaseViewModel<DownloadWorkerEvent, ProgressMessageState, ScreenEffect>() {
    /**
     * The download job id as text, filled from preferences in init and rewritten by startDownload;
     * only this class can set it.
     */
    var newsDownloadWorkerKey: String? = null
        private set

    /**
     * loadOfflineContentState only launches a coroutine, so the stored key is read without waiting
     * for the saved date.
     */
    init {
        loadOfflineContentState()
        newsDownloadWorkerKey = preferenceManager.getNewsDownloadWorkerKey()
    }

    override fun createInitialState(): ProgressMessageState {
        return ProgressMessageState("Read offline", null, false)
    }

    // Routes of the carousel sections that are linked to any of the given sitemap routes.
    private fun filterRoutes(
        homeCarousel: List<ConfigSection>,
        routes: Set<String>?
    ): Set<String> {
        // Each sitemap route is checked against every carousel section's linkedRoutes, sections
        // without a route are dropped and the set removes duplicates. Example: A(route a, linked
        // [news]) and B(route null, linked [news]) with routes {news, sport} give {a}; null routes
        // give an empty set.
        return routes?.flatMap { route ->
            homeCarousel.filter { it.linkedRoutes.contains(route) }.mapNotNull { it.route }
        }?.toSet() ?: emptySet()
    }

    override fun handleEvent(event: DownloadWorkerEvent) {
        when (event) {
            // Cancel does not touch the job here; it only picks a screen effect from the paywall
            // access check, which runs on the IO dispatcher.
            DownloadWorkerEvent.CancelEvent.INSTANCE -> {
                viewModelScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        subscriptionManager.hasPaywallAccess()
                    }
                    if (!result) {
                        // Without access the user goes to onboarding, with this screen's route
                        // passed along.
                        setEffect { ScreenEffect.NavigateToOnBoardEffect(READ_OFFLINE_ROUTE) }
                    } else {
                        setEffect { ScreenEffect.NoDataEffect.INSTANCE }
                    }
                }
            }

            DownloadWorkerEvent.IdleEvent.INSTANCE -> {
                viewModelScope.launch {
                    startDownload()
                }
            }

            is DownloadWorkerEvent.StateUpdateEvent -> {
                when (event.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        // startDownload sets this flag and it is cleared right after the effect,
                        // so later SUCCEEDED updates do not show the dialog again.
                        if (preferenceManager.downloadDialogPending()) {
                            setEffect { ScreenEffect.ShowDialogEffect("Error") }
                            preferenceManager.setDownloadDialogPending(false)
                        }

                        // Reloads the saved date so the title and message reflect the new content.
                        loadOfflineContentState()
                    }

                    // Cancelled and failed jobs share one failure message; any other state, such
                    // as enqueued or running, falls through to the progress message.
                    WorkInfo.State.CANCELLED -> showFailure()
                    WorkInfo.State.FAILED -> showFailure()
                    else -> showProgress()
                }
            }

            else -> {}
        }
    }

    private fun showFailure() {
        setState { copy(app.getString(SettingsStringIds.read_offline_failure_title), app.getString(SettingsStringIds.read_offline_failure_message), false) }
    }

    private fun showProgress() {
        setState {
            copy(
                app.getString(SettingsStringIds.read_offline_default_title),
                app.getString(SettingsStringIds.read_offline_progress_message),
                true
            )
        }
    }

    private fun loadOfflineContentState() {
        viewModelScope.launch {
            val lastSaveDate = offlineContentRepo.formatSavedDate()
            // A non-null saved date selects the success title and becomes the message; with none,
            // the default title is used and the message stays null.
            val title = if (lastSaveDate != null) {
                app.getString(SettingsStringIds.read_offline_success_title)
            } else {
                app.getString(SettingsStringIds.read_offline_default_title)
            }
            setState {
                copy(
                    title,
                    lastSaveDate,
                    false
                )
            }
        }
    }

    private fun startDownload() {
        // Set before the coroutine starts, so any later SUCCEEDED update finds it pending.
        preferenceManager.setDownloadDialogPending(true)
        viewModelScope.launch {
            // combine emits once both flows have a value and again whenever either emits, so each
            // new config pair runs the collector and enqueues again.
            combine(
                localConfigDataStorage.observe(FirebaseConfig::class.java),
                localConfigDataStorage.observe(SiteMap::class.java)
            ) { firebaseConfig, siteMap ->
                if (firebaseConfig != null && siteMap != null) {
                    val routes = mutableSetOf<String>()
                    val homeCarousel = firebaseConfig.homeConfig?.homeCarousel
                    val sitemapRoutes = siteMap.sections?.mapNotNull { it.route }?.toSet()
                    // Without a carousel only the sitemap routes are used.
                    val filteredRoutes = if (homeCarousel != null) {
                        filterRoutes(homeCarousel, sitemapRoutes)
                    } else {
                        null
                    }
                    // The result is the union: sitemap {news} plus linked carousel routes {a}
                    // gives {news, a}.
                    sitemapRoutes?.let { routes.addAll(it) }
                    filteredRoutes?.let { routes.addAll(it) }
                    routes
                } else {
                    // A missing config emits null, which the collector skips without enqueueing.
                    null
                }
            }.collect { routes ->
                routes?.toTypedArray()?.let {
                    val workManager = WorkManager.getInstance(app)
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    val newsDownloadWorkRequest = OneTimeWorkRequestBuilder<OfflineDownloadWorker>()
                        .setConstraints(constraints)
                        .setInputData(
                            workDataOf(
                                KEY_ROUTES to it,
                            )
                        )
                        .build()

                    // The id is stored before enqueueing, in memory and in preferences, so it can
                    // be read back in init after the ViewModel is recreated.
                    // An unfinished job already queued under this name keeps its id, since KEEP
                    // discards the new request; otherwise the new request's id is used.
                    val workId = withContext(Dispatchers.IO) {
                        // get() blocks on the future, hence the IO dispatcher.
                        workManager.getWorkInfosForUniqueWork(NEWS_DOWNLOAD_WORK_KEY).get()
                    }.firstOrNull { info -> !info.state.isFinished }?.id ?: newsDownloadWorkRequest.id
                    newsDownloadWorkerKey = workId.toString()
                    preferenceManager.setNewsDownloadWorkerKey(workId.toString())

                    // Under KEEP an unfinished job with this name stays and the new request is
                    // dropped.
                    workManager.enqueueUniqueWork(
                        NEWS_DOWNLOAD_WORK_KEY,
                        ExistingWorkPolicy.KEEP,
                        newsDownloadWorkRequest
                    ).result
                }

            }
        }
    }

    companion object {
        private const val READ_OFFLINE_ROUTE = "target_read_offline"
        /**
         * Input data key under which the routes array reaches the worker.
         */
        private const val KEY_ROUTES = "routes"
        /**
         * Unique work name shared by the id lookup and the enqueue call, so both refer to the same
         * job.
         */
        private const val NEWS_DOWNLOAD_WORK_KEY = "news_download_work"
    }
}
