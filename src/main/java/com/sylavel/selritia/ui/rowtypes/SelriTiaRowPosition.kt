package com.sylavel.selritia.ui.rowtypes

/**
 * The positions of the live-blog rows on the page (SelriTiaViewModel keys its UI models by
 * them). -1 leaves a row out; of the four hero rows the first above 0 is used.
 */
interface SelriTiaRowPosition {
    val routePosition: Int
    val liveKickerPosition: Int
    val headlinePosition: Int
    val standFirstPosition: Int
    val bylinePosition: Int
    val heroONRPosition: Int
    val heroCodeSportsPosition: Int
    val heroTausPosition: Int
    val heroNCAPosition: Int
    val bodyPosition: Int
    val selriTiaJoinConversationPosition: Int
    val keyHighlightHeaderPosition: Int
    val keyHighlightItemsPosition: Int
    val keyHighlightShowMoreLessButtonPosition: Int
    val selriTiaEntryBodyPosition: Int
}
