package typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.comments.FontRes

/**
 * Font families the podcast pages and dialogs name. The app ships no York Grotesque face, so the
 * system sans-serif stands in.
 */
object AppTypography {
    @JvmStatic
    val yorkGrotesqueFamily: FontFamily = FontFamily.SansSerif

    /** Times Classic display (dialog titles and buttons). */
    @JvmStatic
    val timesDisplayFamily: FontFamily = FontFamily(Font(FontRes.times_classic_display_bold))

    /** Times Classic text regular. */
    @JvmStatic
    val timesRegularFamily: FontFamily = FontFamily(Font(FontRes.times_classic_text_regular))

    /** The gallery's image count label (sans-serif) and its caption (Times text, 14). */
    @JvmStatic
    val labelFontFamily: FontFamily = FontFamily.SansSerif

    @JvmStatic
    val captionStyle: TextStyle = TextStyle(fontFamily = timesRegularFamily, fontSize = 14.sp)
}
