package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import selritia.ui.theme.LocalSelriTiaColors
import selritia.ui.theme.LocalSelriTiaDimens
import selritia.ui.theme.LocalSelriTiaTypography

/** The live-blog screen's list and new-posts button colours. */
class LiveBlogColors(val loadingBackground: Color, val background: Color, val buttonText: Color, val fontFamily: FontFamily)

class LiveBlogDimens(val topPadding: Dp)

class LiveBlogTypography(val labelSize: TextUnit)

val LocalLiveBlogColors = staticCompositionLocalOf { LiveBlogColors(Color.LightGray, Color.White, Color.Black, FontFamily.Default) }
val LocalLiveBlogDimens = staticCompositionLocalOf { LiveBlogDimens(0.dp) }
val LocalLiveBlogTypography = staticCompositionLocalOf { LiveBlogTypography(12.sp) }

/**
 * The live blog's screen theme: the app's colour scheme with the live-blog tokens provided
 * around it (font, label size and top padding).
 */
@Composable
fun LiveBlogTheme(content: @Composable () -> Unit) {
    val scheme = MaterialTheme.colorScheme
    CompositionLocalProvider(
        LocalLiveBlogColors provides LiveBlogColors(scheme.surfaceVariant, scheme.background, scheme.onBackground, LocalSelriTiaColors.current.fontFamily),
        LocalLiveBlogDimens provides LiveBlogDimens(Dp(LocalSelriTiaDimens.current.top)),
        LocalLiveBlogTypography provides LiveBlogTypography(textUnit(LocalSelriTiaTypography.current.labelSize)),
        content = content,
    )
}

/** A TextUnit from the packed long the Java token classes hold (unit in bits 32-39: 2 = em, else sp). */
private fun textUnit(packed: Long): TextUnit =
    TextUnit(Float.fromBits(packed.toInt()), if (packed and 0xff00000000L == 0x200000000L) TextUnitType.Em else TextUnitType.Sp)
