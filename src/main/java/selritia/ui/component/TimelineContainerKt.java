/*
 * Composable that draws one timeline entry: a thin vertical gradient line, an icon (plain or
 * circled), a title, an optional row of up to two tag chips, and the caller's content below the
 * title, all positioned by a constraint layout measured through Measurer2. It first folds each
 * argument into the dirty and dirty1 flag words, then either skips the whole group or fills in
 * defaults. It remembers the measurer, scope, states and measure policy, and hands
 * ConstraintContent to MultiMeasureLayout. ConstraintContent emits the children and registers the
 * constraint blocks from the sibling classes; the measure policy measures them and
 * PlaceChildrenLambda places them. A restart lambda re-enters the function with the resolved
 * values.
 */
package selritia.ui.component;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.LinkedHashMap;
import java.util.List;

import selritia.R;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material.IconKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class TimelineContainerKt {

    /**
     * changed and changed1 hold one 3-bit group per parameter, starting at bit 1: changed covers
     * modifier through fadeLineTop, and changed1 covers tagText through content. Bit 0 of changed
     * is the force bit tested before defaults are resolved. defaults holds one bit per parameter
     * in declaration order, from 1 for modifier up to 0x80000 for content.
     */
    public static final void TimelineContainer(
            androidx.compose.ui.Modifier modifier,
            String title,
            float horizontalPadding,
            float bottomPadding,
            int iconRes,
            long iconColor,
            TextStyle titleStyle,
            boolean lineBelowIcon,
            boolean fadeLineBottom,
            boolean fadeLineTop,
            String tagText,
            String secondaryTagText,
            long tagBackgroundColor,
            Shape tagShape,
            boolean showTag,
            boolean showSecondaryTag,
            TextStyle tagTextStyle,
            long lineColor,
            boolean showIconBorder,
            kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer parentComposer,
            int changed,
            int changed1,
            int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // Only content is null-checked; title may be null, and every later use of it checks for
        // null or blankness first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        // The restart group opened here is closed by endRestartGroup near the end, on both the
        // skipping and the composing path.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-870615123);
        // Changed flags of the first ten parameters
        int modifierDefault = defaults & 1;
        // Each parameter owns a 3-bit group. A defaulted parameter gets both low bits (6 here,
        // 0x30 for title). Otherwise it gets 4 when composer.changed returns true, or 2 when it returns
        // false. A nonzero group supplied by the caller is kept as it is.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Example: with modifier not defaulted and its caller group at 0, a changed modifier
            // yields 4 and an equal one yields 2, OR-ed into the caller's flags.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int horizontalPaddingDefault = defaults & 4;
        if (horizontalPaddingDefault != 0) {
            // 0x180 is the defaulted value 6 moved into horizontalPadding's group, which starts at
            // bit 7 (6 << 6); 256 and 128 are its changed and unchanged values.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(horizontalPadding) ? 256 : 128;
        }
        int bottomPaddingDefault = defaults & 8;
        if (bottomPaddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(bottomPadding) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            // iconRes, iconColor and titleStyle have no separate default branch. When their
            // defaults bit is set, the && short-circuits and the group records the unchanged value
            // (8192, 65536 or 524288). The first-pass defaults block later clears these groups
            // once the default values are computed.
            dirty |= (defaults & 0x10) == 0 && composer.changed(iconRes) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.changed(iconColor) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composer.changed(titleStyle) ? 1048576 : 524288;
        }
        int lineBelowIconDefault = defaults & 0x80;
        if (lineBelowIconDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(lineBelowIcon) ? 8388608 : 4194304;
        }
        int fadeLineBottomDefault = defaults & 0x100;
        if (fadeLineBottomDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(fadeLineBottom) ? 67108864 : 33554432;
        }
        int fadeLineTopDefault = defaults & 0x200;
        if (fadeLineTopDefault != 0) {
            // fadeLineTop's group occupies bits 28 to 30: 0x30000000 is its defaulted value, and
            // 536870912 (0x20000000) its changed one.
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changed(fadeLineTop) ? 536870912 : 268435456;
        }
        // Changed flags of the remaining parameters
        int tagTextDefault = defaults & 0x400;
        if (tagTextDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // dirty1 starts again at bit 1 for tagText, so the same 6, 4 and 2 values reappear for
            // the second ten parameters.
            dirty1 = changed1 | (composer.changed(tagText) ? 4 : 2);
        }
        int secondaryTagTextDefault = defaults & 0x800;
        if (secondaryTagTextDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(secondaryTagText) ? 32 : 16;
        }
        if ((changed1 & 0x380) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && composer.changed(tagBackgroundColor) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && composer.changed(tagShape) ? 2048 : 1024;
        }
        int showTagDefault = defaults & 0x4000;
        if (showTagDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= composer.changed(showTag) ? 16384 : 8192;
        }
        int showSecondaryTagDefault = defaults & 0x8000;
        if (showSecondaryTagDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.changed(showSecondaryTag) ? 131072 : 65536;
        }
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && composer.changed(tagTextStyle) ? 1048576 : 524288;
        }
        int lineColorDefault = defaults & 0x20000;
        if (lineColorDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composer.changed(lineColor) ? 8388608 : 4194304;
        }
        int showIconBorderDefault = defaults & 0x40000;
        if (showIconBorderDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= composer.changed(showIconBorder) ? 67108864 : 33554432;
        }
        if ((defaults & 0x80000) != 0) {
            dirty1 |= 805306368;
        } else if ((0x70000000 & changed1) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda instance counts as
            // changed even if it behaves the same.
            dirty1 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        androidx.compose.ui.Modifier currentModifier;
        TextStyle currentTitleStyle;
        String currentTagText;
        String currentSecondaryTagText;
        Shape currentTagShape;
        TextStyle currentTagTextStyle;
        androidx.compose.runtime.Composer endComposer;
        // The mask 0x5b6db6db keeps bit 0 plus the lowest and highest bit of every group. Matching
        // 0x12492492 (306783378) requires bit 0 clear, and each group's lowest bit set and highest
        // bit clear. For modifier this accepts 2 (unchanged) and 6 (defaulted) and rejects 4
        // (changed) and 0, so the body is skipped only when every argument in both words reads as
        // unchanged or defaulted.
        if ((0x5b6db6db & dirty) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && composer.getSkipping()) {
            // Skipping leaves every remembered slot untouched; the locals below take the raw
            // arguments only so the restart lambda can capture them.
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentTitleStyle = titleStyle;
            currentTagText = tagText;
            currentSecondaryTagText = secondaryTagText;
            currentTagShape = tagShape;
            currentTagTextStyle = tagTextStyle;
            endComposer = composer;
        } else {
            composer.startDefaults();
            // Bit 0 of changed is set by the restart lambda at the end, which passes back values
            // it already resolved. When the defaults group is still valid, skipToGroupEnd skips
            // recomputing the defaults and the arguments are used as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // The groups of the defaults read from the theme are zeroed here as in the
                    // first pass, so painterResource, iconM2 and text receive 0 for them instead
                    // of a stale unchanged value.
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((defaults & 0x10000) != 0) {
                    dirty1 = ~0x380000 & dirty1;
                    currentModifier = modifier;
                    currentTitleStyle = titleStyle;
                    currentTagText = tagText;
                    currentSecondaryTagText = secondaryTagText;
                    currentTagShape = tagShape;
                    currentTagTextStyle = tagTextStyle;
                } else {
                    currentModifier = modifier;
                    currentTitleStyle = titleStyle;
                    currentTagText = tagText;
                    currentSecondaryTagText = secondaryTagText;
                    currentTagShape = tagShape;
                    currentTagTextStyle = tagTextStyle;
                }
            } else {
                // First pass for these arguments, so every parameter flagged in defaults is filled
                // in here. Paddings become 8 dp, the flags become false, the tag texts are left
                // empty, and colors and styles are read through MaterialTheme.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                if (horizontalPaddingDefault != 0) {
                    horizontalPadding = ComposeBridge.dp(8);
                }
                if (bottomPaddingDefault != 0) {
                    bottomPadding = ComposeBridge.dp(8);
                }
                if ((defaults & 0x10) != 0) {
                    iconRes = R.drawable.ic_dot_rounded_filled;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    // Theme colors and typography are read through composable calls inside the
                    // defaults group, so these reads run only on a pass that computes defaults.
                    iconColor = ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    currentTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                    dirty &= ~0x380000;
                } else {
                    currentTitleStyle = titleStyle;
                }
                if (lineBelowIconDefault != 0) {
                    lineBelowIcon = false;
                }
                if (fadeLineBottomDefault != 0) {
                    fadeLineBottom = false;
                }
                if (fadeLineTopDefault != 0) {
                    fadeLineTop = false;
                }
                if (tagTextDefault != 0) {
                    currentTagText = "";
                } else {
                    currentTagText = tagText;
                }
                if (secondaryTagTextDefault != 0) {
                    currentSecondaryTagText = "";
                } else {
                    currentSecondaryTagText = secondaryTagText;
                }
                if ((defaults & 0x1000) != 0) {
                    tagBackgroundColor = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    // The default tag shape is a rounded-corner shape with 0 dp corners, which
                    // draws as a plain rectangle.
                    currentTagShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(NamesBridge.cornerSize(ComposeBridge.dp(0)));
                    dirty1 &= ~0x1c00;
                } else {
                    currentTagShape = tagShape;
                }
                if (showTagDefault != 0) {
                    showTag = false;
                }
                if (showSecondaryTagDefault != 0) {
                    showSecondaryTag = false;
                }
                if ((defaults & 0x10000) != 0) {
                    currentTagTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
                    dirty1 &= ~0x380000;
                } else {
                    currentTagTextStyle = tagTextStyle;
                }
                if (lineColorDefault != 0) {
                    // The default line color comes from NamesBridge.colorLightGray rather than
                    // from MaterialTheme.
                    lineColor = NamesBridge.colorLightGray();
                }
                if (showIconBorderDefault != 0) {
                    showIconBorder = false;
                }
            }
            // finalDirty is taken after the default adjustments so that ConstraintContent, which
            // runs later, reads the cleared groups; dirty itself is reassigned and cannot be
            // captured by a local class.
            int finalDirty = dirty;
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-870615123, finalDirty, dirty1,
                        "com.sylavel.selritia.ui.component.TimelineContainer (TimeLineContainer.kt:55)");
            }
            // This group stays open until endComposer.endReplaceGroup() after the layout call. The group opened
            // just after it closes at once.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // The density is read on every pass but reaches Measurer2 only when its remembered
            // slot is empty, that is, on the first composition of this group.
            androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // rememberedValue returns slots in the order they were written. The eight remember
            // steps that follow (measurer, scope, remeasure flag, constraint set, tracker, measure
            // policy, remeasure callback, semantics block) must therefore run in this same order
            // on every pass, or each step would receive another step's object and fail its cast.
            Object measurerObject = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion empty = androidx.compose.runtime.Composer.Companion;
            if (measurerObject == empty.getEmpty()) {
                measurerObject = new androidx.constraintlayout.compose.Measurer2(density);
                composer.updateRememberedValue(measurerObject);
            }
            androidx.constraintlayout.compose.Measurer2 measurer = (androidx.constraintlayout.compose.Measurer2) measurerObject;
            Object scopeObject = composer.rememberedValue();
            if (scopeObject == empty.getEmpty()) {
                scopeObject = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(scopeObject);
            }
            androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeObject;
            Object remeasureObject = composer.rememberedValue();
            if (remeasureObject == empty.getEmpty()) {
                // The remeasure flag starts false; RemeasureToggle flips it and the measure policy
                // reads it, so each flip invalidates the current measurement.
                remeasureObject = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(remeasureObject);
            }
            MutableState remeasureState = (MutableState) remeasureObject;
            Object constraintSetObject = composer.rememberedValue();
            if (constraintSetObject == empty.getEmpty()) {
                // The constraint set wraps the remembered layoutScope, so the constrainAs blocks
                // registered during ConstraintContent become the constraints that performMeasure
                // applies.
                constraintSetObject = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope);
                composer.updateRememberedValue(constraintSetObject);
            }
            androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) constraintSetObject;
            Object trackerObject = composer.rememberedValue();
            if (trackerObject == empty.getEmpty()) {
                // Under neverEqualPolicy, each time ConstraintContent sets this state to
                // Unit.INSTANCE it counts as a change; the measure policy reads the state, so
                // every run of the content block forces a new measure.
                trackerObject = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                composer.updateRememberedValue(trackerObject);
            }
            MutableState contentTracker = (MutableState) trackerObject;
            // 257 is a constant, so after the first pass its changed check reports false, and the
            // policy is rebuilt only for a new measurer instance; the same 257 is passed to
            // performMeasure below.
            boolean measurePolicyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object measurePolicyObject = composer.rememberedValue();
            if (measurePolicyChanged || measurePolicyObject == empty.getEmpty()) {
                measurePolicyObject = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        // A fresh map per measure pass collects the placeables that performMeasure
                        // produces; the same map goes into PlaceChildrenLambda, so placement sees
                        // exactly this pass's results.
                        LinkedHashMap placeables = new LinkedHashMap<>();
                        contentTracker.getValue();
                        // performMeasure returns width and height packed into one long, which
                        // intSizeWidth and intSizeHeight unpack into the layout size.
                        long size = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables,
                                placeables, 257);
                        // Reading the flag after measuring still subscribes this measurement to
                        // it, which is what lets RemeasureToggle trigger a new measure.
                        remeasureState.getValue();
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(size), ComposeBridge.intSizeHeight(size), null,
                                new PlaceChildrenLambda(measurer, measurables, placeables), 4, null);
                    });
                composer.updateRememberedValue(measurePolicyObject);
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) measurePolicyObject;
            Object remeasureCallbackObject = composer.rememberedValue();
            if (remeasureCallbackObject == empty.getEmpty()) {
                // Flips the remeasure state so the layout is measured again
                final class RemeasureToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        MutableState state = remeasureState;
                        state.setValue(!(Boolean) state.getValue());
                        constraintSet.setKnownDirty(true);
                    }

                    public RemeasureToggle() {
                        super(0);
                    }
                }
                // The toggle is created once and never rebuilt. It captures remeasureState and
                // constraintSet, both also remembered once, so it always targets the objects the
                // measure policy uses.
                remeasureCallbackObject = new RemeasureToggle();
                composer.updateRememberedValue(remeasureCallbackObject);
            }
            kotlin.jvm.functions.Function0 remeasure = (kotlin.jvm.functions.Function0) remeasureCallbackObject;
            // The semantics block is rebuilt only when the measurer instance changes; it registers
            // the measurer as the design-info provider on the layout's semantics.
            boolean semanticsChanged = composer.changedInstance(measurer);
            Object semanticsObject = composer.rememberedValue();
            if (semanticsChanged || semanticsObject == empty.getEmpty()) {
                final class LayoutSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public LayoutSemantics() {
                        super(1);
                    }

                    public final void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    }

                    @Override
                    public Object invoke(Object semantics) {
                        apply((androidx.compose.ui.semantics.SemanticsPropertyReceiver) semantics);
                        return Unit.INSTANCE;
                    }
                }
                semanticsObject = new LayoutSemantics();
                composer.updateRememberedValue(semanticsObject);
            }
            // The resolved modifier (Modifier.Companion when defaulted) is extended with that
            // semantics block and becomes the modifier of the whole layout.
            androidx.compose.ui.Modifier layoutModifier = ComposeBridge.semanticsDefault(currentModifier, false, (kotlin.jvm.functions.Function1) semanticsObject, 1, null);
            // These copies exist because the local classes below can only capture effectively
            // final variables, and most parameters were reassigned while defaults were resolved.
            boolean fadeTop = fadeLineTop;
            long lineColorValue = lineColor;
            boolean fadeBottom = fadeLineBottom;
            boolean iconBordered = showIconBorder;
            long iconColorValue = iconColor;
            int iconResValue = iconRes;
            TextStyle titleStyleValue = currentTitleStyle;
            boolean secondaryTagVisible = showSecondaryTag;
            boolean tagVisible = showTag;
            float bottomPaddingValue = bottomPadding;
            boolean lineBelowIconValue = lineBelowIcon;
            float horizontalPaddingValue = horizontalPadding;
            long tagBackground = tagBackgroundColor;
            Shape tagShapeValue = currentTagShape;
            String tagTextValue = currentTagText;
            TextStyle tagTextStyleValue = currentTagTextStyle;
            int finalDirty1 = dirty1;
            String secondaryTagTextValue = currentSecondaryTagText;
            // Content block run by MultiMeasureLayout. It resets the scope and creates five
            // references. It then emits the line, icon, title, optional tag row and content box in
            // that order, attaching each child's constraint block through constrainAs.
            final class ConstraintContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // With the low two bits of innerChanged at 2 and composer.getSkipping() true, the whole
                    // block is skipped.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, innerChanged, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Marks the content as rerun; because the measure policy reads this state,
                        // the constraints just registered are always measured.
                        contentTracker.setValue(Unit.INSTANCE);
                        // The helpers hash is taken before reset so the final check can compare it
                        // with the hash after this run's constraints are registered.
                        int helpersHash = layoutScope.getHelpersHashCode();
                        layoutScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = layoutScope;
                        innerComposer.startReplaceGroup(-1187938770);
                        // createRefs yields the references in order component1 to component5, used
                        // here as title, content, icon, line and tags; swapping them would swap
                        // which child each constraint block moves.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference contentRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference lineRef = refs.component4();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference tagsRef = refs.component5();
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // 1 dp is both the line's width and the icon border's width.
                        float thinWidth = 1;
                        androidx.compose.ui.Modifier lineModifier = ComposeBridge.width(companion,
                                ComposeBridge.dp(thinWidth));
                        androidx.compose.ui.graphics.Brush.Companion brush = Brush.Companion;
                        // There are three gradient stops: top, middle and bottom. The middle stop
                        // is always lineColor. A fade flag swaps its end stop for the color read
                        // through MaterialTheme. With only fadeTop set, the stops are [that color, line,
                        // line].
                        Color[] lineColors = new Color[3];
                        innerComposer.startReplaceGroup(-1562337984);
                        // The theme read is composable and runs only when fadeTop is set, so it
                        // sits in its own replace group that keeps the slot layout the same either
                        // way.
                        long topColor = fadeTop ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)) : lineColorValue;
                        innerComposer.endReplaceGroup();
                        lineColors[0] = ComposeBridge.colorBox(topColor);
                        lineColors[1] = ComposeBridge.colorBox(lineColorValue);
                        innerComposer.startReplaceGroup(-1562331425);
                        long bottomColor = fadeBottom ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)) : lineColorValue;
                        innerComposer.endReplaceGroup();
                        lineColors[2] = ComposeBridge.colorBox(bottomColor);
                        // The three colors form a vertical gradient painted as the background of
                        // the 1 dp line.
                        androidx.compose.ui.Modifier lineBackground = ComposeBridge.backgroundDefault(lineModifier,
                                ComposeBridge.verticalGradientDefault(brush, kotlin.collections.CollectionsKt.listOf(lineColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                        innerComposer.startReplaceGroup(-1562323770);
                        // The line's constraint block is rebuilt when iconRef reports a change or
                        // when the lineBelowIcon group holds 8388608, the value recorded when
                        // composer.changed returned true. Example: passing true after false gives
                        // 8388608, so a new BadgeConstraints(true, iconRef) replaces the
                        // remembered one; a defaulted value gives 0xc00000 and keeps it.
                        boolean lineChanged = (finalDirty & 0x1c00000) == 8388608 | composer.changed(iconRef);
                        Object lineConstraints = innerComposer.rememberedValue();
                        if (lineChanged || lineConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            lineConstraints = new BadgeConstraints(lineBelowIconValue, iconRef);
                            innerComposer.updateRememberedValue(lineConstraints);
                        }
                        kotlin.jvm.functions.Function1 lineBlock = (kotlin.jvm.functions.Function1) lineConstraints;
                        innerComposer.endReplaceGroup();
                        // The line is an empty Box; its size comes only from the 1 dp width
                        // modifier and the constraint block's fill height.
                        androidx.compose.foundation.layout.BoxKt.Box(scope.constrainAs(lineBackground, lineRef, lineBlock), innerComposer, 0);
                        if (iconBordered) {
                            // The two branches use different group keys, so switching
                            // showIconBorder replaces the icon subtree instead of reusing the
                            // other branch's slots.
                            innerComposer.startReplaceGroup(-1186887437);
                            innerComposer.startReplaceGroup(-1562304845);
                            boolean titleRefChanged = innerComposer.changed(titleRef);
                            Object iconConstraints = innerComposer.rememberedValue();
                            if (titleRefChanged || iconConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                iconConstraints = new CenterDotConstraints(titleRef);
                                innerComposer.updateRememberedValue(iconConstraints);
                            }
                            kotlin.jvm.functions.Function1 iconBlock = (kotlin.jvm.functions.Function1) iconConstraints;
                            innerComposer.endReplaceGroup();
                            androidx.compose.ui.Modifier iconModifier = scope.constrainAs(companion, iconRef, iconBlock);
                            String currentTitle = title;
                            // The factor given to AlphaKt.alpha is 1 only for a non-null title for
                            // which StringsKt.isBlank is false, and 0 otherwise. The icon node is emitted
                            // either way, so iconRef still resolves for the line and title
                            // constraints.
                            androidx.compose.ui.Modifier borderedModifier = ComposeBridge.backgroundDefault(NamesBridge.border(androidx.compose.ui.draw.AlphaKt.alpha(iconModifier,
                                    currentTitle != null && !kotlin.text.StringsKt.isBlank(currentTitle) ? 1.0F : 0.0F), ComposeBridge.dp(thinWidth), iconColorValue,
                                    ComposeBridge.roundedCornerShape(ComposeBridge.dp(24))), ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)), null, 2, null);
                            // The icon's container is built inline as a Box node: the measure
                            // policy, locals, key hash and modifier are set on the node before its
                            // child icon is emitted, and endNode closes it. The tag row, both
                            // chips and the content box repeat this sequence.
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            int compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            androidx.compose.runtime.CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, borderedModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 factory = node.getConstructor();
                            if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            // A node is created only while inserting; on recomposition the
                            // existing node is reused and updated.
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(factory);
                            } else {
                                innerComposer.useNode();
                            }
                            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(innerComposer);
                            ComposeBridge.updaterSet(updater, boxPolicy, node.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 setHash = node.getSetCompositeKeyHash();
                            // The composite key hash is written only when the node is new or the
                            // stored hash differs.
                            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
                                updater.updateRememberedValue(compositeKey);
                                updater.apply(compositeKey, setHash);
                            }
                            ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
                            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                            // 3 dp of padding keeps the icon glyph off the 1 dp border.
                            androidx.compose.ui.Modifier iconPadding = ComposeBridge.padding(companion, ComposeBridge.dp(3));
                            // finalDirty >> 12 & 0xe moves the iconRes group (0xe000) into
                            // painterResource's first group, and finalDirty >> 6 & 0x1c00 moves
                            // the iconColor group (0x70000) into the fourth group, the tint. 0x1b8
                            // exceeds the other branch's 0x38 by 0x180, which marks the constant
                            // iconPadding modifier static; the other branch's modifier carries the
                            // alpha that depends on the title, so it gets no flag.
                            ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconResValue, innerComposer, finalDirty >> 12 & 0xe), null, iconPadding,
                                    iconColorValue, innerComposer, finalDirty >> 6 & 0x1c00 | 0x1b8, 0);
                            innerComposer.endNode();
                            innerComposer.endReplaceGroup();
                        } else {
                            innerComposer.startReplaceGroup(-1186066154);
                            innerComposer.startReplaceGroup(-1562278029);
                            boolean titleRefChanged = innerComposer.changed(titleRef);
                            Object iconConstraints = innerComposer.rememberedValue();
                            if (titleRefChanged || iconConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                iconConstraints = new HiddenDotConstraints(titleRef);
                                innerComposer.updateRememberedValue(iconConstraints);
                            }
                            kotlin.jvm.functions.Function1 iconBlock = (kotlin.jvm.functions.Function1) iconConstraints;
                            innerComposer.endReplaceGroup();
                            androidx.compose.ui.Modifier iconModifier = scope.constrainAs(companion, iconRef, iconBlock);
                            String currentTitle = title;
                            // Without a border, the icon carries only its constraint block and the
                            // alpha that depends on the title, with no background behind it.
                            androidx.compose.ui.Modifier fadedModifier = androidx.compose.ui.draw.AlphaKt.alpha(iconModifier,
                                    currentTitle != null && !kotlin.text.StringsKt.isBlank(currentTitle) ? 1.0F : 0.0F);
                            ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconResValue, innerComposer, finalDirty >> 12 & 0xe), null, fadedModifier,
                                    iconColorValue, innerComposer, finalDirty >> 6 & 0x1c00 | 0x38, 0);
                            innerComposer.endReplaceGroup();
                        }
                        innerComposer.startReplaceGroup(-1562261672);
                        // This is true only when the horizontalPadding group holds 256, the value
                        // recorded when composer.changed returned true.
                        boolean paddingChanged = (finalDirty & 0x380) == 256;
                        // Example: a defaulted horizontalPadding leaves its group at 0x180, which
                        // is not 256, so only an iconRef change rebuilds the title's constraint
                        // block.
                        boolean textChanged = composer.changed(iconRef) | paddingChanged;
                        Object textConstraints = innerComposer.rememberedValue();
                        if (textChanged || textConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            textConstraints = new TextConstraints(horizontalPaddingValue, iconRef);
                            innerComposer.updateRememberedValue(textConstraints);
                        }
                        kotlin.jvm.functions.Function1 textBlock = (kotlin.jvm.functions.Function1) textConstraints;
                        innerComposer.endReplaceGroup();
                        androidx.compose.ui.Modifier titleModifier = scope.constrainAs(companion, titleRef, textBlock);
                        String titleText = title;
                        // A null title is shown as an empty string; the titleStyle group
                        // (finalDirty & 0x380000) is forwarded without shifting.
                        ComposeBridgeKt.text(titleText == null ? "" : titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleStyleValue, innerComposer, 0, finalDirty & 0x380000, 65532);
                        innerComposer.startReplaceGroup(-1562249858);
                        String rowTitle = title;
                        // The tag row exists only for a non-blank title with at least one tag flag
                        // on. Example: the title "  " with showTag true gives no row, because
                        // isBlank is true.
                        if (rowTitle != null && !kotlin.text.StringsKt.isBlank(rowTitle) && (secondaryTagVisible || tagVisible)) {
                            innerComposer.startReplaceGroup(-1562246419);
                            int rowChanged = (finalDirty & 0x380) == 256 ? 1 : 0;
                            Object rowConstraints = innerComposer.rememberedValue();
                            if (rowChanged != 0 || rowConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // Built with the padding alone, so IconConstraints uses its
                                // tags-row placement; it is rebuilt under the same 256 test as the
                                // title's block.
                                rowConstraints = new IconConstraints(horizontalPaddingValue);
                                innerComposer.updateRememberedValue(rowConstraints);
                            }
                            kotlin.jvm.functions.Function1 rowBlock = (kotlin.jvm.functions.Function1) rowConstraints;
                            innerComposer.endReplaceGroup();
                            androidx.compose.ui.Modifier rowModifier = scope.constrainAs(companion, tagsRef, rowBlock);
                            // The chips are spaced evenly across the row and aligned to its top.
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
                            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment.getTop(), innerComposer, 6);
                            int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            androidx.compose.runtime.CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 rowFactory = rowNode.getConstructor();
                            if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(rowFactory);
                            } else {
                                innerComposer.useNode();
                            }
                            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(innerComposer);
                            ComposeBridge.updaterSet(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 rowSetHash = rowNode.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                                rowUpdater.updateRememberedValue(rowKey);
                                rowUpdater.apply(rowKey, rowSetHash);
                            }
                            ComposeBridge.updaterSet(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            innerComposer.startReplaceGroup(-1345972616);
                            if (tagVisible) {
                                androidx.compose.ui.Modifier chipBase = ComposeBridge.wrapContentSizeDefault(companion, null, false,
                                        3, null);
                                float chipPadding = 4;
                                // The first chip applies 4 dp of padding before its background, so
                                // that space stays outside the colored shape; the text inside gets
                                // another 4 dp.
                                androidx.compose.ui.Modifier chipModifier = ComposeBridge.background(ComposeBridge.paddingDefault(chipBase,
                                        0.0F, 0.0F, ComposeBridge.dp(chipPadding), 0.0F, 11, null), tagBackground, tagShapeValue);
                                androidx.compose.ui.layout.MeasurePolicy chipPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                                int chipKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                androidx.compose.runtime.CompositionLocalMap chipLocals = innerComposer.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier chipMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, chipModifier);
                                kotlin.jvm.functions.Function0 chipFactory = rowNode.getConstructor();
                                if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                                }
                                innerComposer.startReusableNode();
                                if (innerComposer.getInserting()) {
                                    innerComposer.createNode(chipFactory);
                                } else {
                                    innerComposer.useNode();
                                }
                                androidx.compose.runtime.Composer chipUpdater = ComposeBridge.updaterConstructor(innerComposer);
                                ComposeBridge.updaterSet(chipUpdater, chipPolicy, rowNode.getSetMeasurePolicy());
                                ComposeBridge.updaterSet(chipUpdater, chipLocals, rowNode.getSetResolvedCompositionLocals());
                                kotlin.jvm.functions.Function2 chipSetHash = rowNode.getSetCompositeKeyHash();
                                if (chipUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(chipUpdater.rememberedValue(), chipKey)) {
                                    chipUpdater.updateRememberedValue(chipKey);
                                    chipUpdater.apply(chipKey, chipSetHash);
                                }
                                ComposeBridge.updaterSet(chipUpdater, chipMaterialized, rowNode.getSetModifier());
                                androidx.compose.foundation.layout.BoxScopeInstance chipScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                                androidx.compose.ui.Modifier chipTextModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentSizeDefault(companion,
                                        null, false, 3, null), ComposeBridge.dp(chipPadding), 0.0F, 2, null);
                                String chipText = tagTextValue;
                                TextStyle chipStyle = tagTextStyleValue;
                                int chipDirty = finalDirty1;
                                // chipDirty & 0xe forwards the tagText group as is, and 0x30 marks
                                // the text modifier static; the tagTextStyle group (0x380000) is
                                // forwarded the same way as the title's style.
                                ComposeBridgeKt.text(chipText, chipTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, chipStyle, innerComposer, chipDirty & 0xe | 0x30, chipDirty & 0x380000, 65532);
                                innerComposer.endNode();
                            }
                            innerComposer.endReplaceGroup();
                            innerComposer.startReplaceGroup(-1345951251);
                            if (secondaryTagVisible) {
                                // The second chip has no outer padding; its background sits
                                // directly on the wrapped box, and its text modifier paints the
                                // same color and shape again inside 4 dp of padding.
                                androidx.compose.ui.Modifier chipModifier = ComposeBridge.background(ComposeBridge.wrapContentSizeDefault(companion,
                                        null, false, 3, null), tagBackground, tagShapeValue);
                                androidx.compose.ui.layout.MeasurePolicy chipPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                                int chipKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                androidx.compose.runtime.CompositionLocalMap chipLocals = innerComposer.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier chipMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, chipModifier);
                                kotlin.jvm.functions.Function0 chipFactory = rowNode.getConstructor();
                                if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                                }
                                innerComposer.startReusableNode();
                                if (innerComposer.getInserting()) {
                                    innerComposer.createNode(chipFactory);
                                } else {
                                    innerComposer.useNode();
                                }
                                androidx.compose.runtime.Composer chipUpdater = ComposeBridge.updaterConstructor(innerComposer);
                                ComposeBridge.updaterSet(chipUpdater, chipPolicy, rowNode.getSetMeasurePolicy());
                                ComposeBridge.updaterSet(chipUpdater, chipLocals, rowNode.getSetResolvedCompositionLocals());
                                kotlin.jvm.functions.Function2 chipSetHash = rowNode.getSetCompositeKeyHash();
                                if (chipUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(chipUpdater.rememberedValue(), chipKey)) {
                                    chipUpdater.updateRememberedValue(chipKey);
                                    chipUpdater.apply(chipKey, chipSetHash);
                                }
                                ComposeBridge.updaterSet(chipUpdater, chipMaterialized, rowNode.getSetModifier());
                                androidx.compose.foundation.layout.BoxScopeInstance chipScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                                androidx.compose.ui.Modifier chipTextModifier = ComposeBridge.background(ComposeBridge.paddingDefault(ComposeBridge.wrapContentSizeDefault(companion,
                                        null, false, 3, null), ComposeBridge.dp(4), 0.0F, 2, null), tagBackground, tagShapeValue);
                                String chipText = secondaryTagTextValue;
                                TextStyle chipStyle = tagTextStyleValue;
                                int chipDirty = finalDirty1;
                                // chipDirty >> 3 & 0xe moves the secondaryTagText group (0x70)
                                // into the first group; no static flag is added for this modifier,
                                // which carries the tag color and shape.
                                ComposeBridgeKt.text(chipText, chipTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, chipStyle, innerComposer, chipDirty >> 3 & 0xe, chipDirty & 0x380000, 65532);
                                innerComposer.endNode();
                            }
                            innerComposer.endReplaceGroup();
                            innerComposer.endNode();
                        }
                        innerComposer.endReplaceGroup();
                        innerComposer.startReplaceGroup(-1562189273);
                        boolean contentRefChanged = innerComposer.changed(titleRef);
                        Object contentConstraints = innerComposer.rememberedValue();
                        if (contentRefChanged || contentConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The content box hangs from the title reference, so the caller's
                            // content starts under the title.
                            contentConstraints = new ContainerConstraints(titleRef);
                            innerComposer.updateRememberedValue(contentConstraints);
                        }
                        kotlin.jvm.functions.Function1 contentBlock = (kotlin.jvm.functions.Function1) contentConstraints;
                        innerComposer.endReplaceGroup();
                        androidx.compose.ui.Modifier contentModifier = ComposeBridge.paddingDefault(scope.constrainAs(companion, contentRef, contentBlock),
                                0.0F, 0.0F, 0.0F, bottomPaddingValue, 7, null);
                        androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int contentKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap contentLocals = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, contentModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion contentNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 contentFactory = contentNode.getConstructor();
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(contentFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        androidx.compose.runtime.Composer contentUpdater = ComposeBridge.updaterConstructor(innerComposer);
                        ComposeBridge.updaterSet(contentUpdater, contentPolicy, contentNode.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(contentUpdater, contentLocals, contentNode.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 contentSetHash = contentNode.getSetCompositeKeyHash();
                        if (contentUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKey)) {
                            contentUpdater.updateRememberedValue(contentKey);
                            contentUpdater.apply(contentKey, contentSetHash);
                        }
                        ComposeBridge.updaterSet(contentUpdater, contentMaterialized, contentNode.getSetModifier());
                        androidx.compose.foundation.layout.BoxScopeInstance contentScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // finalDirty1 >> 24 & 0x70 moves the content group (0x70000000) down to
                        // 0x70, and 6 marks the BoxScope argument static.
                        content.invoke(contentScope, innerComposer, finalDirty1 >> 24 & 0x70 | 6);
                        innerComposer.endNode();
                        innerComposer.endReplaceGroup();
                        // Helpers changed during composition: request a new measure pass
                        if (layoutScope.getHelpersHashCode() != helpersHash) {
                            // SideEffect runs the remeasure callback after this composition is
                            // applied, so the flag flip happens once the new helpers are in place.
                            EffectsKt.SideEffect(remeasure, innerComposer, 6);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ConstraintContent() {
                    super(2);
                }
            }
            ConstraintContent contentLambda = new ConstraintContent();
            endComposer = composer;
            // The content lambda is remembered under key 1200550679, the same key its trace event
            // uses; MultiMeasureLayout runs it with the remembered measure policy on the modifier
            // extended with the semantics block.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(layoutModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, contentLambda, endComposer, 54), measurePolicy, endComposer, 48, 0);
            // Closes the replace group opened before the remember steps.
            endComposer.endReplaceGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing here can trigger recomposition; otherwise the
        // scope receives a restart lambda.
        ScopeUpdateScope restartScope = endComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the values resolved in this pass, defaults included, and
            // calls again with changed | 1. While the defaults stay valid, that call takes the
            // branch that skips default computation and reuses these values; title and content are
            // passed as originally received.
            androidx.compose.ui.Modifier lastModifier = currentModifier;
            float lastHorizontalPadding = horizontalPadding;
            float lastBottomPadding = bottomPadding;
            int lastIconRes = iconRes;
            long lastIconColor = iconColor;
            TextStyle lastTitleStyle = currentTitleStyle;
            boolean lastLineBelowIcon = lineBelowIcon;
            boolean lastFadeLineBottom = fadeLineBottom;
            boolean lastFadeLineTop = fadeLineTop;
            String lastTagText = currentTagText;
            String lastSecondaryTagText = currentSecondaryTagText;
            long lastTagBackgroundColor = tagBackgroundColor;
            Shape lastTagShape = currentTagShape;
            boolean lastShowTag = showTag;
            boolean lastShowSecondaryTag = showSecondaryTag;
            TextStyle lastTagTextStyle = currentTagTextStyle;
            long lastLineColor = lineColor;
            boolean lastShowIconBorder = showIconBorder;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    TimelineContainerKt.TimelineContainer(lastModifier, title, lastHorizontalPadding, lastBottomPadding,
                            lastIconRes, lastIconColor, lastTitleStyle, lastLineBelowIcon, lastFadeLineBottom,
                            lastFadeLineTop, lastTagText, lastSecondaryTagText, lastTagBackgroundColor, lastTagShape,
                            lastShowTag, lastShowSecondaryTag, lastTagTextStyle, lastLineColor, lastShowIconBorder,
                            content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.updateScope(new Restart());
        }
    }
}
