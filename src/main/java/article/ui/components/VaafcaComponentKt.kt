/*
 * Renders a video article's detail block: an inline video player bound to the fields of a
 * VaafcaData, then the title, a byline row with a date, and an expandable description. The date
 * runs from NewsDate through parseDateMillis into formatRelativeDate, which prefers relative
 * wording and falls back to an article-page format. isRelativeTimeText then inspects that finished
 * string to pick the date's color. Parsing failures are absorbed along the way, so the screen
 * shows an empty date string rather than failing.
 */
package article.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sylavel.api.content.model.newscontent.NewsDate
import com.sylavel.taus.common.data.settings.DateFormat
import com.sylavel.taus.common.data.settings.DateTimeUtil
import com.sylavel.taus.common.util.model.VaafcaData
import com.sylavel.videos.ui.compose.InlineVideoItem
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import article.R
import app.ui.getRaisinBlackWhenDarkElseWhite
import app.ui.getFireOpalWhenDarkElseSalmon
import app.typography2.Typography
import app.videos.viewmodels.VideoPlaybackViewModel
import androidx.compose.foundation.lazy.LazyListState
import java.text.SimpleDateFormat
import java.util.Locale
import state.saver.CtaLinkClickHandler
import videoutils.checkAspectRatio

/**
 * Composable that stacks the video above the text column; scroll state, lifecycle owner and both
 * view models are handed through to InlineVideoItem. A null videoDurationInt is turned into 0
 * before it reaches the player.
 */
@Composable
internal fun VaafcaComponent(
    modifier: Modifier,
    paddingWidth: Dp,
    data: VaafcaData,
    singleVideoPlayerConfigViewModel: SingleVideoPlayerConfigViewModel = hiltViewModel(),
    videoDurationInt: Int? = 0,
    state: LazyListState,
    onNavigateToFullScreen: CtaLinkClickHandler,
    onCtaLinkClick: CtaLinkClickHandler,
    videoPlaybackViewModel: VideoPlaybackViewModel,
    shouldAutoPlayVideo: Boolean,

    ) {
    val lifecycle = LocalLifecycleOwner.current
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.M())
            .testTag("article_details_list")
    ) {
        Box {
            InlineVideoItem(
                autoPlay = shouldAutoPlayVideo,
                videoDurationInt = videoDurationInt ?: 0,
                scrollState = state,
                windowInfo = lifecycle,
                aspectRatio = data.aspectRatio,
                singleVideoPlayerConfigViewModel = singleVideoPlayerConfigViewModel,
                onNavigateToFullScreen = onNavigateToFullScreen,
                isSmartPlayer = false,
                storyId = data.id,
                videoPlaybackViewModel = videoPlaybackViewModel
            ) { viewHolder ->
                viewHolder.bind(
                    null,
                    null,
                    data.id,
                    if (data.aspectRatio != null) {
                        // checkAspectRatio runs only when an aspect ratio exists; without one,
                        // false is passed in this argument slot.
                        checkAspectRatio(data.aspectRatio!!)
                    } else false,
                    null,
                    data.ad,
                    data.title,
                    data.description,
                    data.shareLink,
                    data.originalSource,
                    data.creditedSource,
                    data.contentType,
                    data.mediaFormat,
                    data.contentKeyword,
                    data.ctaRelatedLinkTxt,
                    data.ctaRelatedLinkURL,
                    data.duration?.toInt(),
                    data.posterImageUrl,
                    data.route,
                    data.capiId,
                    if (data.commentsMetaData != null) {
                        // Copies each field of the article's comment metadata into the videos
                        // module's CommentsMetaData; when the article has no metadata, null is
                        // bound instead.
                        CommentsMetaData(data.commentsMetaData!!.byline,data.commentsMetaData!!.liveDate,data.commentsMetaData!!.articleId,data.commentsMetaData!!.paidStatus, data.commentsMetaData!!.headline, data.commentsMetaData!!.originalSource,data.commentsMetaData!!.route, data.commentsMetaData!!.contentType,data.commentsMetaData!!.isCommentAllowed, data.commentsMetaData!!.isCommentShown, data.commentsMetaData!!.cononicalUrl, data.commentsMetaData!!.commentCount)
                    } else null,
                    null,
                    data.accessType,
                    data.aspectRatio,
                    null,
                    data.duration?.toLong(),
                    onNavigateToFullScreen
                )
                // Runs after bind inside the same binding lambda, so the id recorded is the one
                // just bound.
                viewHolder.setLastBoundVideoId(data.id)
            }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(start = paddingWidth, top = 32.dp, end = paddingWidth)
            ) {
                // Only a null title is skipped; an empty title still produces an empty Text.
                if (data.title != null) {
                    Text(
                        text = data.title!!,
                        color = getRaisinBlackWhenDarkElseWhite(),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Typography.getTimesDisplayFamily()
                    )
                }
                Row(modifier = Modifier.padding(top = 12.dp)) {
                    // isNullOrEmpty hides the byline for both null and empty names. Uppercasing
                    // with Locale.ROOT keeps the result independent of the device language, for
                    // example for the Turkish dotted i. The "by" resource is joined with no
                    // separator, so any space has to come from the resource.
                    if (!data.authorName.isNullOrEmpty()) {
                        Text(
                            text = stringResource(R.string.by) + data.authorName!!.uppercase(Locale.ROOT),
                            modifier = Modifier.padding(end = 8.dp),
                            color = getRaisinBlackWhenDarkElseWhite(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = Typography.getTimesRegularFamily(),
                        )
                    }
                    // Yields "" when the date is missing or cannot be parsed; the Text below is
                    // still composed, just empty.
                    val relativeTimeText = formatRelativeDate(
                        context = LocalContext.current,
                        date = data.durationDate
                    )
                    Text(
                        text = relativeTimeText,
                        color = if (relativeTimeText.isRelativeTimeText()) {
                            getRaisinBlackWhenDarkElseWhite()
                        } else {
                            getFireOpalWhenDarkElseSalmon()
                        },
                        fontSize = 14.sp,
                        fontFamily = Typography.getTimesRegularFamily()
                    )
                }

                // Description is shown only when non-null and goes through ExpandableText rather
                // than a plain Text.
                if (data.description != null) {
                    ExpandableText(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        text = data.description!!
                    )
                }
            }
        }
    }
}
/**
 * Parses the raw date string as local time in the default time zone and locale, and returns epoch
 * milliseconds. A null date gives null; any parse exception is printed and also gives null.
 */
fun NewsDate.parseDateMillis(): Long? {
    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    return try {
        // SimpleDateFormat expects exactly three fraction digits, so longer fractions are trimmed
        // first: "12:30:45.123456" becomes "12:30:45.123".
        date?.let { inputDateFormat.parse(it.replace(Regex("(\\.\\d{3})\\d+"), "$1"))?.time }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Prefers DateTimeUtil's relative text for the parsed timestamp. If that text is blank, it formats
 * the original NewsDate with DateFormat.asArticlePageDateFormat. The fallback is reached only
 * after a successful parse.
 */
internal fun formatRelativeDate(context: Context, date: NewsDate?): String {
    val timeText = date?.let {
        it.parseDateMillis()?.let { timestamp ->
            DateTimeUtil.getRelativeIssueDateForStory(timestamp, context)
                .takeIf { relative -> !relative.isBlank() }
                ?: DateFormat.asArticlePageDateFormat(it)
        }
    }
    // Both a null date and a failed parse end here as an empty string, never null.
    return timeText ?: ""
}

// True when the text mentions neither minutes nor hours.
internal fun String.isRelativeTimeText(): Boolean {
    // Matching is plain and case-sensitive, so "Yesterday" or "5 Minutes ago" return true. Any
    // "minutes" or "hours" text is already caught by the singular checks.
    return !contains("minute") &&
            !contains("minutes") &&
            !contains("hour") &&
            !contains("hours")
}
