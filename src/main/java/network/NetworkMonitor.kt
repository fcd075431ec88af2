/*
 * Turns connectivity callbacks into a flow of NetworkStatus for Wi-Fi or cellular networks. Each
 * collection registers its own callback, first emitting Unavailable if IoDispatcher reports no
 * network. After that, each matching network that appears emits Available, and losing the last
 * tracked one emits Unavailable. When the collector cancels, awaitClose unregisters the callback.
 * If registration fails, the failure is logged and the flow stays open without events, and
 * conflate keeps only the newest status for slow collectors.
 */
package network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.sylavel.taus.common.util.FirebaseCustomLog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import network.IoDispatcher

class NetworkMonitor() {
    private var registered = false
    fun observeNetwork(
        application: Application,
        firebaseCustomLog: FirebaseCustomLog
    ): Flow<NetworkStatus> {
        val connectivityManager = application.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        // Several transport types in one request match a network with any of them.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        return callbackFlow {
            if(!IoDispatcher.isNetworkAvailable(application)){
                // send suspends, so it runs in a child coroutine of the producer scope.
                launch {
                    send(NetworkStatus.Unavailable)
                }
            }

            val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
                // Matching networks currently available
                private val availableNetworks = mutableSetOf<android.net.Network>()

                override fun onAvailable(network: android.net.Network) {
                    super.onAvailable(network)
                    // The set is guarded because callbacks and the onLost check may touch it on
                    // different threads.
                    synchronized(availableNetworks) { availableNetworks.add(network) }
                    launch {
                        send(NetworkStatus.Available)
                    }
                }

                override fun onLost(network: android.net.Network) {
                    super.onLost(network)
                    // Unavailable only once no other matching network is left.
                    val othersLeft = synchronized(availableNetworks) {
                        availableNetworks.remove(network)
                        availableNetworks.isNotEmpty()
                    }
                    // With Wi-Fi and cellular both up, losing Wi-Fi leaves cellular in the set, so
                    // no Unavailable is sent.
                    if (!othersLeft) launch {
                        send(NetworkStatus.Unavailable)
                    }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    launch {
                        send(NetworkStatus.Unavailable)
                    }
                }
            }

            var registered = false

            // Only unregisters after a successful registration, and clears the flag so a second
            // call does nothing.
            val awaitCloseBlock = {
                if (registered) {
                    connectivityManager.unregisterNetworkCallback(networkStatusCallback)
                    registered = false
                }
            }

            try {
                connectivityManager.registerNetworkCallback(networkRequest, networkStatusCallback)
                registered = true
            } catch (ex: Exception) {
                firebaseCustomLog.setCustomLog(ex.message.toString(), ex)
            } finally {
                // Placed in finally so the producer suspends until cancellation whether or not
                // registration threw; callbackFlow fails if its block ends without awaitClose.
                awaitClose(awaitCloseBlock)
            }

        }.conflate()
    }
}
