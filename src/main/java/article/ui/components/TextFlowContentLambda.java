/*
 * Composable body for the text slot of the text-flow layout. It carries the obstacle size, the
 * alignment, the parent constraints and every text argument captured during measurement, and when
 * Compose runs it, it forwards them all to TextFlowCanvas.DrawTextFlow. The measure policy builds
 * a new instance on each measure pass and wraps it in a composable lambda under key 1310288626,
 * the same key used for its trace event. That lambda is then subcomposed into the Text slot.
 * Compose calls the typed invoke(Composer, int), which either skips the group or draws.
 */
package article.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.IntSize;

import app.text.TextFlowCanvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextFlowContentLambda extends Lambda implements Function2 {

    public final ObstacleAlignment alignment;
    /**
     * Packed Constraints of the measure pass that created this instance; passed through unchanged
     * so DrawTextFlow sees the parent's limits rather than the loosened child constraints.
     */
    public final long constraints;
    public final long color;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontStyle textAlign;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long letterSpacing;
    public final androidx.compose.ui.text.style.TextIndent textIndent;
    public final androidx.compose.ui.text.style.TextAlign lineBreak;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function2 onTextLayout;
    public final TextStyle style;
    public final AnnotatedString text;
    /**
     * Largest width and largest height over all measured obstacles, each 0 when there are no
     * obstacles; the two may come from different obstacles.
     */
    public final int obstacleWidth;
    public final int obstacleHeight;

    public TextFlowContentLambda(AnnotatedString annotatedString, int width, int height, ObstacleAlignment obstacleAlignment, long constraintsValue, long colorValue, long fontSizeValue, androidx.compose.ui.text.font.FontStyle textAlignValue, androidx.compose.ui.text.font.FontWeight fontWeightValue, androidx.compose.ui.text.font.FontFamily fontFamilyValue, long letterSpacingValue, androidx.compose.ui.text.style.TextIndent textIndentValue, androidx.compose.ui.text.style.TextAlign lineBreakValue, long lineHeightValue, int overflowValue, boolean softWrapValue, int maxLinesValue, Function2 onTextLayoutValue, TextStyle styleValue)
    {
        super(2);
        text = annotatedString;
        obstacleWidth = width;
        obstacleHeight = height;
        alignment = obstacleAlignment;
        constraints = constraintsValue;
        color = colorValue;
        fontSize = fontSizeValue;
        textAlign = textAlignValue;
        fontWeight = fontWeightValue;
        fontFamily = fontFamilyValue;
        letterSpacing = letterSpacingValue;
        textIndent = textIndentValue;
        lineBreak = lineBreakValue;
        lineHeight = lineHeightValue;
        overflow = overflowValue;
        softWrap = softWrapValue;
        maxLines = maxLinesValue;
        onTextLayout = onTextLayoutValue;
        style = styleValue;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        // Compose passes the changed flags boxed as a Number; unboxing to int keeps the bit layout
        // that the skip test in the typed overload reads.
        invoke((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed)
    {
        // The group may be skipped only when the masked changed bits equal 2 and the composer
        // reports it may skip; otherwise DrawTextFlow runs again with the captured values, so a
        // new instance from a later measure pass always gets a chance to draw.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1310288626, changed, -1, "com.sylavel.article.ui.components.TextFlow.<anonymous>.<anonymous>.<anonymous> (TextFlow.kt:178)");
            }
            AnnotatedString flowText = this.text;
            // Worked example: a 100 by 40 obstacle packs to (100L << 32) | 40; masking the height
            // with 0xffffffffL keeps a negative int from sign-extending into the width bits.
            int width = this.obstacleWidth;
            // The obstacle size is packed with the width in the high 32 bits and the height in the low 32 bits.
            TextFlowCanvas.DrawTextFlow(flowText, IntSize.c(this.obstacleHeight & 0xffffffffL | (long)width << 32), this.alignment, this.constraints, this.color, this.fontSize, this.textAlign, this.fontWeight, this.fontFamily, this.letterSpacing, this.textIndent, this.lineBreak, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, composer, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
