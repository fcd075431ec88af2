package app.recommendation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.recommendation.RecommendationCard
import app.recommendation.Recommendation
import app.recommendation.CtaLinkClickHandler

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendationBottomSheet(
    headerStyle: TextStyle = MaterialTheme.typography.titleLarge,
    bodyStyle: TextStyle = MaterialTheme.typography.bodySmall,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(),
    buttonStyle: TextStyle = MaterialTheme.typography.titleMedium,
    containerColor: Color = Color.Black,
    modifier: Modifier = Modifier,
    elevation: Dp = 16.dp,
    cornerRadius: Dp = 16.dp,
    onDismiss: () -> Unit,
    onCrossButtonDismiss: () -> Unit,
    recommendation: Recommendation,
    onBottomSheetCTA: CtaLinkClickHandler,
) {
    // The sheet opens fully and hides in one step, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Jobs launched here are cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = null,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // containerColor and modifier style the card, while the sheet background stays the
            // theme surface.
            RecommendationCard(
                recommendation = recommendation,
                onCtaClick = {
                    // Hide the sheet first, then report the CTA click
                    scope.launch {
                        // hide() suspends until the slide-out animation ends, so the CTA is
                        // reported only once the sheet is off screen; if the scope is cancelled
                        // first, the handler never runs.
                        sheetState.hide()
                        onBottomSheetCTA(
                            recommendation.header,
                            recommendation.intent_url_raw,
                            recommendation.intent_url_clean
                        )
                    }
                },

                modifier = modifier,
                headerStyle = headerStyle,
                bodyStyle = bodyStyle,
                buttonColors = buttonColors,
                buttonStyle = buttonStyle,
                containerColor = containerColor,
                elevation = elevation,
                cornerRadius = cornerRadius,
                onClose = {
                    scope.launch {
                        // Close-button dismissals go to onCrossButtonDismiss, not onDismiss, so
                        // callers can tell them apart from a swipe or scrim tap.
                        sheetState.hide()
                        onCrossButtonDismiss()
                    }
                },
            )
        }
    }
}
