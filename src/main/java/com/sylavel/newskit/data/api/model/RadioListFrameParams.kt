/*
 * Describes a list of radio options and the index selected at the start. Each RadioListItem
 * carries a required title and value, plus optional color strings, color ids and an indicator
 * image. The copy constructor maps every item to a new RadioListItem, which in turn copies its
 * Text and Image.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class RadioListFrameParams : FrameParams {
    /**
     * Starts at 0, the first item; this class does not check it against the size of items.
     */
    var defaultSelectedIndex: Int = 0
    lateinit var items: List<RadioListItem>

    constructor()

    constructor(from: RadioListFrameParams) : super(from) {
        this.defaultSelectedIndex = from.defaultSelectedIndex
        // items is lateinit, so copying a source whose items were never set throws.
        this.items = from.items.map { RadioListItem(it)}
    }

    open class RadioListItem: Serializable, Verifiable {
        lateinit var title: Text
        lateinit var value: String
        @ColorString var dividerColor: String? = null
        var dividerColorID: String? = null
        @ColorString var backgroundColor: String? = null
        var backgroundColorID: String? = null
        var radioIndicatorImage: Image? = null
        @ColorString var radioIndicatorColor: String? = null
        var radioIndicatorColorID: String? = null

        constructor()

        constructor(from: RadioListItem) {
            this.title = Text(from.title)
            this.value = from.value
            this.dividerColor = from.dividerColor
            this.dividerColorID = from.dividerColorID
            this.backgroundColor = from.backgroundColor
            this.backgroundColorID = from.backgroundColorID
            this.radioIndicatorImage = from.radioIndicatorImage?.let { Image(it)}
            this.radioIndicatorColor = from.radioIndicatorColor
            this.radioIndicatorColorID = from.radioIndicatorColorID

        }

    }

}
