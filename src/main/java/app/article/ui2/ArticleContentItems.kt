package app.article.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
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
import app.article.body.ScoreCardWithHeader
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
 * then one row per body block of [uiModel] that has a plain form here (text, image; a tapped image
 * goes to [onMediaClicked]; a score card picks its round, tries again, and opens a tapped match in
 * the match centre).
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
    item(key = "headline") {
        Text(
            text = uiModel.newsStory.headline.orEmpty(),
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp).testTag("article_headline"),
            style = MaterialTheme.typography.headlineSmall,
        )
    }
    items(uiModel.items.size) { index ->
        when (val block = uiModel.items[index]) {
            is BodyText -> Text(
                text = HtmlCompat.fromHtml(block.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            is BodyImage -> AsyncImage(
                model = block.imageUrl,
                contentDescription = block.imageCaption,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onMediaClicked(MediaItem(url = block.imageUrl, caption = block.imageCaption)) },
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
