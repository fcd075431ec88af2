// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud

object MarketingCloudSdk {
    private var logLevel: Int = android.util.Log.WARN
    private var logListener: MCLogListener? = null

    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }

    @JvmStatic
    fun setLogListener(listener: MCLogListener?) {
        logListener = listener
    }
}
