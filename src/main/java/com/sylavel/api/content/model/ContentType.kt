package com.sylavel.api.content.model

import java.util.Locale

enum class ContentType {
    NEWS_STORY, IMAGE, HTML, VIDEO, CUSTOM, PROMO, IFRRAME, ARTICLE,
    IFRAME, COLLECTION, IMAGE_GALLERY, OTHER;

    companion object {

        /**
         * Case-insensitive lookup of a content type by name
         *
         * @param contentType string representation of type as in NEWS_STORY/news_story
         * @return the matching type, or null if none matches
         */
        @JvmStatic
        fun getInstance(contentType: String): ContentType? {
            for (type in values()) {
                if (type.toString().uppercase(Locale.ROOT) == contentType
                        .uppercase(Locale.ROOT)
                ) {
                    return type
                }
            }
            return null
        }
    }
}
