/*
 * Draws one timeline entry as a composable: a 1 dp vertical line, a dot icon, a title and
 * caller-supplied content, arranged by an inline ConstraintLayout. The method first builds changed
 * flags for each argument, then either skips the body or fills in defaults, and remembers a
 * measurer, a layout scope, a constraint set, two state objects and a measure policy.
 * LayoutContent composes the four children with the constraint blocks of the sibling classes,
 * while the measure policy reads both states so that writes to them cause a new measure. Restart
 * re-invokes the method with the resolved values when this group must recompose.
 */
package app.calvinex.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material3.MaterialTheme;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material.IconKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class TimelineContainerKt {
    /**
     * changed and changed1 hold a three-bit slot per argument from bit 1 up (modifier 14, title
     * 112, textTopMargin 896, up to fadeTop 1879048192; lineColor 14 and content 112 in changed1),
     * bit 0 marks a forced call, and each defaults bit marks an omitted argument, from 1 for
     * modifier to 2048 for content.
     */
    public static final void TimelineContainer(final androidx.compose.ui.Modifier modifier, final String title, float textTopMargin, float contentBottomPadding, int iconRes, long event, TextStyle textStyle, boolean isStart, boolean fadeBottom, boolean fadeTop, long lineColor, final Function3 content, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        // This restart group is closed by endRestartGroup after both the skip branch and the
        // compose branch.
        final Composer startedComposer = composer.startRestartGroup(189013194);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted argument is recorded as 6, a checked one as 4 when composer.changed
            // reports a difference and 2 otherwise; later arguments repeat the pattern shifted by
            // three bits, for example title uses 48, 32 and 16.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(title) ? 32 : 16;
        }
        int textTopMarginDefault = defaults & 4;
        if (textTopMarginDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(textTopMargin) ? 256 : 128;
        }
        int bottomPaddingDefault = defaults & 8;
        if (bottomPaddingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(contentBottomPadding) ? 2048 : 1024;
        }
        // For iconRes, event and textStyle a defaulted argument is first recorded as unchanged
        // (8192 for iconRes), and its slot is cleared again once the default has been read from
        // resources or the theme.
        if ((changed & 57344) == 0) {
            dirty |= (defaults & 16) == 0 && startedComposer.changed(iconRes) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= (defaults & 32) == 0 && startedComposer.changed(event) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            dirty |= (defaults & 64) == 0 && startedComposer.changed(textStyle) ? 1048576 : 524288;
        }
        int isStartDefault = defaults & 128;
        if (isStartDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startedComposer.changed(isStart) ? 8388608 : 4194304;
        }
        int fadeBottomDefault = defaults & 256;
        if (fadeBottomDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startedComposer.changed(fadeBottom) ? 67108864 : 33554432;
        }
        int fadeTopDefault = defaults & 512;
        if (fadeTopDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startedComposer.changed(fadeTop) ? 536870912 : 268435456;
        }
        int lineColorDefault = defaults & 1024;
        int dirty1;
        if (lineColorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startedComposer.changed(lineColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        androidx.compose.ui.Modifier actualModifier;
        TextStyle actualTextStyle;
        Composer currentComposer;
        // 306783378 is the sum of the ten unchanged values written above (2 + 16 + 128 + … +
        // 268435456) and 18 is 2 + 16 for dirty1, so the body is skipped only when no argument
        // differs and the composer allows skipping. The mask keeps bit 0, so a forced call from
        // Restart is never skipped. Example: a defaulted title writes 48, which reads as 16 under
        // the mask and still allows a skip, while a changed title writes 32, reads as 0 and runs
        // the body.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 91) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            // On a skip the passed modifier and style are kept only so that Restart can capture
            // them.
            actualModifier = modifier;
            actualTextStyle = textStyle;
            currentComposer = startedComposer;
        } else {
            startedComposer.startDefaults();
            // Bit 0 of changed is set by Restart, whose arguments already hold resolved defaults,
            // so unless the composer reports the defaults invalid they are not computed again;
            // only the slots of the theme- or resource-derived arguments are cleared, as on the
            // normal path.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= ~57344;
                }
                if ((defaults & 32) != 0) {
                    dirty &= ~458752;
                }
                if ((defaults & 64) != 0) {
                    actualModifier = modifier;
                    actualTextStyle = textStyle;
                    dirty = ~3670016 & dirty;
                } else {
                    actualModifier = modifier;
                    actualTextStyle = textStyle;
                }
            } else {
                // Each argument whose defaults bit is set is replaced here; for example defaults =
                // 4 turns textTopMargin into 8 dp and keeps every other argument as passed.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier.Companion;
                } else {
                    actualModifier = modifier;
                }
                textTopMargin = textTopMarginDefault != 0 ? ComposeBridge.dp((float) 8) : textTopMargin;
                contentBottomPadding = bottomPaddingDefault != 0 ? ComposeBridge.dp((float) 8) : contentBottomPadding;
                if ((defaults & 16) != 0) {
                    iconRes = article.DrawableRes.ic_square_dot_filled;
                    dirty &= ~57344;
                }
                if ((defaults & 32) != 0) {
                    // These defaults are read from MaterialTheme.INSTANCE through the composer, so they can only
                    // be resolved inside the composition.
                    event = ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
                    dirty &= ~458752;
                }
                if ((defaults & 64) != 0) {
                    // The default style is the theme's bodyMedium, read through the composer like
                    // the default tint above.
                    actualTextStyle = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getBodyMedium();
                    dirty &= ~3670016;
                } else {
                    actualTextStyle = textStyle;
                }
                if (isStartDefault != 0) {
                    isStart = false;
                }
                if (fadeBottomDefault != 0) {
                    fadeBottom = false;
                }
                if (fadeTopDefault != 0) {
                    fadeTop = false;
                }
                if (lineColorDefault != 0) {
                    lineColor = NamesBridge.colorLightGray();
                }
            }
            // endDefaults pairs with startDefaults on both the reuse and the compute path, which
            // is why it follows the whole if/else.
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(189013194, dirty, dirty1, "com.sylavel.article.ui.components.calvinex.TimelineContainer (TimeLineContainer.kt:38)");
            }
            // This replace group wraps the whole layout body and is closed only after
            // MultiMeasureLayout.
            startedComposer.startReplaceGroup(-1003410150);
            startedComposer.startReplaceGroup(212064437);
            startedComposer.endReplaceGroup();
            // Density is read on every pass but reaches Measurer2 only when the measurer is first
            // created below.
            androidx.compose.ui.unit.Density density = startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            // Each of these objects is created only while the read value equals companion.getEmpty(), and
            // is then stored with updateRememberedValue. Later passes reuse the same instance.
            Object measurerValue = startedComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (measurerValue == companion.getEmpty()) {
                measurerValue = new Measurer2(density);
                startedComposer.updateRememberedValue(measurerValue);
            }
            final Measurer2 measurer = (Measurer2) measurerValue;
            Object scopeValue = startedComposer.rememberedValue();
            if (scopeValue == companion.getEmpty()) {
                scopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                startedComposer.updateRememberedValue(scopeValue);
            }
            final androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
            Object flagValue = startedComposer.rememberedValue();
            if (flagValue == companion.getEmpty()) {
                // remeasureFlag starts false; only its flipping matters, because the measure
                // policy reads it and ToggleRemeasure inverts it.
                flagValue = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                startedComposer.updateRememberedValue(flagValue);
            }
            final MutableState remeasureFlag = (MutableState) flagValue;
            Object constraintSetValue = startedComposer.rememberedValue();
            if (constraintSetValue == companion.getEmpty()) {
                // The constraint set is built on the same scope object that LayoutContent resets
                // and fills on each pass.
                constraintSetValue = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(scope);
                startedComposer.updateRememberedValue(constraintSetValue);
            }
            final androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) constraintSetValue;
            Object triggerValue = startedComposer.rememberedValue();
            if (triggerValue == companion.getEmpty()) {
                // neverEqualPolicy counts every setValue as a change even though the value is
                // always Unit.INSTANCE; LayoutContent writes it on each composition and the
                // measure policy reads it, so each recomposition of the content also remeasures.
                triggerValue = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                startedComposer.updateRememberedValue(triggerValue);
            }
            final MutableState remeasureTrigger = (MutableState) triggerValue;
            // The non-short-circuit | runs both changed calls every time, keeping the composer's
            // slot reads in the same order on each pass; the policy is rebuilt only when the
            // measurer instance differs or the constant 257, also passed to performMeasure, does.
            boolean policyInvalid = startedComposer.changedInstance(measurer) | startedComposer.changed(257);
            Object policyValue = startedComposer.rememberedValue();
            if (policyInvalid || policyValue == companion.getEmpty()) {
                policyValue = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        // A fresh alignment-line map per measure pass is filled by performMeasure
                        // and handed to PlaceChildrenLambda, so placement uses the lines of the
                        // same pass.
                        LinkedHashMap alignmentLines = new LinkedHashMap<>();
                        // These reads are unused, but they subscribe the measure block to
                        // remeasureTrigger and remeasureFlag, which is how writes to either state
                        // start a new measure.
                        remeasureTrigger.getValue();
                        long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, alignmentLines, 257);
                        remeasureFlag.getValue();
                        // layoutSize is one long, split by ComposeBridge.intSizeWidth and ComposeBridge.intSizeHeight into the two sizes of
                        // the layout.
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new PlaceChildrenLambda(measurer, measurables, alignmentLines), 4, null);
                    });
                startedComposer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object onChangeValue = startedComposer.rememberedValue();
            if (onChangeValue == companion.getEmpty()) {
                // Flips the flag read during measuring so that the layout is measured again.
                final class ToggleRemeasure extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        MutableState flag = remeasureFlag;
                        flag.setValue(!(Boolean) flag.getValue());
                        // The constraint set is marked dirty in the same call as the flip, so the
                        // remeasure the flip causes finds it already marked.
                        constraintSet.setKnownDirty(true);
                    }

                    public ToggleRemeasure() {
                        super(0);
                    }
                }
                // Created once and never rebuilt, since it only reaches remeasureFlag and
                // constraintSet, both remembered for the life of this group.
                onChangeValue = new ToggleRemeasure();
                startedComposer.updateRememberedValue(onChangeValue);
            }
            final kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) onChangeValue;
            boolean semanticsInvalid = startedComposer.changedInstance(measurer);
            Object semanticsValue = startedComposer.rememberedValue();
            if (semanticsInvalid || semanticsValue == companion.getEmpty()) {
                // Rebuilt only when the measurer instance differs, because the lambda attaches
                // that measurer to the semantics through setDesignInfoProvider.
                final class DesignInfoSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                    public DesignInfoSemantics() {
                        super(1);
                    }

                    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                        ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    }

                    @Override
                    public Object invoke(Object value) {
                        applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsValue = new DesignInfoSemantics();
                startedComposer.updateRememberedValue(semanticsValue);
            }
            // The semantics modifier wraps the caller's modifier and is what MultiMeasureLayout
            // receives, so the caller's modifier applies to the whole entry.
            androidx.compose.ui.Modifier semanticsModifier = ComposeBridge.semanticsDefault(actualModifier, false, (kotlin.jvm.functions.Function1) semanticsValue, 1, null);
            // Parameters reassigned by the defaults code are not effectively final, so they are
            // copied into final locals for LayoutContent to capture; dirty and dirty1 are copied
            // too, because the nested calls derive their flags from them.
            final boolean fadesTop = fadeTop;
            final long lineColorValue = lineColor;
            final boolean fadesBottom = fadeBottom;
            final int dirtyFlags = dirty;
            final int iconId = iconRes;
            final long tint = event;
            final TextStyle style = actualTextStyle;
            final float bottomPadding = contentBottomPadding;
            final boolean startsAtDot = isStart;
            final float topMargin = textTopMargin;
            final int dirtyFlags1 = dirty1;
            // Lays out the timeline line, the dot icon, the title and the content.
            final class LayoutContent extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // innerChanged & 3 == 2 means a call that is neither forced nor changed; with
                    // the composer skipping, the whole content, including the write to
                    // remeasureTrigger, is left out.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1200550679, innerChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        remeasureTrigger.setValue(Unit.INSTANCE);
                        // The helpers hash is saved before reset so the end of this pass can tell
                        // whether the scope's helpers changed.
                        int helpersHash = scope.getHelpersHashCode();
                        // reset precedes createRefs so each pass records its references and
                        // constraint blocks into a cleared scope.
                        scope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = scope;
                        innerComposer.startReplaceGroup(-1943150666);
                        // The destructuring order fixes the roles: first the title, second the
                        // content, third the dot, fourth the line.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference textRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference contentRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference dotRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference lineRef = refs.component4();
                        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                        // The line is 1 dp wide; its height comes from fillToConstraints in
                        // DotStartConstraint.
                        androidx.compose.ui.Modifier lineWidth = ComposeBridge.width(emptyModifier, ComposeBridge.dp((float) 1));
                        androidx.compose.ui.graphics.Brush.Companion brushCompanion = Brush.Companion;
                        // Top, middle and bottom stops of the line. A faded end uses MaterialTheme.INSTANCE…getSurface()
                        // instead of lineColor. For example, fadeTop = true and fadeBottom = false
                        // gives [getSurface(), lineColor, lineColor]. With both false, the line has one solid
                        // colour.
                        Color[] gradientColors = new Color[3];
                        innerComposer.startReplaceGroup(630060015);
                        // Each theme read sits in its own replace group, so the composer's slot
                        // layout stays consistent whether or not the read happens.
                        long topColor = fadesTop ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)) : lineColorValue;
                        innerComposer.endReplaceGroup();
                        gradientColors[0] = ComposeBridge.colorBox(topColor);
                        gradientColors[1] = ComposeBridge.colorBox(lineColorValue);
                        innerComposer.startReplaceGroup(630066574);
                        long bottomColor = fadesBottom ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)) : lineColorValue;
                        innerComposer.endReplaceGroup();
                        gradientColors[2] = ComposeBridge.colorBox(bottomColor);
                        androidx.compose.ui.Modifier lineModifier = ComposeBridge.backgroundDefault(lineWidth,
                                ComposeBridge.verticalGradientDefault(brushCompanion, CollectionsKt.listOf(gradientColors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
                        innerComposer.startReplaceGroup(630074281);
                        // Rebuilt when the isStart slot holds exactly 8388608, the value written
                        // when composer.changed(isStart) returned true, or when dotRef changed; a
                        // defaulted isStart (12582912 in that slot) does not by itself cause a
                        // rebuild.
                        boolean lineInvalid = (dirtyFlags & 29360128) == 8388608 | startedComposer.changed(dotRef);
                        Object lineConstraint = innerComposer.rememberedValue();
                        if (lineInvalid || lineConstraint == Composer.Companion.getEmpty()) {
                            lineConstraint = new DotStartConstraint(startsAtDot, dotRef);
                            innerComposer.updateRememberedValue(lineConstraint);
                        }
                        kotlin.jvm.functions.Function1 lineBlock = (kotlin.jvm.functions.Function1) lineConstraint;
                        innerComposer.endReplaceGroup();
                        // The line's Box is emitted first, so the dot and title emitted after it
                        // are drawn over it.
                        androidx.compose.foundation.layout.BoxKt.Box(layoutScope.constrainAs(lineModifier, lineRef, lineBlock), innerComposer, 0);
                        innerComposer.startReplaceGroup(630093441);
                        boolean dotInvalid = innerComposer.changed(textRef);
                        Object dotConstraint = innerComposer.rememberedValue();
                        if (dotInvalid || dotConstraint == Composer.Companion.getEmpty()) {
                            dotConstraint = new LabelConstraint(textRef);
                            innerComposer.updateRememberedValue(dotConstraint);
                        }
                        kotlin.jvm.functions.Function1 dotBlock = (kotlin.jvm.functions.Function1) dotConstraint;
                        innerComposer.endReplaceGroup();
                        androidx.compose.ui.Modifier dotModifier = layoutScope.constrainAs(emptyModifier, dotRef, dotBlock);
                        String iconTitle = title;
                        // The dot is hidden while there is no title.
                        androidx.compose.ui.Modifier iconModifier = androidx.compose.ui.draw.AlphaKt.alpha(dotModifier, iconTitle != null && !StringsKt.isBlank(iconTitle) ? 1.0f : 0.0f);
                        // (dirtyFlags >> 12) & 14 moves the iconRes slot (57344) to
                        // painterResource's first-argument slot, so a changed iconRes 16384
                        // becomes 4; (dirtyFlags >> 6) & 7168 moves the event slot (458752) to
                        // iconM2's tint slot, so 131072 becomes 2048.
                        ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconId, innerComposer, (dirtyFlags >> 12) & 14), null, iconModifier, tint, innerComposer, ((dirtyFlags >> 6) & 7168) | 56, 0);
                        innerComposer.startReplaceGroup(630108103);
                        // 896 is the textTopMargin slot and 256 its changed value, so a new margin
                        // from the caller rebuilds the title's constraint block.
                        boolean marginChanged = (dirtyFlags & 896) == 256;
                        boolean textInvalid = startedComposer.changed(dotRef) | marginChanged;
                        Object textConstraint = innerComposer.rememberedValue();
                        if (textInvalid || textConstraint == Composer.Companion.getEmpty()) {
                            textConstraint = new OffsetConstraint(topMargin, dotRef);
                            innerComposer.updateRememberedValue(textConstraint);
                        }
                        kotlin.jvm.functions.Function1 textBlock = (kotlin.jvm.functions.Function1) textConstraint;
                        innerComposer.endReplaceGroup();
                        androidx.compose.ui.Modifier textModifier = layoutScope.constrainAs(emptyModifier, textRef, textBlock);
                        String text = title;
                        // A null title is shown as an empty string; the style's flag bits
                        // (3670016) are passed at the same position in the second flags word,
                        // without shifting.
                        app.compose.bridge.ComposeBridgeKt.text(text == null ? "" : text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, style, innerComposer, 0, dirtyFlags & 3670016, 65532);
                        innerComposer.startReplaceGroup(630120342);
                        // EndConstraint receives textRef, so the content's block is rebuilt only
                        // when the title's reference changes.
                        boolean contentInvalid = innerComposer.changed(textRef);
                        Object contentConstraint = innerComposer.rememberedValue();
                        if (contentInvalid || contentConstraint == Composer.Companion.getEmpty()) {
                            contentConstraint = new EndConstraint(textRef);
                            innerComposer.updateRememberedValue(contentConstraint);
                        }
                        kotlin.jvm.functions.Function1 contentBlock = (kotlin.jvm.functions.Function1) contentConstraint;
                        innerComposer.endReplaceGroup();
                        // The bottom padding comes after the constrainAs modifier, adding space
                        // below the content within the area its constraints give it.
                        androidx.compose.ui.Modifier contentModifier = ComposeBridge.paddingDefault(layoutScope.constrainAs(emptyModifier, contentRef, contentBlock),
                                0.0f, 0.0f, 0.0f, bottomPadding, 7, null);
                        // The content sits in a Box with top-start alignment whose node is created
                        // on the first pass and reused on later ones.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, contentModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 factory = node.getConstructor();
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(factory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer updater = ComposeBridge.updaterConstructor(innerComposer);
                        ComposeBridge.updaterSet(updater, boxPolicy, node.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKey = node.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only when the node is new
                        // or the stored hash differs.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
                            updater.updateRememberedValue(compositeKey);
                            updater.apply(compositeKey, setKey);
                        }
                        ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // content gets the Box scope and its own flags: the content slot of dirty1
                        // (112) plus 6 for the scope argument, so an unchanged content (16) gives
                        // 22.
                        content.invoke(boxScope, innerComposer, (dirtyFlags1 & 112) | 6);
                        innerComposer.endNode();
                        innerComposer.endReplaceGroup();
                        // A differing hash means this pass changed the scope's helpers; SideEffect
                        // then runs onHelpersChanged after the composition is applied, flipping
                        // remeasureFlag so the layout is measured again.
                        if (scope.getHelpersHashCode() != helpersHash) {
                            EffectsKt.SideEffect(onHelpersChanged, innerComposer, 6);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public LayoutContent() {
                    super(2);
                }
            }
            LayoutContent layoutContent = new LayoutContent();
            currentComposer = startedComposer;
            // MultiMeasureLayout joins the semantics modifier, the content lambda remembered under
            // key 1200550679 (the key its trace also uses) and the remembered measure policy, and
            // lets the policy measure children more than once per pass.
            LayoutKt.MultiMeasureLayout(semanticsModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, layoutContent, currentComposer, 54), measurePolicy, currentComposer, 48, 0);
            currentComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group can trigger its recomposition;
        // otherwise Restart is registered to re-run the whole method.
        ScopeUpdateScope scopeUpdater = currentComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart copies hold the resolved values rather than the raw arguments, so a
            // restarted call sees the defaults that were already applied.
            final androidx.compose.ui.Modifier restartModifier = actualModifier;
            final float restartTextTopMargin = textTopMargin;
            final float restartBottomPadding = contentBottomPadding;
            final int restartIconRes = iconRes;
            final long restartEvent = event;
            final TextStyle restartTextStyle = actualTextStyle;
            final boolean restartIsStart = isStart;
            final boolean restartFadeBottom = fadeBottom;
            final boolean restartFadeTop = fadeTop;
            final long restartLineColor = lineColor;
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    // changed | 1 sets bit 0, so the re-run reuses these resolved values instead
                    // of recomputing defaults and never takes the skip path.
                    TimelineContainerKt.TimelineContainer(restartModifier, title, restartTextTopMargin, restartBottomPadding, restartIconRes, restartEvent, restartTextStyle, restartIsStart, restartFadeBottom, restartFadeTop, restartLineColor, content, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdater.updateScope(new Restart());
        }
    }
}
