/*
 * Shows the user's recently viewed articles under a top bar with a back button and a centered
 * title. The view model's UI state is collected while the lifecycle is active, and an open event
 * is sent to the model when the screen enters composition. The body then shows the article list, a
 * loading screen or an empty screen. The window width class sets the title's font size and is also
 * passed to each article row. The route function at the end calls the screen with only the two
 * callbacks, so the default view model is used.
 */
package settings.recentlyvisited

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings.ui2.ScreenEvent
import app.theme3.TausTheme
import com.sylavel.taus.common.util.extentions.findActivity
import app.typography2.Typography.timesDisplayFamily as appFontFamily
import app.ui.AppBarBackButtonKt
import app.compose.bridge.ComposeBridge
import androidx.compose.runtime.currentComposer
import com.sylavel.taus.settings.RecentArticleViewModel
import designsystem.AppText
import scorecard.LoadingScreenKt

/**
 * By default the model comes from hiltViewModel(), so it is shared by the nearest view model store
 * owner, usually the navigation destination, and not created again on recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun RecentArticlesScreen(
    model: RecentArticleViewModel = hiltViewModel(),
    onNavigationUpClicked: () -> Unit,
    onStoryClick: (String) -> Unit = {}) {

    // The collected state starts and stops with the lifecycle, and each new emission recomposes
    // the screen, including the branch choice below.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val currentActivity = LocalContext.current.findActivity()
    // The size class is computed from the hosting activity's window, so it updates when the window
    // is resized or rotated.
    val windowSizeClass = calculateWindowSizeClass(currentActivity)

    // The Unit key runs the effect once each time the screen enters composition, not on every
    // recomposition; returning to the screen sends the event again.
    LaunchedEffect(Unit) {
        model.setEvent(ScreenEvent.OpenEvent.INSTANCE)
    }

    Scaffold(
        topBar = {
            Column {
                // The compact and wider branches differ only in font size: 18 sp for compact width
                // and 24 sp for medium and expanded width.
                TopAppBar(
                    title = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Compact width gets the smaller title
                            if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
                                AppText(
                                    text = "Recently Viewed",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 18.sp,
                                    fontStyle = FontStyle.Normal,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                )
                            } else {
                                AppText(
                                    text = "Recently Viewed",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 24.sp,
                                    fontStyle = FontStyle.Normal,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                )
                            }
                        }
                    },
                    navigationIcon = {
                        AppBarBackButtonKt.AppBarBackButton(
                            "Recently Viewed",
                            Modifier
                                .clickable { onNavigationUpClicked() }
                                .padding(8.dp),
                            (if (isSystemInDarkTheme()) Color.White else MaterialTheme.colorScheme.primary).value.toLong(),
                            0, null, null, ComposeBridge.textUnitPacked(18.sp), currentComposer, 0, 0x38
                        )
                    },
                )
                Divider()
            }
        }) { innerPadding ->
        Surface(modifier = Modifier.padding(top = innerPadding.calculateTopPadding())) {
            // Only the body is wrapped in this theme; the top bar above takes its colors from
            // whatever theme surrounds the screen.
            TausTheme() {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The order of checks sets the priority: a non-empty list is shown even if
                    // isLoading or isError is also true. For example, 3 articles with isLoading
                    // true still show the list. An empty list with every flag false shows nothing.
                    if (uiState.newsList.isNotEmpty()) {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Each row reads its article by index from the current state, so a
                            // null id is passed to onStoryClick as an empty string. A missing wide
                            // image passes an empty link instead of null.
                            items(uiState.newsList.size) { index ->
                                RecentlyVisitedKt.RecentArticle(
                                    Modifier.clickable { onStoryClick(uiState.newsList[index].id ?: "") },
                                    uiState.newsList[index],
                                    onStoryClick, 0L,
                                    uiState.newsList[index].images?.wide?.link ?: "",
                                    null, windowSizeClass, currentComposer, 0, 40
                                )
                            }
                        }
                    } else if (uiState.isLoading) {
                        LoadingScreenKt.LoadingScreen(0L, currentComposer, 0, 1)
                    } else if (uiState.isSavedEmpty) {
                        RecentlyVisitedEmptyKt.RecentlyViewedEmptyScreen(currentComposer, 0)
                    } else if (uiState.isError) {
                        // An error shows the same screen as an empty history, so the user sees no
                        // separate error message.
                        RecentlyVisitedEmptyKt.RecentlyViewedEmptyScreen(currentComposer, 0)
                    }
                }
            }
        }
    }
}

/**
 * Navigation uses this entry point, which passes only the callbacks so the screen creates its
 * default Hilt view model.
 */
@Composable
fun RecentArticlesScreenRoute(
    onNavigationUpClicked: () -> Unit,
    onStoryClick: (String) -> Unit = {},
) {
    RecentArticlesScreen(onNavigationUpClicked = onNavigationUpClicked, onStoryClick = onStoryClick)
}
