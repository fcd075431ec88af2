package colors

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import eu.ColorTokens

/**
 * The app's fixed colours of the home feed, gallery and settings rows, taken from the palette of
 * [ColorTokens]. Each is a function with a plain JVM name, so the Java screens read it as a packed
 * colour (long); the section title follows the theme.
 */
object AppColors {
    private fun token(packed: Long): Color = Color(packed.toULong())

    @JvmStatic @JvmName("getKeyline") fun getKeyline(): Color = token(ColorTokens.PaleGray)
    @JvmStatic @JvmName("getAccent") fun getAccent(): Color = token(ColorTokens.Blue)
    @JvmStatic @JvmName("getLabelBackground") fun getLabelBackground(): Color = token(ColorTokens.White)
    @JvmStatic @JvmName("getCaptionLight") fun getCaptionLight(): Color = token(ColorTokens.Gray)
    @JvmStatic @JvmName("getCaptionDark") fun getCaptionDark(): Color = token(ColorTokens.MediumGray)
    @JvmStatic @JvmName("textColor") fun textColor(): Color = token(ColorTokens.Charcoal)
    @JvmStatic @JvmName("getPlayButtonBackground") fun getPlayButtonBackground(): Color = token(ColorTokens.Blue)
    @JvmStatic @JvmName("getOnColor") fun getOnColor(): Color = token(ColorTokens.White)
    @JvmStatic @JvmName("getOffColor") fun getOffColor(): Color = token(ColorTokens.SilverGray)

    @JvmStatic @JvmName("getTitleColor") @Composable fun getTitleColor(): Color = MaterialTheme.colorScheme.onBackground
}
