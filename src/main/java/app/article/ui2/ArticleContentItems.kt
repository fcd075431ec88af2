/*
 * Builds the article page's lazy-list rows: one keyed headline item, then one item per entry of
 * uiModel.items, each drawn according to the block's type. Text and score cards are drawn
 * directly, and images and video posters go through MediaRow, whose taps leave through
 * onMediaClicked. Tweets, YouTube embeds and web blocks ask their own view model for a layout by
 * activity and the block's uuid, and each is wrapped with a crash logger bound to
 * articleViewModel. A null tweet or YouTube layout leaves that row empty. A web block takes the
 * URL path when data.isUrl is set, and the HTML-with-baseUrl path otherwise.
 */
package app.article.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.article.body.ArticleListItem
import app.article.body.BodyImage
import app.article.body.BodyText
import app.article.body.BodyTweet
import app.article.body.BodyVideo
import app.article.body.BodyWebData
import app.article.body.BodyYoutube
import app.article.body.ScoreCardWithHeader
import app.article.webview.ArticleCustomWebView
import app.article.webview.ArticleTwitterWebView
import app.model.DropdownItemData
import app.player.ui.ArticleState
import app.player.ui.PlayerUiState
import app.videos.viewmodels.VideoPlaybackViewModel
import coil.compose.AsyncImage
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.viewmodels.ArticleCustomWebViewModel
import com.sylavel.article.viewmodels.ArticleTikTokWebViewModel
import com.sylavel.article.viewmodels.ArticleTwitterWebViewModel
import com.sylavel.article.viewmodels.ArticleYoutubeEmbedViewModel
import com.sylavel.article.viewmodels.VideoPlayerViewModel
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import kotlinx.coroutines.CoroutineScope
import scorecard.ScoreCardWithHeaderKt
import media.MediaItem
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel

/**
 * The rows of an article page below the app bar spacer (ArticleContentScreen): the story's headline,
 * then one row per body block of [uiModel] that has a form here (text; an image, or a video's poster,
 * with its caption, a tapped one going to [onMediaClicked]; a tweet, a YouTube video or a web page in
 * the embed view its view model keeps for the block; a score card picks its round, tries again, and
 * opens a tapped match in the match centre).
 */
fun LazyListScope.articleContentItems(
    uiModel: ArticleListItem,
    horizontalPadding: Dp,
    listState: LazyListState,
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    onCtaLinkClick: (String, String, String) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel,
    isVideoSectionVisible: Boolean,
    twitterWebViewModel: ArticleTwitterWebViewModel,
    customWebViewModel: ArticleCustomWebViewModel,
    articleViewModel1: ArticleViewModel,
    youtubeEmbedViewModel: ArticleYoutubeEmbedViewModel,
    isSectionFirstCardVisible: Boolean,
    mrecAdsViewModel: ArticleMrecAdsViewModel,
    activity: Activity,
    onBodyButtonClicked: (String) -> Unit,
    videoPlayerViewModel: VideoPlayerViewModel,
    windowSize: WindowSizeClass,
    articleViewModel: ArticleViewModel,
    onMoreCoverageItemClicked: (String, String, String) -> Unit,
    onIndexClicked: (String) -> Unit,
    tikTokWebViewModel: ArticleTikTokWebViewModel,
    onValsaRaClick: (String, String?) -> Unit,
    appBarHeight: MutableState<Int>,
    onArticleClicked: (String, String) -> Unit,
    onWebViewPreferenceClicked: (String) -> Unit,
    coroutineScope: CoroutineScope,
    userScrollEnabled: MutableState<Boolean>,
    playerState: PlayerUiState,
    viewImageGalleryClicked: (String, String) -> Unit,
    uiState: ArticleState,
    commentsClicked: (String, ArticleTrackingMetaData, String, String, CoralUpgradeConfig) -> Unit,
    upgradeConfig: CoralUpgradeConfig?,
    context: Context,
    contentList: List<NewsStory>,
    expandedBlocks: MutableMap<String, Boolean>,
    onExpandChanged: (String, Boolean) -> Unit,
    onMediaClicked: (MediaItem) -> Unit,
) {
    // The fixed key keeps the headline item stable while the unkeyed body items after it are
    // matched by position.
    item(key = "headline") {
        // A story with no headline still gets the row, showing empty text.
        Text(
            text = uiModel.newsStory.headline.orEmpty(),
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp).testTag("article_headline"),
            style = MaterialTheme.typography.headlineSmall,
        )
    }
    // Each block gets one unkeyed item, so rows are told apart by index, and a block of a type not
    // matched below leaves its item empty. Text goes through HtmlCompat in compact mode and then
    // toString, which drops markup and links. The trim then strips edge whitespace and line
    // breaks, so "<p>Hi</p>" shows as "Hi". A score card's rounds become dropdown items of name
    // and number-as-text, and the current round's number, or "" when there is none, is the
    // selection.
    items(uiModel.items.size) { index ->
        when (val block = uiModel.items[index]) {
            is BodyText -> Text(
                text = HtmlCompat.fromHtml(block.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            is BodyImage -> MediaRow(block.imageUrl, block.imageCaption, block.width, block.height, horizontalPadding) {
                // Only url and caption are set, so every other MediaItem field keeps its default.
                onMediaClicked(MediaItem(url = block.imageUrl, caption = block.imageCaption))
            }
            // The video's fields go to the video page's arguments in MediaItem's order, its poster as the poster image.
            is BodyVideo -> MediaRow(block.imageUrl, block.caption, 0, 0, horizontalPadding) {
                // The row gets width and height 0, so the poster is never given an aspect ratio.
                // The tap hands the whole video to onMediaClicked instead of playing it inline.
                onMediaClicked(MediaItem(block.imageUrl, block.caption, true, block.videoId, block.videoSource, block.description, block.shareLink,
                    block.originalSource, block.creditedSource, block.contentType, block.imageUrl, block.ctaRelatedLinkTxt, block.ctaRelatedLinkURL, block.aspectRatio))
            }
            is BodyTweet -> twitterWebViewModel.getOrCreateLayout(activity, block.uuid, block.webContent, isSystemInDarkTheme())
                ?.let { ArticleTwitterWebView.Content(it, BodyTweetCrashLogger(articleViewModel)) }
            is BodyYoutube -> youtubeEmbedViewModel.getOrCreateLayout(activity, block.uuid, block.videoUrl.orEmpty())
                ?.let { ArticleCustomWebView.Content(it, BodyYoutubeCrashLogger(articleViewModel)) }
            is BodyWebData -> ArticleCustomWebView.Content(
                if (block.data.isUrl) customWebViewModel.getOrCreateLayoutForUrl(block.uuid, activity, block.data.webContent, null)
                else customWebViewModel.getOrCreateLayout(block.uuid, activity, block.data.webContent, block.data.baseUrl, false, exposePageLoadedEvent = false),
                BodyWebCrashLogger(articleViewModel),
            )
            // The styles and colours are the composable's defaults (bits 5 to 14 and 16 to 20).
            is ScoreCardWithHeader -> ScoreCardWithHeaderKt.ScoreCardWithHeader(
                Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp), block.title.orEmpty(),
                block.rounds.orEmpty().map { DropdownItemData(it.name.orEmpty(), it.number.toString()) },
                block.currentRound?.number?.toString().orEmpty(), block.scoreListUiState, 0L, 0f,
                TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
                TextStyle.Default, TextStyle.Default, ScoreRoundEvent(articleViewModel, uiModel, block), 0L, 0L, TextStyle.Default,
                null, TextStyle.Default, RoundSelector(articleViewModel, uiModel, block), MatchCenterLauncher(context, block),
                currentComposer, 0, 0, 0, 0x1F7FE0,
            )
        }
    }
}

/** A body image or a video's poster across the page (at its size when known), its caption under it; a tap opens it. */
@Composable
private fun MediaRow(url: String?, caption: String?, width: Int, height: Int, horizontalPadding: Dp, onClick: () -> Unit) {
    // The caption is stacked under the image inside the same column.
    Column {
        // The image always spans the full width. Its height comes from the aspect ratio only when
        // both dimensions are positive: 1600×900 gives 1600 / 900f ≈ 1.78, so the height is the
        // width divided by 1.78. Converting height to Float avoids integer division, so 4×3 gives
        // 1.33 rather than 1. Otherwise the image keeps the size AsyncImage measures, which is
        // always the case for video posters.
        AsyncImage(
            model = url,
            contentDescription = caption,
            modifier = Modifier
                .fillMaxWidth()
                .then(if (width > 0 && height > 0) Modifier.aspectRatio(width / height.toFloat()) else Modifier)
                .clickable(onClick = onClick),
        )
        // A null or blank caption adds no row, so no empty padded gap appears under the image.
        if (!caption.isNullOrBlank()) {
            // The caption is inset like body text, while the image above it runs edge to edge.
            Text(caption, Modifier.padding(horizontal = horizontalPadding, vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}
