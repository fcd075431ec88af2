package tracking

import support.search.PayloadHolder

/**
 * What AnalyticsMapper hands to a tracker: the same payload as a request, a response or a failure.
 */
sealed class EventTracker {
    data class PayloadRequest(val holder: PayloadHolder) : EventTracker()

    data class PayloadResponse(val holder: PayloadHolder) : EventTracker()

    data class PayloadFailure(val holder: PayloadHolder) : EventTracker()
}
