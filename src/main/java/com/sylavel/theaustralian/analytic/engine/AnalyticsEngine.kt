package com.sylavel.theaustralian.analytic.engine

/**
 * An analytics service that takes screen views and actions, each with its context data.
 */
interface AnalyticsEngine {
    fun trackPage(pageName: String, contextData: HashMap<String, Any>)

    fun trackEvent(action: String, contextData: HashMap<String, Any>)
}
