/*
 * Holds Medallia page-name values and custom-parameter keys. It forwards a screen name or a
 * thinkId to MedalliaDigital as custom parameters under those keys.
 */
package com.sylavel.taus.common

import com.medallia.digital.mobilesdk.MedalliaDigital

object MedalliaConstants {

    const val pageNameHome = "Home"
    const val pageNameArticle = "Article"
    const val pageNameIndex = "Index"
    const val keyPageName = "pageName"

    const val keySubscriberID = "Subscriber_ID"

    fun setCustomParamPageName(screenName: String) {
        MedalliaDigital.setCustomParameter(keyPageName, screenName)
    }

    fun setCustomParamThinkId(thinkId: String) {
        MedalliaDigital.setCustomParameter(keySubscriberID, thinkId)
    }

}
