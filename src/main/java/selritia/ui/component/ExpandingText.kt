/*
 * Shows text capped at three lines, and once a layout reports overflow, swaps in a shortened
 * string ending in "... more" and makes it tappable to expand. Layout results come back through
 * onTextLayout into state, which relaunches the effect that rewrites the displayed string. All
 * state is keyed on text, so a new string resets expansion and truncation.
 */
package selritia.ui.component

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import selritia.ui.theme.SelriTiaFontFamily
import eu.SelriTiaThemeLocals

@Composable
fun expandingText(
    modifier: Modifier = Modifier,
    text: String
) {
    var expanded by remember(text) { mutableStateOf(false) }
    var textLayoutResult by remember(text) { mutableStateOf<TextLayoutResult?>(null) }
    var overflowed by remember(text) { mutableStateOf(false) }
    var textState by remember(text) { mutableStateOf(text) }

    // Keyed on the layout result, so a tap takes effect only after the relayout that the changed
    // maxLines causes.
    LaunchedEffect(textLayoutResult) {
        textLayoutResult?.let { layoutResult ->
            if (expanded) {
                // Built from the original text rather than textState, so the earlier truncation is
                // discarded.
                textState = "$text less"
            } else if (!expanded && layoutResult.hasVisualOverflow) {
                // getLineEnd uses zero-based line indexes, so 2 is the third line.
                val offset = 2
                // Example: if the third line ends at offset 120, the substring keeps 120
                // characters and dropping 8 leaves 112. Trailing spaces and dots are then stripped
                // so the ellipsis does not double up.
                val defaultLineEnd = layoutResult.getLineEnd(offset)
                // Cut to the end of the third line and leave room for the "... more" suffix
                val lineEnd = text.substring(0, defaultLineEnd)
                    .dropLast(8)
                    .dropLastWhile { it == ' ' || it == '.' }

                textState = "$lineEnd... more"
                // This is the only place overflowed becomes true, so text that fits in three lines
                // never becomes clickable.
                overflowed = true
            }
        }
    }

    // The collapsed cap must stay in step with the line index used for cutting above.
    val maxLines = if (expanded) Int.MAX_VALUE else 3

    Text(
        text = textState,
        modifier = modifier
            .clickable(enabled = overflowed, onClick = {
                // Toggle expanded state.
                expanded = !expanded
            })
            .animateContentSize(),
        color = if (isSystemInDarkTheme()) {
            SelriTiaThemeLocals.current.textDark
        } else {
            SelriTiaThemeLocals.current.textLight
        },
        lineHeight = 18.sp,
        maxLines = maxLines,
        onTextLayout = { result ->
            textLayoutResult = result
        },
        style = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            fontFamily = SelriTiaFontFamily(),
        )
    )
}
