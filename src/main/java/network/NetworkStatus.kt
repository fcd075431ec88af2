package network

/** Connectivity as NetworkMonitor reports it. */
enum class NetworkStatus {
    Available, Unavailable
}
