// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud

import android.util.Log

fun interface MCLogListener {
    fun out(level: Int, tag: String, message: String, throwable: Throwable?)

    /** Writes the SDK's log to logcat. */
    class AndroidLogListener : MCLogListener {
        override fun out(level: Int, tag: String, message: String, throwable: Throwable?) {
            Log.println(level, tag, message)
        }
    }
}
