/*
 * Turns on analytics tracking from remote config: start launches a coroutine on the given scope
 * that collects the stored FirebaseConfig flow and reads its tracking feature flags on each
 * emission. ChartBeat is initialised and started on every emission where its flag is true, while
 * Nielsen's init, start and the caller's callback are guarded by a flag local to each start call.
 */
package com.sylavel.nca.analytics.tracker

import android.app.Application
import com.sylavel.taus.common.models.config.FirebaseConfig
import config.LocalConfigDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TrackerImpl constructor(
    private val chartBeatTrackingManger: ChartBeatTrackingManager,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val coroutineScope: CoroutineScope,
    val nielsenTrackingManager: NielsonTrackingManager,
    private val application: Application,
) : Tracker {

    override fun start(onTrackerStart: (() -> Unit)?) {
        // Nielsen is started only once, even if the config flow emits again
        var isNielsenEnable = false
        coroutineScope.launch {
            localConfigDataStorage.observe(FirebaseConfig::class.java).collect {
                // A null config, or one without trackingFeatures, does nothing for that emission.
                val track = it?.trackingFeatures
                track?.let { tack ->
                    tack.chartbeatEnabled?.let { chartbeatEnabled ->
                        if (chartbeatEnabled) {
                            chartBeatTrackingManger.initChartBeatSDK()
                            chartBeatTrackingManger.start(null)
                        }
                    }
                    tack.nielsenEnabled?.let { nielsenEnabled ->
                        if (nielsenEnabled) {
                            if (!isNielsenEnable) {
                                isNielsenEnable = true
                                nielsenTrackingManager.appInit()
                                nielsenTrackingManager.start(null)
                                // The callback is fired only from the Nielsen branch, so it never
                                // runs while Nielsen is disabled or missing from the config.
                                onTrackerStart?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }
}
