package scorecard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's action buttons (the delete-account screens' buttons).
 */
object ButtonComponents {
    /** A filled button rounded by cornerRadius (percent of its height), with an optional border. */
    @JvmStatic
    @Composable
    fun actionButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        enabled: Boolean = true,
        cornerRadius: Int,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
        border: BorderStroke? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(cornerRadius), colors = colors, border = border, content = content)
    }
}
