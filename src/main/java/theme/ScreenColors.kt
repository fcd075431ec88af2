package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The background of a full screen page (the podcast index while it loads): the theme's background.
 */
val screenBackground: Color
    @Composable get() = MaterialTheme.colorScheme.background
