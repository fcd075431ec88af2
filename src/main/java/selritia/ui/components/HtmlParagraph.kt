package selritia.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import selritia.ui.theme.SelriTiaFontFamily

/**
 * One HTML paragraph of a live-blog post. A tapped link is handed to onLinkClick with its URL
 * as both arguments (the id and the link of the story it may open).
 */
@Composable
fun HtmlParagraph(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    onLinkClick: (String, String) -> Unit,
) {
    val listener = remember(onLinkClick) {
        LinkInteractionListener { link -> (link as? LinkAnnotation.Url)?.url?.let { onLinkClick(it, it) } }
    }
    Text(
        text = remember(text, listener) {
            // Block tags end in line breaks; the row's padding spaces the paragraphs instead.
            AnnotatedString.fromHtml(text, linkInteractionListener = listener).let { it.subSequence(0, it.text.trimEnd().length) }
        },
        modifier = modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        style = style ?: TextStyle(color = MaterialTheme.colorScheme.onBackground, fontFamily = SelriTiaFontFamily()),
    )
}
