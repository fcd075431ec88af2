/*
 * Shows body text clipped to three lines ending in "... more", and a tap expands it fully with "
 * less" appended. Each layout reported by onTextLayout goes into state, and the LaunchedEffect
 * keyed on that layout rewrites the displayed string, which causes another layout. All four state
 * values are keyed on text, so a new text starts collapsed and not clickable.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import app.typography2.Typography
import designtoken.color.DesignTokenColors

@Composable
fun ExpandingTextOverFlow(modifier: Modifier = Modifier, text: String) {
    var expandedState by remember(text) { mutableStateOf(false) }
    var textLayoutState by remember(text) { mutableStateOf<TextLayoutResult?>(null) }
    var isOverflowingState by remember(text) { mutableStateOf(false) }
    var displayTextState by remember(text) { mutableStateOf(text) }

    val textLayoutResult = textLayoutState
    LaunchedEffect(textLayoutResult) {
        val layoutResult = textLayoutResult
        if (layoutResult != null) {
            if (expandedState) {
                displayTextState = text + " less"
            } else if (!expandedState && layoutResult.hasVisualOverflow) {
                // getLineEnd(2) is the end offset of the third line, counting from 0, which
                // matches the three-line cap. For example, an end of 120 keeps 112 characters
                // after dropping 8, the length of "... more".
                val endIndex = layoutResult.getLineEnd(2)
                // Make room for the "... more" suffix, then strip trailing spaces and dots
                var substring: String = text.substring(0, endIndex).dropLast(8)
                val length = substring.length - 1
                if (length >= 0) {
                    var i = length
                    // Scans backward from the last character. If every remaining character is a
                    // space or dot, the result is empty and only "... more" is shown.
                    while (true) {
                        val charAt = substring[i]
                        if (charAt != ' ' && charAt != '.') {
                            substring = substring.substring(0, i + 1)
                            break
                        }
                        if (i == 0) {
                            substring = ""
                            break
                        }
                        i--
                    }
                }
                displayTextState = substring + "... more"
                // Nothing here sets this back to false, so once overflow is seen the text stays
                // clickable until a new text resets it.
                isOverflowingState = true
            }
        }
    }

    val s = displayTextState
    // With no line cap, the next layout does not overflow, and the effect moves to the " less"
    // text.
    val maxLines = if (expandedState) Int.MAX_VALUE else 3
    val isClickable = isOverflowingState

    val modifierClickable = modifier
        .clickable(enabled = isClickable) {
            // Flipping the flag changes maxLines, and the display text follows once the new layout
            // reaches the effect.
            expandedState = !expandedState
        }
    val modifier3 = modifierClickable.animateContentSize()
    val textStyle = Typography.timesBody14
    val l = if (isSystemInDarkTheme()) DesignTokenColors.onDarkText
    else DesignTokenColors.onLightText

    Text(
        text = s,
        modifier = modifier3,
        color = l,
        lineHeight = 18.sp,
        maxLines = maxLines,
        onTextLayout = { textLayoutState = it },
        style = textStyle,
    )
}
