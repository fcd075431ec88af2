/*
 * Holds one featured carousel item's content: image, text, comment count and time. Colors and
 * animation settings default when omitted to a black kicker on light gray, a white caption and no
 * animation.
 */
package com.sylavel.taus.home.models

import androidx.compose.ui.graphics.Color
import app.compose.bridge.ComposeBridge

data class FeaturedCarousalItemModel(
    val newsId: String,
    val imageUrl : String,
    val kicker: String?,
    val caption : String?,
    val title : String,
    val byline : String,
    val commentsCount: Int,
    val time : String,
    val kickerTextColor : Color = ComposeBridge.colorBlack(),
    val kickerBgColor : Color = Color.LightGray,
    val captionColor : Color = ComposeBridge.colorWhite(),
    val callbackData : Any? = null,
    val hasAnimation : Boolean = false,
    val animationLink : String? = null,
    val animationHeight : Int? = null,
)
