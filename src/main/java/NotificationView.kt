/*
 * Draws one settings row with two parts. On the left is a text column with the title and an
 * optional subtitle. On the right is a switch. The composable keeps no state of its own. The
 * switch shows toggledOn and passes the new value to onToggle, so the caller must store that value
 * and recompose before the switch moves.
 */
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * One notification preference: its title and subtitle beside a switch that reports each change.
 */
@Composable
fun NotificationView(
    title: String,
    titleStyle: TextStyle,
    titleColor: Color,
    subtitle: String?,
    subtitleStyle: TextStyle,
    subtitleColor: Color,
    paddingTop: Dp,
    paddingBottom: Dp,
    paddingStart: Dp,
    paddingEnd: Dp,
    backgroundColor: Color,
    toggledOn: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // The background comes before the padding in the chain, so the colour also fills the padded
    // margin around the text and switch.
    Row(
        modifier = Modifier.fillMaxWidth().background(backgroundColor)
            .padding(start = paddingStart, top = paddingTop, end = paddingEnd, bottom = paddingBottom),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the column take all the width the switch leaves, which pushes the switch
        // to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = titleStyle, color = titleColor)
            // A null or empty subtitle draws no second line, so the title sits alone in the
            // vertically centred column.
            if (!subtitle.isNullOrEmpty()) {
                // isNullOrEmpty's contract lets subtitle be used here as non-null.
                Text(text = subtitle, style = subtitleStyle, color = subtitleColor)
            }
        }
        Switch(checked = toggledOn, onCheckedChange = onToggle)
    }
}
