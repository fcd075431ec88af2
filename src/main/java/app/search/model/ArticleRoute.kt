package app.search.model

import kotlinx.serialization.Serializable

/**
 * Records of the search indexes: a story hit of the content index ([ArticleRouteParams]) and a
 * query of the suggestions index ([Suggestion]), with the type names the hits carry.
 */
object ArticleRoute {

    /** The `type` of a story hit; it picks the screen that opens the story. */
    enum class ArticleType(val value: String) {
        ARTICLE("article"),
        PODCAST("podcast"),
        AUDIO("audio"),
        VIDEO("video"),
        GALLERY("gallery"),
    }

    /** The `mediaType` of a story hit; it picks the icon drawn over the hit's picture. */
    enum class MediaType(val value: String) {
        PODCAST("podcast"),
        AUDIO("audio"),
        VIDEO("video"),
    }

    @Serializable
    data class Link(
        val id: String = "",
        val url: String = "",
    )

    @Serializable
    data class ArticleRouteParams(
        val link: Link = Link(),
        val type: String? = null,
        val mediaType: String? = null,
        val title: String? = null,
        val author: String? = null,
        val date: Long = 0L,
        val imageUrl: String? = null,
        val thumbnailUrl: String? = null,
        val landscapeImageUrl: String? = null,
        val portraitImageUrl: String? = null,
    )

    @Serializable
    data class Suggestion(
        val query: String = "",
    )
}
