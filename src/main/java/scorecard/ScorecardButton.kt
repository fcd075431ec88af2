package scorecard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's filled button: rounded by cornerRadius (in percent of its height), in the given colours.
 */
@Composable
fun ScorecardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    cornerRadius: Int,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(cornerRadius), colors = colors, content = content)
}
