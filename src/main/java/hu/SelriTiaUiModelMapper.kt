package hu

import au.NavItem
import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition
import com.sylavel.selritia.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightHeadlineUIModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyHtmlParagraphUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.utils.TimeFormatter

/**
 * Builds the live blog's rows. The API's entries come as Gson maps: "id", "headline", "author",
 * "avatar", "postTime" (ISO-8601), "isPinned", "isKeyEvent", "isCommentary" and "content" (the
 * HTML paragraphs, a list or one text). Rows of an entry have ids "<entry id>-<n>"; its key
 * highlight row has the entry id itself.
 */
object SelriTiaUiModelMapper {
    /** Paragraphs of an entry shown before its "read more" button. */
    private const val SHOWN_PARAGRAPHS = 3

    fun buildBodyModels(basicInfo: SelriTiaBasicInfo, rowPosition: SelriTiaRowPosition): List<UIModel> =
        basicInfo.body.orEmpty().filter { it.isNotBlank() }.map { SelriTiaBodyHtmlParagraphUiModel(it) }

    /** The "Highlights" heading when the blog has key events; null without a blog. */
    fun buildHeaderModel(navItem: NavItem?): UIModel? =
        extractKeyHighlights(navItem)?.takeIf { it.isNotEmpty() }?.let { KeyHighlightHeadlineUIModel() }

    fun extractKeyHighlights(navItem: NavItem?): List<UIModel>? =
        navItem?.entries?.map(::asEntry)?.filter { it["isKeyEvent"] == true }?.map {
            KeyHighlightEventUiModel(TimeFormatter.format(it.text("postTime")) ?: "", it.text("headline") ?: "", it.text("id") ?: "")
        }

    fun buildKeyHighlightItems(keyHighlightList: List<UIModel>, isKeyHighlightExpanded: Boolean, keyHighlightsSize: Int): List<UIModel> =
        if (isKeyHighlightExpanded) keyHighlightList.toList() else keyHighlightList.take(keyHighlightsSize)

    fun buildEntryModels(navItem: NavItem?): List<UIModel> =
        navItem?.entries.orEmpty().map(::asEntry).flatMapIndexed { index, entry ->
            val id = entry.text("id") ?: "entry$index"
            val keyEvent = entry["isKeyEvent"] == true
            val paragraphs = when (val content = entry["content"]) {
                is List<*> -> content.mapNotNull { it?.toString() }
                null -> emptyList()
                else -> listOf(content.toString())
            }
            val head = SelriTiaEntryTimeLineUiModel(
                dateTime = entry.text("postTime"),
                headline = entry.text("headline"),
                author = entry.text("author"),
                avatar = entry.text("avatar"),
                isCommentaryPost = entry["isCommentary"] == true,
                isPinnedPost = entry["isPinned"] == true,
                isHighlightedPost = keyEvent,
                isFirstBlogEntry = index == 0,
                id = "$id-0",
            )
            val collapsed = paragraphs.size > SHOWN_PARAGRAPHS
            listOf(head) + paragraphs.mapIndexed { k, html ->
                SelriTiaEntryHtmlUiModel(
                    entryHtmlContent = html,
                    groupId = index,
                    isHtmlParagraphShow = !collapsed || k < SHOWN_PARAGRAPHS,
                    isReadMoreParagraphButtonVisible = collapsed && k == SHOWN_PARAGRAPHS,
                    showReadMoreParagraphButtonStatus = collapsed && k == SHOWN_PARAGRAPHS,
                    isHighlightEvent = keyEvent,
                    id = "$id-${k + 1}",
                )
            }
        }

    /**
     * The rows of the first [entryPage] pages of [takeSize] rows each; [onHasMore] hears whether
     * rows remain after them.
     */
    fun pageEntries(
        selriTiaEntries: List<UIModel>,
        entryPage: Int = 1,
        takeSize: Int,
        onHasMore: (Boolean) -> Unit,
    ): List<UIModel> {
        val page = selriTiaEntries.take(entryPage * takeSize)
        onHasMore(page.size < selriTiaEntries.size)
        return page
    }

    @Suppress("UNCHECKED_CAST")
    private fun asEntry(entry: Any?): Map<String, Any?> = entry as? Map<String, Any?> ?: emptyMap()

    private fun Map<String, Any?>.text(key: String): String? = this[key]?.toString()
}

/** The rows of each position in position order; a position holding a list gives all its rows. */
fun flattenUiModels(uiModelsByPosition: Map<Int, Any>): List<Any> =
    uiModelsByPosition.toSortedMap().values.flatMap { if (it is List<*>) it.filterNotNull() else listOf(it) }
