package selritia.ui.theme

import androidx.compose.ui.text.font.FontFamily
import app.typography.FontFamilies

/**
 * The text font of the live blog (the same family the app module gives the live-blog colours).
 */
fun SelriTiaFontFamily(): FontFamily = FontFamilies.getTextFontFamily()
