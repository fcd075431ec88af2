/*
 * Shows one recommendation inside a modal bottom sheet that opens fully expanded and has no drag
 * handle. The sheet hosts a RecommendationCard whose two callbacks each launch a coroutine that
 * first animates the sheet hidden and then calls the caller's handler. The CTA handler receives
 * the recommendation's route, collection id and deep-link navigation type. Sheet state and the
 * coroutine scope are remembered across recompositions, so both callbacks act on the same sheet.
 */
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
import androidx.compose.runtime.currentComposer
import app.recommendation.RecommendationCardKt.RecommendationCard
import recommendation.Recommendation

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material 3 APIs.
 */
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
    onBottomSheetCTA: (String?, String?, String?) -> Unit,
) {
    // With the partially expanded state skipped, the sheet opens straight to full height and
    // hide() goes directly to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // This scope is cancelled when the composable leaves composition, which also cancels any hide
    // still in progress and the callback queued after it.
    val scope = rememberCoroutineScope()

    // Outside taps, back presses and swipes go straight to onDismiss, without the
    // hide-then-callback sequence the card buttons use.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = null,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // modifier styles the card, while the sheet background stays the
            // theme surface.
            RecommendationCard(
                recommendation,
                {
                    // Hide the sheet first, then report the CTA click
                    scope.launch {
                        // hide() suspends until the hide animation ends, so the CTA handler runs
                        // only once the sheet is off screen.
                        sheetState.hide()
                        onBottomSheetCTA(
                            recommendation.route,
                            recommendation.collectionId,
                            recommendation.deepLinkNavigationType
                        )
                    }
                },

                {
                    // The close button follows the same order: hide the sheet first, then report
                    // the dismissal.
                    scope.launch {
                        sheetState.hide()
                        onCrossButtonDismiss()
                    }
                },
                // The Java card takes no container colour, elevation or corner radius; the rest
                // (button modifier, icon colour, paddings, content scale, image height) keep
                // their defaults (mask 0x3F00).
                modifier, headerStyle, bodyStyle, buttonColors, buttonStyle,
                Modifier, 0L, 0f, 0f, null, 0f,
                currentComposer, 0, 0, 0x3F00
            )
        }
    }
}
