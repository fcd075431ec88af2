package app.typography

import androidx.compose.ui.text.font.FontFamily

/** The serif text face of the article top bar's comment count: the app's text family. */
fun hoeflerText(): FontFamily = FontFamilies.getTextFontFamily()
