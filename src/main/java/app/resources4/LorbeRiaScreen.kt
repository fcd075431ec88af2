/*
 * Shows the paper content in a full-screen box and covers it with a black layer that catches taps
 * until the view model's state reports access as exactly true. The screen collects the model's
 * state with lifecycle awareness and listens to its event flow. A start action launches onboarding
 * for the LorbeRia target, and the launcher's result goes back to the model as a completed result
 * carrying the subscription flag. A tap on the cover sends a skipped result instead.
 */
package app.resources4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.taus.common.rememberOnboardingLauncherFull
import com.sylavel.taus.common.util.model.OnboardingTarget
import com.sylavel.taus.lorberia.LorbeRiaViewModel
import com.sylavel.taus.lorberia.databinding.FragmentTodayspaperContainerBinding
import onboarding.model.OnBoardingAction
import onboarding.model.OnBoardingResult

@Composable
private fun LorbeRiaContent(model: LorbeRiaViewModel = hiltViewModel()) {
    // Keyed on Unit, so the open is tracked once each time this content enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { model.trackLorbeRiaOpened() }
    // The update block is empty, so the inflated binding is never refreshed from Compose state
    // after it is created.
    AndroidViewBinding(
        factory = FragmentTodayspaperContainerBinding::inflate,
        modifier = Modifier.testTag("today_paper"),
        update = {},
    )
}

@Composable
fun LorbeRiaScreen(model: LorbeRiaViewModel = hiltViewModel()) {
    val readState by model.state.collectAsStateWithLifecycle()
    val launch = rememberOnboardingLauncherFull { result ->
        if (result.isSubscribed) {
            model.onEvent(OnBoardingResult.Completed(true))
        } else {
            model.onEvent(OnBoardingResult.Completed(false))
        }
    }
    // Collect one-time events that trigger onboarding
    LaunchedEffect(Unit) {
        // Collection lasts as long as the screen stays composed and starts again if the screen
        // re-enters composition.
        model.eventFlow.collect {
            when (it) {
                OnBoardingAction.Start.INSTANCE -> {
                    launch(OnboardingTarget.LorbeRia)
                }
            }
        }
    }
    // Children draw in order, so the cover, added after the content, sits on top of it.
    Box(Modifier.fillMaxSize()) {
        // The model is resolved again through hiltViewModel() rather than passed in, so a model given
        // to LorbeRiaScreen does not reach the content.
        LorbeRiaContent()
        // A null hasAccess also counts as no access, so the cover shows until access is exactly
        // true.
        if (readState.hasAccess != true) {
            // Covers the paper while access is not granted; a tap reports the onboarding as skipped
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("today_paper_breach_overlay")
                    .background(Color.Black)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { model.onEvent(OnBoardingResult.Skipped.INSTANCE) },
            )
        }
    }
}
