package com.sylavel.comments.design

import androidx.compose.runtime.staticCompositionLocalOf
import commentstyle.CommentsConfig
import commentstyle.CommentsDefaultSpacing
import commentstyle.CommentsSpacing

/** The comments design token (colours, dark theme) the comment screens draw with. */
val LocalDesignToken = staticCompositionLocalOf<CommentsConfig> { error("No comments design token provided") }

/** The comment text sizes. */
val LocalFontSizes = staticCompositionLocalOf<CommentsSpacing> { error("No comment font sizes provided") }

/** The padding around the comment screens' content. */
val LocalScreenPadding = staticCompositionLocalOf { CommentsDefaultSpacing() }
