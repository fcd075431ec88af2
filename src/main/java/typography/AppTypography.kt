package typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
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
}
