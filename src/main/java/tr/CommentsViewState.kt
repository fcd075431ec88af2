package tr

import app.comments.ViewState
import com.sylavel.coraltalk.model.Comment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the discussion screen shows: loading while a page or a report is on its way, the comments
 * (commentsList, republished after each like, flag or reply), a posted reply, a reset after a new
 * comment, an edit in progress, and the reducers' error and loading messages.
 */
data class CommentsViewState(
    val isLoading: Boolean = false,
    val commentsList: StateFlow<List<Comment>> = MutableStateFlow(emptyList()),
    val showPostCommentEvent: Boolean = false,
    val reset: Boolean = false,
    val inProgress: Boolean = false,
    val errorMessage: String? = null,
    val showLoadingMessage: Boolean = false
) : ViewState
