package support.search

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Part of the tracker payload that AnalyticsMapper builds from an ArticleAnalyticsEvent.
data class PayloadHolder(
    val payload: Payload,
) {
    /** The payload as XDM data: its JSON form read back as a map. */
    fun getData(): Map<String, Any> =
        Gson().let { it.fromJson(it.toJson(payload), object : TypeToken<Map<String, Any>>() {}.type) }
}
