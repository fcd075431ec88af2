package comments.design

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The colours and font the comment theme (CommentTheme) builds its light and dark schemes from;
 * colours as packed Compose colour values.
 */
class ThemeColors(
    val primary: Long = Color(0xFF0B5394).value.toLong(),
    val onPrimaryContainer: Long = Color.White.value.toLong(),
    val darkBackground: Long = Color(0xFF121212).value.toLong(),
    val darkSurface: Long = Color(0xFF1E1E1E).value.toLong(),
    val lightBackground: Long = Color.White.value.toLong(),
    val lightSurface: Long = Color.White.value.toLong(),
    val lightOnSurface: Long = Color(0xFF1C1B1F).value.toLong(),
    val fontFamily: FontFamily = FontFamily.Default
)
