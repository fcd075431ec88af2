package helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import app.resources2.Bool

/** True on tablet layouts (the is_tablet resource). */
@Composable
fun isTablet(): Boolean = booleanResource(Bool.is_tablet)

/** A "9:16" aspect ratio, as the inline player reads it, marks a vertical video. */
fun String.isVerticalAspectRatio(): Boolean = trim() == "9:16"
