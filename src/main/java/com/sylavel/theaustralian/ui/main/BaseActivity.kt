/*
 * On creation, turns on edge-to-edge drawing, locks phones to portrait and starts watching network
 * status. It shows an indefinite snackbar while the network is unavailable and hides it when the
 * network returns. The status flow comes from an overridable factory method.
 */
package com.sylavel.theaustralian.ui.main

import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.sylavel.taus.common.util.FirebaseCustomLog
import app.core.di.StringRes
import app.resources.ids.BoolResources
import network.NetworkMonitor
import network.NetworkStatus
import logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var firebaseCustomLog: FirebaseCustomLog

    private val connectivityMonitor = NetworkMonitor()

    /**
     * Open so a subclass can supply a different status flow; the default delegates to the monitor
     * field.
     */
    open fun createConnectivityMonitor(
        application: Application,
        firebaseCustomLog: FirebaseCustomLog
    ): Flow<NetworkStatus> {
        return connectivityMonitor.observeNetwork(application, firebaseCustomLog)
    }

    fun showNetworkSnackbar() {
        // If the content view were null, the !! would throw, and onCreate's catch would log it.
        val snackBar = Snackbar.make(
            findViewById<android.view.View>(android.R.id.content)!!,
            getString(StringRes.network_connection_unavailable),
            Snackbar.LENGTH_INDEFINITE
        )
        snackBar.setAction(getString(StringRes.text_close)) {
            snackBar.dismiss()
        }

        val application = application
        // launchIn returns at once; collection runs in lifecycleScope and is cancelled when the
        // activity is destroyed.
        createConnectivityMonitor(application, firebaseCustomLog)
            .onEach {
                Logger.instance.log("---> Status is $it")
                // Statuses other than Available and Unavailable leave the snackbar as it is.
                when (it) {
                    NetworkStatus.Unavailable -> {
                        // The isShown checks keep repeated identical statuses from showing or
                        // dismissing the snackbar twice.
                        if (!snackBar.isShown) snackBar.show()
                    }

                    NetworkStatus.Available -> {
                        if (snackBar.isShown) snackBar.dismiss()
                    }

                    else -> {

                    }
                }
            }.launchIn(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Lock this activity to be portrait on phones
        // whilst on a tablet allow it be in landscape
        if (!resources.getBoolean(BoolResources.is_tablet))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Any exception while building the snackbar or starting monitoring is logged instead of
        // ending onCreate.
        try {
            showNetworkSnackbar()
        } catch (e: Exception) {
            firebaseCustomLog.setCustomLog("BaseActivity - ${e.message}", e)
        }
    }
}
