/*
 * Holds the styling of a bar: colours, an image URL, a background image, a tab text style and a
 * title. Every field is optional except the isDefault flag. Each colour is a string marked
 * @ColorString, with a matching ID string beside it.
 */
package com.news.screens.models.styles

import com.news.screens.models.Image
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class BarStyle : Serializable, Verifiable {

    /**
     * False unless set; the no-argument constructor leaves every other field null.
     */
    var isDefault: Boolean = false
    var collectionKey: String? = null
    var imageUrl: String? = null
    @ColorString
    var primaryColor: String? = null
    var primaryColorID: String? = null
    @ColorString
    var primaryColorDark: String? = null
    var primaryColorDarkID: String? = null
    @ColorString
    var primaryColorTranslucent: String? = null
    var primaryColorTranslucentID: String? = null
    @ColorString
    var accentColor: String? = null
    var accentColorID: String? = null
    @ColorString
    var shadowColor: String? = null
    var shadowColorID: String? = null
    var backgroundImage: Image? = null
    var tabTextStyle: TabTextStyle? = null
    var title: String? = null

    constructor()

    /**
     * Strings and the flag are assigned directly. backgroundImage and tabTextStyle are rebuilt
     * through their own copy constructors, so the copy holds fresh objects rather than the
     * source's, and a null source field stays null.
     */
    constructor(from: BarStyle) {
        this.isDefault = from.isDefault
        this.collectionKey = from.collectionKey
        this.imageUrl = from.imageUrl
        this.primaryColor = from.primaryColor
        this.primaryColorID = from.primaryColorID
        this.primaryColorDark = from.primaryColorDark
        this.primaryColorDarkID = from.primaryColorDarkID
        this.primaryColorTranslucent = from.primaryColorTranslucent
        this.primaryColorTranslucentID = from.primaryColorTranslucentID
        this.accentColor = from.accentColor
        this.accentColorID = from.accentColorID
        this.shadowColor = from.shadowColor
        this.shadowColorID = from.shadowColorID
        this.backgroundImage = from.backgroundImage?.let { Image(it) }
        this.tabTextStyle = from.tabTextStyle?.let { TabTextStyle(it) }
        this.title = from.title
    }
}
