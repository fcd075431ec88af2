/*
 * Shows one comment discussion for an article on top of a view model that owns the screen state
 * and its one-shot effects. The outer screen provides the comments theme, collects state and
 * effects, sends the article and user setup once, and hosts a modal bottom sheet whose content
 * follows a local sheet-type state. The content screen picks a loading, empty or list view from
 * the state and turns taps into UI events for the view model. Reply and edit taps first store a
 * sheet type and then open the sheet, and the sheet's own callbacks send the post or edit events.
 * The route function only forwards its arguments, so the view model comes from the default
 * viewModel() call.
 */
package comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.coraltalk.model.Comment
import common.LocalCommentsTheme
import common.findActivity
import components.CommentInputBar
import components.CommentListType
import components.DiscussionToolbar
import components.EditCommentSheet
import components.EmptyCommentsView
import components.LoginPromptSheet
import components.ReplySheet
import core.R
import designsystem.LoadingIndicator
import designsystem.StyledText
import flag.FlagActionItemType
import flag.FlagReason
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import uistate.BaseEffect
import uistate.UIEffect
import uistate.UIEvent
import uistate.UIState
import util.DateUtils

/**
 * Screen host: wires state, effects, the bottom sheet and the sort menu around
 * ViewDiscussionContentScreen; articleId and articleTitle from the arguments are added to the
 * reply, edit and sort events.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CommentsViewDiscussionScreen(
    model: CommentsViewDiscussionViewModel = viewModel(),
    onNavigationUpClicked: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route: String,
    userId: String? = null,
    userName: String? = null,
    isCommentEnabled: Boolean = true
) {
    // Every nested composable that reads LocalCommentsTheme gets the view model's theme from here,
    // including the toolbar colour and the title font below.
    CompositionLocalProvider(LocalCommentsTheme provides model.commentsTheme) {
        val uiState by model.uiState.collectAsStateWithLifecycle()
        // Effects start as BaseEffect.None and are collected only while the lifecycle of the
        // current owner is active, so an effect sent while the screen is stopped waits until it is
        // visible.
        val effect by model.effect.collectAsStateWithLifecycle(
            BaseEffect.None,
            LocalLifecycleOwner.current.lifecycle
        )
        // Keyed on Unit, this runs once when the screen enters composition; new argument values on
        // later recompositions are not sent again. Article and user details are passed before
        // LoadDiscussion, in that order.
        LaunchedEffect(Unit) {
            model.setArticleDetails(articleId, articleTitle, articleUrl, contentType, route)
            model.setUserDetails(userId, userName, isCommentEnabled)
            model.sendEvent(UIEvent.LoadDiscussion(commentId))
        }
        val context = LocalContext.current
        // Content currently shown in the bottom sheet
        var bottomSheetType by remember { mutableStateOf<BottomSheetType?>(null) }
        // Sheet show and hide are suspend calls, so they run on this composition-bound scope and
        // end with the screen.
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // These lambdas only start the animation and return at once; callers do not wait for the
        // sheet to finish moving.
        val hideSheet: () -> Unit = {
            scope.launch { sheetState.hide() }
        }
        val showSheet: () -> Unit = {
            scope.launch { sheetState.show() }
        }
        // The activity is wrapped in a WeakReference so the event does not keep the activity alive
        // if the view model holds on to it.
        val onLoginClicked = {
            model.sendEvent(UIEvent.LoginClicked(WeakReference(findActivity(context))))
        }
        val onRegisterClicked = {
            model.sendEvent(UIEvent.RegisterClicked(WeakReference(findActivity(context))))
        }
        // Effects are handled during composition. consumeEffect must follow openUri, or the same
        // effect value would open the link again on every recomposition.
        if (effect is UIEffect.RedirectToCommentGuideLines) {
            LocalUriHandler.current.openUri((effect as UIEffect.RedirectToCommentGuideLines).url)
            model.consumeEffect()
        } else if (effect is UIEffect.RedirectToCommentTermsCondition) {
            LocalUriHandler.current.openUri((effect as UIEffect.RedirectToCommentTermsCondition).url)
            model.consumeEffect()
        }
        val onCommentGuidelineClicked = {
            model.sendEvent(UIEvent.CommentGuidelineClicked)
        }
        val onCommentTermsConditionClicked = {
            model.sendEvent(UIEvent.CommentTermsConditionClicked)
        }
        // The sheet renders whatever bottomSheetType holds; null renders nothing. Hiding the sheet
        // does not clear the type, so the last content stays until a new tap replaces it.
        ModalBottomSheetLayout(
            sheetContent = {
                val sheetType = bottomSheetType
                if (sheetType != null) {
                    when (sheetType) {
                        is BottomSheetType.LoginPrompt -> {
                            // The login and register callbacks send their events but do not hide
                            // the sheet themselves; hideSheet is passed separately.
                            LoginPromptSheet(hideSheet, onLoginClicked, onRegisterClicked)
                        }
                        is BottomSheetType.Reply -> {
                            // The sheet's post callback adds this screen's articleId to PostReply,
                            // and the other values come back from the sheet itself.
                            ReplySheet(
                                sheetType.commentId,
                                sheetType.position,
                                sheetType.replyTo,
                                hideSheet,
                                { parentCommentId: String, commentBody: String, position: Int, parentRevisionID: String ->
                                    model.sendEvent(
                                        UIEvent.PostReply(parentCommentId, commentBody, position, articleId, parentRevisionID)
                                    )
                                },
                                sheetType.parentRevisionId
                            )
                        }
                        is BottomSheetType.Edit -> {
                            // editableUntil is parsed and then reformatted for display. In the
                            // edit callback the articleId parameter shadows the screen argument,
                            // while articleTitle still comes from the screen.
                            EditCommentSheet(
                                sheetType.parentCommentId,
                                DateUtils.formatDate(DateUtils.parseDate(sheetType.editableUntil)),
                                hideSheet,
                                { parentCommentId: String, createdAt: String, commentBody: String, position: Int, articleId: String ->
                                    model.sendEvent(
                                        UIEvent.EditComment(parentCommentId, createdAt, commentBody, position, articleId, articleTitle)
                                    )
                                },
                                sheetType.commentBody,
                                sheetType.position,
                                sheetType.articleId
                            )
                        }
                        else -> {}
                    }
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Scaffold(
                    topBar = {
                        Column {
                            // The menu's open flag uses plain remember and resets on configuration
                            // change, while the chosen index and its label use rememberSaveable
                            // and survive it.
                            var showSortMenu by remember { mutableStateOf(false) }
                            val sortOptions = listOf("Newest", "Oldest", "Likes")
                            var selectedSortIndex by rememberSaveable { mutableStateOf(0) }
                            var sortLabel by rememberSaveable { mutableStateOf("Sort : Newest") }
                            SortDropdown(
                                sortOptions,
                                showSortMenu,
                                { showSortMenu = false },
                                selectedSortIndex
                            ) { index ->
                                if (selectedSortIndex != index) {
                                    // SortChanged is sent only when the choice differs. With
                                    // "Newest" (index 0) selected, picking index 2 sends
                                    // SortChanged(2, articleId) and sets the label to "Sort :
                                    // Likes"; picking 0 again only closes the menu.
                                    model.sendEvent(UIEvent.SortChanged(index, articleId))
                                }
                                selectedSortIndex = index
                                showSortMenu = false
                                // The label is built after selectedSortIndex is updated, so it
                                // names the new choice.
                                sortLabel = "Sort : " + sortOptions[selectedSortIndex]
                            }
                            DiscussionToolbar(
                                Modifier.padding(16.dp),
                                color = LocalCommentsTheme.current.primaryColor(),
                                fontSize = 12.sp,
                                onSortClicked = { showSortMenu = true },
                                onNavigationUpClicked = onNavigationUpClicked,
                                sortText = sortLabel,
                                isAllComments = uiState.isAllComments
                            )
                            // The divider sits under the toolbar, inside the top bar column, so it
                            // stays fixed while the content scrolls.
                            Divider()
                        }
                    }
                ) { paddings ->
                    Column(Modifier.fillMaxWidth().padding(paddings)) {
                        StyledText(
                            text = articleTitle,
                            modifier = Modifier.padding(16.dp),
                            color = MaterialTheme.colorScheme.u(),
                            fontWeight = FontWeight.a(),
                            fontFamily = LocalCommentsTheme.current.fontFamily,
                            lineHeight = 1.33.em,
                            style = MaterialTheme.typography.b()
                        )
                        // Reply and edit taps store the sheet type before calling showSheet, so
                        // the sheet already has its content when it starts to open.
                        ViewDiscussionContentScreen(
                            uiState,
                            model,
                            { commentID: String, replyTo: String, position: Int, parentRevisionID: String ->
                                bottomSheetType = BottomSheetType.Reply(commentID, replyTo, position, parentRevisionID)
                                showSheet()
                            },
                            { parentCommentId: String, editableUntil: String, commentBody: String, position: Int, articleId: String ->
                                bottomSheetType = BottomSheetType.Edit(parentCommentId, editableUntil, commentBody, position, articleId)
                                showSheet()
                            },
                            hideSheet,
                            onCommentGuidelineClicked,
                            onCommentTermsConditionClicked,
                            articleId
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun MyActivityViewDiscussionRoute(
    onNavigationUpClicked: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route: String,
    userId: String? = null,
    userName: String? = null,
    isCommentEnabled: Boolean = true
) {
    // Forwards every argument unchanged. The model parameter is left out, so the default
    // viewModel() instance is used.
    CommentsViewDiscussionScreen(
        onNavigationUpClicked = onNavigationUpClicked,
        articleTitle = articleTitle,
        commentId = commentId,
        articleId = articleId,
        articleUrl = articleUrl,
        contentType = contentType,
        route = route,
        userId = userId,
        userName = userName,
        isCommentEnabled = isCommentEnabled
    )
}

@Composable
fun ViewDiscussionContentScreen(
    uiState: UIState,
    viewModel: CommentsViewDiscussionViewModel,
    onReplyClick: (String, String, Int, String) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
    articleId: String
) {
    // The callbacks below only wrap user actions in UI events; the view model decides what each
    // one does.
    val onCommentClick: (Comment) -> Unit = {
        viewModel.sendEvent(UIEvent.CommentClicked(it))
    }
    val onLikeClick: (String, String, String) -> Unit = { commentID, likeID, commentRevisionID ->
        viewModel.sendEvent(UIEvent.LikeComment(commentID, likeID, commentRevisionID))
    }
    // The nullable revisionId arrives third from the list but is passed last to FlagComment, after
    // the reason and the action type.
    val onFlagClick: (String, String, String?, String, FlagReason, FlagActionItemType) -> Unit =
        { userID, commentID, revisionId, message, flagReason, selectedFlagActionItemType ->
            viewModel.sendEvent(
                UIEvent.FlagComment(userID, commentID, message, flagReason, selectedFlagActionItemType, revisionId)
            )
        }
    Column {
        // Loading takes precedence over everything. The empty view is shown only when loading is
        // false and the collected comment list has no items.
        if (uiState.isLoading) {
            LoadingIndicator(LocalCommentsTheme.current.primaryColor())
        } else if (uiState.comments.collectAsState().value.isEmpty()) {
            EmptyCommentsView(uiState.title, onCommentGuidelineClicked, onCommentTermsConditionClicked)
        } else {
            // weight(1f) lets the list take the height left over after the banner and the input
            // bar below it.
            Column(Modifier.weight(1f)) {
                // The comments flow is collected again here, and the State object itself is handed
                // to CommentsList rather than its current value.
                val comments = uiState.comments.collectAsState()
                val listState = rememberLazyListState()
                // The list type follows isAllComments. The header is turned off because the
                // article title is already drawn above this screen.
                CommentsList(
                    comments,
                    uiState.title,
                    onReplyClick,
                    onEditClick,
                    onCommentClick,
                    onLikeClick,
                    onFlagClick,
                    onCommentGuidelineClicked,
                    onCommentTermsConditionClicked,
                    viewModel = viewModel,
                    closeSheet = closeSheet,
                    listType = if (uiState.isAllComments) CommentListType.ALLCOMMENTS else CommentListType.VIEWDISCUSSTION,
                    articleId = articleId,
                    listState = listState,
                    showHeader = false
                )
            }
            // The banner shows while isCommentPosted is set. Dismissing it closes any open sheet
            // and sends DismissPostedMessage.
            if (uiState.isCommentPosted) {
                SuccessBanner(
                    R.drawable.ic_checkroundedfilled,
                    stringResource(R.string.comment_posted_success_msg),
                    {
                        closeSheet()
                        viewModel.sendEvent(UIEvent.DismissPostedMessage)
                    },
                    Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }
            // The input bar sits inside the non-empty branch, so it appears only in all-comments
            // mode and only when there are comments. Each submit sends PostComment with the typed
            // text and this article's id.
            if (uiState.isAllComments) {
                Column(Modifier.fillMaxWidth()) {
                    CommentInputBar(
                        onSubmit = { viewModel.sendEvent(UIEvent.PostComment(it, articleId)) },
                        onDismiss = closeSheet
                    )
                }
            }
        }
    }
}
