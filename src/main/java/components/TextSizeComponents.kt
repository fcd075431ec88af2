/*
 * Keeps the reader's text scale in a composition local and offers two composables: text sized by
 * that scale, and a plain material top bar with a background colour. The default value wraps a
 * state holding 1f, so text drawn with no provider is at normal size. Because it is a
 * compositionLocalOf, only the composables that read it recompose when a screen provides another
 * TextSizeScaleUnit.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import scorecard.TextSizeScaleUnit

/** The reader's text scale (1.0 unless a screen provides another). */
val LocalTextSizeScale = compositionLocalOf { TextSizeScaleUnit(mutableStateOf(1f)) }

/** Text drawn at the current text scale. */
@Composable
fun ScalableText(text: String, color: Color, textAlign: TextAlign? = null) {
    // The size is the ambient style's size times the scale, e.g. 16.sp × 1.25 = 20.sp. Reading
    // scale.value during composition subscribes this text to that state, so it recomposes when the
    // state changes.
    Text(
        text = text,
        color = color,
        textAlign = textAlign,
        fontSize = LocalTextStyle.current.fontSize * (LocalTextSizeScale.current.scale.value as Float),
    )
}

/** A top bar with a title and a navigation icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: String,
    titleStyle: TextStyle,
    titleFontWeight: FontWeight,
    navigationIcon: Int,
    navigationIconContentDescription: String,
    titleColor: Color,
    backgroundColor: Color,
    onNavigationClick: () -> Unit,
) {
    // This call is written with its package because this file declares its own TopAppBar and does
    // not import the material one. Without the package, the bare name would mean this wrapper.
    androidx.compose.material3.TopAppBar(
        title = { Text(text = title, style = titleStyle, fontWeight = titleFontWeight, color = titleColor) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                // No tint is passed, so the icon takes the bar's navigation-icon content colour,
                // not titleColor.
                Icon(painter = painterResource(navigationIcon), contentDescription = navigationIconContentDescription)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
    )
}
