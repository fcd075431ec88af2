package search.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import scorecard.LoadingScreen
import scorecard.SearchTopAppBar
import search.StringResIds
import searchbox.SearchBoxState
import searchfield.SearchTextField
import app.typography2.Typography
import app.screen.ScreenEffect
import app.screen.ScreenEvent
import uistate.ScreenState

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
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Idle is the starting value, so the effect block below has something to key on before the
    // first emission.
    val effect by model.effect.collectAsStateWithLifecycle(
        initialValue = ScreenEffect.Idle,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
    )
    // The onboarding result goes back to the view model as an event carrying only the subscription
    // flag.
    val onboardingLauncher = rememberOnboardingLauncherFull { result ->
        model.setEvent(ScreenEvent.OnboardingResult(result.isSubscribed))
    }

    // Keyed on the effect value, so this block restarts only when a new, unequal effect arrives;
    // an equal effect emitted twice in a row is not handled again.
    LaunchedEffect(effect) {
        // The delegated `effect` property cannot be smart-cast, so it is copied into a local
        // first.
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

            ScreenEffect.Idle -> Unit
        }
    }

    // Runs once each time this route enters composition; there is nothing to undo, so onDispose is
    // empty.
    DisposableEffect(Unit) {
        model.trackLandingPageOnce()
        onDispose { }
    }

    SearchScreen(
        onBackClick = onBackClick,
        searchBoxState = model.searchBoxState,
        state = uiState,
        onSearchSubmitted = { model.setEvent(ScreenEvent.SubmitSearch(it)) },
        onArticleClicked = { model.setEvent(ScreenEvent.CheckSubscriptionAndHandleClick(it)) },
    )
}

@Composable
private fun SearchScreen(
    onBackClick: () -> Unit,
    searchBoxState: SearchBoxState,
    state: ScreenState,
    onSearchSubmitted: (String) -> Unit,
    onArticleClicked: (ArticleRoute.ArticleRouteParams) -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // This runs on every recomposition, not in an effect. The status bar is only recoloured in
    // light theme and is left unchanged in dark theme.
    if (!DesignUtil.isAppInDarkTheme()) {
        systemUiController.setStatusBarColor(
            color = Color.White,
            darkIcons = !DesignUtil.isAppInDarkTheme()
        )
    }
    // `remember` keeps the expanded flag across recompositions but not across configuration
    // changes.
    val searchActive = remember { mutableStateOf(false) }

    fun collapseSearch() {
        searchActive.value = false
    }

    fun expandSearch() {
        searchActive.value = true
    }

    Scaffold(
        topBar = {
            SearchTopAppBar(
                titleText = stringResource(StringResIds.title_search),
                titleStyle = MaterialTheme.typography.titleLarge,
                titleFontWeight = FontWeight.Bold,
                titleFontFamily = Typography.timesFontFamily,
                subtitleText = stringResource(StringResIds.title_cancel),
                subtitleColor = DesignTokenColors.searchTextColor,
                backgroundColor = DesignTokenColors.searchBackgroundColor,
                subtitleFontFamily = Typography.timesFontFamily,
                subtitleStyle = Typography.timesStrongBody16,
                searchActive = searchActive,
                navigationIcon = DrawableResources.ic_back_button,
                navigationDescription = "Navigation icon",
                iconTint = MaterialTheme.colorScheme.onBackground,
                onCollapseClicked = {
                    collapseSearch()
                    searchBoxState.reset(null)
                },
                onExpandClicked = onBackClick,
            ) {
                SearchTextField(
                    modifier = Modifier.fillMaxWidth(),
                    state = searchBoxState,
                    onSearch = { query, isSubmitted ->
                        if (isSubmitted) {
                            // Only submitted queries reach the view model; typing alone just
                            // updates searchBoxState.
                            onSearchSubmitted(query)
                        }
                    },
                    subtitleStyle = Typography.timesRegularBody16,
                    onClose = { collapseSearch() },
                )
            }
        }
    ) { innerPadding ->
        when (state) {
            is ScreenState.RecentSearches -> recentSearches(
                innerPadding = innerPadding,
                listSearch = state.recentSearches,
                onItemTap = { query -> onSearchSubmitted(query) }
            )

            is ScreenState.Suggestions -> suggestions(
                innerPadding = innerPadding,
                listSearch = state.suggestions,
                onItemTap = { query -> onSearchSubmitted(query) }
            )

            is ScreenState.Stories -> {
                // Editing the query from the results list switches the top bar back to its
                // expanded search mode.
                StoriesScreen(
                    innerPadding = innerPadding,
                    query = searchBoxState.query,
                    onResultQueryChanged = { expandSearch() },
                    onArticleClicked = { onArticleClicked(it) },
                )

                // The keyboard is hidden whenever this branch recomposes; the controller may be
                // null, and then nothing happens.
                val keyboard = LocalSoftwareKeyboardController.current
                keyboard?.hide()
            }

            ScreenState.Loading -> {
                LoadingScreen()
            }

            else -> {}
        }
    }
}

/**
 * Dispatches on the article type string. A type matching none of the ArticleType values falls
 * through and opens nothing.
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
        // Every destination receives the same link URL; only the callback differs.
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
