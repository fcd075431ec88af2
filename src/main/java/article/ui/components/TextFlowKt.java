/*
 * Composable that lays annotated text out beside a block of obstacle content inside a
 * SubcomposeLayout. TextFlow first records, in two packed flag words, whether each argument
 * changed, resolves defaults for omitted arguments, and remembers a measure policy that is rebuilt
 * only when a captured input changed. When measuring, the policy subcomposes and measures the
 * obstacle content, derives the obstacle bounds and offset from the alignment, then subcomposes a
 * TextFlowContentLambda for the text and places everything through PlaceChildrenLambda. A restart
 * lambda registered at the end calls TextFlow again with the same resolved arguments when this
 * scope is recomposed.
 */
package article.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.TextUnitKt;

import app.typography2.Typography;

import androidx.compose.material3.MaterialTheme;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.NamesBridge;

public abstract class TextFlowKt {
    /**
     * Follows Compose's calling convention. changed holds the first ten arguments (text to
     * textIndent) and changed1 the remaining eight (lineBreak to content), three flag bits per
     * argument starting at bit 1, with bit 0 as a force flag. In defaults, bit i is set when
     * argument i was omitted, from bit 0 for text to bit 17 for content.
     */
    public static void TextFlow(AnnotatedString text, Modifier modifier, ObstacleAlignment alignment, long color, long fontSize,
                                androidx.compose.ui.text.font.FontStyle textAlign, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
                                androidx.compose.ui.text.style.TextIndent textIndent, androidx.compose.ui.text.style.TextAlign lineBreak, long lineHeight, int overflow, boolean softWrap,
                                int maxLines, Function2 onTextLayout, TextStyle style, Function2 content,
                                Composer composer, int changed, int changed1, int defaults) {
        // Within each three-bit slot, value 2 means unchanged, 4 means changed and 6 means
        // defaulted or static, shifted into place. For modifier, the second slot, that is 16, 32
        // and 48 (0x30). A slot the caller already filled is kept as given.
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(text, "text");
        // Opens the restart group closed by endRestartGroup further down; both the skip branch and
        // the full branch reach that call, which keeps the group balanced.
        Composer composer2 = composer.startRestartGroup(-2101429062);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        int alignmentDefaulted = defaults & 4;
        if (alignmentDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(alignment) ? 256 : 128;
        }
        // color has a theme-derived default, so when omitted it is recorded as unchanged (1024)
        // instead of static. Its slot is then cleared during default resolution so that the
        // remember check compares it live; fontFamily and style follow the same pattern.
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && composer2.changed(color) ? 2048 : 1024;
        }
        int fontSizeDefaulted = defaults & 0x10;
        if (fontSizeDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer2.changed(fontSize) ? 16384 : 8192;
        }
        int textAlignDefaulted = defaults & 0x20;
        if (textAlignDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer2.changed(textAlign) ? 131072 : 65536;
        }
        int fontWeightDefaulted = defaults & 0x40;
        if (fontWeightDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer2.changed(fontWeight) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composer2.changed(fontFamily) ? 8388608 : 4194304;
        }
        int letterSpacingDefaulted = defaults & 0x100;
        if (letterSpacingDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer2.changed(letterSpacing) ? 67108864 : 33554432;
        }
        int textIndentDefaulted = defaults & 0x200;
        if (textIndentDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer2.changed(textIndent) ? 536870912 : 268435456;
        }
        int lineBreakDefaulted = defaults & 0x400;
        if (lineBreakDefaulted != 0) {
            // changed1 restarts the same slot layout at bit 1, so lineBreak uses mask 0xe here
            // just as text does in changed.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer2.changed(lineBreak) ? 4 : 2);
        }
        int lineHeightDefaulted = defaults & 0x800;
        if (lineHeightDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer2.changed(lineHeight) ? 32 : 16;
        }
        int overflowDefaulted = defaults & 0x1000;
        if (overflowDefaulted != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer2.changed(overflow) ? 256 : 128;
        }
        int softWrapDefaulted = defaults & 0x2000;
        if (softWrapDefaulted != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer2.changed(softWrap) ? 2048 : 1024;
        }
        int maxLinesDefaulted = defaults & 0x4000;
        if (maxLinesDefaulted != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= composer2.changed(maxLines) ? 16384 : 8192;
        }
        int onTextLayoutDefaulted = defaults & 0x8000;
        if (onTextLayoutDefaulted != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            // Function arguments are compared by instance identity with changedInstance, so a new
            // lambda object counts as a change even if it behaves the same.
            dirty1 |= composer2.changedInstance(onTextLayout) ? 131072 : 65536;
        }
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && composer2.changed(style) ? 1048576 : 524288;
        }
        int contentDefaulted = defaults & 0x20000;
        if (contentDefaulted != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composer2.changedInstance(content) ? 8388608 : 4194304;
        }
        Modifier modifier2;
        ObstacleAlignment alignment2;
        androidx.compose.ui.text.font.FontStyle textAlign2;
        androidx.compose.ui.text.font.FontWeight fontWeight2;
        androidx.compose.ui.text.font.FontFamily fontFamily2;
        androidx.compose.ui.text.style.TextIndent textIndent2;
        androidx.compose.ui.text.style.TextAlign lineBreak2;
        Function2 onTextLayout2;
        TextStyle style2;
        Function2 content2;
        // The mask keeps bit 0 plus the low and high bit of every slot. A match requires each
        // slot's low bit set and high bit clear, which both 2 (unchanged) and 6 (defaulted)
        // satisfy, and the force bit clear. Only then, with a skipping composer, is the body
        // skipped and the arguments kept as passed for the restart lambda.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x16db6db & dirty1) == 4793490 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            alignment2 = alignment;
            textAlign2 = textAlign;
            fontWeight2 = fontWeight;
            fontFamily2 = fontFamily;
            textIndent2 = textIndent;
            lineBreak2 = lineBreak;
            onTextLayout2 = onTextLayout;
            style2 = style;
            content2 = content;
        } else {
            composer2.startDefaults();
            // Bit 0 is set on a restart from the lambda below. If the stored defaults are still
            // valid, the arguments passed in were already resolved, so they are reused; only the
            // color, fontFamily and style slots are cleared so that they get compared live.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                dirty1 = (defaults & 0x10000) != 0 ? dirty1 & ~0x380000 : dirty1;
                modifier2 = modifier;
                alignment2 = alignment;
                textAlign2 = textAlign;
                fontWeight2 = fontWeight;
                fontFamily2 = fontFamily;
                textIndent2 = textIndent;
                lineBreak2 = lineBreak;
                onTextLayout2 = onTextLayout;
                style2 = style;
                content2 = content;
            } else {
                // On first composition or invalid defaults, each omitted argument receives its
                // default here; clearing the slots for color, fontFamily and style marks those
                // three as uncertain rather than unchanged.
                if (modifierDefaulted != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (alignmentDefaulted != 0) {
                    alignment2 = ObstacleAlignment.TopStart;
                } else {
                    alignment2 = alignment;
                }
                if ((defaults & 8) != 0) {
                    // The default color is read from the MaterialTheme color scheme in the current
                    // composition, so it follows the surrounding theme.
                    color = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                    dirty &= ~0x1c00;
                }
                if (fontSizeDefaulted != 0) {
                    fontSize = TextUnitKt.getSp(18);
                }
                if (textAlignDefaulted != 0) {
                    textAlign2 = null;
                } else {
                    textAlign2 = textAlign;
                }
                if (fontWeightDefaulted != 0) {
                    fontWeight2 = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                } else {
                    fontWeight2 = fontWeight;
                }
                if ((defaults & 0x80) != 0) {
                    fontFamily2 = Typography.defaultFontFamily();
                    dirty &= 0xfe3fffff;
                } else {
                    fontFamily2 = fontFamily;
                }
                if (letterSpacingDefaulted != 0) {
                    letterSpacing = TextUnitKt.getSp(1);
                }
                textIndent2 = textIndentDefaulted != 0 ? null : textIndent;
                if (lineBreakDefaulted != 0) {
                    lineBreak2 = null;
                } else {
                    lineBreak2 = lineBreak;
                }
                if (lineHeightDefaulted != 0) {
                    lineHeight = TextUnitKt.getSp(28);
                }
                overflow = overflowDefaulted != 0 ? ComposeBridge.textOverflowClip() : overflow;
                softWrap = softWrapDefaulted != 0 ? true : softWrap;
                if (maxLinesDefaulted != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (onTextLayoutDefaulted != 0) {
                    onTextLayout2 = NoOpPairLambda.INSTANCE;
                } else {
                    onTextLayout2 = onTextLayout;
                }
                if ((defaults & 0x10000) != 0) {
                    // The default style is the current LocalTextStyle, so it depends on the
                    // surrounding tree, not on the call site.
                    style2 = (TextStyle) composer2.consume(TextKt.getLocalTextStyle());
                    dirty1 &= ~0x380000;
                } else {
                    style2 = style;
                }
                if (contentDefaulted != 0) {
                    content2 = TextFlowSingletons.INSTANCE.getLambda2();
                } else {
                    content2 = content;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2101429062, dirty, dirty1,
                        "com.sylavel.article.ui.components.TextFlow (TextFlow.kt:154)");
            }
            // The replaceable group holds only the remembered measure policy; its fixed key keeps
            // the slot aligned across recompositions.
            composer2.startReplaceableGroup(2007366783);
            boolean softWrapRef = softWrap;
            // Any captured input reading "changed" forces a new policy. Example: a slot value of 4
            // for text, or of 256 for alignment, counts as changed. For a cleared color slot, 0 ^
            // 0xc00 = 3072 > 2048, so composer2.changed(color) decides; a slot of exactly 2048
            // counts as changed directly. modifier's slot is left out because the policy does not
            // capture it, and a defaulted slot of 6 never matches.
            int invalid = ((dirty1 & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer2.changed(color) || (dirty & 0xc00) == 2048 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer2.changed(fontFamily2) || (0xc00000 & dirty) == 8388608 ? 1 : 0)
                    | ((0xe000000 & dirty) == 67108864 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0)
                    | ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0) | ((dirty1 & 0x380) == 256 ? 1 : 0)
                    | ((dirty1 & 0x1c00) == 2048 ? 1 : 0) | ((dirty1 & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty1 & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty1 & 0x380000 ^ 0x180000) > 1048576 && composer2.changed(style2) || (0x180000 & dirty1) == 1048576 ? 1 : 0);
            Object remembered = composer2.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written, so the first
            // composition always builds the policy even when invalid is 0.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // Java local classes can capture only effectively final variables, and color,
                // fontSize and several others are reassigned above, so the resolved values are
                // copied into these locals for the policy to capture.
                Function2 contentRef = content2;
                ObstacleAlignment alignmentRef = alignment2;
                long colorRef = color;
                long fontSizeRef = fontSize;
                androidx.compose.ui.text.font.FontStyle textAlignRef = textAlign2;
                androidx.compose.ui.text.font.FontWeight fontWeightRef = fontWeight2;
                androidx.compose.ui.text.font.FontFamily fontFamilyRef = fontFamily2;
                long letterSpacingRef = letterSpacing;
                androidx.compose.ui.text.style.TextIndent textIndentRef = textIndent2;
                androidx.compose.ui.text.style.TextAlign lineBreakRef = lineBreak2;
                long lineHeightRef = lineHeight;
                int overflowRef = overflow;
                int maxLinesRef = maxLines;
                Function2 onTextLayoutRef = onTextLayout2;
                TextStyle styleRef = style2;
                // Measures the obstacle content first, then lays the text out around the obstacles' bounds.
                final class TextFlowMeasurePolicy extends Lambda implements Function2 {
                    public TextFlowMeasurePolicy() {
                        super(2);
                    }

                    public final MeasureResult invoke(SubcomposeMeasureScope $this$SubcomposeLayout, long constraints) {
                        Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
                        long childConstraints = Constraints.d(constraints, 0, 0, 0, 0, 10, null);
                        // The obstacle content is subcomposed first under the Obstacle slot; each
                        // measurable it emits is measured with childConstraints, and the resulting
                        // list keeps emission order for placement.
                        Iterable obstacleMeasurables = (Iterable) $this$SubcomposeLayout.subcompose(TextFlowSlot.Obstacle, contentRef);
                        ArrayList obstaclePlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(obstacleMeasurables, 10));
                        for (Measurable measurable : (Iterable<Measurable>) obstacleMeasurables) {
                            obstaclePlaceables.add(NamesBridge.measure(measurable, childConstraints));
                        }
                        // The widest and the tallest obstacle are found in separate passes, so the
                        // bounds can come from different obstacles. Example: widths 40 and 120
                        // with heights 90 and 30 give 120 by 90, and no obstacles give 0 by 0.
                        Iterator widthIterator = obstaclePlaceables.iterator();
                        boolean hasNext = widthIterator.hasNext();
                        Integer maxHeight = null;
                        Integer maxWidth;
                        if (!hasNext) {
                            maxWidth = null;
                        } else {
                            maxWidth = ((Placeable) widthIterator.next()).getWidth();
                            while (widthIterator.hasNext()) {
                                Integer width = ((Placeable) widthIterator.next()).getWidth();
                                if (maxWidth.compareTo(width) < 0) {
                                    maxWidth = width;
                                }
                            }
                        }
                        int obstacleWidth;
                        if (maxWidth != null) {
                            obstacleWidth = maxWidth;
                        } else {
                            obstacleWidth = 0;
                        }
                        Iterator heightIterator = obstaclePlaceables.iterator();
                        if (heightIterator.hasNext()) {
                            maxHeight = ((Placeable) heightIterator.next()).getHeight();
                            while (heightIterator.hasNext()) {
                                Integer height = ((Placeable) heightIterator.next()).getHeight();
                                if (maxHeight.compareTo(height) < 0) {
                                    maxHeight = height;
                                }
                            }
                        }
                        int obstacleHeight;
                        if (maxHeight != null) {
                            obstacleHeight = maxHeight;
                        } else {
                            obstacleHeight = 0;
                        }
                        ObstacleAlignment obstacleAlignment = alignmentRef;
                        long obstacleOffset;
                        // Only TopStart and TopEnd produce an offset; any other value reaches the
                        // default branch and throws NoWhenBranchMatchedException.
                        switch (obstacleAlignment) {
                            case TopStart:
                                obstacleOffset = IntOffset.Companion.b();
                                break;
                            case TopEnd:
                                // x is Constraints.l(constraints) minus obstacleWidth, shifted
                                // into the high 32 bits, and y is 0. Example: 400 and 120 give x =
                                // 280, packed as 280L << 32; an obstacle wider than that value
                                // gives a negative x.
                                obstacleOffset = IntOffset.f((long) (Constraints.l(constraints) - obstacleWidth) << 32 | 0 & 0xffffffffL);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The text is subcomposed second, under the Text slot, with a fresh
                        // TextFlowContentLambda that carries the obstacle bounds, alignment and
                        // raw constraints to DrawTextFlow. Only the first measurable it emits is
                        // measured, and first throws NoSuchElementException if the slot emits
                        // none.
                        Placeable textPlaceable = ((Measurable) CollectionsKt.first($this$SubcomposeLayout.subcompose(TextFlowSlot.Text,
                                ComposableLambdaKt.composableLambdaInstance(1310288626, true,
                                new TextFlowContentLambda(text, obstacleWidth, obstacleHeight, alignmentRef, constraints, colorRef,
                                        fontSizeRef, textAlignRef, fontWeightRef, fontFamilyRef, letterSpacingRef, textIndentRef,
                                        lineBreakRef, lineHeightRef, overflowRef, softWrapRef, maxLinesRef, onTextLayoutRef,
                                        styleRef)))))
                                .o0(childConstraints);
                        // Layout width is the text's width, and height is the larger of the
                        // tallest obstacle and the text. For example, a 200-pixel obstacle beside
                        // 150 pixels of text yields a 200-pixel-high layout.
                        return ComposeBridge.layoutDefault($this$SubcomposeLayout, textPlaceable.getWidth(),
                                Math.max(obstacleHeight, textPlaceable.getHeight()), null,
                                new PlaceChildrenLambda(obstaclePlaceables, textPlaceable, obstacleOffset), 4, null);
                    }

                    @Override
                    public Object invoke(Object scope, Object constraints) {
                        // Generic entry point that SubcomposeLayout calls; it casts the scope and
                        // the boxed Constraints before delegating to the typed overload.
                        return invoke((SubcomposeMeasureScope) scope, ((Constraints) constraints).r());
                    }
                }
                // Stored in the slot table, so later compositions whose captured inputs are
                // unchanged reuse this same policy instance.
                remembered = new TextFlowMeasurePolicy();
                composer2.updateRememberedValue(remembered);
            }
            Function2 measurePolicy = (Function2) remembered;
            composer2.endReplaceableGroup();
            // dirty >> 3 & 0xe moves modifier's slot from bits 4 to 6 into bits 1 to 3, handing
            // SubcomposeLayout the changed state of its first argument.
            SubcomposeLayoutKt.SubcomposeLayout(modifier2, measurePolicy, composer2, dirty >> 3 & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            softWrap = softWrapRef;
        }
        // A non-null scope means this group can be recomposed on its own, and it gets a restart
        // lambda that re-enters TextFlow.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values, not the raw arguments, so a restart
            // does not recompute defaults from scratch.
            Modifier modifierRef = modifier2;
            ObstacleAlignment alignmentRef = alignment2;
            long colorRef = color;
            long fontSizeRef = fontSize;
            androidx.compose.ui.text.font.FontStyle textAlignRef = textAlign2;
            androidx.compose.ui.text.font.FontWeight fontWeightRef = fontWeight2;
            androidx.compose.ui.text.font.FontFamily fontFamilyRef = fontFamily2;
            long letterSpacingRef = letterSpacing;
            androidx.compose.ui.text.style.TextIndent textIndentRef = textIndent2;
            androidx.compose.ui.text.style.TextAlign lineBreakRef = lineBreak2;
            long lineHeightRef = lineHeight;
            int overflowRef = overflow;
            boolean softWrapRef = softWrap;
            int maxLinesRef = maxLines;
            Function2 onTextLayoutRef = onTextLayout2;
            TextStyle styleRef = style2;
            Function2 contentRef = content2;
            final class TextFlowRestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Passing changed | 1 sets the force bit that the startDefaults branch checks, so
                 * valid stored defaults are reused; defaults is passed unchanged, which keeps the
                 * color, fontFamily and style slots cleared for live comparison.
                 */
                public final void invoke(Composer composer3, int force) {
                    TextFlowKt.TextFlow(text, modifierRef, alignmentRef, colorRef, fontSizeRef, textAlignRef, fontWeightRef,
                            fontFamilyRef, letterSpacingRef, textIndentRef, lineBreakRef, lineHeightRef, overflowRef,
                            softWrapRef, maxLinesRef, onTextLayoutRef, styleRef, contentRef, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public TextFlowRestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new TextFlowRestartLambda());
        }
    }
}
