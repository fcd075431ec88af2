// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud

object MarketingCloudSdk {
    private var logLevel: Int = android.util.Log.WARN
    private var logListener: MCLogListener? = null
    private val registrationManager = com.salesforce.marketingcloud.registration.RegistrationManager()

    /** The SDK (one instance, as the older API hands it out). */
    @JvmStatic
    fun getInstance(): MarketingCloudSdk = this

    /** The older API's start: the push module is ready at once (no server), so the listener hears a usable status. */
    @JvmStatic
    fun init(context: android.content.Context, config: MarketingCloudConfig, listener: InitializationListener) {
        listener.complete(InitializationStatus(InitializationStatus.Status.SUCCESS))
    }

    fun interface InitializationListener {
        fun complete(status: InitializationStatus)
    }

    /** Hands the SDK to the listener (ready at once: no server). */
    @JvmStatic
    fun requestSdk(listener: WhenReadyListener) {
        listener.ready(this)
    }

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    /** The SDK's state as JSON, for a debug report: the log level and the registered tags. */
    fun getSdkState(): org.json.JSONObject = org.json.JSONObject()
        .put("logLevel", logLevel)
        .put("tags", org.json.JSONArray(registrationManager.tags.toList()))

    /** The push registration: its tags are kept in memory. */
    fun getRegistrationManager() = registrationManager

    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }

    @JvmStatic
    fun setLogListener(listener: MCLogListener?) {
        logListener = listener
    }
}
