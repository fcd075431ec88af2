/*
 * Converts content-API models (live entries, hero data, body images and videos, news stories and
 * Android Spanned text) into the UI models used on the article screen. Related-story lists go
 * through excludeDuplicateStories and are then cut to at most four, so the current story and its
 * more-coverage stories are filtered out first. The attach functions rebuild article list items:
 * each ArticleBlockModel gets a SectionStories entry keyed by section id, and every other content
 * model is passed through as it is. No function here mutates its receiver or keeps state between
 * calls.
 */
package app.article

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.Color
import app.article.body.ArticleBlockModel
import app.article.body.ArticleListItem
import app.article.body.BodyImage
import app.article.body.BodyVideo
import app.article.body.ContentModel
import app.article.body.SectionStories
import app.article.body.SpecialHeroTextContentModel
import app.component.imagevideo.ImageOrVideoComponentData
import article.R
import com.sylavel.api.content.model.calvinex.EntryData
import com.sylavel.api.content.model.calvinex.getFormattedTime
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.date
import com.sylavel.taus.common.data.settings.DateFormat
import com.sylavel.taus.common.util.extentions.quasaRelPlayerData
import com.sylavel.taus.common.util.extentions.headline
import com.sylavel.taus.common.util.model.ArticleHeroData
import java.util.Locale

// Empty when there are no entries or the relative time of the latest entry is blank.
fun EntryData.getLastUpdatedText(context: Context): String {
    // Picks the entry with the greatest entryTime. On ties maxByOrNull keeps the first one, and a
    // null or empty entries list gives null.
    val lastEntry = entries?.maxByOrNull {
        it.entryTime
    }

    var lastUpdatedOnText = ""
    if (lastEntry != null) {
        // Lowercasing with Locale.ROOT keeps the result the same whatever the device locale's case
        // rules are.
        val timePassed = DateFormat.toCalviNexRelativeTime(context, lastEntry.actualEntryTime).lowercase(Locale.ROOT)
        if (timePassed.isNotBlank()) {
            // The resource is filled with two arguments: the relative time, then the chosen
            // entry's clock time in the "hh:mmaa" pattern, lowercased the same way.
            lastUpdatedOnText = context.getString(
                R.string.live_coverage_last_update_on,
                timePassed,
                lastEntry.getFormattedTime("hh:mmaa").lowercase(Locale.ROOT)
            )
        }
    }
    return lastUpdatedOnText
}

fun ArticleHeroData.toArticleHero(): ImageOrVideoComponentData {
    // With a primary video, the thumbnail and caption come from the video fields; otherwise they
    // come from the cover image. A missing value becomes an empty string rather than null.
    val imageUrl = if (hasPrimaryVideo) coverVideoImageUrl.orEmpty() else coverImage?.link.orEmpty()
    val caption = if (hasPrimaryVideo) videoCaption.orEmpty() else coverImage?.caption.orEmpty()

    return ImageOrVideoComponentData(
        imageUrl = imageUrl,
        caption = caption,
        hasVideo = hasPrimaryVideo,
        videoId = primaryVideoOriginId,
        videoLength = videoLength,
        videoSource = videoSource,
        aspectRatio = aspectRatio,
        contentTitle = videoTitle,
        contentDescription = description,
        sharedLink = sharedLink,
        originalSource = originalSource,
        creditedSource = creditedSource,
        contentType = contentType,
        ctaRelatedLinkTxt = ctaRelatedLinkTxt,
        ctaRelatedLinkURL = ctaRelatedLinkURL,
        commentsMetaData = commentsMetaData,
        capiId = capiId.orEmpty(),
        route = route,
        ad = ad
    )
}

/**
 * Only the image URL, caption, width flag and video source are set, and hasVideo is fixed to
 * false. Every other field keeps the constructor's default.
 */
fun BodyImage.toCardModel(): ImageOrVideoComponentData {
    return ImageOrVideoComponentData(
        imageUrl = imageUrl.orEmpty(),
        caption = imageCaption,
        hasVideo = false,
        fillMaxWidth = fillMaxWidth,
        videoSource = videoSource,
    )
}

/**
 * hasVideo is always true here. The route is read from primarySection and is empty when there is
 * no primary section.
 */
fun BodyVideo.toArticleModel(): ImageOrVideoComponentData {
    return ImageOrVideoComponentData(
        imageUrl = imageUrl,
        caption = caption,
        hasVideo = true,
        videoId = videoId,
        videoLength = videoDuration,
        fillMaxWidth = fillMaxWidth,
        videoSource = videoSource,
        aspectRatio = aspectRatio,
        contentTitle = title,
        contentDescription = description,
        sharedLink = shareLink,
        originalSource = originalSource,
        creditedSource = creditedSource,
        contentType = contentType,
        videoUrlForOgTag = imageUrl,
        ctaRelatedLinkTxt = ctaRelatedLinkTxt,
        ctaRelatedLinkURL = ctaRelatedLinkURL,
        accessType = accessType,
        keywords = keywords,
        videoTypes = videoTypes,
        primarySection = primarySection,
        commentsMetaData = commentsMetaData,
        capiId = capi_id.orEmpty(),
        route = this.primarySection?.route.orEmpty(),
        ad = ad
    )
}


fun NewsStory.toStoryHeader(): SpecialHeroTextContentModel = SpecialHeroTextContentModel(
    headline = headline,
    standFirst = standFirst,
    byline = byline,
    readingTime = readingTime,
    dateTime = date?.let(DateFormat::asArticlePageDateFormat).orEmpty(),
    quasaRel = quasaRelPlayerData
)

// Drops the current story, its "more coverage" stories and any additionally excluded stories.
fun List<NewsStory?>?.excludeDuplicateStories(
    currentStoryId: String?,
    currentStory: NewsStory?,
    additionalExclusions: List<NewsStory?> = emptyList()
): List<NewsStory?>? {
    // A null list stays null, while an empty list yields an empty list.
    if (this == null) return null

    val existing = ArrayList<NewsStory?>()
    for (story in this) {
        // When currentStoryId is null this also drops null stories, because story?.id is then null
        // too.
        if (story?.id == currentStoryId) continue
        if (currentStory?.moreCoverage?.any { it.id == story?.id } == true) continue
        // Each story is checked against the whole moreCoverage and exclusion lists. Surviving
        // stories keep their input order, nulls included.
        if (additionalExclusions.any { it?.id == story?.id }) continue
        existing.add(story)
    }

    return existing
}

fun List<NewsStory?>.limitMoreInThisSection(
    currentStoryId: String?,
    currentStory: NewsStory?,
    moreInThisSectionStories: List<NewsStory?>,
): List<NewsStory?> {
    // The receiver is non-null, so the ?. chain always yields a list and orEmpty only unwraps the
    // type. Stories already present in moreInThisSectionStories are removed as well. Example: six
    // stories, one of which is the current story and one of which is in moreCoverage, leave four,
    // and take(4) keeps all of them. Ten survivors would be cut to the first four.
    return this
        .excludeDuplicateStories(currentStoryId, currentStory,moreInThisSectionStories)
        ?.take(4)
        .orEmpty()
}

fun List<NewsStory?>.limitMoreFromThisSection(
    currentStoryId: String?,
    currentStory: NewsStory?
): List<NewsStory?> {
    // Same filtering and four-story cap as limitMoreInThisSection, but with no extra exclusions.
    return this
        .excludeDuplicateStories(currentStoryId, currentStory)
        ?.take(4)
        .orEmpty()
}

fun List<String>.isHalfWidth(): Boolean {
    // Matches whole elements only: ["half"] gives true, while ["half-width"] gives false.
    return this.contains("half")
}

fun Spanned.toStyledText(): AnnotatedString {
    return buildAnnotatedString {
        // The plain text is appended first, so the span offsets read from the Spanned point at the
        // same characters in the AnnotatedString.
        append(this@toStyledText.toString())

        // Asking for Any returns every span in the text. Span types not listed in the when fall
        // through and add no style, but their text is kept.
        val spans = getSpans(0, this@toStyledText.length, Any::class.java)
        spans.forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)

            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        end
                    )
                    Typeface.BOLD_ITALIC -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                        start,
                        end
                    )
                    Typeface.ITALIC -> addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start,
                        end
                    )
                }

                is UnderlineSpan -> addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start,
                    end
                )

                is ForegroundColorSpan -> addStyle(
                    SpanStyle(color = Color(span.foregroundColor)),
                    start,
                    end
                )
            }
        }
    }
}
fun List<String>.toCommaSeparatedString(): String {
    // Joins with a bare comma and no spaces: ["a", "b"] gives "a,b", and an empty list gives an
    // empty string.
    return TextUtils.join(",", this)
}

fun ArticleListItem.attachStoriesToSection(
    moreFromThisSectionStories: List<NewsStory>,
    inCaseYouMissedSectionStories: List<NewsStory>,
    sectionId: String?
): ArticleListItem {
    val currentItems = items
    val newItems = ArrayList<ContentModel>(currentItems.size)

    currentItems.forEach { item ->
        val updatedItem = if (item is ArticleBlockModel) {
            item.attachStoriesToBlock(
                sectionId,
                moreFromThisSectionStories,
                inCaseYouMissedSectionStories
            )
        } else {
            item
        }
        newItems.add(updatedItem)
    }

    // List equality compares the elements with equals. The receiver itself is returned when every
    // rebuilt block equals the one it replaced; otherwise a copy holding the new list is returned.
    return if (newItems != currentItems) this.copy(items = newItems) else this
}

private fun ArticleBlockModel.attachStoriesToBlock(
    sectionId: String?,
    moreFromThisSectionStories: List<NewsStory>,
    inCaseYouMissedSectionStories: List<NewsStory>
): ArticleBlockModel {
    // HashMap(sectionStories) copies the map, so the block's original map is left untouched. put
    // overwrites any earlier entry under the same key, and a null sectionId is stored under the
    // empty-string key.
    val updatedMap = HashMap(sectionStories).apply {
        put(
            sectionId.orEmpty(),
            SectionStories(
                moreFromThisSectionStories = moreFromThisSectionStories,
                inCaseYouMissedStories = inCaseYouMissedSectionStories
            )
        )
    }

    return this.copy(sectionStories = updatedMap)
}

fun List<ArticleListItem>.attachStoriesToSections(
    moreFromThisSectionStories: List<NewsStory>,
    inCaseYouMissedSectionStories: List<NewsStory>,
    sectionId: String?
): List<ArticleListItem> {
    // Runs the same per-block rebuild on every list item. Each item is returned unchanged when its
    // rebuilt items equal the old ones.
    return this.map { listItem ->
        val currentItems = listItem.items
        val newItems = ArrayList<ContentModel>(currentItems.size)

        currentItems.forEach { item ->
            val updatedItem = if (item is ArticleBlockModel) {
                item.attachStoriesToBlockInSections(
                    sectionId,
                    moreFromThisSectionStories,
                    inCaseYouMissedSectionStories
                )
            } else {
                item
            }
            newItems.add(updatedItem)
        }

        if (newItems != currentItems) listItem.copy(items = newItems) else listItem
    }
}

private fun ArticleBlockModel.attachStoriesToBlockInSections(
    sectionId: String?,
    moreFromThisSectionStories: List<NewsStory>,
    inCaseYouMissedSectionStories: List<NewsStory>
): ArticleBlockModel {
    // Same copy-then-put as attachStoriesToBlock: entries under other keys are kept, and the one
    // under this key is replaced.
    val updatedMap = HashMap(sectionStories).apply {
        put(
            sectionId.orEmpty(),
            SectionStories(
                moreFromThisSectionStories = moreFromThisSectionStories,
                inCaseYouMissedStories = inCaseYouMissedSectionStories
            )
        )
    }

    return this.copy(sectionStories = updatedMap)
}
