package app.article.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.article.body.ArticleListItem
import app.player.ui.ArticleEvent
import app.player.ui.ArticleState
import app.tracking.ArticleMetaDataUtils
import article.ui.components.AppBar
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.viewmodels.TopBarViewModel
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig

/**
 * The article page's top bar: back, comments (with the story's comment count), share and save. The
 * comments button hands on the story id, its tracking data, the comments terms and guidelines links
 * and the comments upgrade config (the default config while none has been read).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArticleTopBar(
    uiModel: ArticleListItem,
    uiState: ArticleState,
    upgradeConfig: CoralUpgradeConfig?,
    topBarViewModel: TopBarViewModel,
    articleViewModel: ArticleViewModel,
    sheetState: ModalBottomSheetState,
    onNavigationUpClicked: () -> Unit,
    commentsClicked: (String, ArticleTrackingMetaData, String, String, CoralUpgradeConfig) -> Unit,
) {
    val story = uiModel.newsStory
    val commentCounts by articleViewModel.articleState.collectAsStateWithLifecycle()
    // A story without an id is looked up under the empty key; a missing count shows as "".
    val commentCount = (commentCounts.commentCounts[story.id ?: ""] ?: "").toString()
    AppBar(
        modifier = Modifier.testTag("article_topbar"),
        onBackClick = onNavigationUpClicked,
        contentColor = if (isSystemInDarkTheme()) Color.White else MaterialTheme.colorScheme.primary,
        articleLink = story.link ?: "",
        showComments = story.commentsAllowed,
        newsStory = story,
        viewModel = topBarViewModel,
        modalSheetState = sheetState,
        commentCount = commentCount,
        commentsClicked = {
            commentsClicked(
                story.id ?: "",
                ArticleMetaDataUtils.buildTrackingMetaData(story),
                articleViewModel.getTermsUrl(),
                articleViewModel.getCommentGuidelineUrl(),
                upgradeConfig ?: CoralUpgradeConfig(),
            )
        },
    )
}

/**
 * The "new updates" button of a live article: tells the view model of the click, then runs
 * [onClick] (the page scrolls back to its top).
 */
@Composable
fun ArticleUpdateBar(uiModel: ArticleListItem, articleViewModel: ArticleViewModel, onClick: () -> Unit) {
    ExtendedFloatingActionButton(
        onClick = {
            articleViewModel.setEvent(ArticleEvent.LCUpdateButtonClick(uiModel.newsStory.id, uiModel.newsStory.calviNex))
            onClick()
        },
        modifier = Modifier.testTag("article_update_bar"),
    ) {
        Text("${uiModel.count} New updates")
    }
}
