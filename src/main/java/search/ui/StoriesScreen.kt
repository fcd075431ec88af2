/*
 * Renders story search results from a view model's screen state, choosing between a loading view,
 * an empty view and a paged result list. Every change of the query sends a refresh event to the
 * model, which then produces the next state. On the results path the paging flow goes through
 * StoriesContent, which adds a header naming the query, into StoriesList, which draws each loaded
 * item as a StoryItem. A tap on a row goes back up to the caller through onArticleClicked.
 */
package search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import app.dateutils.DateUtils
import app.screen.NavigationEffect
import app.screen.RefreshEvent
import app.screen.ScreenState
import app.search.model.ArticleRoute.ArticleRouteParams
import app.search.model.SectionExtensions
import app.typography2.Typography
import coil.compose.AsyncImage
import com.sylavel.search.StoriesViewModel
import kotlinx.coroutines.flow.Flow
import scorecard.LoadingScreenKt.LoadingScreen
import androidx.compose.runtime.currentComposer
import search.StringResIds

/**
 * The view model defaults to the Hilt-provided instance for the current navigation entry, so
 * callers usually pass only the query and the callbacks.
 */
@Composable
fun StoriesScreen(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    searchQuery: String,
    model: StoriesViewModel = hiltViewModel(),
    enableCancelSearch: () -> Unit,
    onArticleClicked: (article: ArticleRouteParams) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up when the screen returns.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The effect flow is collected against the host lifecycle, with NavigateBack as the value held
    // until the first emission.
    model.effect.collectAsStateWithLifecycle(
        initialValue = NavigationEffect.NavigateBack.INSTANCE,
        lifecycle = lifecycle
    )
    // The effect is keyed on the query, so it runs on first composition and again only when the
    // text changes; for example "cat" then "cats" sends two refreshes, while recompositions with
    // the same query send none.
    LaunchedEffect(searchQuery) {
        model.setEvent(RefreshEvent.Refresh.INSTANCE)
    }
    // ScreenState subtypes other than these three render nothing.
    when (uiState) {
        is ScreenState.SearchResults -> {
            // This is called on every composition that shows results, not once per state change.
            enableCancelSearch()
            StoriesContent(
                paddingValues = paddingValues,
                searchQuery = searchQuery,
                flow = (uiState as ScreenState.SearchResults).stories as Flow<PagingData<ArticleRouteParams>>,
                onArticleClicked = { onArticleClicked(it) },
            )
        }

        is ScreenState.Loading -> {
            LoadingScreen(0L, currentComposer, 0, 1)
        }

        is ScreenState.Empty -> {
            // The empty view receives the full padding values, while the results layout uses only
            // the top padding.
            EmptyState(paddingValues = paddingValues)
        }
        else -> {}
    }


}


/**
 * Content to be displayed when story items are available from the paging flow.
 *
 * @param paddingValues     Padding whose top value is applied to the layout container.
 * @param searchQuery       Query shown in the section header.
 * @param flow              Flow emitting paged stories.
 * @param onArticleClicked  Callback function to be invoked when a story item is clicked.
 */
@Composable
private fun StoriesContent(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    searchQuery: String,
    flow: Flow<PagingData<ArticleRouteParams>>,
    onArticleClicked: (article: ArticleRouteParams) -> Unit,
) {
    // The list state is remembered at this level, so scroll position survives recompositions of
    // the list but resets if the results leave composition, for example when the state passes
    // through Loading.
    val listState = rememberLazyListState()

    // The returned LazyPagingItems updates its snapshot as pages arrive, which recomposes this
    // function.
    val lazyItems = flow.collectAsLazyPagingItems()


    // If there are no stories, don't display anything
    if (lazyItems.itemSnapshotList.items.isEmpty()) return
    // Only the top inset is applied; the start, end and bottom padding values are ignored. Because
    // of the early return above, the header and divider appear only after the first page holds at
    // least one item.
    Column(modifier = Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding())) {
        // Section Header
        SectionHeader(searchQuery)
        // A 0.5dp rule drawn in the onSurface color separates the header from the list.
        Divider(color = MaterialTheme.colorScheme.onSurface, thickness = 0.5.dp)
        // List of stories
        StoriesList(
            modifier = Modifier.fillMaxSize(),
            items = lazyItems,
            listState = listState,
            onArticleClicked = onArticleClicked
        )

    }
}


/**
 * List of stories.
 *
 * @param modifier              Modifier to be applied to the layout container.
 * @param items                 List of stories to be displayed.
 * @param listState             State of the list.
 * @param onArticleClicked      Callback for handling user story clicks.
 */
@Composable
private fun StoriesList(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<ArticleRouteParams>,
    listState: LazyListState,
    onArticleClicked: (article: ArticleRouteParams) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // Reading an index through the paging items also tells paging which position is being
        // shown, so scrolling near the end loads more pages; null placeholder entries produce an
        // empty row.
        items(items = items) { article ->
            if (article == null) return@items
            StoryItem(
                item = article,
                onClick = onArticleClicked
            )
        }
    }
}

/**
 * Builds one line of text: the localized prefix in regular weight, then the query in bold, both at
 * 14sp in the Times family.
 */
@Composable
private fun SectionHeader(
    searchQuery: String,
    modifier: Modifier = Modifier

) {
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 24.dp, bottom = 16.dp)
    ) {

        // Create a Text composable for the heading
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontFamily = Typography.timesTextFamily(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    // stringResource may be called here because buildAnnotatedString is inline and
                    // its block runs inside this composable.
                    append(stringResource(StringResIds.search_result_for))
                    append(" ")
                }
                // The query is tagged with itself so it can be looked up in the text
                pushStringAnnotation(tag = searchQuery, annotation = searchQuery)
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontFamily = Typography.timesTextFamily(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(searchQuery)
                }
                // pop closes the annotation pushed before the query, so it covers exactly the
                // query's characters and nothing appended after them.
                pop()
            },
            modifier = Modifier,
            fontFamily = Typography.timesTextFamily(),
            style = MaterialTheme.typography.bodyMedium
        )


    }

}

/**
 * Each row places a text column on the left and a fixed-size image area on the right; tapping
 * anywhere in the row forwards the item.
 */
@Composable
private fun StoryItem(item: ArticleRouteParams, onClick: (ArticleRouteParams) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // The article type is logged at debug level before the click is forwarded.
                timber.log.Timber.d("ArticleType : ${item.type}")
                onClick(item)
            }
    ) {
        Column(
            modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
        ) {
            Row {
                // weight(2f) is the only weight in the Row, so the text takes all width left over
                // after the image box.
                Box(
                    modifier = Modifier.weight(2f)
                ) {
                    Column {
                        // The timestamp is formatted with the formatter's default options, and the
                        // result is force-unwrapped, so a null result throws during composition.
                        val formattedDate = DateUtils.`formatTimestamp$default`(DateUtils.INSTANCE, item.date, null, 1, null)
                        Text(
                            text = formattedDate!!,
                            modifier = Modifier.align(Alignment.Start),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontFamily = Typography.timesTextFamily(),
                            style = MaterialTheme.typography.bodySmall
                        )
                        // A null title shows as empty text, and long titles are cut to three
                        // lines.
                        Text(
                            text = item.title ?: "",
                            fontWeight = FontWeight.Bold,
                            fontFamily = Typography.timesTextFamily(),
                            maxLines = 3
                        )
                        // An author "a b" becomes "By A B"; a null or empty author gives an empty
                        // Text that still takes its 8dp top padding.
                        Text(
                            text = if (!item.author.isNullOrEmpty()) "By ${item.author.uppercase()}" else "",
                            modifier = Modifier.align(Alignment.Start).padding(top = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontFamily = Typography.timesTextFamily(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }

                // The padding comes before the size, so the box is 136dp wide in total: a 16dp
                // start gap around a 120dp by 80dp area.
                Box(
                    modifier = Modifier.padding(start = 16.dp).height(80.dp).width(120.dp)
                ) {
                    // The flag lives in the row's composition, so a row scrolled out and back in
                    // starts hidden again until its image loads once more.
                    var showIcon by remember { mutableStateOf(false) }

                    // The value returned by SectionExtensions.getDisplayTitle for the item is the
                    // image model. A successful load sets the flag, while an error only logs, so
                    // the icon stays hidden.
                    AsyncImage(
                        model = SectionExtensions.getDisplayTitle(item),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .align(Alignment.TopStart),
                        onSuccess = { showIcon = true },
                        onError = {
                            timber.log.Timber.e("Invalid image url")
                        },
                        contentScale = ContentScale.Crop
                    )

                    // The icon is only shown once the image has loaded
                    if (showIcon) {
                        // A null resource id draws no icon even after the image has loaded.
                        val iconRes = SectionExtensions.getIconResId(item)
                        iconRes?.let {


                            // Drawn after the image in the same Box, the 22dp icon sits on top of
                            // it, 16dp in from the start and 25dp down from the top.
                            Image(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 25.dp)
                                    .height(22.dp)
                                    .width(22.dp)
                            )
                        }

                    }
                }
            }
        }
    }
}
