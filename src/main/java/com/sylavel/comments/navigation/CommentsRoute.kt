/*
 * Shows one article's comment thread. Likes, reports and new comments go back to the view model as
 * TrackingEvents, and the back button goes to onBackButtonClicked. On first composition the view
 * model receives the arguments, then a Load event, then an article-view track. A second effect
 * listens for the view model's one-off effects and turns the login and report results into Toast
 * events. The layout reads uiState and the comment flow inside it, and draws a header, a progress
 * bar while loading, the list and the input bar.
 */
package com.sylavel.comments.navigation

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.TrackingEvent
import com.sylavel.comments.design.LocalScreenPadding
import com.sylavel.coraltalk.model.Comment
import kotlinx.coroutines.flow.StateFlow
import tr.CommentsUiState
import tr.CommentsEffect
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.comments.R
import input.CommentInputBar
import report.ReportKind
import report.ReportReason

/**
 * The comments of one article: commentsArguments is the URI-encoded JSON of its CommentsArgs. The
 * comments load when the route first shows them, each with a like and a report, and a new comment
 * goes in at the foot; back leaves through onBackButtonClicked.
 */
@Composable
internal fun CommentsRoute(
    onBackButtonClicked: () -> Unit,
    commentsArguments: String,
    viewModel: CommentsPageViewModel = hiltViewModel()
) {
    // Keyed on commentsArguments, so the three calls run on first composition and again only when
    // the argument string changes, not on every recomposition; setInitialArgs runs ahead of the
    // Load event and the view track.
    LaunchedEffect(commentsArguments) {
        viewModel.setInitialArgs(commentsArguments)
        viewModel.sendEvent(TrackingEvent.Load)
        viewModel.trackArticleViewed()
    }
    val context = LocalContext.current
    // Keyed on Unit, so one collector starts for the life of this composition; effects not named
    // in the when give null and show nothing.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            val message = when (effect) {
                is CommentsEffect.NavigateToLogin, is CommentsEffect.LoginFailed -> R.string.login
                is CommentsEffect.ReportSubmitted -> R.string.comment_flag_success
                is CommentsEffect.ReportFailed -> R.string.comment_flag_failure
                else -> null
            }
            // A login prompt and a failed login both use the login string; the text is resolved
            // through the context here and sent back to the view model as a Toast event.
            message?.let { viewModel.sendEvent(TrackingEvent.Toast(context.getString(it))) }
        }
    }
    val state by viewModel.uiState.collectAsState()
    // The cast expects uiState to hold a CommentsUiState; any other value throws
    // ClassCastException on this line.
    val uiState = state as CommentsUiState
    // commentList is cast to a StateFlow of comments and collected, so the list recomposes each
    // time that flow emits a new list.
    @Suppress("UNCHECKED_CAST")
    val comments by (uiState.commentList as StateFlow<List<Comment>>).collectAsState()
    // Screen spacing from the design tokens in dp: each comment gets it at the sides and half of
    // it above and below, e.g. spacing 16 gives 16dp and 8dp.
    val padding = LocalScreenPadding.current.spacing.dp
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackButtonClicked) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(uiState.topAppBarTitle, style = MaterialTheme.typography.titleLarge)
        }
        if (uiState.isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // Weight 1 gives the list all the height the header, progress bar and input bar leave,
        // which keeps the input bar at the foot.
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by comment id so they keep their place when the list changes, and
            // duplicate ids would throw. Likes are read from the action summary whose typename is
            // LikeActionSummary; with no summaries, or none of that type, the button shows the
            // like label followed by (0).
            items(comments, key = { it.id }) { comment ->
                val likes = comment.actionSummaries?.firstOrNull { it.typename == "LikeActionSummary" }?.count ?: 0
                Column(Modifier.padding(horizontal = padding, vertical = padding / 2)) {
                    Text(comment.user.displayName, fontWeight = FontWeight.Bold)
                    Text(comment.body)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = { viewModel.sendEvent(TrackingEvent.Like(comment)) }) {
                            Text(stringResource(R.string.like) + " ($likes)")
                        }
                        // This button reports the comment as offensive, with the comment report
                        // kind and an empty third argument, and sends the comment's revision id
                        // with it.
                        TextButton(onClick = {
                            viewModel.sendEvent(TrackingEvent.Moderate(comment.id, comment.user.id, "",
                                ReportReason.COMMENT_OFFENSIVE, ReportKind.REPORT_COMMENT, comment.commentRevisionId))
                        }) {
                            Text(stringResource(R.string.report_offensive))
                        }
                    }
                }
            }
        }
        // Each text submitted in the bar goes to the view model as a Post event; the second
        // argument is null.
        CommentInputBar({ viewModel.sendEvent(TrackingEvent.Post(it)) }, null)
    }
}
