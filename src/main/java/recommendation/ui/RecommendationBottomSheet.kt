package recommendation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.MaterialTheme
import recommendation.ui.RecommendationBottomSheet
import colors.subtitleColor
import com.sylavel.theaustralian.ui.viewmodels.RecommendationBottomSheetViewModel
import androidx.compose.ui.text.style.TextAlign
import typography.timesBody14
import typography.timesBoldBody14
import typography.timesBoldBody18
import uistate.RecommendationBottomSheetUiState

@Composable
fun RecommendationBottomSheetScreen(model: RecommendationBottomSheetViewModel = hiltViewModel(),
                              onBottomSheetCTA: (String?, String?, String?) -> Unit) {
    // The collection pauses while the lifecycle is below STARTED.
    val uiState by model.asComposeState().collectAsStateWithLifecycle()

    when (uiState) {
        is RecommendationBottomSheetUiState.Visible -> {
            // uiState is a delegated property, so the is-check cannot smart-cast it and the
            // explicit cast is needed.
            val state = uiState as RecommendationBottomSheetUiState.Visible
            val recommendation = state.recommendation
            val titleStyle = timesBoldBody18.copy(
                textAlign = TextAlign.a(),
                color = MaterialTheme.a().B())

               val subtitleStyle = timesBody14.copy(
                    textAlign = TextAlign.a(),
                    color = subtitleColor
                )
            val buttonStyle = timesBoldBody14

            // Every action closes the sheet. Not-interested dismisses the recommendation before
            // closing, while the CTA closes first, then saves and passes the three strings on
            // unchanged.
            RecommendationBottomSheet(
                dismissTitleStyle = titleStyle,
                dismissSubtitleStyle = subtitleStyle,
                ctaTextStyle = buttonStyle,
                onDismissBtnClick = { model.closeSheet() },
                onNotInterestedBtnClick = {
                    model.dismissRecommendation(state.recommendation)
                    model.closeSheet()
                },
                onBottomSheetCTA = { authorient: String?, entityType: String?, elementClicked: String? ->
                    model.closeSheet()
                    //saveRecommendation
                    model.saveRecommendation(state.recommendation)
                    onBottomSheetCTA.invoke(authorient, entityType, elementClicked)
                },
                recommendationModel = recommendation
            )
        }
        // Nothing is composed here, so switching to Hidden removes the sheet from the screen.
        RecommendationBottomSheetUiState.Hidden -> {
            //default State should not show anything
        }
    }
}
