@file:JvmName("NewsTabKt")

package app.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * One tab of the news tab row: its title in the tab style's font on the style's background, with
 * the section's marker label after it when the section has one; a tap calls [onClick]. The font
 * size comes packed as Java holds a text unit (unit type in the high bits, the value's float bits
 * low).
 */
@Composable
@JvmName("NewsTab")
fun NewsTab(
    modifier: Modifier,
    title: String,
    fontWeight: FontWeight,
    fontSize: Long,
    fontFamily: FontFamily,
    backgroundColor: (Boolean) -> Color,
    textColor: (Boolean) -> Color,
    selected: Boolean,
    shape: Shape,
    tabHeight: Dp?,
    onClick: () -> Unit,
    padding: Dp?,
    showMarker: Boolean,
    markerBackground: String?,
    markerTextColor: String?,
    markerLabel: String? = null,
) {
    val size = Float.fromBits(fontSize.toInt()).let { if (fontSize and 0x200000000L != 0L) it.em else it.sp }
    // Marker colours arrive as colour strings; one that cannot be read falls back to the default.
    fun parseMarkerColor(value: String?): Color? =
        value?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
    Box(
        modifier = modifier.height(tabHeight ?: 32.dp).clip(shape).background(backgroundColor(selected))
            .clickable(onClick = onClick).padding(horizontal = padding ?: 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = textColor(selected), fontSize = size, fontWeight = fontWeight, fontFamily = fontFamily, maxLines = 1)
            if (showMarker && markerLabel != null) {
                val markerBg = parseMarkerColor(markerBackground)
                Text(
                    markerLabel,
                    color = parseMarkerColor(markerTextColor) ?: Color.Unspecified,
                    fontSize = size,
                    modifier = Modifier.padding(start = 4.dp).then(if (markerBg != null) Modifier.background(markerBg) else Modifier),
                    maxLines = 1
                )
            }
        }
    }
}
