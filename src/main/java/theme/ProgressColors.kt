package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The track under an article page's reading progress: the theme's surface variant. */
val ProgressTrackColor: Color
    @Composable get() = MaterialTheme.colorScheme.surfaceVariant
