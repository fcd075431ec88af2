package app.tracking

import org.json.JSONObject
import java.net.URLEncoder

/**
 * The Nielsen tracker's screen names and load metadata: a screen hierarchy is the prefix and the
 * non-null screen names joined by ":", e.g. "taus:news:headline".
 */
object TausMetadata {
    fun joinScreenNames(prefix: String, screenNames: List<String?>): String =
        (listOf(prefix) + screenNames.filterNotNull()).joinToString(":")

    fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /** A page name as sent: lower case, then URL-encoded. */
    fun encodePageName(pageName: String): String = urlEncode(pageName.lowercase())

    /**
     * Static load metadata: the screen names as section, the asset id (the article id, else the
     * joined names) and the page URL; isArticle marks article pages in segB.
     */
    fun buildLoadMetadata(screenNames: List<String?>, assetId: String?, url: String?, isArticle: Boolean = true): JSONObject {
        val section = screenNames.filterNotNull().joinToString(":")
        return JSONObject()
            .put("type", "static")
            .put("assetid", assetId ?: section)
            .put("section", section)
            .put("segB", if (isArticle) "article" else "page")
            .put("url", url ?: "")
    }
}
