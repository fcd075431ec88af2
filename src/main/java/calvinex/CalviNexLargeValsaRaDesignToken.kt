package calvinex

import androidx.compose.ui.graphics.Color
import javax.inject.Inject

/**
 * The design token the main activity hands to the live-blog screens (through
 * eu.SelriTiaThemeLocals): the text colour on a light and on a dark background.
 */
class CalviNexLargeValsaRaDesignToken @Inject constructor() {
    val textLight: Color = Color(0xFF202223)
    val textDark: Color = Color.White
}
