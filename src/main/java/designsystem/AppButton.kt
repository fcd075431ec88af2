package designsystem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's filled button: rounded by cornerRadius (in percent of its height), in the given colours.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    cornerRadius: Int,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(cornerRadius), colors = colors, content = content)
}

object AppButtonDefaults {
    /** Container and content colour of a filled button. */
    @Composable
    fun buttonColors(containerColor: Color, contentColor: Color): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

    @Composable
    fun filledButtonColors(containerColor: Color, contentColor: Color): ButtonColors =
        buttonColors(containerColor, contentColor)
}
