/*
 * Hosts the search screen: SearchRoute reads UI state and one-off effects from SearchViewModel,
 * turns user actions into ScreenEvents, and handles effects by opening the onboarding launcher or
 * navigating through openArticle. SearchScreen is stateless towards the model: it shows a top bar
 * with a search field and switches its body between recent searches, suggestions, stories and a
 * loading view by SearchState. Article taps do not navigate directly; they go to the model as
 * subscription checks, and navigation happens only when a LaunchContent effect comes back.
 */
@file:JvmName("SearchScreenKt")

package search.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.search.SearchViewModel
import com.sylavel.taus.common.rememberOnboardingLauncherFull
import app.search.model.ArticleRoute
import app.search.model.ArticleRoute.ArticleType
import design.token.DesignUtil
import designtoken.color.DesignTokenColors
import app.resources.ids.DrawableResources
import scorecard.LoadingScreenKt.LoadingScreen
import scorecard.TopAppBarComponents.searchTopAppBar
import search.StringResIds
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import searchfield.SearchTextField
import app.typography2.Typography
import app.screen.ScreenEffect
import app.screen.ScreenEvent
import screen.SearchState
import search.ui.RecentSearchesKt.recentSearches
import search.ui.SuggestionsKt.suggestions

@Composable
internal fun SearchRoute(
    onBackClick: () -> Unit,
    onArticleClicked: (String) -> Unit,
    onPodcastArticleClicked: (String) -> Unit,
    onAudioArticleClicked: (String) -> Unit,
    onVideoArticleClicked: (String) -> Unit,
    onImageGalleryClicked: (String) -> Unit,
    model: SearchViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so updates stop while the owner is below the started state and
    // the screen recomposes from the latest SearchState.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // NoEffect is the starting value, so the LaunchedEffect below first runs with nothing to do
    // and falls into its else branch.
    val effect by model.effect.collectAsStateWithLifecycle(
        initialValue = ScreenEffect.NoEffect.INSTANCE,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
    )
    // The onboarding outcome goes back to the model as an OnboardingResult event carrying only
    // whether the user is now subscribed.
    val onboardingLauncher = rememberOnboardingLauncherFull { result ->
        model.setEvent(ScreenEvent.OnboardingResult(result.isSubscribed))
    }

    // Keyed on the effect value, so the block restarts each time a different effect arrives; an
    // effect equal to the previous one does not run again.
    LaunchedEffect(effect) {
        when (val screenEffect = effect) {
            is ScreenEffect.LaunchOnboarding -> onboardingLauncher(screenEffect.target)
            is ScreenEffect.LaunchContent -> openArticle(
                screenEffect.story,
                onArticleClicked,
                onPodcastArticleClicked,
                onAudioArticleClicked,
                onVideoArticleClicked,
                onImageGalleryClicked,
            )

            else -> Unit
        }
    }

    // Keyed on Unit, so the tracking call runs when the route enters composition, not on each
    // recomposition; nothing needs undoing, hence the empty onDispose.
    DisposableEffect(Unit) {
        model.trackLandingPageOnce()
        onDispose { }
    }

    // Submitted queries and article taps become events for the model; a tap is wrapped in
    // CheckSubscriptionAndHandleClick so the model can decide between a LaunchContent and a
    // LaunchOnboarding effect.
    SearchScreen(
        onBackClick = onBackClick,
        searchBoxState = model.getSearchBoxState(),
        state = uiState,
        onSearchSubmitted = { model.setEvent(ScreenEvent.SubmitSearch(it)) },
        onArticleClicked = { model.setEvent(ScreenEvent.CheckSubscriptionAndHandleClick(it)) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchScreen(
    onBackClick: () -> Unit,
    searchBoxState: SearchBoxState,
    state: SearchState,
    onSearchSubmitted: (String) -> Unit,
    onArticleClicked: (ArticleRoute.ArticleRouteParams) -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // In light theme the status bar is painted white; inside this branch darkIcons always
    // evaluates to true, so icons stay readable on white. In dark theme the bar is left as it is.
    if (!DesignUtil.INSTANCE.isAppInDarkTheme(currentComposer, 0)) {
        systemUiController.setStatusBarColor(
            color = Color.White,
            darkIcons = !DesignUtil.INSTANCE.isAppInDarkTheme(currentComposer, 0)
        )
    }
    // Remembered flag passed to the top bar as the cancel action's state; it is set by the search
    // field's close, the cancel click and the stories view's enableCancelSearch.
    val searchActive = remember { mutableStateOf(false) }

    fun collapseSearch() {
        searchActive.value = false
    }

    fun expandSearch() {
        searchActive.value = true
    }

    Scaffold(
        topBar = {
            val searchField: @Composable () -> Unit = {
                SearchTextField(
                    modifier = Modifier.fillMaxWidth(),
                    state = searchBoxState,
                    onSearch = { query, isSubmitted ->
                        if (isSubmitted) {
                            // Only submitted queries reach the model; keystrokes without
                            // submission are ignored here.
                            onSearchSubmitted(query)
                        }
                    },
                    subtitleStyle = Typography.timesRegularBody16,
                    onClose = { collapseSearch() },
                )
            }
            // Java form: title, style, weight, family, action title, action state and click,
            // action colours, action family, title size (default), action style, icon, tint,
            // colours, navigation click, content; defaults modifier, disabled colour, title size.
            searchTopAppBar(
                Modifier, stringResource(StringResIds.title_search), MaterialTheme.typography.titleLarge,
                FontWeight.Bold, Typography.timesRegularFamily, stringResource(StringResIds.title_cancel), searchActive,
                {
                    // Collapsing first and then clearing the text with null resets both the bar
                    // and the search box when the user cancels.
                    collapseSearch()
                    searchBoxState.setText(null)
                },
                DesignTokenColors.searchTextColor.value.toLong(), 0L, Typography.timesRegularFamily, 0L,
                Typography.timesStrongBody16, DrawableResources.ic_back_button, "Navigation icon",
                MaterialTheme.colorScheme.onBackground.value.toLong(),
                TopAppBarDefaults.topAppBarColors(containerColor = DesignTokenColors.searchBackgroundColor),
                onBackClick, searchField as Function2<*, *, *>, currentComposer, 0, 0, 2561,
            )
        }
    ) { innerPadding ->
        when (state) {
            is SearchState.RecentSearches -> recentSearches(
                Modifier, innerPadding,
                state.recentSearches,
                { query: String -> onSearchSubmitted(query) }, currentComposer, 0, 1
            )

            is SearchState.Results -> suggestions(
                Modifier, innerPadding,
                state.suggestions,
                { query: String -> onSearchSubmitted(query) }, currentComposer, 0, 1
            )

            is SearchState.Idle -> {
                // The Idle body shows stories for the box's current query and lets them reopen the
                // cancel action through expandSearch.
                StoriesScreen(
                    paddingValues = innerPadding,
                    searchQuery = searchBoxState.query,
                    enableCancelSearch = { expandSearch() },
                    onArticleClicked = { onArticleClicked(it) },
                )

                // The controller can be null when no keyboard is available, hence the safe call;
                // hiding it each time Idle is composed keeps the keyboard closed while stories are
                // shown.
                val keyboard = LocalSoftwareKeyboardController.current
                keyboard?.hide()
            }

            // Loading is matched by equality rather than by type, unlike the other states.
            SearchState.Loading -> {
                LoadingScreen(0L, currentComposer, 0, 1)
            }

            else -> {}
        }
    }
}

/**
 * Sends the article's URL to the callback whose ArticleType value equals the article's type
 * string, e.g. a type matching VIDEO.value calls onVideoArticleClicked(link.url). The when has no
 * else, so an unknown type opens nothing, and if two values were equal the first branch would win.
 */
internal fun openArticle(
    article: ArticleRoute.ArticleRouteParams,
    onArticleClicked: (String) -> Unit,
    onPodcastArticleClicked: (String) -> Unit,
    onAudioArticleClicked: (String) -> Unit,
    onVideoArticleClicked: (String) -> Unit,
    onImageGalleryClicked: (String) -> Unit,
) {
    with(article) {
        val urlLink = link.url
        when (type) {
            ArticleType.ARTICLE.value -> onArticleClicked(urlLink)
            ArticleType.PODCAST.value -> onPodcastArticleClicked(urlLink)
            ArticleType.AUDIO.value -> onAudioArticleClicked(urlLink)
            ArticleType.VIDEO.value -> onVideoArticleClicked(urlLink)
            ArticleType.GALLERY.value -> onImageGalleryClicked(urlLink)
        }
    }
}
