/*
 * Turns article metadata into a map of analytics context data keyed by AnalyticsEnum context keys.
 * The fluent Builder setters fill nullable fields, and build() copies them once into read-only
 * properties. getContextData then derives a fresh map from those properties on every call. Text
 * values are lowercased with the default locale, and "unknown" replaces a missing id or author
 * list.
 */
package com.sylavel.theaustralian.model.event

import com.annimon.stream.Optional
import com.sylavel.theaustralian.model.AnalyticsEnum.*
import com.sylavel.theaustralian.utils.DateUtils2
import com.sylavel.theaustralian.utils.StringUtils
import java.io.Serializable
import java.util.Locale

class ArticleAnalyticInfo(builder: Builder) : Serializable {
    companion object {
        private const val ARTICLEVIEW = "articleview"
        private const val BREACHVIEW = "breachview"
    }

    val articleName: String? = builder.articleName
    val articleId: String? = builder.articleId
    val articleAuthors: List<String>? = builder.articleAuthors
    val publishDate: String? = builder.publishDate
    val articleType: String? = builder.articleType
    val originalSource: String? = builder.originalSource
    val screenType: String? = builder.screenType

    /**
     * Name, date and source keys are added only for non-blank values. Id, byline, type and view
     * keys are always present, and the breach-view key appears only when isLogged is false.
     */
    fun getContextData(isLogged: Boolean): Map<String, Any> {
        return hashMapOf<String, Any>().apply {
            articleName?.takeIf { it.isNotBlank() }?.let {
                put(ARTICLE_NAME.contextData, it.lowercase(Locale.getDefault()))
            }

            // Only the part before the first '|' is reported as the article id
            put(
                ARTICLE_ID.contextData,
                when {
                    // Null or whitespace-only ids report "unknown". For example, "123|live" splits
                    // into ["123", "live"] and reports "123".
                    articleId.isNullOrBlank() -> "unknown"
                    else -> articleId.split("\\|".toRegex()).firstOrNull() ?: "unknown"
                }
            )

            // A null author list reports "unknown"; otherwise the joined list is lowercased.
            put(
                ARTICLE_BYLINE.contextData,
                Optional.ofNullable(articleAuthors)
                    .map { StringUtils.join(it) }
                    .map { it.lowercase(Locale.getDefault()) }
                    .orElse("unknown")!!
            )

            // A ".000" fragment is stripped before transformDate. If transformDate returns null,
            // the date key is still written, with an empty string.
            publishDate?.takeIf { it.isNotBlank() }?.let {
                put(ARTICLE_DATE.contextData,
                        DateUtils2.transformDate(it.replace(".000", "")) ?: ""
                )
            }

            // The reported type always comes from the enum's default value, not from the
            // articleType property.
            put(ARTICLE_TYPE.contextData, ARTICLE_TYPE.defaultValue)
            put(ARTICLE_VIEW.contextData, ARTICLEVIEW)

            originalSource?.takeIf { it.isNotBlank()}?.let {
                put(ARTICLE_SOURCE.contextData, it.lowercase(Locale.getDefault()))
            }

            // Logged-in users get no breach-view entry, so this key marks views by users who are
            // not logged in.
            when (isLogged) {
                true -> {}
                false -> put(BREACH_VIEW.contextData, BREACHVIEW)
            }
        }
    }

    /**
     * Each setter returns this same Builder so calls can be chained before build(). Any field left
     * unset stays null.
     */
    class Builder {
        var articleName: String? = null
        var articleId: String? = null
        var articleAuthors: List<String>? = null
        var publishDate: String? = null

        var articleType: String? = null
        var originalSource: String? = null
        var screenType: String? = null

        fun articleName(articleName: String?) = apply { this.articleName = articleName }
        fun articleId(articleId: String?) = apply { this.articleId = articleId }
        fun articleAuthors(articleAuthors: List<String>?) = apply { this.articleAuthors = articleAuthors }
        fun publishDate(publishDate: String?) = apply { this.publishDate = publishDate }
        fun articleType(articleType: String?) = apply { this.articleType = articleType }
        fun originalSource(originalSource: String?) = apply { this.originalSource = originalSource }
        fun screenType(screenType: String?) = apply { this.screenType = screenType }

        fun build() = ArticleAnalyticInfo(this)
    }
}
