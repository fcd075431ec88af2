package com.sylavel.theaustralian.analytic.engine

import com.adobe.mobile.Analytics

/**
 * Sends page views as Adobe Analytics states and actions as Adobe actions, each with its context
 * data.
 */
class AdobeEngine : AnalyticsEngine {
    override fun trackPage(pageName: String, contextData: HashMap<String, Any>) {
        Analytics.trackState(pageName, contextData)
    }

    override fun trackEvent(action: String, contextData: HashMap<String, Any>) {
        Analytics.trackAction(action, contextData)
    }
}
