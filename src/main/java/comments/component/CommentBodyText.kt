package comments.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** A comment's body as the service gives it (HTML: bold, italics, links, line breaks), styled. */
fun commentBodyAnnotatedString(body: String): AnnotatedString = AnnotatedString.fromHtml(body)
