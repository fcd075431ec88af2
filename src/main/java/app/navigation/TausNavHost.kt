package app.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital
import com.sylavel.article.model.ImageGalleryArgs
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.podcast.player.PlayerViewModel
import com.sylavel.taus.settings.SettingsViewModel
import com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel
import home.nav.homeScreen
import home.nav.SeeMoreItemNavigationKt
import cz.navigateToVideo
import cz.navigateToVideoPlaylist
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import design.token.WindowSizeHelper
import app.settings.deleteaccount.DeleteAccConfirmationNavigationKt
import app.settings.deleteaccount.DeleteAccountNavigationKt
import app.textsize.navigation.accountScreen
import app.textsize.navigation.navigateToAccount
import app.zalnetor2.topicScreen
import app.settings.navigation.commentsSettingsScreen
import app.settings.navigation.navigateToCommentsSettings
import app.settings.navigation.navigateToRecentStories
import app.settings.navigation.navigateToSavedStories
import app.settings.navigation.recentStoriesScreen
import app.settings.navigation.savedStoriesScreen
import app.settings.navigation.settingsScreen
import app.article.navigation.ArticleDetailNavigationKt.articleDetailGraph
import app.article.navigation.ImageDetailNavigationKt.imageDetailScreens
import app.article.navigation.ImageGalleryNavigationKt.imageGalleryScreen
import app.article.navigation.ArticleDetailNavigationKt.navigateToArticleDetail
import app.article.navigation.ImageDetailNavigationKt.navigateToImageDetail
import app.article.navigation.ImageGalleryNavigationKt.navigateToImageGallery
import comments.navigation.commentsScreen
import comments.navigation.navigateToComments
import app.webview.navigateToWebView
import app.webview.webViewScreen
import unnamed.toCommentTrackingMetaData
import app.lorberia.navigation.LorbeRiaNavigationKt
import app.videos.viewmodels.VideoPlaybackViewModel
import vt.articleImageScreen
import vt.navigateToArticleImage
import search.navigation.SearchNavigationKt
import app.core.di.R
import podcast.navigation.PodcastIndexNavigationKt
import androidx.compose.ui.semantics.testTagsAsResourceId
import timber.log.Timber

/**
 * The default is a route pattern with two argument placeholders. Any other start value must match
 * a route registered in this graph, or NavHost fails when it builds the graph.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TAUSNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    startDestination: String = "home_route/{HomeNavArgs}/{HomeNavArgs2}",
    windowSizeClass: WindowSizeClass,
    playerViewModel: PlayerViewModel,
    onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit,
    settingsViewModel: SettingsViewModel = viewModel(),
    mainActivityViewModel: MainActivityViewModel = viewModel(),
    videoListActivityViewModel: VideoListActivityViewModel = viewModel(),
    videoPlaybackViewModel: VideoPlaybackViewModel
) {
    // LocalUriHandler.current can only be read during composition, so it is captured here for the
    // click lambdas that run later.
    val uriHandler = LocalUriHandler.current
    // Autoplay is set before the CTA handler runs, so the flag is already in place when navigation
    // starts.
    val onCtaNavigate = { context: Context, ctaRelatedLinkURL: String, autoPlay: Boolean ->
        videoListActivityViewModel.autoPlayEnabled = autoPlay
        mainActivityViewModel.ctaNavigationHandler.openLink(context, ctaRelatedLinkURL)
    }
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier.semantics { testTagsAsResourceId = true }
    ) {
        // Article clicks from home get isUrlOpenedInApp overwritten from the window size, whatever
        // value the incoming args held.
        homeScreen(
            windowSizeClass = windowSizeClass,
            playerViewModel = playerViewModel,
            onSearchClick = { SearchNavigationKt.navigateToSearch(navController) },
            onTrendingFeatureItemClick = { SeeMoreItemNavigationKt.navigateToSeeMoreItem(navController, it) },
            onArticleClick = {
                navigateToArticleDetail(
                    navController,
                    it.copy(isTablet = WindowSizeHelper.isLargeScreen(windowSizeClass)), null
                )
            },
            onPodcastCardClick = { args ->
                // A non-blank cap id opens the article in-app, otherwise the web url is shown
                val capId = args.capId
                if (!capId.isNullOrBlank()) {
                    // capId was already checked as non-blank, so it is the article id.
                    navigateToArticleDetail(navController, ArticleArgs(args.capId), null)
                } else if (args.url != null) {
                    navController.navigateToWebView(args)
                }
            },
            onAudioCardClick = { articleLink, data ->
                navigateToImageGallery(navController, ImageGalleryArgs(articleLink, data))
            },
            onVideoCardClick = { list, index -> navController.navigateToVideoPlaylist(list, index) }
        )
        LorbeRiaNavigationKt.addLorbeRiaScreen(this) { SearchNavigationKt.navigateToSearch(navController) }
        PodcastIndexNavigationKt.podcastScreen(
            this,
            navController,
            onBackClick,
            { SearchNavigationKt.navigateToSearch(navController) },
            windowSizeClass,
            { navController.navigateToWebView(it) },
            playerViewModel
        )
        topicScreen { SearchNavigationKt.navigateToSearch(navController) }
        SeeMoreItemNavigationKt.registerSeeMoreItemScreen(
            this,
            windowSizeClass,
            { story, route -> navigateToArticleDetail(navController, ArticleArgs(story.id, route = route), null) },
            onBackClick,
            { articleLink, data -> navigateToImageGallery(navController, ImageGalleryArgs(articleLink, data)) },
            { SeeMoreItemNavigationKt.navigateToSeeMoreItem(navController, it) },
            { args ->
                val capId = args.capId
                // This follows the same rule as the home podcast card. If capId is blank and
                // url is null, the click does nothing.
                if (!capId.isNullOrBlank()) {
                    navigateToArticleDetail(navController, ArticleArgs(args.capId), null)
                } else if (args.url != null) {
                    navController.navigateToWebView(args)
                }
            },
            {
                // This uses the same large-screen override as the home article click.
                navigateToArticleDetail(
                    navController,
                    it.copy(isTablet = WindowSizeHelper.isLargeScreen(windowSizeClass)), null
                )
            }
        )
        settingsScreen(
            {},
            { navController.navigateToWebView(it) },
            { navController.navigateToAccount() },
            {},
            {
                // These destinations are declared inside the block passed to settingsScreen. They
                // exist in the graph only if settingsScreen runs that block.
                accountScreen(R.drawable.ic_arrow_back, navController::popBackStack)
                webViewScreen(navController::popBackStack)
                DeleteAccountNavigationKt.addDeleteAccount(this, navController::popBackStack) { DeleteAccConfirmationNavigationKt.removeDeleteAccConfirmation(navController) }
                commentsSettingsScreen(navController::popBackStack)
            },
            settingsViewModel,
            { navController.navigateToSavedStories() },
            { navController.navigateToRecentStories() },
            { termsAndConditionUrl, coralUpgradeConfig ->
                navController.navigateToCommentsSettings(termsAndConditionUrl, coralUpgradeConfig)
            },
            { navigateToArticleDetail(navController, ArticleArgs(it, pageName = "load article"), null) },
            { DeleteAccountNavigationKt.removeDeleteAccount(navController) }
        )
        // This is registered at the top level, while preferencesScreen is inside the settings
        // block. Moving either one changes where its route is declared.
        DeleteAccConfirmationNavigationKt.addDeleteAccConfirmation(this, navController::popBackStack)
        // fromSavedStory lets the article destination know it was opened from the saved list.
        savedStoriesScreen(
            onArticleClick = {
                navigateToArticleDetail(
                    navController,
                    ArticleArgs(it, pageName = "saved stories", fromSavedStory = true), null
                )
            },
            onBackClick = onBackClick,
            onImageClick = { navigateToImageGallery(navController, ImageGalleryArgs(it)) }
        )
        // The callbacks are positional, so their order must match articleDetailGraph's parameter
        // list. Reordering them silently rewires actions.
        articleDetailGraph(
            this,
            windowSizeClass,
            navController,
            onBackClick,
            { args -> navController.navigateToArticleImage(args) },
            { articleLink, trackingMetaData ->
                navigateToImageGallery(navController, ImageGalleryArgs(articleLink, trackingMetaData))
            },
            { articleID, trackingMetaData, termsAndConditionUrl, commentGuidelinesUrl, coralUpgradeConfig ->
                navController.navigateToComments(
                    CommentsArgs(
                        articleID,
                        trackingMetaData.toCommentTrackingMetaData(),
                        termsAndConditionUrl,
                        commentGuidelinesUrl,
                        coralUpgradeData = CoralUpgradeData(
                            coralUpgradeConfig.isCoralV9Enabled,
                            coralUpgradeConfig.isCoralMaintenanceEnabled,
                            false,
                            coralUpgradeConfig.maintenanceMessage,
                            coralUpgradeConfig.updateAppMessage,
                            coralUpgradeConfig.linkTextWord
                        )
                    )
                )
            },
            { value, isArticle ->
                if (isArticle) {
                    // On large screens the article URL is marked as opened in-app.
                    navigateToArticleDetail(
                        navController,
                        ArticleArgs(value, isTablet = WindowSizeHelper.isLargeScreen(windowSizeClass)), null
                    )
                } else {
                    // Any value not flagged as an article is treated as a web URL.
                    navController.navigateToWebView(NAWebViewArgs(url = value))
                }
            },
            { args ->
                settingsViewModel.trackVideoPlay(args.id, args.videoSource, args.videoTitle, args.news)
                navController.navigateToVideo(args)
            },
            { nestedGraph: NavGraphBuilder -> with(nestedGraph) {
                // These destinations are declared inside the block given to articleDetailGraph,
                // and each one closes by popping the back stack.
                articleImageScreen(navController::popBackStack)
                commentsScreen(navController::popBackStack)
                imageGalleryScreen(
                    this,
                    windowSizeClass,
                    { list, index -> navigateToImageDetail(navController, list, index) },
                    navController::popBackStack
                )
                imageDetailScreens(this, windowSizeClass, navController::popBackStack)
            } },
            { id, url ->
                if (url.startsWith("app://medallia_form/")) {
                    MedalliaDigital.showForm(id, object : MDResultCallback {
                        override fun onError(e: MDExternalError?) {
                            // If e is null, the message text reads "null" rather than failing.
                            Timber.e("form " + id + " shown with error: " + e?.message)
                        }

                        override fun onSuccess() {
                            Timber.d("form " + id + " shown success")
                        }
                    })
                } else if (url.replace("http://", "https://").startsWith("https://www.newsapp.example/")) {
                    // The id is taken as the article id, and the source tag marks the link as
                    // coming from inside an article.
                    navigateToArticleDetail(
                        navController,
                        ArticleArgs(
                            id,
                            pageName = "in article link",
                            isTablet = WindowSizeHelper.isLargeScreen(windowSizeClass)
                        ), null
                    )
                } else {
                    uriHandler.openUri(url)
                }
            },
            { id, url, _ ->
                val secureUrl = url.replace("http://", "https://")
                // Unlike in-article links, both the www and bare hosts open in-app here. Any other
                // URL opens externally.
                if (!secureUrl.startsWith("https://www.newsapp.example/") &&
                    !secureUrl.startsWith("https://newsapp.example/")
                ) {
                    // The original url is opened, not secureUrl, so an http link stays http.
                    uriHandler.openUri(url)
                } else {
                    navigateToArticleDetail(
                        navController,
                        ArticleArgs(
                            id,
                            pageName = "more coverage",
                            isTablet = WindowSizeHelper.isLargeScreen(windowSizeClass)
                        ), null
                    )
                }
            },
            { args -> navController.navigateToWebView(args) },
            {},
            {},
            { list, index -> navigateToImageDetail(navController, list, index) },
            { url -> navController.navigateToWebView(NAWebViewArgs(url = url)) },
            { id, source ->
                navigateToArticleDetail(
                    navController,
                    ArticleArgs(
                        id,
                        pageName = source,
                        isTablet = WindowSizeHelper.isLargeScreen(windowSizeClass)
                    ), null
                )
            },
            onNavigateToFullScreen,
            onCtaNavigate,
            videoPlaybackViewModel
        )
        // Every search result path tags the article with source "search", and the third callback
        // is a no-op.
        SearchNavigationKt.searchGraph(
            this,
            navController::popBackStack,
            { navigateToArticleDetail(navController, ArticleArgs(it, pageName = "search"), null) },
            {},
            { navigateToArticleDetail(navController, ArticleArgs(it, pageName = "search"), null) },
            { navigateToArticleDetail(navController, ArticleArgs(it, pageName = "search"), null) },
            { navigateToImageGallery(navController, ImageGalleryArgs(it)) }
        )
        // Articles opened from recent stories are tagged "recent stories" and keep the default
        // in-app flag.
        recentStoriesScreen(onBackClick) {
            navigateToArticleDetail(navController, ArticleArgs(it, pageName = "recent stories"), null)
        }
    }
}
