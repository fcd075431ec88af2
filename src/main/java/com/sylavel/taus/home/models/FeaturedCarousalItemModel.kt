package com.sylavel.taus.home.models

import z1.p1_2

/**
 * Kicker and caption may be null; animation fields default to off, with no link or height.
 */
data class FeaturedCarousalItemModel(
    val newsId: String,
    val imageUrl : String,
    val kicker: String?,
    val caption : String?,
    val title : String,
    val byline : String,
    val commentsCount: Int,
    val time : String,
    val kickerTextColor : p1_2 = p1_2.b.a(),
    val kickerBgColor : p1_2 = p1_2.b.e(),
    val captionColor : p1_2 = p1_2.b.i(),
    val callbackData : Any? = null,
    val hasAnimation : Boolean = false,
    val animationLink : String? = null,
    val animationHeight : Int? = null,
)
