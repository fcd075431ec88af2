/*
 * Draws the article's top app bar inside an AnimatedVisibility slot and builds the bar's share
 * action. The slot picks a background colour based on the dark theme setting. It gathers the
 * story's link, its comment permission and the coverage entry for the story id, then passes these,
 * along with the back handler and view models, to AppBar. The nested ShareStoryAction is the share
 * handler given to AppBar. When run, it reads coverage and upgrade state again and calls
 * onShareStory with the story id, the tracking metadata, and the view model's share URL, share
 * title and upgrade config.
 */
package app.article.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.viewmodels.TopBarViewModel
import components.AppBar
import app.article.body.ArticleListItem
import kotlin.jvm.internal.Lambda
import tracking.buildTrackingMetaData
import app.compose.bridge.ColorSchemeBridge

class ArticleTopBarSlot(
    private val item: ArticleListItem,
    private val onBackClick: () -> Unit,
    private val topBarViewModel: TopBarViewModel?,
    private val topBarStyle: androidx.compose.material.ModalBottomSheetState?,
    private val coverageState: State<CoverageState>,
    private val onShareStory: (String, Any?, Any?, Any?, Any?) -> Unit,
    private val articleViewModel: ArticleViewModel,
    private val upgradeConfigState: State<UpgradeConfig?>
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(AnimatedVisibility: AnimatedVisibilityScope, composer: Composer, i1: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-703263022, i1, -1, "com.sylavel.article.ui.screens.ArticleContentScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleContentScreen.kt:1194)")
        }
        val modifier = Modifier.testTag("article_topbar")
        val story = item.story
        // The theme-dependent colour choice sits in its own replace group, which the composer
        // treats as one unit; the start and end calls must stay paired around it.
        composer.startReplaceGroup(984201469)
        val backgroundColor = if (isSystemInDarkTheme(composer, 0)) Color.i() else ColorSchemeBridge.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable))
        composer.endReplaceGroup()
        val shareLink = item.story.link ?: ""
        val commentsAllowed = item.story.commentsAllowed
        // A null story id falls back to an empty key, and a missing entry becomes an empty string,
        // so coverageInfo is never null.
        val coverageInfo = (readCoverageState(coverageState).byStoryId[item.story.id ?: ""] ?: "").toString()
        // A new ShareStoryAction is built on each composition. It holds the State objects rather
        // than their values, so a tap reads whatever they contain at that moment.
        val onShare = ShareStoryAction(onShareStory, item, articleViewModel, coverageState, upgradeConfigState)
        AppBar(modifier, onBackClick, backgroundColor, 0.0f, 0.0f, shareLink, commentsAllowed, story, topBarViewModel, topBarStyle, coverageInfo, onShare, composer, androidx.compose.material.ModalBottomSheetState.$stable shl 27 or 0x1000006, 0, 24)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    class ShareStoryAction(
        private val onShareStory: (String, Any?, Any?, Any?, Any?) -> Unit,
        private val item: ArticleListItem,
        private val articleViewModel: ArticleViewModel,
        private val coverageState: State<CoverageState>,
        private val upgradeConfigState: State<UpgradeConfig?>
    ) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            val id = item.story.id ?: ""
            val story = item.story
            val route = item.story.primarySection?.route ?: ""
            // This repeats the lookup the slot makes for coverageInfo, so the value is current
            // when the share action runs rather than from the last composition.
            val coverage = readCoverageState(coverageState).byStoryId[item.story.id ?: ""]
            onShareStory(
                id,
                story.buildTrackingMetaData(primarySectionName = route, coverageInfo = (coverage ?: "").toString()),
                articleViewModel.getShareUrl(),
                articleViewModel.getShareTitle(),
                readUpgradeConfigState(upgradeConfigState)
            )
        }
    }
}
