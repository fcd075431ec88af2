/*
 * Shows a grid of podcast categories for one category slug, with a loading spinner, an error
 * screen and back navigation. PodcastCategoryPageRoute collects state and one-off effects from
 * PodcastCategoriesPageViewModel. It sends a load event once and passes the state down to the
 * stateless PodcastCategoriesPage, which hands it to PodcastCategoriesView. User actions travel
 * back up as UIEvent values sent through model.setEvent. The view model answers with effects, and
 * the route turns them into a back callback or a move to the show page. That move goes through
 * onboarding first when the podcast args are not subscribed.
 */
package podcast.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.sylavel.taus.common.data.navargs.PodcastArgs
import com.sylavel.taus.common.rememberOnboardingLauncherFull
import com.sylavel.taus.common.util.model.OnboardingFullResult
import com.sylavel.taus.common.util.model.OnboardingTarget
import app.podcast.ui.PodcastEffect as UIEffect
import app.podcast.ui.PodcastEvent as UIEvent
import app.podcast.ui.PodcastsChannel as VodCategory
import com.sylavel.taus.podcast.viewmodel.PodcastCategoriesPageViewModel
import designtoken.color.DesignTokenColors
import com.sylavel.theaustralian.R
import typography.AppTypography
import app.util.Debouncer
import app.util.Utility
import app.util.DebouncerKt
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.ContentScale

/**
 * Stateless page body that only draws what it is given and reports taps through callbacks. It
 * holds no state of its own apart from the remembered debouncer, so the route decides loading,
 * error and navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PodcastCategoriesPage(
    modifier: Modifier,
    categoryHeader: String,
    categoriesList: List<VodCategory>,
    onCategoryClick: (
        slug: String,
        omnyRssURL: String,
        categoryID: String,
    ) -> Unit,
    onNavigationUpClicked: () -> Unit,
    isError: Boolean,
    categorySlug: String,
    isLoading: Boolean,
    windowSizeClass: WindowSizeClass,
) {
    // Sends the system back gesture to the same callback as the toolbar, but without the
    // debouncer, so each system back press calls it straight away.
    BackHandler(onBack = onNavigationUpClicked)

    // Remembered so one debouncer instance lives across recompositions and is shared by the title
    // text and the icon button. A new instance on every recomposition would forget earlier taps.
    val debouncer = remember { DebouncerKt.createDebouncer(Debouncer.Companion) }

    // Only the top inset from innerPadding is applied below. The grid supplies its own content
    // padding at the sides and bottom.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.back_label).uppercase(),
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable(
                                onClick = { debouncer.debounce { onNavigationUpClicked.invoke() } },
                            ),
                        color = DesignTokenColors.linkAccent,
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.W500,
                        fontFamily = AppTypography.yorkGrotesqueFamily,
                        maxLines = 1,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = { debouncer.debounce { onNavigationUpClicked.invoke() } },
                        modifier = Modifier.padding(8.dp),
                    ) {
                        // The description is null because the back label text sits next to this
                        // icon in the same bar.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
    ) { innerPadding: PaddingValues ->

        if (!isLoading) {
            // Expanded and other widths currently share the same layout
            if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded) {
                // The column count comes from the grid_cells_count integer resource, so it can
                // differ between resource qualifiers even though both branches pass the same
                // arguments.
                PodcastCategoriesView(
                    categoryHeader = categoryHeader,
                    categoriesList = categoriesList,
                    onCategoryClick = onCategoryClick,
                    modifier = modifier
                        .fillMaxSize()
                        .padding(
                            start = 0.dp,
                            top = innerPadding.calculateTopPadding(),
                            end = 0.dp,
                            bottom = 0.dp,
                        )
                        .background(
                            color = DesignTokenColors.background,
                        ),
                    isError = isError,
                    categorySlug = categorySlug,
                    gridCells = integerResource(
                        id = R.integer.grid_cells_count,
                    ),
                )
            } else {
                PodcastCategoriesView(
                    categoryHeader = categoryHeader,
                    categoriesList = categoriesList,
                    onCategoryClick = onCategoryClick,
                    modifier = modifier
                        .fillMaxSize()
                        .padding(
                            start = 0.dp,
                            top = innerPadding.calculateTopPadding(),
                            end = 0.dp,
                            bottom = 0.dp,
                        )
                        .background(
                            color = DesignTokenColors.background,
                        ),
                    isError = isError,
                    categorySlug = categorySlug,
                    gridCells = integerResource(
                        id = R.integer.grid_cells_count,
                    ),
                )
            }
        } else {
            // The loading state uses the same top padding and background as the grid, with the
            // spinner pinned to the top centre instead of the middle of the screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = innerPadding.calculateTopPadding())
                    .background(
                        color = DesignTokenColors.background,
                    ),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }
}

/**
 * Chooses between the error screen and the category grid. gridCells defaults to 2 when a caller
 * omits it. The header always takes one full row, and each category becomes one card.
 */
@Composable
fun PodcastCategoriesView(
    categoryHeader: String,
    categoriesList: List<VodCategory>,
    onCategoryClick: (
        slug: String,
        omnyRssURL: String,
        categoryID: String,
    ) -> Unit,
    modifier: Modifier,
    isError: Boolean,
    categorySlug: String,
    gridCells: Int = 2,
) {
    // The error screen replaces the whole grid, header included, and the passed modifier is not
    // applied to it. Only categorySlug reaches it, for the retry.
    if (isError) {
        ShowCategoryErrorScreen(categorySlug)
    } else {
        LazyVerticalGrid(
            columns = GridCells.Fixed(gridCells),
            modifier = modifier,
            state = rememberLazyGridState(),
            contentPadding = PaddingValues(
                dimensionResource(id = R.dimen.medium_spacing),
            ),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.medium_spacing),
            ),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.medium_spacing),
            ),
        ) {
            // maxLineSpan equals the number of columns in the row, so the header fills the full
            // width. For example, with gridCells = 3 the header takes a span of 3 and the first
            // card starts on the next row.
            val fullSpan: LazyGridItemSpanScope.() -> GridItemSpan = {
                GridItemSpan(maxLineSpan)
            }
            item(span = fullSpan) {
                Box {
                    androidx.compose.material.Text(
                        text = categoryHeader,
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.TopCenter)
                            .padding(
                                top = dimensionResource(id = R.dimen.small_spacing),
                                bottom = dimensionResource(id = R.dimen.small_spacing),
                            ),
                        color = DesignTokenColors.white,
                        fontSize = 32.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.W400,
                        fontFamily = AppTypography.yorkGrotesqueFamily,
                        maxLines = 2,
                        style = MaterialTheme.typography.headlineLarge,
                    )
                }
            }

            // No key is given, so cards are matched to items by position. On click, each card
            // reports the page's categorySlug rather than any slug on the item, a null omnyRssUrl
            // as an empty string, and the item's id.
            itemsIndexed(
                items = categoriesList,
            ) { _: Int, item: VodCategory ->

                Card(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.category_card_size))
                        .wrapContentHeight(),
                    onClick = {
                        onCategoryClick(
                            categorySlug,
                            item.omnyRssUrl ?: "",
                            item.id,
                        )
                    },
                    colors = CardDefaults.cardColors(
                        containerColor = DesignTokenColors.noSerlCardsBlack,
                    ),
                ) {
                    // A null imageUrl is passed on as an empty string. The image is cropped to
                    // fill the card width at the category_card_size height, the same size the card
                    // itself is given.
                    Utility.instance.LoadImageFromUrl(
                        item.imageUrl ?: "",
                        Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.category_card_size)),
                        ContentScale.Crop, currentComposer, 0, 4,
                    )

                    // Description is HTML; it is converted and cleaned before display
                    androidx.compose.material.Text(
                        text = java.lang.String.valueOf(
                            Utility.instance.htmlToSpanned(
                                item.description ?: "",
                            )?.let { it.toString().trim() },
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(dimensionResource(id = R.dimen.small_spacing)),
                        color = DesignTokenColors.white,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = AppTypography.yorkGrotesqueFamily,
                        lineHeight = 1.29.em,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = integerResource(id = R.integer.category_desc_max_line),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * Stateful entry point that wires the view model to the page. The view model comes from Hilt by
 * default and can be overridden, for example in tests. navController is used only for the move to
 * the show page.
 */
@Composable
fun PodcastCategoryPageRoute(
    categorySlug: String,
    modifier: Modifier = Modifier,
    windowSizeClass: WindowSizeClass,
    onNavigationUpClicked: () -> Unit,
    model: PodcastCategoriesPageViewModel = hiltViewModel(),
    navController: NavHostController,
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below its started state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // CloseSheet is the starting value before the flow emits. It falls into the else branch below,
    // so the first composition triggers no navigation.
    val effect by model.effect.collectAsStateWithLifecycle(
        initialValue = UIEffect.CloseSheet.INSTANCE,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
    )

    // The launcher is created in composition so it can be called later from the effect handler.
    // After onboarding it moves to the show page only when the result carries podcast args and
    // reports a subscription; any other result leaves the user on this page.
    val launcher = rememberOnboardingLauncherFull(
        onResult = { result: OnboardingFullResult ->
            val args = result.podcastArgs
            if (args != null && result.isSubscribed) {
                navigateToShowPage(navController = navController, model = model, args = args)
            }
        },
    )

    // Keyed on the effect value, so the block runs again only when a different effect arrives. An
    // effect equal to the last one does not fire it a second time.
    DisposableEffect(effect) {
        when (val current = effect) {
            is UIEffect.BackPressed -> {
                // Only the BackPressed effect calls the route's onNavigationUpClicked. The page's
                // own back actions go to the view model as an event instead.
                onNavigationUpClicked.invoke()
            }
            is UIEffect.NavigateToShowPage -> {
                val target = current.podcastArgs
                // Subscription is checked inside navigateAfterOnboarding, so this branch never
                // opens the show page directly.
                navigateAfterOnboarding(
                    onboardingLauncher = launcher,
                    navController = navController,
                    model = model,
                    args = target,
                )
            }
            else -> Unit
        }
        onDispose { model.effect }
    }

    // Keyed on Unit, so it runs once each time the route enters composition, not on recomposition.
    // The category view is tracked before the load event is sent.
    LaunchedEffect(Unit, block = {
        model.trackCategoryView(
            categorySlug = categorySlug,
        )
        model.setEvent(
            UIEvent.LoadAllCategories(
                categorySlug,
            ),
        )
    })
    // filterIsInstance drops any list elements that are not VodCategory before they reach the
    // grid. Back taps on the page become a Refresh event, and a category tap becomes
    // OnCategoryClicked with the tapped slug, RSS URL and id.
    PodcastCategoriesPage(
        modifier = modifier,
        categoryHeader = uiState.categoryTitle,
        categoriesList = uiState.categoriesList.filterIsInstance<VodCategory>(),
        onCategoryClick = { slug: String, omnyRssUrl: String, categoryId: String ->
            model.setEvent(
                UIEvent.OnCategoryClicked(
                    slug,
                    omnyRssUrl,
                    categoryId,
                    true,
                ),
            )
        },
        onNavigationUpClicked = {
            model.setEvent(UIEvent.Refresh.INSTANCE)
        },
        isError = uiState.isError,
        categorySlug = categorySlug,
        isLoading = uiState.isLoading,
        windowSizeClass = windowSizeClass,
    )
}

/**
 * hiltViewModel resolves from the current ViewModelStoreOwner. Inside the same destination this is
 * the instance the route uses, so TryAgain reaches the same view model that loads the categories.
 */
@Composable
private fun ShowCategoryErrorScreen(categorySlug: String) {
    val model: PodcastCategoriesPageViewModel = hiltViewModel()
    ErrorScreenKt.showError(stringResource(id = R.string.generic_error_message), {
        model.setEvent(
            event = UIEvent.TryAgain(categorySlug),
        )
    }, currentComposer, 0)
}

/**
 * Builds the show page route by putting the three args into the path in order, then sends Dismiss.
 * For example, slug "a", rssUrl "b" and podcastId "c" give "podcast_showPage/a/b/c".
 */
private fun navigateToShowPage(
    navController: NavHostController,
    model: PodcastCategoriesPageViewModel,
    args: PodcastArgs,
) {
    navController.navigate("podcast_showPage/${args.slug}/${args.rssUrl}/${args.podcastId}")
    // Dismiss is sent after navigate has been requested, whether this was reached directly or from
    // the onboarding result.
    model.setEvent(UIEvent.Dismiss.INSTANCE)
}

private fun navigateAfterOnboarding(
    onboardingLauncher: (OnboardingTarget) -> Unit,
    navController: NavHostController,
    model: PodcastCategoriesPageViewModel,
    args: PodcastArgs,
) {
    // Subscribed args go straight to the show page. Any other args start onboarding with a Podcast
    // target, and the launcher's onResult in the route decides whether to navigate afterwards.
    if (args.isSubscribed) {
        navigateToShowPage(navController = navController, model = model, args = args)
    } else {
        onboardingLauncher(OnboardingTarget.Podcast(args))
    }
}
