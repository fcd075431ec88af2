/*
 * Renders a comments page that shows a loader, an empty placeholder or a scrollable comment list,
 * with an input bar below it. CommentBody and CommentList can also be driven by a discussion view
 * model. Comments arrive as a state flow in uiState and are collected into State, which
 * CommentsScreen passes through CommentBody to CommentList. User actions travel back up as
 * CommentsPageEvent or ViewDiscussionEvent values sent through onEvent. On first composition the
 * screen sends ScreenStarted and then LoadComments, and later pages are requested when
 * OnBottomReached fires at the end of the list.
 */
package comments.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.UserCommentsStatus
import commentsflag.FlagActionItemType
import commentsflag.FlagReason
import commentsres.R
import commentsstate.CommentsPageEvent
import tr.CommentsUiState
import commentsstate.ViewDiscussionEvent
import commentstheme.LocalComponents
import commentsviews.CommentBanner
import commentsviews.CommentEmptyPlaceholder
import commentsviews.CommentInput
import comments.component.CommentItem
import commentsviews.FromScreen
import commentsviews.UserCommentBanStatus
import commonui.Loader
import commonui.StyledText
import kotlinx.coroutines.launch

/**
 * Picks one body state from uiState and wraps the view model's events in lambdas that the shared
 * list composables call. isFromBottomSheet only controls whether the input bar is drawn beneath
 * the body.
 */
@Composable
fun CommentsScreen(
    uiState: CommentsUiState,
    viewModel: CommentsPageViewModel,
    onReplyClick: (comment: Comment, depth: Int, text: String, position: Int) -> Unit,
    onEditClick: (text: String, comment: Comment, position: Int, depth: Int, isReply: Boolean) -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked:()->Unit,
    onCommentTermsConditionClicked:()->Unit,
    isFromBottomSheet:Boolean = false,
) {
    // Keying on Unit makes these run once each time the screen enters composition, not on every
    // recomposition, and ScreenStarted is always sent before LoadComments.
    LaunchedEffect(Unit){
        viewModel.onEvent(CommentsPageEvent.ScreenStarted)
        viewModel.onEvent(CommentsPageEvent.LoadComments)
    }
    val onLikeClick = { comment: Comment -> viewModel.onEvent(CommentsPageEvent.LikeComment(comment)) }
    val onUnlikeClick = { commentID:String, likeID:String, commentRevisionID:String -> viewModel.onEvent(CommentsPageEvent.UnlikeComment(commentID, likeID, commentRevisionID)) }

    // The lambda's parameter order differs from the event constructor: commentRevisionID is third
    // here but is passed last to ReportComment, so both signatures must change together.
    val reportComment = { userID:String, commentID:String, commentRevisionID:String?, message:String, flagReason: FlagReason, selectedFlagActionItemType: FlagActionItemType -> viewModel.onEvent(CommentsPageEvent.ReportComment(userID, commentID, message, flagReason, selectedFlagActionItemType, commentRevisionID)) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The branches are checked in order, so a loading state hides the list even when comments
        // are already present, and the empty placeholder shows only once loading is false.
        when {
            uiState.isLoading -> {
                Loader(progressColor = LocalComponents.current.secondaryTextColor)
            }
            // This collects the flow only to test whether it is empty, and the else branch
            // collects it again for rendering.
            uiState.comments.collectAsState().value.isEmpty() -> {
                // weight(1f) gives the body all height left over, which keeps the input column
                // that follows pinned to the bottom of the outer Column.
                Column(modifier = Modifier.weight(1f)) {
                    CommentEmptyPlaceholder(
                        userName = uiState.userName,
                        onCommentGuidelineClick = onCommentGuidelineClicked,
                        onCommentTermsConditionClick = onCommentTermsConditionClicked,
                        userLoggedIn = !uiState.authToken.isNullOrEmpty(),
                        userCommentsStatus = uiState.userCommentsStatus)
                }
            }
            else -> {
                Column(modifier = Modifier.weight(1f)) {
                    Box {
                        // rememberSaveable keeps the button's visibility across configuration
                        // changes. It starts hidden until the scroll collector below reports a
                        // position.
                        var showScrollToTop by rememberSaveable { mutableStateOf(false) }
                        val commentListState = uiState.comments.collectAsState()
                        val scope = rememberCoroutineScope()
                        val scrollState = rememberLazyListState()

                        // animateScrollToItem is a suspend function, so it runs in a scope tied to
                        // this composition. Item 0 is the banner header that CommentList always
                        // places first, not the first comment.
                        fun scrollToTop() {
                            scope.launch {
                                scrollState.animateScrollToItem(0)
                            }
                        }

                        // Show the scroll-to-top button once the list has moved past its first items.
                        LaunchedEffect(scrollState) {
                            // With first visible index 3 the button shows, and scrolling back to
                            // index 2 hides it again. The header item counts toward this index.
                            snapshotFlow { scrollState.firstVisibleItemIndex }.collect {
                                showScrollToTop = it > 2
                            }
                        }

                        // The page view model is passed as viewModel and viewDiscussionViewModel
                        // stays null, so CommentList uses the page model's ownership check and
                        // load-more event.
                        CommentBody(commentListState,uiState.userName,onReplyClick,onEditClick, onLikeClick, onUnlikeClick, reportComment, onCommentGuidelineClick = onCommentGuidelineClicked,
                            onCommentTermsConditionClick = onCommentTermsConditionClicked,
                            viewModel = viewModel,
                            closeSheet = closeSheet, listState = scrollState, isNested = uiState.isNested, status = uiState.userCommentsStatus)

                        if (showScrollToTop) {
                            // The Box lets the button overlay the list's bottom-right corner
                            // instead of taking layout space.
                            FloatingActionButton(
                                onClick = { scrollToTop() },
                                modifier = Modifier
                                    .padding(end = 16.dp, bottom = 10.dp)
                                    .align(Alignment.BottomEnd)
                                    .clip(RoundedCornerShape(50))
                                    .size(50.dp),
                                containerColor = MaterialTheme.colorScheme.primary,
                            ) {
                                Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
                            }
                        }
                    }
                }

                // The success message is drawn below the list while isCommentPosted is set.
                // Finishing it closes the sheet first and then sends CommentPostedShown to the
                // view model.
                if (uiState.isCommentPosted) {
                    LottieCommentSuccess(
                        icon = R.drawable.ic_checkroundedfilled,
                        message = stringResource(R.string.comment_posted_success_msg),
                        onClickFinished = {
                            closeSheet()
                            viewModel.onEvent(CommentsPageEvent.CommentPostedShown)
                        },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                    )
                }
            }
        }

        // Inside a bottom sheet no input bar is drawn at all, though the empty Column still exists
        // in the other case whenever the input is hidden.
        if(!isFromBottomSheet){
            Column(modifier = Modifier.fillMaxWidth()) {
                // The input shows only when commenting is open and the user is not banned. A
                // failure of either condition leaves no way to post from this screen.
                if (!uiState.isCommentingClosed && !uiState.userCommentsStatus.userBanStatus)
                    CommentInput(
                        { text ->
                            viewModel.onEvent(CommentsPageEvent.PostComment(text))
                        },
                        closeSheet = closeSheet
                    )
            }
        }
    }
}

/**
 * Thin wrapper that forwards every argument to CommentList unchanged. It defaults fromScreen to
 * ALLCOMMENTS, so callers from a discussion must pass it explicitly.
 */
@Composable
fun CommentBody(
    commentListState: State<List<Comment>>,
    username:String,
    onReplyClick: (comment: Comment, depth: Int, text: String, position: Int) -> Unit,
    onEditClick: (text: String, comment: Comment, position: Int, depth: Int, isReply: Boolean) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onUnlikeClick: (String, String, String) -> Unit,
    reportComment: ((userID:String, commentID:String, commentRevisionID: String?, message:String, flagReason: FlagReason, selectedFlagActionItemType: FlagActionItemType) -> Unit),
    onCommentGuidelineClick : () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    viewModel: CommentsPageViewModel? = null,
    viewDiscussionViewModel: CommentsViewDiscussionViewModel? = null,
    closeSheet: () -> Unit,
    fromScreen: FromScreen = FromScreen.ALLCOMMENTS,
    discussionId: String? = null,
    listState: LazyListState,
    isNested:Boolean,
    status: UserCommentsStatus = UserCommentsStatus(),
){
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        CommentList(
            commentListState =commentListState,
            onReplyClick = onReplyClick,
            onEditClick = onEditClick,
            onLikeClick = onLikeClick,
            onUnlikeClick = onUnlikeClick,
            reportComment = reportComment,
            userName = username,
            onCommentGuidelineClick = onCommentGuidelineClick,
            onCommentTermsConditionClick = onCommentTermsConditionClick,
            viewModel = viewModel,
            viewDiscussionViewModel = viewDiscussionViewModel,
            fromScreen = fromScreen ,
            discussionId = discussionId,
            listState = listState,
            isNested = isNested,
            status = status)

    }
}

/**
 * Builds the lazy list: a header item, one item per comment, an optional spacer and, for the
 * discussion screen, a "View all comments" footer. Either view model may be null, and each event
 * call is null-safe, so only the non-null model receives events.
 */
@Composable
fun CommentList(
    modifier: Modifier = Modifier,
    commentListState: State<List<Comment>>,
    onReplyClick: (comment: Comment, depth: Int, text: String, position: Int) -> Unit,
    onEditClick: (text: String, comment: Comment, position: Int, depth: Int, isReply: Boolean) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onUnlikeClick: (String, String, String) -> Unit,
    reportComment: ((userID:String, commentID:String, commentRevisionID: String?, message:String, flagReason: FlagReason, selectedFlagActionItemType: FlagActionItemType) -> Unit),
    userName: String,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    viewModel: CommentsPageViewModel? = null,
    viewDiscussionViewModel: CommentsViewDiscussionViewModel? = null,
    fromScreen: FromScreen,
    discussionId: String? = null,
    listState: LazyListState,
    isNested: Boolean,
    status: UserCommentsStatus = UserCommentsStatus()
) {
    LazyColumn(
        modifier = modifier.padding(top = 4.dp),
        state = listState
    ) {
        // This header is always lazy item 0, which is why comment indices in the lazy list are
        // offset by one from the position passed to CommentItem.
        item{
            CommentBanner(userName, onCommentGuidelineClick, onCommentTermsConditionClick)
            if(status.userBanStatus)
                UserCommentBanStatus(status)
        }
        // Reading the State value here makes the list rebuild whenever the collected comment list
        // changes.
        val commentList = commentListState.value
        // index is the comment's position within commentList, and CommentItem receives it as
        // position for reply and edit callbacks.
        itemsIndexed(commentList){ index, comment ->
            if (comment.isVisible){
                // The page view model takes precedence. With neither model present the result is
                // null, which the next line treats like false.
                val itemCaneEdit = if(viewModel!=null) viewModel.isOwnComment(comment.user.id) else viewDiscussionViewModel?.isOwnComment(comment.user.id)
                // Own comments get a border in secondaryTextColor, and all others use
                // commentBackgroundColorStrong.
                val color = if(itemCaneEdit==true) LocalComponents.current.secondaryTextColor else LocalComponents.current.commentBackgroundColorStrong
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                        .border(1.dp, color, RoundedCornerShape(4.dp))
                ) {
                    // The initial value is read only when the state is first created. After that
                    // it changes only through the click handler below, not when the comment's
                    // fields change elsewhere.
                    val showViewMore = rememberSaveable {
                        mutableStateOf(if (fromScreen.name == "ALLCOMMENTS") comment.showViewMoreButton else false)
                    }
                    // On the all-comments screen the count comes from comment.visibleItem.
                    // Elsewhere all loaded replies show, for example 3 replies give 3, and a
                    // missing reply page gives 1.
                    val visibleItemCount = rememberSaveable {
                        mutableStateOf(
                            if (fromScreen.name == "ALLCOMMENTS") comment.visibleItem
                            else comment.replyPage?.comments?.size ?: 1
                        )
                    }
                    // The label is kept in saveable state so the expanded or collapsed wording
                    // survives recomposition and configuration changes.
                    val viewMoreText = rememberSaveable { mutableStateOf("View more replies") }
                    Column {
                        CommentItem(
                            item = comment,
                            onReplyClick = onReplyClick,
                            onEditClick = onEditClick,
                            onLikeClick = onLikeClick,
                            onUnlikeClick =  onUnlikeClick,
                            reportComment = reportComment,
                            position = index,
                            visibleItem = visibleItemCount,
                            fromScreen = fromScreen,
                            viewModel = viewModel,
                            viewDiscussionViewModel = viewDiscussionViewModel,
                            userCommentsStatus = status
                        )
                        if (comment.replyPage?.comments?.isNotEmpty() == true) {
                            // The toggle appears only with at least two replies and while
                            // showViewMore is true. A single reply is always fully shown.
                            if (comment.replyPage?.comments?.size!! > 1 && showViewMore.value) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(bottom = 8.dp),
                                    thickness = 1.dp,
                                    color = colorResource(R.color.divider_background)
                                )
                                StyledText(
                                    text = viewMoreText.value,
                                    modifier = Modifier
                                        .padding(top = 8.dp, end = 16.dp, bottom = 16.dp)
                                        .fillMaxWidth()
                                        .clickable {
                                            // Reveals two more replies per click and resets to one once all are shown.
                                            comment.replyPage?.comments?.let { comments ->
                                                if (comment.visibleItem >= comments.size) {
                                                    // Reaching this branch means every reply is already
                                                    // shown, so the view collapses back to one reply and
                                                    // the label returns to "View more replies".
                                                    comment.showViewMoreButton = true
                                                    comment.visibleItem = 1
                                                    viewMoreText.value = "View more replies"
                                                } else {
                                                    var text = "View more replies"
                                                    comment.showViewMoreButton = true
                                                    // With 5 replies, clicks move visibleItem from 1 to
                                                    // 3, then 5, where the label becomes "View less
                                                    // replies", and the next click resets it to 1.
                                                    comment.visibleItem = comment.visibleItem + 2
                                                    if (comment.visibleItem >= comments.size) {
                                                        comment.showViewMoreButton = true
                                                        text = "View less replies"
                                                    }
                                                    viewMoreText.value = text
                                                }
                                                // showViewMoreButton is set to true on every path,
                                                // so the toggle stays visible once it has been
                                                // shown.
                                                showViewMore.value = comment.showViewMoreButton
                                                visibleItemCount.value = comment.visibleItem
                                            }
                                            // RepliesToggled goes only to the page view model.
                                            // With the discussion model the toggle changes local
                                            // state alone.
                                            viewModel?.onEvent(CommentsPageEvent.RepliesToggled)
                                        },
                                    color = if (viewMoreText.value == "View less replies") LocalComponents.current.primaryTextColor else LocalComponents.current.secondaryTextColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = LocalComponents.current.fontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
        // Nested lists get a trailing small spacer after the comments.
        if(isNested){
            item{
              SpacerSmall()
            }
        }


        // The check compares the enum constant's name as a string, so it depends on the exact
        // spelling "VIEWDISCUSSTION".
        if(fromScreen.name == "VIEWDISCUSSTION"){
            item{
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .border(1.dp, LocalComponents.current.commentBackgroundColorStrong, RoundedCornerShape(4.dp))
                        .clickable {
                            // discussionId is passed as given and may be null when the caller did
                            // not supply one.
                            viewDiscussionViewModel?.onEvent(ViewDiscussionEvent.ViewAllComments(discussionId))
                        }
                ) {
                    StyledText(
                        text = "View all comments",
                        modifier = Modifier.align(Alignment.Center),
                        color = LocalComponents.current.secondaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = LocalComponents.current.fontFamily,
                        lineHeight = 1.33.em,
                        style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
                    )
                }
            }
        }
    }

    // OnBottomReached watches the same list state given to the LazyColumn. Both calls are
    // null-safe, so whichever view model is present requests the next page.
    OnBottomReached(listState) {
        viewModel?.onEvent(CommentsPageEvent.LoadMoreComments)
        viewDiscussionViewModel?.onEvent(ViewDiscussionEvent.LoadMoreComments(discussionId))
    }
}
