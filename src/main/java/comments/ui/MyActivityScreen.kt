/*
 * Shows the comments held in the view model's myCommentList as bordered cards, with a modal bottom
 * sheet that hosts either an auth prompt or a comment editor. MyActivityScreen provides the design
 * token, collects the view model's ui state and effects, sends LoadStream once, and then picks a
 * loading indicator, an empty screen or MyActivityCommentsScreen. Actions in the list and the
 * sheet go back to the view model as CommentsEvent2 events. Opening a discussion is the exception:
 * it starts ViewDiscussionActivity directly with intent extras. The sheet reads the sheetContent
 * state, so callers set that state first and then call showSheet(); edit clicks set Edit and a
 * NavigateBack effect sets Auth.
 */
package comments.ui

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.ui.ViewDiscussionActivity
import comments.R
import androidx.compose.runtime.currentComposer
import com.sylavel.coraltalk.model.Comment
import kotlinx.coroutines.flow.StateFlow
import designsystem.AppText
import common.LoadingIndicator
import comments.component.AuthScreenKt
import comments.component.CommentGuidelinesKt
import comments.EditScreen as EditCommentScreen
import components.MyActivityEmptyScreen
import comments.component.MyCommentItem
import kotlinx.coroutines.launch
import logging.Logger
import commentstyle.CommentsConfig as CommentDesignToken
import com.sylavel.comments.design.LocalDesignToken as LocalCommentDesignToken
import com.sylavel.comments.design.borderColor
import com.sylavel.comments.design.primaryColor
import com.sylavel.taus.common.util.extentions.findActivity
import tr.CommentsEffect
import tr.CommentsEvent2
import tr.MyCommentsUiState
import com.sylavel.comments.utils.DateUtils
import java.lang.ref.WeakReference

/**
 * Renders one scrollable list: a guidelines/terms header item, one card per comment, and an extra
 * item while nested loading is in progress. onEditClick is passed to each card, and
 * onViewDiscussionClick is wired to the "View Discussion" text.
 */
@Composable
fun MyActivityCommentsScreen(
    uiState: MyCommentsUiState,
    onEditClick: (String, String, String, Int , String) -> Unit,
    viewModel: MyActivityViewModel,
    userName : String,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    navigationType : String,
    onViewDiscussionClick: (  String, String, String, String) -> Unit,
) {
    val listState = rememberLazyListState()
    // Collects the same flow that MyActivityScreen collects for its empty check, so this list and
    // the empty check read the same items. The cast means myCommentList must actually be a
    // StateFlow of Comment.
    val comments by (uiState.myCommentList as StateFlow<List<Comment>>).collectAsState()
    val context = LocalContext.current

    LazyColumn(state = listState) {
        item{
            CommentGuidelinesKt.CommentGuidelinesAndTerms(userName, onCommentGuidelineClicked, onCommentTermsConditionClick, currentComposer, 0)
        }

        // The position of each card in the list is passed to MyCommentItem as indent.
        itemsIndexed(items = comments) { index,comment ->
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxSize()
                    .border(1.dp, LocalCommentDesignToken.current.borderColor, RoundedCornerShape(4.dp))
            ) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        // When the asset has no title, both the title text and the divider under
                        // it are left out.
                        comment.asset.title?.let { title ->
                            AppText(
                                text = title,
                                modifier = Modifier,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Bold,
                                fontFamily = LocalCommentDesignToken.current.fontFamily,
                                lineHeight = 1.33.em,
                                style = MaterialTheme.typography.bodyMedium,
                            )

                            // The top padding puts a 16dp gap between the title and the divider
                            // line.
                            HorizontalDivider(
                                modifier = Modifier.padding(top = 16.dp),
                                thickness = 1.dp,
                                color = colorResource(R.color.divider_background)
                            )
                        }

                        // A reply of the user is shown under its parent comment
                        comment.myCommentParent?.let { parent ->
                            MyCommentItem(
                                comment = parent,
                                onEditClick = onEditClick,
                                indent = index,
                                replyComment = comment,
                                viewModel = viewModel,
                            )
                        } ?: MyCommentItem(
                            comment = comment,
                            onEditClick = onEditClick,
                            indent = index,
                            replyComment = comment.replyPage?.comments?.firstOrNull(),
                            viewModel = viewModel
                        )
                    }

                    // Only comments that have a parent, meaning the user's replies, get a divider
                    // and a link into the full discussion.
                    if (comment.myCommentParent != null) {
                        val replies = comment.replyPage?.comments
                        // A null replyPage counts as having replies, so the link shows; only a
                        // loaded, empty reply list hides it. For example, replies = null gives
                        // true, replies = [] gives false, and replies = [r] gives true.
                        val hasReplies = replies == null || replies.isNotEmpty()

                        if (hasReplies) {
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = colorResource(R.color.divider_background)
                            )

                            AppText(
                                text = "View Discussion",
                                modifier = Modifier
                                    .padding(top = 14.dp, bottom = 14.dp)
                                    .clickable {
                                        // Null asset fields are replaced with empty strings so the
                                        // callback always receives four non-null Strings. The
                                        // comment id sent is the parent's id, not the reply's own
                                        // id.
                                        onViewDiscussionClick(
                                            comment.asset.title ?: "",
                                            comment.myCommentParentId ?: "",
                                            comment.asset.id ?: "",
                                            comment.asset.url ?: ""
                                        )
                                    }
                                    .align(Alignment.CenterHorizontally),
                                color = LocalCommentDesignToken.current.primaryColor,
                                fontWeight = FontWeight.Medium,
                                fontFamily = LocalCommentDesignToken.current.fontFamily,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }

        if (uiState.isNestedLoading){
            item{}
        }
    }

    // The lambda given to OnBottomReached on this list state sends LoadMoreMyComments, so further
    // loading is requested through the view model and not fetched here.
    listState.OnBottomReached {
        viewModel.sendEvent(CommentsEvent2.LoadMoreMyComments.INSTANCE)
    }
}


/**
 * Hosts the whole activity screen. The parameters that are not used for display are passed on as
 * extras when a discussion is opened. trackingMetaData decides which tracking call runs when the
 * screen is first composed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyActivityScreen(
    userName: String,
    commentDesignToken: CommentDesignToken,
    viewModel: MyActivityViewModel,
    termsAndConditionUrl:String,
    trackingMetaData: CommentTrackingMetaData? = null,
    navigationType: String = "COMMENTS",
    isDarkMode : Boolean = true,
    guidelineUrl: String? = null,
    isCoralV9Enabled: Boolean = true,
) {
    // Everything inside this block, including MyActivityCommentsScreen and the sheet, reads
    // borderColor, primaryColor and fontFamily from this token through
    // LocalCommentDesignToken.current.
    CompositionLocalProvider(LocalCommentDesignToken provides commentDesignToken) {
        // The cast fails at runtime if the view model emits a state of any other type.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value as MyCommentsUiState
        // Starts as None, so no branch of the effect handling below runs before the first real
        // effect arrives.
        val effect by viewModel.effect.collectAsStateWithLifecycle(
            initialValue = CommentsEffect.None.INSTANCE,
            lifecycle = LocalLifecycleOwner.current.lifecycle
        )

        // Keyed on Unit, so LoadStream is sent once when the screen enters composition and not
        // again on recomposition.
        LaunchedEffect(Unit) {
            viewModel.sendEvent(CommentsEvent2.LoadStream.INSTANCE)
        }

        DisposableEffect(Unit) {
            // With metadata present, the metadata is handed to the view model. A null
            // trackingMetaData leads to trackPageViewed() instead.
            trackingMetaData?.let {
                viewModel.setCommentTrackingMetaData(trackingMetaData)
            }?: viewModel.trackPageViewed()
            // Nothing needs undoing on dispose; the effect is used only for its one-time body.
            onDispose { }
        }

        // A null value matches no sheet branch and falls to else, so the sheet renders nothing
        // until a branch sets Auth or Edit.
        val sheetContent = remember {
            mutableStateOf<SheetContent?>(null)
        }
        val scope = rememberCoroutineScope()
        val sheetState =
            rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden
            )

        // show() and hide() on the sheet state are suspend functions, so they are launched in the
        // composition-scoped coroutine scope, and these lambdas can be passed as plain callbacks.
        val hideSheet = { scope.launch { sheetState.hide() } }
        val showSheet = { scope.launch { sheetState.show() } }

        val context = LocalContext.current
        // The activity is wrapped in a WeakReference, so an event held by the view model does not
        // by itself keep the activity alive for the garbage collector.
        val onLoginClick = {
            viewModel.sendEvent(CommentsEvent2.LoginButtonClicked(WeakReference(context.findActivity())))
        }
        val onRegisterClick = {
            viewModel.sendEvent(CommentsEvent2.SignUpButtonClicked(WeakReference(context.findActivity())))
        }
        val onCommentGuidelineClick = {
            viewModel.sendEvent(CommentsEvent2.RefreshComments.INSTANCE)
        }
        val onCommentTermsConditionClick = {
            viewModel.sendEvent(CommentsEvent2.CommentTermsConditionClicked(termsAndConditionUrl))
        }
        // The parameters arrive in the order title, parent comment id, article id, url, matching
        // the call in MyActivityCommentsScreen.
        val onViewDiscussionClick: (String, String, String, String) -> Unit = { title, commentId, articleId, url ->
            try {
                val intent = Intent(context, ViewDiscussionActivity::class.java).apply {
                    putExtra("article_title", title)
                    putExtra("comment_id", commentId)
                    putExtra("article_id", articleId)
                    putExtra("article_url", url)
                    // When trackingMetaData is null, these three extras are put as null values.
                    putExtra("content_type", trackingMetaData?.contentType)
                    putExtra("has_video", trackingMetaData?.hasVideo)
                    putExtra("route", trackingMetaData?.route)
                    putExtra("dark_mode", isDarkMode)
                    putExtra("terms_and_condition_url", termsAndConditionUrl)
                    putExtra("guideline_url", guidelineUrl)
                    putExtra("is_coral_v9_enabled", isCoralV9Enabled)

                }
                // Any exception from building or starting the intent is caught and logged, so a
                // failed launch does not crash the screen.
                context.startActivity(intent)
            } catch (e: Exception) {
                // localizedMessage can be null, so a fixed fallback text keeps the log call
                // supplied with a non-null message.
                Log.e("ViewDiscussionActivity", e.localizedMessage ?: "Unknown error")
            }
        }

        // Only ON_RESUME is handled. Returning to the screen logs the event and sends
        // DismissToast; all other lifecycle events are ignored.
        OnLifecycleEvent { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    Logger.instance.log("OnRESUME")
                    viewModel.sendEvent(CommentsEvent2.DismissToast.INSTANCE)
                }
                else -> Unit
            }
        }

        // This when runs during composition each time effect changes. Its branches change the
        // sheet, open URIs or call navigateBack() on the view model.
        when (effect) {
            is CommentsEffect.NavigateBack -> {
                // The content must be set before showSheet() so that the opened sheet renders the
                // auth prompt.
                sheetContent.value = SheetContent.Auth
                showSheet()
                viewModel.navigateBack()
            }

            is CommentsEffect.NavigateToArticle -> {
                hideSheet()
            }

            is CommentsEffect.RedirectToCommentGuideLines ->{
                // effect is a delegated property, so Kotlin cannot smart-cast it after the is
                // check; the explicit cast is needed to read url.
                LocalUriHandler.current.openUri((effect as CommentsEffect.RedirectToCommentGuideLines).url)
                viewModel.navigateBack()
            }
            is CommentsEffect.RedirectToCommentTermsCondition -> {
                LocalUriHandler.current.openUri((effect as CommentsEffect.RedirectToCommentTermsCondition).url)
                viewModel.navigateBack()
            }
            else -> Unit
        }

        // The sheet has rounded top corners. Its body switches on sheetContent, and the screen
        // content is drawn underneath it.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(20.dp, 20.dp),
            sheetContent = {
                when (val sheet = sheetContent.value) {
                    is SheetContent.Auth -> {
                        AuthScreenKt.AuthScreen(
                            hideSheet,
                            onLoginClick,
                            onRegisterClick, currentComposer, 0
                        )
                    }

                    is SheetContent.Empty -> {}
                    is SheetContent.Edit -> {
                        // The second argument turns the milliseconds left until editableUntil into
                        // minutes by dividing by 60_000; for example, 180_000 ms left gives 3. The
                        // save callback forwards its five values unchanged as an EditComment
                        // event.
                        EditCommentScreen(
                            sheet.parentCommentId,
                            DateUtils.millisUntil(sheet.editableUntil) / 60_000,
                            hideSheet,
                            { parentCommentId, createdAt, commentBody, parentIndex, articleId ->
                                viewModel.sendEvent(
                                    CommentsEvent2.EditComment(
                                        parentCommentId,
                                        createdAt,
                                        commentBody,
                                        parentIndex,
                                        articleId
                                    )
                                )
                            },
                            sheet.commentBody,
                            sheet.parentIndex,
                            sheet.articleId
                        )

                    }
                    else -> Unit
                }
            },
        ) {
            Column {
                // While loading, only the indicator is shown, and neither the empty screen nor the
                // list is composed.
                if (uiState.isLoading) {
                    LoadingIndicator(LocalCommentDesignToken.current.primaryColor)
                } else {
                    // Reads the current list to choose between the empty screen and the list.
                    // MyActivityCommentsScreen collects the same flow again for its items.
                    val isEmpty = (uiState.myCommentList as StateFlow<List<Comment>>).collectAsState().value.isEmpty()
                    if (isEmpty) {
                        // The last argument is true only when userName is not an empty string.
                        MyActivityEmptyScreen(
                            userName,
                            onCommentGuidelineClick,
                            onCommentTermsConditionClick,
                            userName.isNotEmpty()
                        )
                    } else {
                        // Box lets the success notification overlap the list, aligned to the
                        // bottom centre.
                        Box(contentAlignment = Alignment.Center) {
                            Column {
                                // The edit callback maps its five values in order into
                                // SheetContent.Edit and then opens the sheet, which renders
                                // EditCommentScreen.
                                MyActivityCommentsScreen(
                                    uiState = uiState,
                                    onEditClick = { parentCommentId, editableUntil, commentBody, parentIndex, articleId ->
                                        sheetContent.value =
                                            SheetContent.Edit(
                                                parentCommentId,
                                                editableUntil,
                                                commentBody,
                                                parentIndex,
                                                articleId,
                                            )
                                        showSheet()
                                    },
                                    viewModel = viewModel,
                                    userName=userName,
                                    onCommentGuidelineClicked = onCommentGuidelineClick,
                                    onCommentTermsConditionClick = onCommentTermsConditionClick,
                                    navigationType = navigationType,
                                    onViewDiscussionClick = onViewDiscussionClick
                                )
                            }
                            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                                // The notification stays visible only while
                                // isCommentPostSuccessful is true. Its close action sends
                                // CloseComments to the view model.
                                if (uiState.isCommentPostSuccessful) {
                                    CommentsPostSuccessfulNotification(
                                        R.drawable.ic_checkroundedfilled,
                                        stringResource(R.string.comment_posted_success_msg),
                                        { viewModel.sendEvent(CommentsEvent2.CloseComments.INSTANCE) },
                                        Modifier.padding(start = 16.dp, end = 16.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
