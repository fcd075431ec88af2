// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud.notifications

/** A push message: its text and the keys the sender attached. */
class NotificationMessage(
    val title: String? = null,
    val alert: String? = null,
    val payload: Map<String, String>? = null,
    val customKeys: Map<String, String> = emptyMap()
) {
    /** The older API's form: the keys the sender attached, as a bundle. */
    fun payload(): android.os.Bundle = android.os.Bundle().apply {
        payload?.forEach { (key, value) -> putString(key, value) }
    }
}
