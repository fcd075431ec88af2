package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours of the main screen's bottom bar: the bar takes the theme's background, like the
 * system navigation bar below it, and its selected items the colour drawn on that background.
 */
@Composable
fun navigationBarContainerColor(): Color = MaterialTheme.colorScheme.background

@Composable
fun navigationBarContentColor(): Color = MaterialTheme.colorScheme.onBackground
