package com.sylavel.comments.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import comments.design.color.CommentsColors
import commentstyle.CommentsConfig
import commentstyle.CommentsDefaultSpacing
import commentstyle.CommentsSpacing

/** The comments design token (colours, dark theme) the comment screens draw with. */
val LocalDesignToken = staticCompositionLocalOf<CommentsConfig> { error("No comments design token provided") }

/** The comment text sizes. */
val LocalFontSizes = staticCompositionLocalOf<CommentsSpacing> { error("No comment font sizes provided") }

/** The padding around the comment screens' content. */
val LocalScreenPadding = staticCompositionLocalOf { CommentsDefaultSpacing() }

/** The brand colour the comment screens draw links, loaders and highlights with. */
val CommentsConfig.primaryColor: Color get() = Color(defaultColor.toULong())

/** The outline of a comment card. */
val CommentsConfig.borderColor: Color get() = Color(0xFFE0E0E0)

/** The mark of a comment that moderation turned down. */
val CommentsConfig.errorColor: Color get() = Color(0xFFB3261E)

/** The status label of an approved comment. */
val CommentsConfig.approvedColor: Color get() = Color(0xFF2E7D32)

/** The neutral tone of the comment actions (like, reply). */
@Composable
fun iconColor(): Color = Color(CommentsColors.neutral700WhenDarkElseNeutral500(currentComposer, 0).toULong())

/** The colour of the comment actions the reader can take (post, links): the brand colour. */
fun CommentsConfig.accentColor(): Color = primaryColor

/** The rule between the comment input and the rest of the screen. */
val CommentsConfig.dividerColor: Color get() = Color(0xFFE0E0E0)

/** An action the reader cannot take yet (post with no text). */
val CommentsConfig.disabledColor: Color get() = Color(0xFF9E9E9E)
