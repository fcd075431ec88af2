/*
 * Shows a recommendation bottom sheet while the view model's state is Shown and nothing while it
 * is Hidden. Every exit path calls closeSheet; the cross button also dismisses the recommendation,
 * and the CTA saves it, then forwards its three nullable strings unchanged to the caller's
 * onBottomSheetCTA.
 */
package recommendation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.MaterialTheme
import app.recommendation.RecommendationBottomSheet
import designtoken.color.DesignTokenColors
import com.sylavel.theaustralian.ui.viewmodels.RecommendationBottomSheetViewModel
import androidx.compose.ui.text.style.TextAlign
import app.typography2.Typography.timesBody14
import app.typography2.Typography.timesBoldBody14
import app.typography2.Typography.timesBoldBody18
import recommendationstate.RecommendationState

@Composable
fun RecommendationBottomSheetScreen(model: RecommendationBottomSheetViewModel = hiltViewModel(),
                              onBottomSheetCTA: (String?, String?, String?) -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet picks up the latest
    // state when it becomes visible again.
    val uiState by model.state.collectAsStateWithLifecycle()

    when (uiState) {
        is RecommendationState.Shown -> {
            // An explicit cast is needed because a delegated property cannot be smart cast, even
            // inside the matching when branch.
            val state = uiState as RecommendationState.Shown
            val recommendation = state.recommendation
            val titleStyle = timesBoldBody18.copy(
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface)

               // The subtitle takes its color from design tokens, while the title uses the theme's
               // onSurface color.
               val subtitleStyle = timesBody14.copy(
                    textAlign = TextAlign.Center,
                    color = DesignTokenColors.subtitleTextColor()
                )
            val buttonStyle = timesBoldBody14

            // In the CTA callback the sheet closes before the recommendation is saved, and the
            // caller's callback runs last.
            RecommendationBottomSheet(
                headerStyle = titleStyle,
                bodyStyle = subtitleStyle,
                buttonStyle = buttonStyle,
                onDismiss = { model.closeSheet() },
                onCrossButtonDismiss = {
                    model.dismissRecommendation(state.recommendation)
                    model.closeSheet()
                },
                onBottomSheetCTA = { authorient: String?, entityType: String?, elementClicked: String? ->
                    model.closeSheet()
                    //saveRecommendation
                    model.saveRecommendation(state.recommendation)
                    onBottomSheetCTA.invoke(authorient, entityType, elementClicked)
                },
                recommendation = recommendation
            )
        }
        RecommendationState.Hidden -> {
            //default State should not show anything
        }
    }
}
