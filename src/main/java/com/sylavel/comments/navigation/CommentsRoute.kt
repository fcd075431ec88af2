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

/**
 * The comments of one article: commentsArguments is the URI-encoded JSON of its CommentsArgs. The
 * comments load when the route first shows them; back leaves through onBackButtonClicked.
 */
@Composable
internal fun CommentsRoute(
    onBackButtonClicked: () -> Unit,
    commentsArguments: String,
    viewModel: CommentsPageViewModel = hiltViewModel()
) {
    LaunchedEffect(commentsArguments) {
        viewModel.setInitialArgs(commentsArguments)
        viewModel.sendEvent(TrackingEvent.Load)
        viewModel.trackArticleViewed()
    }
    val state by viewModel.uiState.collectAsState()
    val uiState = state as CommentsUiState
    @Suppress("UNCHECKED_CAST")
    val comments by (uiState.commentList as StateFlow<List<Comment>>).collectAsState()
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
        LazyColumn {
            items(comments, key = { it.id }) { comment ->
                Column(Modifier.padding(horizontal = padding, vertical = padding / 2)) {
                    Text(comment.user.displayName, fontWeight = FontWeight.Bold)
                    Text(comment.body)
                }
            }
        }
    }
}
