package selritia.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Side padding of the live-blog content: wider on tablets. */
@Composable
fun contentHorizontalPadding(): Dp = if (LocalConfiguration.current.screenWidthDp >= 600) 32.dp else 16.dp

/** How a post's image is shaped; ratio is (width, height). */
sealed class ImageAspectRatio(val ratio: Pair<Int, Int>) {
    class Landscape(ratio: Pair<Int, Int> = 16 to 9) : ImageAspectRatio(ratio)
    class Portrait(ratio: Pair<Int, Int> = 4 to 5) : ImageAspectRatio(ratio)
    class FullBleed(ratio: Pair<Int, Int> = 16 to 9) : ImageAspectRatio(ratio)
}
