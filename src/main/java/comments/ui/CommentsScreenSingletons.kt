/*
 * Keeps composable lambdas as properties of a single object, so each lambda is created once and
 * every caller gets the same instance. Two of them render a preview of the comments screen:
 * scaffoldPreviewContent wraps previewContent in a Surface, and previewContent builds a fixed
 * comment thread, puts it in a MutableStateFlow inside CommentsUiState and hands it to
 * CommentsScreen with inert callbacks. The other two are small pieces of list UI: an icon for a
 * scroll-to-top action and a full-width loading row with a centred spinner. None of them keeps
 * state between calls, and each composition rebuilds its values from scratch.
 */
package comments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.comments.DrawableRes
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Asset
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.Editing
import com.sylavel.coraltalk.model.Parent
import com.sylavel.coraltalk.model.User
import comments.design.color.dividerColor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import tr.CommentsUiState
import moderation.ModerationStatus

/**
 * Internal, so these lambdas are visible only inside this module; the properties are initialised
 * in declaration order the first time the object is accessed.
 */
internal object CommentsScreenSingletons {
    /**
     * The lambda reads previewContent only when it is composed, not when this property is
     * initialised, so referring to a property declared further down works: by the time any caller
     * can invoke it, the whole object has been initialised. Surface gives the preview the theme's
     * surface background and a matching content colour.
     */
    val scaffoldPreviewContent:  @Composable () -> Unit =
        {
            Surface(
                content = previewContent
            )
        }

    /**
     * Builds two top-level comments. One is held for pre-moderation with two flags and editing
     * off. The other is accepted, and its replies page holds a depth-1 reply, which in turn holds
     * a depth-2 reply. Each reply's Parent ids equal the enclosing comment's id, and each
     * replyCount equals its nodes size (1). Each page has hasNextPage false and start and end
     * cursors equal to its lone reply's createdAt, so the page reads as complete. The view model
     * comes from hiltViewModel, so the preview host must supply a Hilt-aware owner, and none of
     * the callbacks changes any state.
     */
    val previewContent: @Composable () -> Unit =
        {
            val commentMoveToReviewPreview = Comment(
                id = "5d1a47ea-3929-4a3f-90a6-c1bfc5ccad67",
                user = User(
                    id = "auth0|000000000000000000000001",
                    name = "ReaderOne",
                    username = "ReaderOne"
                ),
                parent = null,
                replies = null,
                actions = listOf(
                    ActionSummary(
                        __typename = "FlagActionSummary",
                        count = 2,
                        currentUser = CurrentUser(
                            commentId = User(
                                id = "",
                                name = "",
                                username = ""
                            ), id = ""
                        )
                    )
                ),
                replyCount = 0,
                depth = 0,
                status = ModerationStatus.PREMOD,
                createdAt = "2023-04-01T11:04:35.876Z",
                body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam",
                asset = Asset(
                    id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                    title = "Learn to negotiate and don’t blame gender on a pay difference",
                    url = ""
                ),
                editing = Editing(
                    editable = false,
                    editableUntil = "2023-04-01T11:34:35.876Z"
                ),
                isVisible = true
            )
            val data = MutableStateFlow(
                listOf(
                    commentMoveToReviewPreview,
                    Comment(
                        id = "51b08181-b652-48d9-831d-eeb6bb60966e",
                        user = User(
                            id = "auth0|000000000000000000000001",
                            name = "ReaderOne",
                            username = "ReaderOne"
                        ),
                        parent = null,
                        replies = CommentsPage(
                            nodes = listOf(
                                Comment(
                                    id = "3c1e8954-4fd5-4a40-b46f-f78d36894552",
                                    user = User(
                                        id = "auth0|000000000000000000000002",
                                        name = "ReaderTwo",
                                        username = "ReaderTwo"
                                    ),
                                    parent = Parent(
                                        id = "51b08181-b652-48d9-831d-eeb6bb60966e",
                                        parentId = "51b08181-b652-48d9-831d-eeb6bb60966e"
                                    ),
                                    replies = CommentsPage(
                                        nodes = listOf(
                                            Comment(
                                                id = "15345d72-a34c-48ad-9de3-b13a4e295f0f",
                                                user = User(
                                                    id = "auth0|000000000000000000000003",
                                                    name = "ReaderThree",
                                                    username = "ReaderThree"
                                                ),
                                                parent = Parent(
                                                    id = "3c1e8954-4fd5-4a40-b46f-f78d36894552",
                                                    parentId = "3c1e8954-4fd5-4a40-b46f-f78d36894552"
                                                ),
                                                replies = null,
                                                actions = emptyList(),
                                                replyCount = 0,
                                                depth = 2,
                                                status = ModerationStatus.ACCEPTED,
                                                createdAt = "2023-05-04T14:29:07.953Z",
                                                body = "Agree",
                                                asset = Asset(
                                                    id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                                                    title = "Learn to negotiate and don’t blame gender on a pay difference",
                                                    url = ""
                                                ),
                                                editing = Editing(
                                                    editable = true,
                                                    editableUntil = "2023-05-04T14:59:07.953Z"
                                                ),
                                                isVisible = true
                                            )
                                        ),
                                        hasNextPage = false,
                                        startCursor = "2023-05-04T14:29:07.953Z",
                                        endCursor = "2023-05-04T14:29:07.953Z"
                                    ),
                                    actions = emptyList(),
                                    replyCount = 1,
                                    depth = 1,
                                    status = ModerationStatus.ACCEPTED,
                                    createdAt = "2023-04-01T22:00:55.602Z",
                                    body = "It\'s funny we only hear these stories in the entertainment industry, isn\'t it?",
                                    asset = Asset(
                                        id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                                        title = "Learn to negotiate and don’t blame gender on a pay difference",
                                        url = ""
                                    ),
                                    editing = Editing(
                                        editable = false,
                                        editableUntil = "2023-04-01T22:30:55.602Z"
                                    ),
                                    isVisible = true
                                )
                            ),
                            hasNextPage = false,
                            startCursor = "2023-04-01T22:00:55.602Z",
                            endCursor = "2023-04-01T22:00:55.602Z"
                        ),
                        actions = listOf(
                            ActionSummary(
                                __typename = "LikeActionSummary",
                                count = 2,
                                currentUser = null
                            ), ActionSummary(
                                __typename = "FlagActionSummary",
                                count = 2,
                                currentUser = CurrentUser(
                                    id = "",
                                    commentId = User(
                                        id = "",
                                        name = "",
                                        username = ""
                                    )
                                )
                            )
                        ),
                        replyCount = 1,
                        depth = 0,
                        status = ModerationStatus.ACCEPTED,
                        createdAt = "2023-04-01T02:56:29.874Z",
                        body = "Learn to negotiate and don’t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0",
                        asset = Asset(
                            id = "15345d72-a34c-48ad-9de3-b13a4e295f02",
                            title = "Learn to negotiate and don’t blame gender on a pay difference",
                            url = ""
                        ),
                        editing = Editing(
                            editable = false,
                            editableUntil = "2023-04-01T03:26:29.874Z"
                        ),
                        isVisible = true
                    )
                )
            )

            val uiState = CommentsUiState(
                headerTitle = "Comments",
                title = "Jordan",
                data = data,
                error = null
            )

            CommentsScreen(
                uiState,
                viewModel = hiltViewModel<CommentsPageViewModel>(),
                openReplies = { comment, page, header, subheader -> },
                closeReplies = { comment, parent, header, subheader, article -> },
                scrollUp = { GlobalScope.launch {  } },
                commentsUpdate = { },
                signOut = { }
            )

        }

    /**
     * If the drawable points left, as its name suggests, Modifier.rotate turns it 90 degrees
     * clockwise about its centre so that it points up. The rotation affects drawing only, not
     * layout, so the icon keeps its measured size and bounds. The tint uses onSurface so it
     * contrasts with surface-coloured backgrounds. The content description lets accessibility
     * services announce the action, because the icon itself carries no text.
     */
    val scrollToTopIcon: @Composable () -> Unit = {
       Icon(
           painter = painterResource(DrawableRes.ic_chevron_left),
           contentDescription = "Scroll to top",
           modifier  = Modifier.rotate(90f),
           tint = MaterialTheme.colorScheme.onSurface
       )
    }

    /**
     * Typed with a LazyItemScope receiver, so it can be passed directly as the content of an item
     * in a LazyColumn or LazyRow. It takes no arguments and reads no state, so it shows the same
     * loading row every time. The box fills the available width and has a fixed height of 100 dp,
     * so the row's size does not depend on the spinner's own size.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
        ) {
            // Because no progress value is given, this is the indeterminate form, which animates
            // continuously. align(Alignment.Center) is available only through the BoxScope of the
            // enclosing Box, and it places the spinner in the middle of the 100 dp row. The colour
            // is dividerColor from the design colour set, not the indicator's default theme
            // colour.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
                color = dividerColor
            )
        }
    }
}
