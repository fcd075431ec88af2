/*
 * Builds the comments screen. A bottom-sheet scaffold holds a sort header, an optional maintenance
 * or update banner and two tabs: all comments and the user's activity. Its sheet shows a login,
 * reply or edit form. State comes from CommentsPageViewModel's uiState, effect and args flows.
 * User actions go back as UIEvents through onEvent, and sort changes also go to
 * MyActivityViewModel. One-shot effects are read during composition and cleared once handled. The
 * bottomSheetType state picks what the sheet shows, so it is always set before showBottomSheet
 * expands the sheet.
 */
package comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Tab
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.MyActivityViewModel
import components.CommentsAlertDialog
import components.CommentsHeader
import components.CoralUpgradeMessage
import components.EditCommentBottomSheet
import components.LoginBottomSheet
import components.ReplyBottomSheet
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import theme.LocalCommentsTheme
import theme.findActivity
import uistate.CommentsPageView
import uistate.MyActivityView
import utils.CommentTextFormatter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsParentScreen(
    onNavigationUpClicked: () -> Unit,
    commentsArgValue: String,
    commentsViewModel: CommentsPageViewModel = hiltViewModel(),
    myActivityViewModel: MyActivityViewModel = hiltViewModel(),
    isPublishing: Boolean = false,
    isManageProfile: Boolean = false,
) {
    // Read on every composition but used only as the starting value of the rememberSaveable at
    // 243, so a later change here does not reset the user's chosen sort.
    val sortIndex = commentsViewModel.getSortIndex(commentsArgValue)
    // Keyed on the argument string, so it runs on first composition and again whenever the string
    // changes. Both view models receive the arguments before loadComments runs, so the load uses
    // the new arguments.
    LaunchedEffect(commentsArgValue) {
        commentsViewModel.setCommentsArgs(commentsArgValue)
        myActivityViewModel.setCommentsArgs(commentsArgValue)
        commentsViewModel.loadComments()
    }
    val view = LocalView.current
    val isDarkTheme = isSystemInDarkTheme()
    // Rekeyed on the system theme, so the status bar icons switch appearance when the user toggles
    // dark mode. Nothing is done when the activity has no window.
    LaunchedEffect(isDarkTheme) {
        val window = view.context.findActivity().window
        if (window != null) {
            // Transparent status bar whose icons contrast with the current theme
            window.statusBarColor = 0
            // Light status bar appearance means dark icons, so a light theme gets dark icons and a
            // dark theme gets light ones.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !isDarkTheme
        }
    }
    // Everything below reads LocalCommentsTheme.current for tab colours and font, so this provider
    // must wrap the whole screen.
    CompositionLocalProvider(LocalCommentsTheme provides commentsViewModel.getCommentsTheme()) {
        val uiState by commentsViewModel.uiState.collectAsStateWithLifecycle()
        // Starts as Idle until the flow emits. Idle matches none of the handled cases below and
        // falls into the else branch.
        val effect by commentsViewModel.effect.collectAsStateWithLifecycle(
            initialValue = CommentsPageView.UIEffect.Idle,
            lifecycle = LocalLifecycleOwner.current.lifecycle,
        )
        // Collected with collectAsState rather than the lifecycle-aware variant, so it keeps
        // collecting while composed even when the screen is stopped.
        val commentsCount by commentsViewModel.getCommentsCount().collectAsState()
        val context = LocalContext.current
        // Null leaves the sheet empty. Hiding the sheet never resets this value, so the last form
        // stays in the sheet while it slides away.
        var bottomSheetType by remember { mutableStateOf<BottomSheetType?>(null) }
        val coroutineScope = rememberCoroutineScope()
        // The sheet starts hidden. skipHiddenState is false so that hide() may return it to the
        // Hidden state later.
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.Hidden,
                skipHiddenState = false,
            )
        )
        // The visibility check makes repeat calls do nothing once the sheet is hidden. The
        // HideBottomSheet effect is cleared after it calls this once.
        val hideBottomSheet = {
            coroutineScope.launch {
                if (scaffoldState.bottomSheetState.isVisible) {
                    scaffoldState.bottomSheetState.hide()
                }
            }
        }
        // expand is a suspend call, so it runs in the remembered scope. The sheet opens to full
        // height because there is no partial stop.
        val showBottomSheet = {
            coroutineScope.launch {
                scaffoldState.bottomSheetState.expand()
            }
        }
        // The activity is wrapped in a WeakReference so the event does not keep a strong reference
        // to it.
        val onLoginClick = {
            commentsViewModel.onEvent(CommentsPageView.UIEvent.Login(WeakReference(context.findActivity())))
        }
        val onRegisterClick = {
            commentsViewModel.onEvent(CommentsPageView.UIEvent.Register(WeakReference(context.findActivity())))
        }
        val onLoadMoreComments = {
            commentsViewModel.onEvent(CommentsPageView.UIEvent.LoadMoreComments)
        }
        val onRefreshComments = {
            commentsViewModel.onEvent(CommentsPageView.UIEvent.RefreshComments)
        }
        val commentsArgs by commentsViewModel.getCommentsArgs().collectAsStateWithLifecycle()
        // Comparing with true turns a missing config or a missing flag into false.
        val isCoralMaintenanceEnabled = commentsArgs.coralUpgradeConfigData?.isCoralMaintenanceEnabled == true
        val showMaintenanceMessage = remember { mutableStateOf(isCoralMaintenanceEnabled) }
        val isUpdateMessageEnabled = commentsArgs.coralUpgradeConfigData?.isUpdateMessageEnabled == true
        val showUpdateMessage = remember { mutableStateOf(isUpdateMessageEnabled) }
        LaunchedEffect(isCoralMaintenanceEnabled || isUpdateMessageEnabled) {
            showMaintenanceMessage.value = isCoralMaintenanceEnabled
            showUpdateMessage.value = isUpdateMessageEnabled
        }

        // Effects are handled directly during composition
        when (effect) {
            is CommentsPageView.UIEffect.ShowLoginSheet -> {
                // The sheet type is set before expanding so the sheet opens with the login form
                // rather than stale content.
                bottomSheetType = BottomSheetType.Login
                showBottomSheet()
                commentsViewModel.clearEffect()
            }

            is CommentsPageView.UIEffect.HideBottomSheet -> {
                hideBottomSheet()
                commentsViewModel.clearEffect()
            }

            is CommentsPageView.UIEffect.ClearEffect -> {
                commentsViewModel.clearEffect()
            }

            is CommentsPageView.UIEffect.ShowAlertDialog -> {
                // This state lives only while the ShowAlertDialog branch is composed. The effect
                // is cleared only when the dialog is dismissed, so the dialog survives
                // recompositions until then. Dismissing hides it at once and moves the effect off
                // this branch.
                val showDialog = remember { mutableStateOf(true) }
                if (showDialog.value) {
                    CommentsAlertDialog {
                        showDialog.value = false
                        commentsViewModel.clearEffect()
                    }
                }
            }

            is CommentsPageView.UIEffect.RedirectToCommentGuideLines -> {
                val uriHandler = LocalUriHandler.current
                // effect is a delegated property, so Kotlin cannot smart-cast it, and the explicit
                // cast is needed to read url.
                uriHandler.openUri((effect as CommentsPageView.UIEffect.RedirectToCommentGuideLines).url)
                // The URI is opened during composition, and clearing straight after stops it from
                // opening again on the next recomposition.
                commentsViewModel.clearEffect()
            }

            is CommentsPageView.UIEffect.RedirectToCommentTermsCondition -> {
                val uriHandler = LocalUriHandler.current
                uriHandler.openUri((effect as CommentsPageView.UIEffect.RedirectToCommentTermsCondition).url)
                commentsViewModel.clearEffect()
            }

            else -> Unit
        }

        // Same args flow as at 137, collected again without lifecycle awareness, and used only for
        // the activity tab's arguments.
        val currentCommentsArgs by commentsViewModel.getCommentsArgs().collectAsState()
        val containerColor = MaterialTheme.colorScheme.background
        // Only the top corners are rounded. With no drag handle and swiping disabled, the sheet
        // moves only through the show and hide lambdas or a tap on the overlay.
        val sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        BottomSheetScaffold(
            sheetContent = {
                when (val sheetType = bottomSheetType) {
                    is BottomSheetType.Login -> {
                        // Each form receives hideBottomSheet as its close action.
                        LoginBottomSheet(hideBottomSheet, onLoginClick, onRegisterClick)
                    }

                    is BottomSheetType.Reply -> {
                        // The comment id, reply target, revision id and level come from the Reply
                        // type built when a reply is started from the list. The callback repacks
                        // the four values it gets into a PostReply event.
                        ReplyBottomSheet(
                            sheetType.commentId,
                            sheetType.replyTo,
                            sheetType.parentRevisionId,
                            hideBottomSheet,
                            { parentCommentId, commentBody, level, parentRevisionID ->
                                commentsViewModel.onEvent(
                                    CommentsPageView.UIEvent.PostReply(parentCommentId, commentBody, level, parentRevisionID)
                                )
                            },
                            sheetType.level,
                        )
                    }

                    is BottomSheetType.Edit -> {
                        // The stored body goes through CommentTextFormatter.parse and then format,
                        // and the result is the sheet's starting text.
                        EditCommentBottomSheet(
                            sheetType.parentCommentId,
                            CommentTextFormatter.format(CommentTextFormatter.parse(sheetType.commentBody)),
                            hideBottomSheet,
                            { parentCommentId, createdAt, commentBody, level, articleId ->
                                commentsViewModel.onEvent(
                                    CommentsPageView.UIEvent.EditComment(parentCommentId, createdAt, commentBody, level, articleId)
                                )
                            },
                            sheetType.editableUntil,
                            sheetType.level,
                            sheetType.articleId,
                        )
                    }

                    null -> Unit
                }
            },
            scaffoldState = scaffoldState,
            sheetShape = sheetShape,
            sheetDragHandle = null,
            sheetSwipeEnabled = false,
            containerColor = containerColor,
        ) {
            Box {
                Column(Modifier.fillMaxSize()) {
                    // rememberSaveable keeps the open menu, the sort choice and the tab across
                    // configuration changes and activity recreation.
                    var showSortMenu by rememberSaveable { mutableStateOf(false) }
                    val sortOptions = listOf("Newest", "Oldest", "Likes")
                    // The index must be 0, 1 or 2, or sortOptions at 244 throws. For example, a
                    // starting index of 2 gives the label "Sort : Likes".
                    var selectedSortIndex by rememberSaveable { mutableIntStateOf(sortIndex) }
                    var sortLabel by rememberSaveable { mutableStateOf("Sort : " + sortOptions[selectedSortIndex]) }
                    var selectedTab by rememberSaveable { mutableStateOf(0) }
                    // The comment-box visibility rule is applied only when publishing. Two effects
                    // cover it: one for tab changes and one for sheet visibility changes.
                    if (isPublishing) {
                        // The comment box is only shown on the comments tab while no sheet is visible
                        LaunchedEffect(selectedTab) {
                            val isSheetVisible = scaffoldState.bottomSheetState.isVisible
                            // Tab 1 always hides the box. Tab 0 shows it only when the sheet is
                            // hidden.
                            commentsViewModel.setCommentBoxVisible(selectedTab == 0 && !isSheetVisible)
                        }
                        LaunchedEffect(Unit) {
                            // Runs once for the screen's lifetime. distinctUntilChanged drops
                            // repeated visibility values. selectedTab is read through its state
                            // delegate on each emission, so it is always the current tab, not the
                            // tab at launch.
                            snapshotFlow { scaffoldState.bottomSheetState.isVisible }
                                .distinctUntilChanged()
                                .collect { isSheetVisible ->
                                    commentsViewModel.setCommentBoxVisible(selectedTab == 0 && !isSheetVisible)
                                }
                        }
                    }
                    // The sort callback sends SortChanged to both view models only when the index
                    // differs, so picking the current option just closes the menu. For example,
                    // moving from 0 to 1 sends SortChanged(1) twice and the label becomes "Sort :
                    // Oldest".
                    SortDropdownMenu(
                        sortOptions,
                        showSortMenu,
                        { showSortMenu = false },
                        selectedSortIndex,
                        { index ->
                            if (selectedSortIndex != index) {
                                commentsViewModel.onEvent(CommentsPageView.UIEvent.SortChanged(index))
                                myActivityViewModel.onEvent(MyActivityView.UIEvent.SortChanged(index))
                            }
                            selectedSortIndex = index
                            showSortMenu = false
                            sortLabel = "Sort : " + sortOptions[selectedSortIndex]
                        },
                    )
                    // The header's sort action only opens the menu. The selection itself is
                    // handled by the callback above.
                    CommentsHeader(uiState.title, onNavigationUpClicked, { showSortMenu = true }, sortLabel)
                    Spacer(Modifier.height(5.dp))
                    // Counts below one show as zero, so -1 gives "All Comments (0)" and 12 gives
                    // "All Comments (12)".
                    val tabTitles = listOf(
                        "All Comments (" + (if (commentsCount > 0) commentsCount else 0) + ")",
                        "My Activity",
                    )
                    val tabPadding = 4.dp
                    // Maintenance takes priority over the update message. While either banner
                    // shows, the tabs, the divider and both tab contents are not composed at all.
                    if (isCoralMaintenanceEnabled) {
                        // Missing message or link text falls back to an empty string.
                        val maintenanceMessage = commentsArgs.coralUpgradeConfigData?.maintenanceMessage ?: ""
                        val linkText = commentsArgs.coralUpgradeConfigData?.linkTextWord ?: ""
                        CoralUpgradeMessage(maintenanceMessage, linkText)
                    } else if (isUpdateMessageEnabled) {
                        val updateAppMessage = commentsArgs.coralUpgradeConfigData?.updateAppMessage ?: ""
                        val linkText = commentsArgs.coralUpgradeConfigData?.linkTextWord ?: ""
                        CoralUpgradeMessage(updateAppMessage, linkText)
                    } else {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                        ) {
                            Row(
                                Modifier
                                    .align(Alignment.Center)
                                    .padding(start = 16.dp, end = 16.dp),
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                // Each tab has weight 1f, so the two share the row width. A spacer
                                // follows every tab, including the last.
                                tabTitles.forEachIndexed { index, title ->
                                    val isSelected = selectedTab == index
                                    Tab(
                                        selected = selectedTab == index,
                                        onClick = {
                                            selectedTab = index
                                            if (selectedTab == 0) {
                                                // Runs on every click of the first tab, including
                                                // when it is already selected.
                                                commentsViewModel.onCommentsTabSelected()
                                            }
                                        },
                                        modifier = Modifier
                                            .weight(1f)
                                            .wrapContentWidth()
                                            .background(
                                                if (isSelected) {
                                                    LocalCommentsTheme.current.selectedTabBackgroundColor()
                                                } else {
                                                    Color.h()
                                                },
                                                RoundedCornerShape(8.dp),
                                            )
                                            .padding(start = 4.dp, top = tabPadding, end = 4.dp, bottom = tabPadding),
                                    ) {
                                        Text(
                                            text = title,
                                            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                                            color = if (isSelected) {
                                                LocalCommentsTheme.current.selectedTabTextColor()
                                            } else {
                                                LocalCommentsTheme.current.unselectedTabTextColor()
                                            },
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.d(),
                                            fontFamily = LocalCommentsTheme.current.fontFamily,
                                        )
                                    }
                                    Spacer(Modifier.padding(end = 16.dp))
                                }
                            }
                        }
                        Spacer(Modifier.height(5.dp))
                        HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.G())
                        Spacer(Modifier.height(16.dp))
                        // Index 0 is the comments list and index 1 is the activity view. No other
                        // value is ever set by the tabs.
                        when (selectedTab) {
                            0 -> {
                                CommentsList(
                                    uiState,
                                    commentsViewModel,
                                    { commentID, replyTo, level, parentRevisionId ->
                                        bottomSheetType = BottomSheetType.Reply(commentID, replyTo, level, parentRevisionId)
                                        showBottomSheet()
                                    },
                                    { parentCommentId, editableUntil, commentBody, level, articleId ->
                                        bottomSheetType = BottomSheetType.Edit(
                                            parentCommentId,
                                            editableUntil,
                                            commentBody,
                                            level,
                                            articleId,
                                        )
                                        showBottomSheet()
                                    },
                                    hideBottomSheet,
                                    onLoadMoreComments,
                                    onRefreshComments,
                                    isManageProfile,
                                )
                            }

                            1 -> {
                                Column {
                                    // The article id comes from the view model, while tracking
                                    // data, dark-mode support and guidelines come from the
                                    // collected args.
                                    MyActivityScreen(
                                        uiState.userId,
                                        commentsViewModel.getCommentsTheme(),
                                        myActivityViewModel,
                                        commentsViewModel.getArticleId(),
                                        currentCommentsArgs.articleTrackingMetaData,
                                        darkModeSupported = currentCommentsArgs.darkModeSupported,
                                        guidelines = currentCommentsArgs.guidelines,
                                        isCoralV9Enabled = currentCommentsArgs.coralUpgradeConfigData?.isCoralV9Enabled ?: true,
                                    )
                                }
                            }

                            else -> Unit
                        }
                    }
                }
                // Dimmed overlay behind the visible sheet; tapping it hides the sheet
                if (scaffoldState.bottomSheetState.isVisible) {
                    // Drawn after the column in the same Box, so it covers the content and takes
                    // every tap while the sheet is visible. It shows and hides as the sheet's
                    // visibility changes.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.5f))
                            .clickable { hideBottomSheet() }
                    )
                }
            }
        }
    }
}
