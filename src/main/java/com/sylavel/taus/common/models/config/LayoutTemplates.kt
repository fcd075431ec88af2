/*
 * Groups twelve non-null strings, one for each layout kind named by its property.
 */
package com.sylavel.taus.common.models.config

/**
 * No SerializedName keys are declared, so reflection-based mapping uses these property names as
 * they stand.
 */
data class LayoutTemplates(
    val articlesList: String,
    val groupGeneral: String,
    val standardCarousel: String,
    val twoCarousel: String,
    val featuredCarousel: String,
    val defcon: String,
    val verticalVideoCarousel: String,
    val verticalBlock: String,
    val sponsoredLarge: String,
    val sponsoredSmall: String,
    val groupContent: String,
    val reaCarousel: String
)
