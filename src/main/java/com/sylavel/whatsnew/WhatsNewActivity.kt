/*
 * Hosts the what's-new content in Compose and picks the body from the view model's navigation
 * state. An empty state shows an error screen with retry, a loading state shows a loading screen,
 * and a loaded state shows the content sized to the window. System bar colours follow the current
 * theme. Either action on the loaded screen closes the activity.
 */
package com.sylavel.whatsnew

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.whatsnew.viewmodel.WhatsNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import whatsnew.NavItem
import whatsnew.WhatsNewEvent
import whatsnew.WhatsNewScreenKt
import androidx.compose.runtime.currentComposer
import designtoken.color.DesignTokenColors
import design.token.DesignUtil
import app.theme3.TausTheme
import app.ui.ErrorScreenKt
import scorecard.LoadingScreenKt
import resources.R

@AndroidEntryPoint
class WhatsNewActivity : Hilt_WhatsNewActivity() {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt supplies this view model through @AndroidEntryPoint, and it is kept across
        // configuration changes such as rotation.
        val viewModel: WhatsNewViewModel by viewModels()
        setContent {
            TausTheme {
                val systemUiController = rememberSystemUiController()
                // The dark-theme check is negated, so light theme gives dark bar icons, which stay
                // readable on the light bar colour.
                val isLightTheme = !DesignUtil.INSTANCE.isAppInDarkTheme(currentComposer, 0)
                // SideEffect runs after every successful recomposition, so the bar colours are
                // applied again whenever the theme flips.
                SideEffect {
                    systemUiController.setSystemBarsColor(
                        color = if (isLightTheme) DesignTokenColors.systemBarLight() else DesignTokenColors.systemBarDark(),
                        darkIcons = isLightTheme
                    )
                }
                // Collection runs only while the activity is at least started, and each new value
                // triggers recomposition.
                val navUiState by viewModel.uiState.collectAsStateWithLifecycle()
                // A state that matches none of these branches draws nothing.
                when {
                    navUiState == NavItem.Empty -> ErrorScreenKt.ErrorScreen(
                        null, stringResource(R.string.whats_new_content_load_error), {
                        // Retry only posts Load to the view model, and the screen changes once
                        // uiState emits again.
                        viewModel.setEvent(WhatsNewEvent.Load)
                    }, currentComposer, 0, 1)
                    navUiState == NavItem.Loading -> LoadingScreenKt.LoadingScreen(0L, currentComposer, 0, 1)
                    navUiState is NavItem.Loaded -> {
                        // The size class is recomputed when the window changes, so the fractions
                        // below update on rotation or resize.
                        val windowSizeClass = calculateWindowSizeClass(this)
                        val widthSizeClass = windowSizeClass.widthSizeClass
                        // With a compact width the content fills 0.9 of the width, with a medium
                        // width 0.6, and wider windows get 0.4. For example, a 1000dp expanded
                        // window gives content 400dp wide.
                        val widthFraction = when {
                            widthSizeClass == WindowWidthSizeClass.Compact -> 0.9f
                            widthSizeClass == WindowWidthSizeClass.Medium -> 0.6f
                            else -> 0.4f
                        }
                        // Only compact windows use 0.9 of the height; medium and larger windows
                        // use 0.8.
                        val heightFraction = if (widthSizeClass != WindowWidthSizeClass.Compact) {
                            0.8f
                        } else {
                            0.9f
                        }

                        val modifier = Modifier
                            .fillMaxWidth(widthFraction)
                            .fillMaxHeight(heightFraction)
                        // The explicit cast is needed because navUiState is a delegated property,
                        // which Kotlin cannot smart-cast even after the is-check above.
                        val whatsNewContent = (navUiState as NavItem.Loaded)
                        WhatsNewScreenKt.WhatsNewScreen(
                            modifier,
                            whatsNewContent.title ?: "What's New",
                            whatsNewContent.items,
                            MaterialTheme.typography.titleLarge.copy(
                                color = DesignTokenColors.textPrimary()
                            ),
                            null, null, 0L,
                            ButtonDefaults.buttonColors().copy(
                                containerColor = DesignTokenColors.accent(),
                                contentColor = Color.White
                            ),
                            Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            null,
                            DesignTokenColors.accent().value.toLong(),
                            {
                                // The first of the two callbacks closes the activity, the same as
                                // the one below.
                                finish()
                            },
                            {
                                finish()
                            },
                            currentComposer, 0, 0, 624
                        )
                    }
                }
            }
        }
    }
}
