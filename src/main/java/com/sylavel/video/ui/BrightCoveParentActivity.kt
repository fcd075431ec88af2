/*
 * Shows one video full screen with a cast button in a top bar that fades in and out. The videoId
 * intent extra goes to the view model once, and the player view draws from that same view model.
 * The player reports toolbar visibility through setShowToolbar; the view model then updates
 * showToolbar, whose change redraws the bar. Its title also comes from view model state. The up
 * arrow and the player's closing callback both finish the activity, and the layout switches
 * between landscape and portrait forms.
 */
package com.sylavel.video.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.sylavel.video.viewmodel.NAVideoViewModel
import common.R
import components.NewsTopBar
import dagger.hilt.android.AndroidEntryPoint
import device.ScreenUtils
import player.BrightCoveVideoView
import app.theme3.TausTheme

@AndroidEntryPoint
class BrightCoveParentActivity : Hilt_BrightCoveParentActivity() {

    /**
     * The delegate creates the view model on first use and keeps it across configuration changes,
     * so the title and toolbar state survive a rotation.
     */
    private val viewModel by viewModels<NAVideoViewModel>()

    /**
     * This is the only exit path here. It is shared by the top bar's navigation icon and by the
     * player's trailing callback.
     */
    private fun onNavigationUpClicked() {
        finish()
    }

    /**
     * This lets the player composable drive the toolbar. The value goes through the view model, so
     * the change shows up in the showToolbar state collected in setContent.
     */
    private fun setShowToolbar(show: Boolean) {
        viewModel.setShowToolbar(show)
    }

    @Composable
    fun CastButton(button: MediaRouteButton) {
        // The factory ignores its context and returns the prebuilt button. A View can have only
        // one parent, so the button is detached from any previous host before it is returned.
        AndroidView({
            (button.parent as? ViewGroup)?.removeView(button)
            button
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or blank videoId skips loading, as does a configuration change, whose kept view
        // model has asked for the video already; the player screen is still built.
        val videoId = intent.getStringExtra("videoId")
        if (!videoId.isNullOrBlank() && lastNonConfigurationInstance == null) {
            viewModel.requestVideo(videoId)
        }

        // The button is built once per activity, outside composition, so recompositions reuse the
        // same View instead of creating new ones.
        val mediaRouteButton = MediaRouteButton(this)

        // This connects the button to the Cast framework so it can show available routes.
        CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton)

        setContent {
            TausTheme {
                // Collection follows the lifecycle, so flow updates are not collected while the
                // activity is not at least started.
                val showToolbar by viewModel.showToolbar.collectAsStateWithLifecycle()
                val title by viewModel.title.collectAsStateWithLifecycle()

                Scaffold(
                    topBar = {
                        AnimatedVisibility(
                            visible = showToolbar,
                            enter = fadeIn(tween(durationMillis = 300, easing = FastOutSlowInEasing)),
                            exit = fadeOut(tween(durationMillis = 300, easing = FastOutSlowInEasing))
                        ) {
                            NewsTopBar(
                                title = title,
                                titleStyle = MaterialTheme.typography.headlineSmall.merge(),
                                titleFontWeight = FontWeight.Bold,
                                navigationIcon = R.drawable.ic_back_button,
                                navigationContentDescription = "Navigation icon",
                                navigationIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                                titleColor = MaterialTheme.colorScheme.outline,
                                showActions = true,
                                actions = {
                                    CastButton(mediaRouteButton)
                                },
                                onNavClick = {
                                    onNavigationUpClicked()
                                })
                        }
                    }
                ) { paddings ->
                    // Full-screen layout ignores the scaffold paddings
                    if (ScreenUtils.isLandscape()) {
                        // In landscape the player fills the whole screen, centred. Without the
                        // scaffold padding, the fading top bar draws over the video.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The trailing lambda is the last argument and finishes the screen,
                            // the same as the top bar's up arrow.
                            BrightCoveVideoView(Modifier.fillMaxSize(), viewModel, {
                                setShowToolbar(it)
                            }) {
                                onNavigationUpClicked()
                            }
                        }
                    } else {
                        // Here the scaffold padding is applied, so in portrait the player sits
                        // below the top bar instead of under it.
                        Surface(modifier = Modifier.fillMaxSize().padding(paddings)) {
                            // The modifier is omitted, so the player uses its own default and
                            // fills the Surface sized by the line above.
                            BrightCoveVideoView(viewModel = viewModel, onShowToolbar = {
                                setShowToolbar(it)
                            }) {
                                onNavigationUpClicked()
                            }
                        }
                    }
                }
            }
        }
    }
}
