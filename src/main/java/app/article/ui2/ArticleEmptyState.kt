package app.article.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The article screen with no article to show: an empty page. */
@Composable
fun EmptyState() {
    Box(modifier = Modifier.fillMaxSize())
}
