/*
 * Draws one timeline item in a Box, choosing between a commentary layout and a plain timeline
 * layout from the model's isCommentaryPost flag. Both paths turn nullable model text into empty
 * strings and build TextStyles from the theme's color and typography composition locals. Each
 * color is chosen by isSystemInDarkTheme(). The composer gets nested replace groups: one per
 * branch and one per color choice, each with its own literal key. Trace calls wrap the whole body
 * only while tracing is active.
 */
package selritia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.text.TextStyle
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.foundation.layout.BoxScope
import selritia.ui.component.CommentaryEntry
import selritia.ui.component.TimelineEntry
import eu.SelriTiaColors
import selritia.ui.theme.localColors
import selritia.ui.theme.localTypography
import eu.SelriTiaThemeLocals
import eu.SelriTiaTypography
import app.compose.bridge.ComposeBridge

/**
 * Holds only the UI model. Its type is checked by the casts inside content, not at construction,
 * so any UIModel can be passed in here.
 */
internal class TimelineEntryContent(
    private val model: UIModel,
) {
    /**
     * Renders one timeline item as either a commentary entry or a plain timeline entry. model must
     * be a SelriTiaEntryTimeLineUiModel, and each cast throws ClassCastException for any other
     * UIModel.
     */
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    @Composable
    @OptIn(InternalComposeApi::class)
    fun content(
        scope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the masked changed bits equal 0x10 and composer.skipping is true, only composer.skipToGroupEnd() runs
        // and no entry is emitted.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            // The previously emitted entry stays in place, so neither branch and none of the theme
            // lookups run in this pass.
            composer.skipToGroupEnd()
        } else {
            // traceEventStart here and traceEventEnd at the end run only under isTraceInProgress(), so keep the two checks
            // matched.
            if (isTraceInProgress()) {
                // changed is passed on as the trace's dirty value. The key and label are constants
                // for this block.
                traceEventStart(
                    -86097540,
                    changed,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:784)",
                )
            }
            // The flag picks the layout on each composition. For example, true builds three styles
            // and calls CommentaryEntry, while false builds two and calls TimelineEntry.
            if ((model as SelriTiaEntryTimeLineUiModel).isCommentaryPost) {
                // Each branch opens with composer.startReplaceGroup and a distinct literal key and closes with
                // composer.endReplaceGroup. Keep the pair balanced and the keys unique when editing.
                composer.startReplaceGroup(-1036686813)
                // A null headline becomes "", so CommentaryEntry always receives a non-null
                // string.
                val headline = (model as SelriTiaEntryTimeLineUiModel).headline ?: ""
                // The author field fills the commentary line, and a null author becomes "" as
                // well.
                val author = (model as SelriTiaEntryTimeLineUiModel).author ?: ""
                // The headline uses the headline font family and size with weight FontWeight.Bold. The
                // author and avatar styles use the body font and size.
                val headLineTextStyle =
                    TextStyle(
                        color =
                            if (isSystemInDarkTheme()) {
                                // isSystemInDarkTheme() selects the Dark color when true and the
                                // Light one otherwise. Every style below follows this pattern,
                                // with each choice wrapped in its own startReplaceGroup/endReplaceGroup pair.
                                composer.startReplaceGroup(1213494952)
                                // consume reads the current value of the colors local, and the
                                // cast to SelriTiaColors throws if some other type was provided.
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).primaryTextDark()
                                // Closing the group before yielding p keeps the pair balanced
                                // whichever color the branch returns.
                                composer.endReplaceGroup()
                                p
                            } else {
                                // The Light key differs from the Dark key, so the composer treats
                                // a theme switch as a different group.
                                composer.startReplaceGroup(1213496836)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).primaryTextLight()
                                composer.endReplaceGroup()
                                p
                            },
                        fontFamily =
                            (
                                composer.consume(SelriTiaThemeLocals.localColors())
                                    as SelriTiaColors
                            ).headlineFontFamily(),
                        fontWeight = FontWeight.Bold,
                        fontStyle = ComposeBridge.fontStyleNormal(),
                        fontSize =
                            (
                                composer.consume(SelriTiaThemeLocals.localTypography())
                                    as SelriTiaTypography
                            ).headlineFontSize(),
                    )
                // Differs from the headline style only in font family and size. Color, weight and
                // font style match it.
                val authorTextStyle =
                    TextStyle(
                        color =
                            if (isSystemInDarkTheme()) {
                                // These keys differ from the headline's, even though both pick the
                                // same primaryTextDark/primaryTextLight pair. Each lookup needs
                                // its own group.
                                composer.startReplaceGroup(1213516456)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).primaryTextDark()
                                composer.endReplaceGroup()
                                p
                            } else {
                                composer.startReplaceGroup(1213518340)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).primaryTextLight()
                                composer.endReplaceGroup()
                                p
                            },
                        fontFamily =
                            (
                                composer.consume(SelriTiaThemeLocals.localColors())
                                    as SelriTiaColors
                            ).bodyFontFamily(),
                        fontWeight = FontWeight.Bold,
                        fontStyle = ComposeBridge.fontStyleNormal(),
                        fontSize =
                            (
                                composer.consume(SelriTiaThemeLocals.localTypography())
                                    as SelriTiaTypography
                            ).bodyFontSize(),
                    )
                // Avatar text uses accent colors and weight FontWeight.Normal, unlike the author line,
                // which shares the headline weight.
                val avatarTextStyle =
                    TextStyle(
                        color =
                            if (isSystemInDarkTheme()) {
                                // The avatar group keys are distinct from those of the headline
                                // and author, and each lookup consumes the colors local again.
                                composer.startReplaceGroup(1213538354)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).accentTextDark()
                                composer.endReplaceGroup()
                                p
                            } else {
                                composer.startReplaceGroup(1213540558)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).accentTextLight()
                                composer.endReplaceGroup()
                                p
                            },
                        fontFamily =
                            (
                                composer.consume(SelriTiaThemeLocals.localColors())
                                    as SelriTiaColors
                            ).bodyFontFamily(),
                        fontWeight = FontWeight.Normal,
                        fontStyle = ComposeBridge.fontStyleNormal(),
                        fontSize =
                            (
                                composer.consume(SelriTiaThemeLocals.localTypography())
                                    as SelriTiaTypography
                            ).bodyFontSize(),
                    )
                // The author style is passed as commentaryTimelineTextStyle to match the author
                // text passed as commentaryTimeline. A null avatar becomes "".
                CommentaryEntry(
                    headline = headline,
                    commentaryTimeline = author,
                    avatar = (model as SelriTiaEntryTimeLineUiModel).avatar ?: "",
                    headLineTextStyle = headLineTextStyle,
                    commentaryTimelineTextStyle = authorTextStyle,
                    avatarTextStyle = avatarTextStyle,
                )
                // Closes the commentary group opened with key -1036686813. It comes after
                // CommentaryEntry so that the entry belongs to that group.
                composer.endReplaceGroup()
            } else {
                // This key differs from the commentary branch's key. When isCommentaryPost flips
                // between compositions, the composer sees a different group instead of reusing the
                // other branch's contents.
                composer.startReplaceGroup(-1034278733)
                // Same fallback as the commentary branch: a null headline is passed as "".
                val headline = (model as SelriTiaEntryTimeLineUiModel).headline ?: ""
                // The timeline line also comes from author. For example, a null author gives an
                // empty timeline line.
                val timeline = (model as SelriTiaEntryTimeLineUiModel).author ?: ""
                // Matches the commentary headline style field by field, but its color groups use
                // their own keys.
                val headLineTextStyle =
                    TextStyle(
                        color =
                            if (isSystemInDarkTheme()) {
                                composer.startReplaceGroup(1213573096)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).primaryTextDark()
                                // p becomes the value of the if expression and so the TextStyle's
                                // color.
                                composer.endReplaceGroup()
                                p
                            } else {
                                composer.startReplaceGroup(1213574980)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).primaryTextLight()
                                composer.endReplaceGroup()
                                p
                            },
                        fontFamily =
                            (
                                composer.consume(SelriTiaThemeLocals.localColors())
                                    as SelriTiaColors
                            ).headlineFontFamily(),
                        fontWeight = FontWeight.Bold,
                        fontStyle = ComposeBridge.fontStyleNormal(),
                        fontSize =
                            (
                                composer.consume(SelriTiaThemeLocals.localTypography())
                                    as SelriTiaTypography
                            ).headlineFontSize(),
                    )
                // Secondary Dark/Light colors set the timeline line apart from the headline. Its
                // weight matches the avatar style, FontWeight.Normal.
                val timelineTextStyle =
                    TextStyle(
                        color =
                            if (isSystemInDarkTheme()) {
                                // With isSystemInDarkTheme() false, this group is never entered
                                // and the Light group with key 1213596358 runs instead.
                                composer.startReplaceGroup(1213594410)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).secondaryTextDark()
                                composer.endReplaceGroup()
                                p
                            } else {
                                // The Light counterpart for the timeline color: secondaryTextLight
                                // pairs with secondaryTextDark above.
                                composer.startReplaceGroup(1213596358)
                                val p =
                                    (composer.consume(SelriTiaThemeLocals.localColors())
                                        as SelriTiaColors).secondaryTextLight()
                                composer.endReplaceGroup()
                                p
                            },
                        fontFamily =
                            (
                                composer.consume(SelriTiaThemeLocals.localColors())
                                    as SelriTiaColors
                            ).bodyFontFamily(),
                        fontWeight = FontWeight.Normal,
                        fontStyle = ComposeBridge.fontStyleNormal(),
                        fontSize =
                            (
                                composer.consume(SelriTiaThemeLocals.localTypography())
                                    as SelriTiaTypography
                            ).bodyFontSize(),
                    )
                // Only two styles are used here, and TimelineEntry gets no avatar. Its arguments
                // are positional: headline, timeline, headline style, then timeline style.
                TimelineEntry(headline, timeline, headLineTextStyle, timelineTextStyle)
                // Closes the -1034278733 group opened at the start of this branch.
                composer.endReplaceGroup()
            }
            // Matches the traceEventStart call above and runs after either branch has closed its startReplaceGroup/endReplaceGroup pair.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
