/*
 * Hosts a discussion screen built with Compose. onCreate reads the system night mode, locks phones
 * to portrait and reads the string and flag extras. These are passed, with fallbacks, into
 * MyActivityViewDiscussionRoute, whose close callback finishes the activity. While the activity is
 * at least STARTED, it copies each renderState value from the view model into fontScaleState. The
 * composition reads that value through LocalTextSizeScale, together with the injected design
 * token, so text scale changes reach the UI without calling setContent again.
 */
package com.sylavel.comments.ui

import android.app.UiModeManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.comments.R
import androidx.compose.material3.MaterialTheme
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import comments.design.CommentTheme
import commentstyle.CommentsConfig as CommentsDesignToken
import com.sylavel.comments.design.LocalDesignToken as LocalCommentsDesignToken
import comments.MyActivityViewDiscussionRoute
import com.sylavel.comments.CommentsViewDiscussionViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import components.LocalTextSizeScale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import scorecard.TextSizeScaleUnit
import androidx.compose.ui.graphics.Color
import app.compose.bridge.ComposeBridge

@AndroidEntryPoint
class ViewDiscussionActivity : Hilt_ViewDiscussionActivity() {

    @Inject
    lateinit var commentsDesignToken: CommentsDesignToken

    /**
     * Set once in onCreate from the system night mode. It decides the contrast of the system bar
     * icons and the theme.
     */
    private var isDarkMode = false

    /**
     * Starts at scale 1. The same instance is provided to the composition, so the collector writes
     * into its inner state and never replaces the object.
     */
    private var fontScaleState: TextSizeScaleUnit = TextSizeScaleUnit(mutableStateOf(1f))

    private val viewModel: CommentsViewDiscussionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val darkModeStatus = uiModeManager.nightMode
        // Only MODE_NIGHT_YES counts as dark; the auto, no and custom modes leave it false.
        isDarkMode = darkModeStatus == UiModeManager.MODE_NIGHT_YES

        // Phones are locked to portrait
        if (!resources.getBoolean(R.bool.is_tablet)) {
           requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The names do not follow the extra keys: userName holds the article_title extra and
        // userId holds the comment_id extra.
        val userName = intent.getStringExtra("article_title")
        val userId = intent.getStringExtra("comment_id")
        val articleId = intent.getStringExtra("article_id")
        val articleUrl = intent.getStringExtra("article_url")
        val route = intent.getStringExtra("route")
        val website = intent.getStringExtra("content_type")
        val isDarkModeSupported = intent.getBooleanExtra("dark_mode", true)
        val termsConditionUrl = intent.getStringExtra("terms_and_condition_url")
        val guidelineUrl = intent.getStringExtra("guideline_url")
        val isCoralUpgradeFeatureEnabled = intent.getBooleanExtra("is_coral_v9_enabled", true)

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on return, so no scale updates are applied while the activity is
            // stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.renderState.collect {
                    // The scale is cast to MutableState so the collector can write to it.
                    // Composables that read it through LocalTextSizeScale recompose when it
                    // changes.
                    @Suppress("UNCHECKED_CAST")
                    (fontScaleState.scale as MutableState<Float>).value = it
                }
            }
        }

        setContent {
            CompositionLocalProvider(
                LocalTextSizeScale provides fontScaleState,
                LocalCommentsDesignToken provides commentsDesignToken
            ) {
                val systemUiController = rememberSystemUiController()
                // SideEffect reapplies the transparent bar color after every successful
                // recomposition. Dark icons are requested only when the system is not in dark
                // mode.
                SideEffect {
                    systemUiController.setSystemBarsColor(ComposeBridge.colorTransparent(), !isDarkMode)
                }
                CommentTheme(isDarkModeSupported, isDarkMode) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background)
                            .windowInsetsPadding(WindowInsets.systemBars)
                    ) {
                        // The arguments are positional. Null extras fall back to empty strings,
                        // except website, which becomes index, and route, which becomes
                        // settings/my comments. The two URLs are passed on and may be null.
                        MyActivityViewDiscussionRoute(
                            { finish() },
                            userName ?: "",
                            userId ?: "",
                            articleId ?: "",
                            articleUrl ?: "",
                            website ?: "index",
                            route ?: "settings/my comments",
                            termsConditionUrl,
                            guidelineUrl,
                            isCoralUpgradeFeatureEnabled
                        )
                    }
                }
            }
        }
    }
}
