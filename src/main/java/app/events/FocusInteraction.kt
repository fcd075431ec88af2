/*
 * Turns a Compose InteractionSource's focus and unfocus events into a Boolean state that stays
 * true while any Focus is unmatched.
 */
package app.events

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Represents the state of whether any area within this component is focused.
 */
@Composable
fun InteractionSource.collectIsFocusedAsState(): State<Boolean> {
    val isFocused = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        // Holds each open Focus; an Unfocus removes the Focus it names, so two focuses followed by
        // one unfocus still read true.
        val focusInteractions = mutableListOf<FocusInteraction.Focus>()
        interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> focusInteractions.add(interaction)
                is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
            }
            // Recomputed after every interaction, so other interaction types leave the value
            // unchanged.
            isFocused.value = focusInteractions.isNotEmpty()
        }
    }
    return isFocused
}
