/*
 * Pairs a route with its main and carousel news lists; both lists are var and start empty.
 */
package com.sylavel.taus.home.models

data class HomeSectionNewsData(
    val route: String,
    var mainNews : List<SectionNews> = emptyList(),
    var carousalNews : List<SectionNews> = emptyList(),
)
