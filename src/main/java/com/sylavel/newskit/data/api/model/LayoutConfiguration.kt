package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * Defines custom configuration for various parts of a front layout.
 *
 * @property type describes what type of front layout this configuration applicable for.
 * @property configuration contains custom configurations for different parts of a front layout
 */
open class LayoutConfiguration : Serializable {
    var type: String? = null
    /**
     * Never null: the no-argument constructor fills it with an empty InnerConfiguration, and the
     * copy constructor gives it a copy of the source's one.
     */
    var configuration: InnerConfiguration


    constructor() {
        configuration = InnerConfiguration()
    }

    /*
     * Creates a copy of the supplied `LayoutConfiguration` and
     * its nested objects.
     */
    constructor(from: LayoutConfiguration) {
        type = from.type
        // Makes a new InnerConfiguration, so changing the copy's parts does not reach the source.
        configuration = InnerConfiguration(from.configuration)
    }


    open class InnerConfiguration : Serializable {
        var divider: DividerConfiguration? = null
        var articlePriority1: ArticleConfiguration? = null
        var articlePriority2: ArticleConfiguration? = null
        var article: ArticleConfiguration? = null
        var galleryPriority1: GalleryConfiguration? = null
        var gallery: GalleryConfiguration? = null

        constructor()

        /**
         * Gives each non-null part its own new instance, so the copy shares no part with the
         * source. Null parts stay null.
         */
        constructor(from: InnerConfiguration) {
            this.divider = from.divider?.let { DividerConfiguration(it) }
            this.articlePriority1 = from.articlePriority1?.let { ArticleConfiguration(it) }
            this.articlePriority2 = from.articlePriority2?.let { ArticleConfiguration(it) }
            this.article = from.article?.let { ArticleConfiguration(it) }
            this.galleryPriority1 = from.galleryPriority1?.let { GalleryConfiguration(it) }
            this.gallery = from.gallery?.let { GalleryConfiguration(it) }

        }
    }
}
