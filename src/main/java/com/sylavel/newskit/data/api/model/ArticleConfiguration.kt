/*
 * Styling settings for an article tile. They cover plain and selected background colors, each with
 * an ID counterpart, plus image and text styles for the headline, label, date, excerpt, authors
 * and caption. The copy constructor copies the color strings directly and gives each Image and
 * Text a fresh copy through their copy constructors.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class ArticleConfiguration : Serializable, Verifiable {

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    @ColorString
    var selectedBackgroundColor: String? = null
    var selectedBackgroundColorID: String? = null

    var image: Image? = null
    var headline: Text? = null
    var label: Text? = null
    var date: Text? = null
    var excerpt: Text? = null
    var authors: Text? = null
    var caption: Text? = null

    constructor()

    /**
     * A null nested style stays null in the copy rather than being replaced with a default.
     */
    constructor(from: ArticleConfiguration) {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        selectedBackgroundColor = from.selectedBackgroundColor
        selectedBackgroundColorID = from.selectedBackgroundColorID
        image = from.image?.let { Image(it) }
        headline = from.headline?.let { Text(it) }
        label = from.label?.let { Text(it) }
        date = from.date?.let { Text(it) }
        excerpt = from.excerpt?.let { Text(it) }
        authors = from.authors?.let { Text(it) }
        caption = from.caption?.let { Text(it) }
    }
}
