package tr

import app.comments.ViewState
import com.sylavel.coraltalk.model.Comment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the discussion screen shows: loading while a page or a report is on its way, the comments
 * (likeState, republished after each like, flag or reply), a posted reply, a reset after a new
 * comment, and an edit in progress.
 */
data class CommentsViewState(
    val loading: Boolean = false,
    val likeState: StateFlow<List<Comment>> = MutableStateFlow(emptyList()),
    val showPostCommentEvent: Boolean = false,
    val reset: Boolean = false,
    val inProgress: Boolean = false
) : ViewState
