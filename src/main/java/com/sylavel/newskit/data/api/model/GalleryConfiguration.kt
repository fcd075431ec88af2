/*
 * Serializable, Verifiable styling for a gallery: a background and a selected background, each
 * given as a ColorString-marked value and a separate ID string, plus an Image and four Text items.
 * The copy constructor copies the strings and builds new Image and Text objects; null fields stay
 * null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class GalleryConfiguration : Serializable, Verifiable {
    /**
     * The field: target puts ColorString on the Java backing field rather than on the Kotlin
     * property.
     */
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @field:ColorString
    var selectedBackgroundColor: String? = null
    var selectedBackgroundColorID: String? = null
    var image: Image? = null
    var photosBadge: Text? = null
    var headline: Text? = null
    var label: Text? = null
    var date: Text? = null

    constructor()

    constructor(from: GalleryConfiguration) {
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.selectedBackgroundColor = from.selectedBackgroundColor
        this.selectedBackgroundColorID = from.selectedBackgroundColorID
        this.image = from.image?.let { Image(it) }
        this.photosBadge = from.photosBadge?.let { Text(it) }
        this.headline = from.headline?.let { Text(it) }
        this.label = from.label?.let { Text(it) }
        this.date = from.date?.let { Text(it) }
    }
}
