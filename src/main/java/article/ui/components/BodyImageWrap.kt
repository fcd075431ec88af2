/*
 * Lays out one article body block in which an image or video sits at the top end of the text
 * column and the body paragraphs flow around it. BodyImageWrap reads the window width class from
 * the hosting activity to choose side padding, builds the text with createAnnotatedString and
 * passes both to TextFlow, whose content slot holds the media.
 */
package article.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.taus.common.util.extentions.getFormattedContentFromHTML
import design.token.LocalDimensions
import app.ui.ImageOrVideoComponent
import app.component.imagevideo.ImageOrVideoComponentData
import app.theme3.findActivity
import app.typography2.timesRegularFamily

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun BodyImageWrap(
    data: ImageOrVideoComponentData,
    onImageClick: ((ArticleImageArgs) -> Unit)? = null,
    bodyTexts: List<String> = emptyList()
) {

    // The size class comes from the activity window, so it follows the whole window's width, not
    // the width this composable is given.
    val size = calculateWindowSizeClass(LocalContext.current.findActivity())
        .widthSizeClass

    // Wider screens get a larger side margin around the body text
    val horizontalPadding: Dp
    // Compact gives 16dp, Medium 64dp, and Expanded falls into else with 192dp; on an Expanded
    // window 1000dp wide, 384dp of it goes to side margins.
    when (size) {
        WindowWidthSizeClass.Compact -> horizontalPadding = 16.dp
        WindowWidthSizeClass.Medium -> horizontalPadding = 64.dp
        else -> horizontalPadding = 192.dp
    }
    val bodyText = createAnnotatedString(bodyTexts)
    // The padding applies to text and media together, and the media takes 45% of the padded width;
    // its click does anything only when onImageClick is set, passing thumbnailUrl2 and caption as
    // the first two arguments of ArticleImageArgs.copy.
    TextFlow(
        text = bodyText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
                bottom = LocalDimensions.current.contentSpacing
            ),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 20.sp,
        lineHeight = 32.sp,
        fontFamily = timesRegularFamily,
        fontWeight = FontWeight.Normal,
        letterSpacing = TextUnit.Unspecified,
        alignment = TextFlowAlignment.TopEnd,
        content = {
            ImageOrVideoComponent(
                data = data,
                modifier = Modifier
                    .fillMaxWidth(.45f)
                    .padding(start = 8.dp, bottom = 8.dp)
                    .clickable { onImageClick?.let { onImageClick(ArticleImageArgs().copy(data.thumbnailUrl2, data.caption)) } }
            )
        }
    )
}

@Composable
fun createAnnotatedString(bodyItems: List<String>) =
    buildAnnotatedString {
        // Each item is converted from HTML and followed by a newline, so two items give formatted
        // text, newline, formatted text, newline, ending with a trailing break; an empty list
        // gives empty text.
        bodyItems.forEach {
            append(it.getFormattedContentFromHTML())
            append("\n")
        }
    }
