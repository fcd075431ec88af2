package app.zalnetor.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.webview.NativeWebViewContent
import app.ui.TausTopBarKt.TausTopBar
import app.zalnetor.ui.ZalneTorDialog.BreachDialog
import androidx.compose.runtime.currentComposer
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.taus.common.rememberOnboardingLauncherFull
import com.sylavel.taus.common.util.model.OnboardingTarget
import com.sylavel.taus.zalnetor.ZalneTorViewModel
import design.token.DesignUtil
import logging.Logger
import onboarding.OnboardingEffect
import onboarding.OnboardingEvent
import androidx.compose.ui.graphics.Color
import app.compose.bridge.ComposeBridge

/**
 * ZalneTorRoute is the main UI entry point for the ZalneTor screen.
 *
 * It performs three key tasks:
 * 1. **Lifecycle Management:** It listens for Android Lifecycle events (`ON_RESUME`) to signal the `ZalneTorViewModel`
 * to load (or reload) the user state.
 * 2. **Onboarding Integration:** It registers the launcher for the full onboarding
 * flow and listens for results to update the `ViewModel` about subscription status.
 * 3. **Event Handling & Rendering:** It collects one-time events (like launching onboarding)
 * and displays the main content and the login dialog if required.
 *
 * @param onSearchClick Callback invoked when the search action in the top bar is clicked.
 * @param viewModel The ViewModel for this screen, injected via Hilt by default.
 */
@SuppressLint("UnsafeRepeatOnLifecycleDetector")
@Composable
fun ZalneTorRoute(
    onSearchClick: () -> Unit,
    viewModel: ZalneTorViewModel = hiltViewModel()

) {
    // 1. Setup Lifecycle and State
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // 2. Prepare Onboarding Launcher
    // This is the core integration point with the onboarding flow
    val onboardingLauncher = rememberOnboardingLauncherFull { res ->
        // Notify the ViewModel when the onboarding result reports a subscription.
        if (res.isSubscribed) {
            // Only a subscribed result is forwarded. Any other onboarding result is ignored here.
            viewModel.setEvent(OnboardingEvent.OnboardingResult(true))
        }
    }

    // 3. Lifecycle Observer Setup (Triggered by user navigating to the screen)
    DisposableEffect(lifecycleOwner) {
        // When this observer is added to a lifecycle that is already resumed, it receives
        // ON_RESUME at once. The first visit and every later return therefore both trigger
        // LoadingUserInfo.
        val observer = LifecycleEventObserver { _, event ->
            // Use ON_RESUME so the checks run every time the user
            // navigates back to this screen.
            if (event == Lifecycle.Event.ON_RESUME) {
                Logger.log("TimerLog: ZalneTorRoute ON_RESUME detected. Calling ViewModel to init.")
                // Signal the ViewModel to start/re-run subscription and state checks
                // using the existing LoadingUserInfo event handler
                viewModel.setEvent(OnboardingEvent.LoadingUserInfo(false))
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            Logger.log("TimerLog: ZalneTorRoute Disposing LifecycleEventObserver.")
            // Removing the observer on dispose, or when lifecycleOwner changes, keeps a stale
            // observer from sending events to this ViewModel.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // 4. Effect Collector (Handles one-time events from the ViewModel)
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collector starts once per entry into composition and is not
        // restarted on recomposition.
        viewModel.effect.collect { sideEffect ->
            when (sideEffect) {
                // Launch the onboarding flow for Mind Games
                OnboardingEffect.Close.INSTANCE -> {
                    // Close is the effect that opens onboarding with the MindGames target.
                    onboardingLauncher(
                        OnboardingTarget.MindGames
                    )
                }

                else -> {}
            }
        }
    }
    // Keyed on Unit, this tracks one open per entry into composition, not one per resume or
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.trackMindGamesOpened()
    }
    // 5. Render Screen UI

    // Conditionally show the requirement dialog
    if (uiState.showRequireLoginDialog) {
        BreachDialog(
            Modifier.testTag("mind_game_dialog"),
            { viewModel.setEvent(OnboardingEvent.Start.INSTANCE) },
            { viewModel.setEvent(OnboardingEvent.Retry.INSTANCE) },
            currentComposer, 0, 0
        )
    }
    val systemUiController = rememberSystemUiController()
    // This runs on every recomposition rather than inside an effect. In dark theme the status bar
    // color is left unchanged.
    if (!DesignUtil.INSTANCE.isAppInDarkTheme(currentComposer, 0)) {
        systemUiController.setStatusBarColor(ComposeBridge.colorTransparent(), !DesignUtil.INSTANCE.isAppInDarkTheme(currentComposer, 0))
    }
    // **Main Content Composable**
    Scaffold(
        topBar = {
            TausTopBar(
                Modifier,
                { onSearchClick() },
                null, currentComposer, 0, 4
            )
        },
        content = { innerPadding ->
            // Wrap the content in a Surface
            Surface(
                modifier = Modifier.padding(top = innerPadding.calculateTopPadding()) // Apply the padding here
            ) {
                // hasSubscription and isAuthenticated are compared with == so that null, an
                // unknown state, never shows the overlay. For example, hasSubscription == null
                // gives no overlay, and so does hasSubscription == true with isAuthenticated ==
                // null.
                val overlayAction: (() -> Unit)? = when {
                    uiState.hasSubscription == false -> {
                        // Overlay shown if no subscription, action dismisses
                        { viewModel.setEvent(OnboardingEvent.Dismiss.INSTANCE) }
                    }
                    uiState.hasSubscription == true && uiState.isAuthenticated == false -> {
                        // Overlay shown if subscribed but not logged in, action skips
                        { viewModel.setEvent(OnboardingEvent.Skip.INSTANCE) }
                    }
                    else -> null // No overlay if criteria not met
                }


                // Later children of a Box draw above earlier ones, so the overlay must stay after
                // the WebView.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // 1. WebView content is always underneath
                    uiState.webViewMetaData?.let {
                        // The WebView is shown only once webViewMetaData is non-null.
                        NativeWebViewContent(webViewMetaData = it)
                    }
                    // 2. Overlay is drawn on top if needed
                    if (overlayAction != null) {
                        // Being clickable, the overlay consumes taps within its bounds so they
                        // don't reach the WebView beneath. With indication = null, no ripple is
                        // drawn.
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .testTag("mind_games_overlay")
                                .background(ComposeBridge.colorTransparent())
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null, // No ripple effect
                                    onClick = { overlayAction() } // Attach the single action here
                                )
                        )
                    }
                }
            }
        }
    )
}
