/*
 * Shows one article's discussion using a view model scoped to the hosting activity. It configures
 * that view model, tracks the view and asks for the comments, then lists the comments held in the
 * state's comment flow. Likes, reports and new comments go back to the view model as events. Login
 * and report outcomes come back as effects and are turned into toast events. When the state's
 * reset flag turns on, the discussion is cleared and loaded again.
 */
package comments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.comments.R
import com.sylavel.comments.CommentsViewDiscussionViewModel
import input.CommentInputBar
import report.ReportKind
import report.ReportReason
import tr.CommentsAction
import tr.CommentsEvent
import tr.CommentsViewState

/**
 * The discussion of an article (from my comments): its comments with their likes, a like and a
 * report on each, and a new comment at the foot. The view model is the activity's.
 */
@Composable
fun MyActivityViewDiscussionRoute(
    onNavigateUp: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route: String,
    termsAndCondition: String?,
    guidelines: String? = null,
    isCoralUpgradeEnabled: Boolean = true
) {
    val viewModel: CommentsViewDiscussionViewModel = viewModel()
    val context = LocalContext.current
    // Keyed on articleId, so this runs on first composition and again only for a different
    // article; configuration is sent before the load request.
    LaunchedEffect(articleId) {
        viewModel.configure(termsAndCondition, guidelines, isCoralUpgradeEnabled)
        viewModel.trackViewDiscussion(articleId, articleTitle, articleUrl, contentType, route)
        viewModel.sendEvent(CommentsEvent.LoadComments(articleId))
    }
    LaunchedEffect(Unit) {
        // Collected once for as long as this screen is composed; each login or report outcome
        // becomes a toast text, and any other effect is dropped.
        viewModel.effect.collect { effect ->
            val message = when (effect) {
                CommentsAction.LoginRequired, CommentsAction.LoginError -> R.string.login
                CommentsAction.ReportSuccess -> R.string.comment_flag_success
                CommentsAction.ReportFailure -> R.string.comment_flag_failure
                else -> null
            }
            // The text is resolved here from the composition's Context and handed back to the view
            // model as a Toast event.
            message?.let { viewModel.sendEvent(CommentsEvent.Toast(context.getString(it))) }
        }
    }
    // The cast assumes the view model's state is a CommentsViewState; any other type would throw.
    val state = viewModel.uiState.collectAsState().value as CommentsViewState
    // A new comment on the article: the discussion is read again.
    LaunchedEffect(state.reset) {
        // The effect also runs when reset turns false, and this check ignores that case; Reset is
        // sent before the new LoadComments.
        if (state.reset) {
            viewModel.sendEvent(CommentsEvent.Reset)
            viewModel.sendEvent(CommentsEvent.LoadComments(articleId))
        }
    }
    val comments by state.commentsList.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(articleTitle, style = MaterialTheme.typography.titleLarge)
        }
        if (state.isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by comment id, which LazyColumn requires to be unique within the
            // list.
            items(comments, key = { it.id }) { comment ->
                val likes = comment.actionSummaries?.firstOrNull { it.typename == "LikeActionSummary" }?.count ?: 0
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(comment.user.displayName, fontWeight = FontWeight.Bold)
                    Text(comment.body)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The count comes from the first action summary whose typename is
                        // LikeActionSummary, or 0 when there is none, so three likes read as the
                        // like text followed by " (3)".
                        TextButton(onClick = { viewModel.sendEvent(CommentsEvent.Like(comment)) }) {
                            Text(stringResource(R.string.like) + " ($likes)")
                        }
                        // Every report sent from this screen uses the offensive reason and the
                        // comment report kind, and it includes the comment's revision id.
                        TextButton(onClick = {
                            viewModel.sendEvent(CommentsEvent.Report(comment.id, comment.user.username, comment.user.id,
                                ReportReason.COMMENT_OFFENSIVE, ReportKind.REPORT_COMMENT, comment.commentRevisionId))
                        }) {
                            Text(stringResource(R.string.report_offensive))
                        }
                    }
                }
            }
        }
        // A submitted text is posted as a new comment on this article.
        CommentInputBar({ viewModel.sendEvent(CommentsEvent.Submit(it, articleId)) }, null)
    }
}
