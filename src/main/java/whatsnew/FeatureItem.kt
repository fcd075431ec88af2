/*
 * Lays out one feature as a row: a 32dp icon, a 16dp gap, then the title above the description, in
 * styles the caller passes.
 */
package whatsnew

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.feature3.FeatureData
import coil.compose.AsyncImage

/** One row of the What's New list: the feature's icon (tinted), its title and its description. */
@Composable
@JvmName("FeatureItem")
fun FeatureItem(modifier: Modifier = Modifier, feature: FeatureData, titleStyle: TextStyle, descriptionStyle: TextStyle, iconTint: Color) {
    // Top alignment keeps the icon level with the title when the description wraps over several
    // lines.
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // The icon loads from its URL asynchronously and is tinted to one colour; with no content
        // description, screen readers read only the texts.
        AsyncImage(
            model = feature.iconImageUrl,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(iconTint)
        )
        Spacer(Modifier.width(16.dp))
        Column {
            Text(text = feature.title, style = titleStyle)
            Text(text = feature.description, style = descriptionStyle)
        }
    }
}
