package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Video titles and descriptions arrive as HTML. */
object HtmlFormatter {
    fun format(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)
}
