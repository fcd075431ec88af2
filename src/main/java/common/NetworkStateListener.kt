package common

/**
 * A video row that reacts when the connection is lost or comes back.
 */
interface NetworkStateListener {
    fun notifyIfNetworkStateChange(isConnected: Boolean)
}
