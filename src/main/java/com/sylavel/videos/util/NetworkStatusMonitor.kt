package com.sylavel.videos.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Monitors the network connectivity status and emits updates as a state flow.
 *
 * This singleton object tracks the availability of the internet connection.
 * It listens for connectivity changes and provides a reactive state flow for other parts of the app to observe.
 *
 * Features:
 * - Initializes connectivity callback on first initialization
 * - Provides real-time connection availability status
 * - Registers and unregisters network callbacks safely
 * - Exposes a flow of network status
 */
object NetworkStatusMonitor {

    /** StateFlow to track and emit the current connection status (true = connected, false = disconnected) */
    private val connectionState = MutableStateFlow(true)
    /**
     * This is exposed as a read-only Flow so only the callback can write. It starts as true,
     * meaning connected is assumed until onLost runs, and StateFlow does not re-emit a value equal
     * to the current one.
     */
    val connectionStateFlow: Flow<Boolean> = connectionState

    /** System connectivity manager instance */
    private var connectivityManager: ConnectivityManager? = null

    /** Callback to receive network availability updates */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /** Flag to ensure the callback is only registered once */
    @Volatile
    private var isRegistered = false

    /**
     * Initializes the network monitor by getting the system connectivity service.
     * Only the first call has an effect.
     *
     * @param context Application or activity context
     */
    fun initialize(context: Context) {
        if (connectivityManager == null) {
            connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            registerCallback()
        }
    }

    /**
     * Registers a network callback to monitor connectivity changes.
     * Safely registers the callback only once.
     */
    private fun registerCallback() {
        val callback = ConnectivityCallback()

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // This is double-checked locking, and isRegistered is @Volatile so the unlocked read sees
        // writes made under the lock. The callback and request above are built even when this
        // check fails.
        if (!isRegistered) {
            synchronized(this) {
                if (!isRegistered) {
                    try {
                        connectivityManager?.registerNetworkCallback(request, callback)
                        networkCallback = callback
                        // The flag is set only after registerNetworkCallback returns without
                        // throwing.
                        isRegistered = true
                    } catch (e: Exception) {
                        // On failure isRegistered stays false. Because connectivityManager is
                        // already set, initialize will not attempt registration again.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Unregisters the network callback if it was previously registered.
     * Ensures safe cleanup of resources.
     */
    fun unregisterCallback() {
        if (isRegistered) {
            // This object is a singleton, so this lock is the same monitor as synchronized(this)
            // in registerCallback.
            synchronized(NetworkStatusMonitor) {
                if (isRegistered) {
                    networkCallback?.let {
                        connectivityManager?.unregisterNetworkCallback(it)
                    }
                    // connectivityManager is kept, so a later initialize call will not register
                    // again.
                    networkCallback = null
                    isRegistered = false
                }
            }
        }
    }

    /**
     * A network callback that updates connectivity state based on network availability changes.
     */
    private class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        /** Matching networks currently available */
        private val availableNetworks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            synchronized(availableNetworks) {
                availableNetworks.add(network)
            }
            connectionState.value = true
        }

        /**
         * The state stays connected while any other matching network is still available.
         */
        override fun onLost(network: Network) {
            synchronized(availableNetworks) {
                availableNetworks.remove(network)
                connectionState.value = availableNetworks.isNotEmpty()
            }
        }
    }
}
