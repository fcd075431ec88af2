/*
 * MainActivity hosts the Compose main screen and connects it to several activity-scoped view
 * models. Two lifecycle-bound collectors feed reading progress into a shared ReadingProgressState
 * and route auth navigation actions to the onboarding screen. Deep-link extras are read on create
 * and on every new intent, and their article id, tab or special target is handed to the view
 * models. Onboarding and the video list are opened for a result: a successful onboarding reloads
 * settings, and a returned playback state is saved through VideoPlaybackViewModel.
 */
package com.sylavel.theaustralian.ui.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ActivityMainBinding
import app.home.TabEvent
import app.home2.TausMainScreen
import logging.Logger
import app.resources.ids.BoolResources
import app.settings.ui2.SettingsEvent
import app.theme3.TausTheme
import com.sylavel.taus.common.util.AuthNavigationActions
import com.sylavel.taus.home.viewmodel.HomeTabViewModel
import com.sylavel.taus.settings.SettingsViewModel
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import dagger.hilt.android.AndroidEntryPoint
import design.token.WindowSizeClass
import javax.inject.Inject
import kotlinx.coroutines.launch
import eu.SelriTiaThemeLocals
import calvinex.CalviNexLargeValsaRaDesignToken
import cydenex.CydenexNotifier
import scorecard.LocalReadingProgressState
import scorecard.ReadingProgressState
import app.videos.viewmodels.VideoPlaybackViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Registered in onCreate and unregistered in onDestroy; a failure in either call is caught, so
     * it never stops the activity.
     */
    @Inject
    lateinit var lorbeRiaAnalyticsBroadCast: CydenexNotifier

    @Inject
    lateinit var calviNexLargeValsaRaDesignToken: CalviNexLargeValsaRaDesignToken

    /**
     * Inflated in onCreate, but the visible UI comes from setContent, and binding.root is never
     * set as the content view here.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * viewModels() scopes these to the activity, so the same instances survive configuration
     * changes.
     */
    private val mainViewModel: MainActivityViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val homeTabViewModel: HomeTabViewModel by viewModels()

    private val videoPlaybackViewModel: VideoPlaybackViewModel by viewModels()

    /**
     * A single holder per activity instance; the collector in onCreate writes its progress, and
     * composables read it through LocalReadingProgressState.
     */
    private val readingProgressState = ReadingProgressState()

    companion object

    /**
     * Registered while the activity is being constructed, which is allowed because registration
     * must happen before STARTED; results go to onOnBoardResult.
     */
    private val onBoardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onOnBoardResult(result) }

    @OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // With Hilt, the injected fields are filled in during super.onCreate, so they are used
        // only after this call.
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityMainBinding.inflate(layoutInflater)

        // Phones are locked to portrait; tablets keep their default orientation.
        if (!resources.getBoolean(BoolResources.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }



        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the activity stops and starts again on
            // start, so progress updates are not applied while it is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.renderPreferenceState.collect { progress ->

                    readingProgressState.progress.value = progress
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                // Each emitted action either opens onboarding, restarts into onboarding after
                // logout, or does nothing for None.
                mainViewModel.navigationActions.collect {
                    navigateForAuth(it)
                }
            }
        }

        // A failed registration is only logged, and startup continues.
        try {
            lorbeRiaAnalyticsBroadCast.register(this)
        } catch (e: Exception) {
            Logger.log("register today's paper broadcast receiver failed: ${e.message}")
        }

        setContent {

            val windowSizeClass =
                androidx.compose.material3.windowsizeclass.calculateWindowSizeClass(this)
            // Maps the Material width class for the theme: Compact stays Compact, Medium stays
            // Medium, and every other width becomes Expanded.
            val tausWindowSizeClass: WindowSizeClass =
                when (windowSizeClass.widthSizeClass) {
                    androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Compact -> WindowSizeClass.Compact
                    androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Medium -> WindowSizeClass.Medium
                    else -> WindowSizeClass.Expanded
                }

            CompositionLocalProvider(
                LocalReadingProgressState provides readingProgressState,
                SelriTiaThemeLocals provides calviNexLargeValsaRaDesignToken
            ) {
                TausTheme(
                    windowSizeClass = tausWindowSizeClass
                ) {
                    // The screen gets the raw Material window size class; only the theme uses the
                    // mapped one.
                    TausMainScreen(
                        windowSizeClass = windowSizeClass,
                        onNavigateToFullScreen = ::openVideoPlayer,
                        videoPlaybackViewModel = videoPlaybackViewModel,
                        homeTabViewModel = homeTabViewModel,
                    )
                }
            }
        }
        // Initial handling of the deep link intent
        processDeepLinkIntent(intent)

        intent.extras?.let {
            val defaultTab: String? = intent.getStringExtra("DEFAULT_TAB")
            if (defaultTab != null && defaultTab != "Home") {
                homeTabViewModel.dispatchIntent(
                    TabEvent.OpenHorizontalTabEvent(defaultTab)
                )
            }
        }
// Initialize the videosListLauncher
        navigateToVideosListActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onVideosListResult(result) }
    }

    /**
     * Only RESULT_OK refreshes subscription and settings; a cancelled onboarding leaves them
     * unchanged.
     */
    private fun onOnBoardResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            settingsViewModel.refreshSubscriptionState()
            settingsViewModel.setEvent(SettingsEvent.ReloadSettings)
        }
    }
    /**
     * Assigned at the end of onCreate; calling openVideoPlayer before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigateToVideosListActivityLauncher: ActivityResultLauncher<Intent>
    private fun onVideosListResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // If there is no result data or no "updated_playback_state" extra, nothing is saved.
            result.data?.getParcelableExtra<VideoPlaybackState>("updated_playback_state")?.let {
                // Save the updated playback state
                lifecycleScope.launch {
                    videoPlaybackViewModel.savePlaybackState(
                        it.videoId,
                        it.currentPosition.toLong(),
                        it.isPlaying
                    )
                }
            }
        }
    }
    override fun onDestroy() {

        // Exceptions are swallowed here so that super.onDestroy always runs.
        try {
            lorbeRiaAnalyticsBroadCast.unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        Logger.log("MainActivity, onNewIntent")
        super.onNewIntent(intent)
        // Replace the current intent with the new one
        this.intent = intent
        processDeepLinkIntent(intent)
    }


    private fun navigateForAuth(navAction: AuthNavigationActions) {
        val authIntent = Intent(this, OnBoardScreenActivity::class.java)

        when (navAction) {
            AuthNavigationActions.ConnectAccount -> {
                // These extras mark the onboarding launch as an account connection; its result
                // returns to onOnBoardResult.
                authIntent.putExtra(
                    "extra_launched_for_account_connection", true
                )
                authIntent.putExtra(
                    "target_type", "target_connect_account"
                )

                onBoardLauncher.launch(authIntent)
            }

            AuthNavigationActions.LogoutSuccess -> {
                // After logout, onboarding is started, and finishAffinity closes this activity
                // along with the activities beneath it in the task that share its affinity.
                startActivity(authIntent)
                finishAffinity()
            }

            AuthNavigationActions.None -> {}
        }
    }

    private fun openVideoPlayer(
        videoModel: VideoModel,
        playbackState: VideoPlaybackState,
        videoSource: String?,
    ) {
        // Prepare the list of videos
        val videoList = mutableListOf<VideoModel>()
        // Holds just the tapped video, so videoIndex 0 always points at it.
        videoList.add(videoModel)


        // Create a VideoArguments object
        val videoArguments = VideoArguments(
            videoIndex = 0,
            videoList = videoList,
            shouldFetchMore = true
        )
// Convert VideoArguments to JSON
        val gson = com.sylavel.videos.util.VideoGsonProvider.INSTANCE.getGson()
        // The JSON is URI-encoded, so the receiver has to decode it before parsing.
        val videoArgsJson = Uri.encode(gson.toJson(videoArguments))

        // Prepare the extras as a Bundle
        val extras = Bundle().apply {
            putString("videoListMetadata", videoArgsJson)
            // A null source is sent as an empty string.
            putString("videoSource", videoSource?:"")
        }

        // Launch the Activity
        val intent = Intent(this, VideosListActivity::class.java).apply {
            putExtras(extras)
            // The playback state goes in as its own extra, separate from the JSON list.
            putExtra("playback_state", playbackState)
        }
        navigateToVideosListActivityLauncher.launch(intent)
    }


    private fun processDeepLinkIntent(intent: Intent?) {
        // A special target takes priority: when it is present, the article and tab extras are
        // skipped entirely.
        val specialTarget = intent?.getStringExtra("EXTRA_SPECIAL_DEEPLINK_TARGET_TYPE")

        if (specialTarget != null) {
            Logger.log("MainActivity: Special deep link extra detected: $specialTarget")
            mainViewModel.setDeepLinkType(specialTarget)
            return // we don't need to check for article and tabs
        }

        Logger.log("MainActivity: processDeepLinkIntent called with intent: ${intent?.data}")
        intent?.extras?.let {
            if (it.containsKey("EXTRA_ARTICLE_ID")) {
                // The check is exact and case-sensitive; a missing deepLinkType gives null, and
                // null.equals("ARTICLE") is false, so no article id is set.
                if (intent.getStringExtra("deepLinkType").equals("ARTICLE")) {
                    val artId = intent.getStringExtra("EXTRA_ARTICLE_ID")
                    Logger.log("MainActivity: Processing EXTRA_ARTICLE_ID: $artId")
                    // A null article id is sent on as an empty string.
                    mainViewModel.setArticleId(artId ?: "")
                }
            }
        }

        intent?.extras?.let {
            if (it.containsKey("DEFAULT_TAB")) {
                val defaultTab = intent.getStringExtra("DEFAULT_TAB")
                // A missing value or "Home" dispatches nothing; any other value, for example
                // "News", dispatches OpenHorizontalTabEvent("News").
                if (defaultTab != null && defaultTab != "Home") {
                    Logger.log("MainActivity: Setting default tab from extra: $defaultTab")
                    homeTabViewModel.dispatchIntent(
                        TabEvent.OpenHorizontalTabEvent(defaultTab)
                    )
                }
            }
        }
    }
}
