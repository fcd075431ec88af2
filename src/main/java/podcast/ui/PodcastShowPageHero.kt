/*
 * Pieces of a podcast show's hero header: a blurred image filling the parent Box, a white title
 * and description, a gradient strip into the page background, and a Modifier extension that
 * forwards a coloured shadow to Utility. None holds state; each draws one layer, and the caller
 * decides their order and stacking.
 */
package podcast.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography2.Typography
import app.util.Utility
import designtoken.color.DesignTokenColors

/** The show artwork, blurred, behind the whole hero. */
@Composable
internal fun BoxScope.HeroBackgroundImage(imageUrl: String) {
    // matchParentSize sizes the image to the Box after its other children are measured, so the
    // image never makes the hero larger, and Crop fills it by cutting overflow. The composer and
    // two zeros are arguments the utility's signature takes.
    Utility.instance.LoadImageFromUrlWithBlurEffect(imageUrl, Modifier.matchParentSize(), ContentScale.Crop, currentComposer, 0, 0)
}

/** The show's title over its description, in white on the hero. */
@Composable
internal fun PodcastHeroTitle(title: String, description: String) {
    // The title is cut to two lines with an ellipsis, so a three-line name ends partway through
    // the second line with "…".
    Text(
        text = title,
        color = Color.White,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Typography.timesRegularFamily,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
    // The description gets up to four lines, 8dp below the title and 16dp above whatever follows.
    Text(
        text = description,
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        color = Color.White,
        fontSize = 14.sp,
        fontFamily = Typography.timesRegularFamily,
        maxLines = 4,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Fades the bottom of the hero into the page colour. */
@Composable
internal fun HeroBottomShade() {
    // A 40dp strip running from transparent at the top to the page background at the bottom, so
    // placed at the hero's foot it blends the artwork into the page.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(Brush.verticalGradient(listOf(Color.Transparent, DesignTokenColors.pageBackground())))
    )
}

/** A coloured drop shadow behind the artwork (Utility.customShadow). */
internal fun Modifier.coloredShadow(color: Color, cornerRadius: Dp, blurRadius: Dp, offsetX: Dp, offsetY: Dp, spread: Dp): Modifier =
    Utility.instance.customShadow(this, color.value.toLong(), cornerRadius.value, blurRadius.value, offsetX.value, offsetY.value, spread.value, Modifier)
