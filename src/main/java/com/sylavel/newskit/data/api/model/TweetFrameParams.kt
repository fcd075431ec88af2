/*
 * Configures a tweet frame: which tweet to show, its style and theme, three optional text styles
 * and two display flags. The copy constructor makes new Tweet and TextStyle objects and reuses
 * style and theme as they are.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName as c
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.TextStyle
import com.sylavel.newskit.frame.TweetFrame
import java.io.Serializable

/**
 * @class TweetFrameParams
 * Configuration object for [TweetFrame]
 */
open class TweetFrameParams : FrameParams {

    var tweet: Tweet? = null
    var style: TweetFrame.TweetStyle? = null
    var theme: TweetFrame.TweetTheme? = null
    var primaryTextStyle: TextStyle? = null
    var linkTextStyle: TextStyle? = null
    var authorTextStyle: TextStyle? = null

    /**
     * Maps the JSON key "showActionButtons" onto this is-prefixed property; showBorder has no
     * annotation, so Gson reads it under its own name.
     */
    @c("showActionButtons")
    var isShowActionButtons: Boolean = false

    var showBorder: Boolean = false

    open class Tweet : Serializable {
        var id: String? = null

        constructor()

        constructor(from: Tweet) {
            id = from.id
        }
    }

    constructor()

    constructor(from: TweetFrameParams) : super(from) {
        tweet = from.tweet?.let { Tweet(it) }
        style = from.style
        theme = from.theme
        primaryTextStyle = from.primaryTextStyle?.let { TextStyle(it) }
        linkTextStyle = from.linkTextStyle?.let { TextStyle(it) }
        authorTextStyle = from.authorTextStyle?.let { TextStyle(it) }
        isShowActionButtons = from.isShowActionButtons
        showBorder = from.showBorder
    }
}
