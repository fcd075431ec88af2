/*
 * Renders a feed of posts as a lazy list built from the view model's UI state, with a new-posts
 * button drawn over its top edge. The screen writes the first visible index back to the view model
 * once scrolling pauses, raises a saved page counter and asks for more posts when the end of the
 * list is reached, and jumps to the top while the model reports a refresh. Each row is drawn by
 * SelriTiaItemContent, which gets every embed view model, the callbacks, a shared coroutine scope
 * and a mutable scroll-enabled flag. The top-level helpers wrap a single view-model event or a
 * list scroll so item code can call them.
 */
package selritia.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import components.NewPostsButton
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.ui.uimodels.CalviNexVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose
import selritia.utils.contentHorizontalPadding
import logging.Logger
import app.videos.viewmodels.VideoPlaybackViewModel
import selritia.utils.CricVizHtmlBuilder
import app.selritia.SelriTiaAction
import theme.LocalLiveBlogColors
import theme.LocalLiveBlogDimens
import theme.LocalLiveBlogTypography
import util.isScrolledToEnd

/**
 * Item callbacks can pass null strings, but the lambdas below replace each null with an empty
 * string before calling videoClickHandler or onCtaLinkClick, so those two handlers never receive
 * null.
 */
@OptIn(FlowPreview::class)
@Composable
@Suppress("UNUSED_PARAMETER")
fun SelriTiaScreen(
    modifier: Modifier = Modifier,
    model: SelriTiaViewModel = hiltViewModel(),
    twitterModel: TwitterWebViewViewModel = hiltViewModel(),
    instagramModel: InstagramWebViewViewModel = hiltViewModel(),
    youTubeModel: YouTubeWebViewViewModel = hiltViewModel(),
    facebookModel: FacebookWebViewViewModel = hiltViewModel(),
    tickTokModel: TickTokWebViewViewModel = hiltViewModel(),
    eTembedModel: ETembedWebViewViewModel = hiltViewModel(),
    basicModel: BasicWebViewViewModel = hiltViewModel(),
    articleLinkHandler: ((String, String, String, String, String, String, String, String, String, String, String, String, String, String) -> Unit)? = null,
    videoClickHandler: (String, String, String, String, String, String) -> Unit,
    commentsClickHandler: () -> Unit,
    imageClickHandler: (String, String) -> Unit,
    onArticleLinkClicked: (String, String) -> Unit,
    accentColor: Color? = Color.Red,
    videoConfigModel: SingleVideoPlayerConfigViewModel = hiltViewModel(),
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    onCtaLinkClick: (String, String, String) -> Unit,
    videoPlaybackViewModel: VideoPlaybackViewModel,
    isSelriTia: Boolean = false
) {
    val ctx = LocalContext.current
    // The initial index is read only when the state is first created, so returning to the screen
    // restores the last position the debounced collector stored.
    val listState = rememberLazyListState(model.getScrollPosition())
    val owner = LocalLifecycleOwner.current

    // Report the scroll position once scrolling has settled
    LaunchedEffect(listState) {
        // Debouncing means fast scrolling through indices 3, 4 and 5 stores only 5, and only after
        // the index has stayed unchanged for 500 ms; collectLatest drops a pending store when a
        // newer index arrives.
        snapshotFlow { listState.firstVisibleItemIndex }
            .debounce(500L)
            .collectLatest { index -> model.setScrollPosition(index) }
    }

    val scope = rememberCoroutineScope()
    // The same flag is passed to every item as layoutState, so an item can set it to false to
    // freeze user scrolling of the whole list until something sets it back to true.
    val scrollEnabled = remember { mutableStateOf(true) }
    val uiState = model.uiStateFlow.collectAsState()
    model.eventFlow.collectAsState()
    // The result callback is empty because the launcher is only used to start share intents,
    // through sharePostLink from item code.
    val shareLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val contentWidth = contentHorizontalPadding()
    // derivedStateOf makes readers recompose only when the at-end answer flips, not on every
    // scroll offset change.
    val isAtEnd = remember { derivedStateOf { listState.isScrolledToEnd() } }
    // Keyed on isLoading, so the flag is rebuilt from the new state whenever the load state
    // changes. Between changes it is kept across recreation.
    val isLoading = rememberSaveable(uiState.value.isLoading) {
        mutableStateOf(uiState.value.isLoading)
    }
    // The chosen colour is handed to every item as highlightColor, so items change colour whenever
    // the loading flag changes.
    val listBackground = if (readMutableFlag(isLoading)) {
        LocalLiveBlogColors.current.loadingBackground
    } else {
        LocalLiveBlogColors.current.background
    }
    // The page counter survives recreation and starts at 1, so the first load-more request asks
    // for page 2, the next for page 3.
    val page = rememberSaveable { mutableStateOf(1) }

    // Request the next page when the end of the list is reached
    LaunchedEffect(readFlag(isAtEnd)) {
        // The effect restarts only when isAtEnd changes, so staying at the end sends one request,
        // not one per frame. A request is sent only when model.isLoading is also true at that
        // moment.
        if (model.isLoading && readFlag(isAtEnd)) {
            page.value = page.value + 1
            model.handleEvent(SelriTiaAction.LoadMoreLiveBlogsPost(page.value))
        }
    }

    // Keyed on isRefreshing, this runs each time the value changes and scrolls to the first item
    // only when it has become true. scrollToItem suspends, so it runs in the remembered scope.
    LaunchedEffect(model.isRefreshing) {
        if (model.isRefreshing) {
            scope.launch {
                listState.scrollToItem(0)
            }
        }
    }

    // The Box stacks its children, so the Column declared after the list is drawn on top of it.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
            .padding(top = LocalLiveBlogDimens.current.topPadding)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            userScrollEnabled = scrollEnabled.value
        ) {
            // Each entry is cast to UIModel to get its id as the key. A non-UIModel entry throws
            // ClassCastException, and two entries with the same id make LazyColumn fail because
            // keys must be unique. SelriTiaItemContent returns a function that is then called with
            // the item scope and index. For inline video, the holder is cast to
            // SingleVideoViewHolderCompose. HeroTausVideoUiModel and CalviNexVideoUiModel each get
            // their own binder, and every other model goes to TausVideoBindLambda.
            items(
                count = uiState.value.entries.size,
                key = { idx -> (uiState.value.entries[idx] as UIModel).id },
                contentType = { "post" }
            ) { idx ->
                SelriTiaItemContent(
                    uiState = uiState,
                    horizontalPadding = contentWidth,
                    onImageClick = imageClickHandler,
                    onVideoClick = { a, b, c, d, e, f -> videoClickHandler(a.orEmpty(), b.orEmpty(), c.orEmpty(), d.orEmpty(), e.orEmpty(), f.orEmpty()) },
                    isFirstItemHighlighted = isSelriTia,
                    listState = listState,
                    lifecycleOwner = owner,
                    singleVideoViewModel = videoConfigModel,
                    videoEventHandler = { a, b, c -> onCtaLinkClick(a.orEmpty(), b.orEmpty(), c.orEmpty()) },
                    videoPlaybackViewModel = videoPlaybackViewModel,
                    ncaVideoColor = accentColor,
                    twitterViewModel = twitterModel,
                    context = ctx,
                    instagramViewModel = instagramModel,
                    youTubeViewModel = youTubeModel,
                    facebookViewModel = facebookModel,
                    etembedViewModel = eTembedModel,
                    tickTokViewModel = tickTokModel,
                    highlightColor = listBackground,
                    basicViewModel = basicModel,
                    flagState = isLoading,
                    onInlineVideoEvent = { m, holder ->
                        val toFullScreen = onNavigateToFullScreen
                        val view = holder as SingleVideoViewHolderCompose
                        when (m) {
                            is HeroTausVideoUiModel -> HeroVideoBindLambda(m, toFullScreen)(view)
                            is CalviNexVideoUiModel -> CalviNexVideoBinder(m, toFullScreen).bind(view)
                            else -> TausVideoBindLambda(m, toFullScreen)(view)
                        }
                    },
                    onPostLine = onArticleLinkClicked,
                    coroutineScope = scope,
                    selriTiaViewModel = model,
                    layoutState = scrollEnabled,
                    shareLauncher = shareLauncher,
                    joinConversationClick = commentsClickHandler
                )(this, idx)
            }
            // One extra item after all posts leaves 16 dp of space below the last post.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button shows and hides with an animation as showUpdateButton changes. Tapping it
            // only sends a Refresh event; the scroll to the top comes from the isRefreshing effect
            // above.
            AnimatedVisibility(visible = uiState.value.showUpdateButton) {
                val colors = LocalLiveBlogColors.current
                val style = TextStyle(
                    color = colors.buttonText,
                    fontSize = LocalLiveBlogTypography.current.labelSize,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = colors.fontFamily
                )
                NewPostsButton(
                    backgroundColor = colors.background,
                    textStyle = style,
                    onClick = { sendRefresh(model) }
                )
            }
        }
    }
}

/**
 * Reading value here inside composition subscribes the calling composable to changes of the state.
 */
fun readFlag(s: State<Boolean>) = s.value

fun readMutableFlag(s: MutableState<Boolean>) = s.value

/**
 * scrollToItem suspends, so the lookup and the scroll run in a launched coroutine.
 */
fun scrollToPost(scope: CoroutineScope, model: SelriTiaViewModel, listState: LazyListState, postId: String) {
    scope.launch {
        val index = model.indexOfKeyHighlight(postId)
        // The view model returns -1 when no entry matches postId, and then the list stays where it
        // is.
        if (index != -1) {
            listState.scrollToItem(index)
        }
    }
}

/**
 * Refresh is sent as the shared INSTANCE object rather than a new object per tap.
 */
fun sendRefresh(model: SelriTiaViewModel) = model.handleEvent(SelriTiaAction.Refresh.INSTANCE)

/**
 * The index and visibility flag are forwarded unchanged as a ClickShowMoreParagraphButton event.
 */
fun sendVisibilityChange(model: SelriTiaViewModel, index: Int, isVisible: Boolean) =
    model.handleEvent(SelriTiaAction.ClickShowMoreParagraphButton(index, isVisible))

fun sharePostLink(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, link: String) {
    // The link is logged before sharing, so each share attempt leaves a log line even if sharing
    // fails.
    Logger.instance.log("SharePostLink: $link")
    // The same link is passed as both the first and the last argument, together with the launcher
    // created in SelriTiaScreen.
    CricVizHtmlBuilder.share(link, launcher, link)
}
