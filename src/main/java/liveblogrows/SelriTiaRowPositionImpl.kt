package liveblogrows

import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition

/**
 * The app's row order: route, live kicker, headline, stand-first, byline, its own hero row, the
 * body, the key highlights (header, items, show more/less) and then the entries; the join the
 * conversation row comes last. The other publications' hero rows are left out.
 */
class SelriTiaRowPositionImpl : SelriTiaRowPosition {
    override val routePosition: Int = 0
    override val liveKickerPosition: Int = 1
    override val headlinePosition: Int = 2
    override val standFirstPosition: Int = 3
    override val bylinePosition: Int = 4
    override val heroONRPosition: Int = -1
    override val heroCodeSportsPosition: Int = -1
    override val heroTausPosition: Int = 5
    override val heroNCAPosition: Int = -1
    override val bodyPosition: Int = 6
    override val keyHighlightHeaderPosition: Int = 7
    override val keyHighlightItemsPosition: Int = 8
    override val keyHighlightShowMoreLessButtonPosition: Int = 9
    override val selriTiaEntryBodyPosition: Int = 10
    override val selriTiaJoinConversationPosition: Int = 11
}
