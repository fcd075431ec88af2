// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

/** The push module's settings, as the app builds them. */
class MarketingCloudConfig private constructor(b: Builder) {
    val applicationId: String? = b.applicationId
    val accessToken: String? = b.accessToken
    val senderId: String? = b.senderId
    val mid: String? = b.mid
    val marketingCloudServerUrl: String? = b.serverUrl
    val analyticsEnabled: Boolean = b.analyticsEnabled
    val delayRegistrationUntilContactKeyIsSet: Boolean = b.delayRegistration
    val notificationCustomizationOptions: NotificationCustomizationOptions? = b.notificationOptions

    class Builder {
        internal var applicationId: String? = null
        internal var accessToken: String? = null
        internal var senderId: String? = null
        internal var mid: String? = null
        internal var serverUrl: String? = null
        internal var analyticsEnabled = false
        internal var delayRegistration = false
        internal var notificationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setAccessToken(value: String) = apply { accessToken = value }
        fun setSenderId(value: String) = apply { senderId = value }
        fun setMid(value: String) = apply { mid = value }
        fun setMarketingCloudServerUrl(value: String) = apply { serverUrl = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analyticsEnabled = value }
        fun setDelayRegistrationUntilContactKeyIsSet(value: Boolean) = apply { delayRegistration = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) = apply { notificationOptions = value }
        /**
         * In this stub the context is ignored and no setting is checked, so a builder with no
         * application id or access token still builds a config. The SDK's builder instead throws
         * when these required settings are missing.
         */
        fun build(context: Context) = MarketingCloudConfig(this)

        // The older API's settings: kept, as the push module that would use them is not rebuilt.
        internal var piAnalyticsEnabled = false
        internal var notificationChannelName: String? = null
        internal var notificationBuilder: com.salesforce.marketingcloud.notifications.NotificationManager.NotificationBuilder? = null
        internal var launchIntentProvider: com.salesforce.marketingcloud.notifications.NotificationManager.NotificationLaunchIntentProvider? = null
        fun setGcmSenderId(value: String) = apply { senderId = value }
        fun setPiAnalyticsEnabled(value: Boolean) = apply { piAnalyticsEnabled = value }
        fun setNotificationChannelName(value: String) = apply { notificationChannelName = value }
        fun setNotificationBuilder(value: com.salesforce.marketingcloud.notifications.NotificationManager.NotificationBuilder) = apply { notificationBuilder = value }
        fun setNotificationLaunchIntentProvider(value: com.salesforce.marketingcloud.notifications.NotificationManager.NotificationLaunchIntentProvider) = apply { launchIntentProvider = value }
        fun build() = MarketingCloudConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
