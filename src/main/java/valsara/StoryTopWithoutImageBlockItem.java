/*
 * Lays out a story header without an image in an inline ConstraintLayout: an optional kicker, a
 * headline, a stand-first, an author line and an optional divider. Content first folds changed,
 * changed1 and defaults into dirty flags, and skips the whole group when every argument reads
 * unchanged. Otherwise it resolves defaults and remembers the Measurer2, scope, state holders,
 * constraint set and measure policy, then emits children through MultiMeasureLayout. The
 * children's constraints are rebuilt on each content composition. The restart lambda re-invokes
 * Content with the resolved values.
 */
package valsara;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import design.token.Strings;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.CompositionLocalsKt;

import app.compose.bridge.ComposeBridgeKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class StoryTopWithoutImageBlockItem {

    /**
     * changed holds a forcing bit 0, then one 3-bit slot per parameter for the first ten
     * parameters; changed1 holds slots for authorStyle, bodyColor, showDivider and contentPadding.
     * defaults has one bit per parameter in declaration order. For example, headlineColor is the
     * fourth parameter, so its default bit is 8 and its slot is 7168, bits 10–12.
     */
    public static final void Content(Modifier modifier, final String headline, TextStyle headlineStyle, long headlineColor, final String kicker, TextStyle kickerStyle, long kickerColor, final String standFirst, final String authorName, TextStyle standFirstStyle, TextStyle authorStyle, long bodyColor, boolean showDivider, PaddingValues contentPadding, Composer parentComposer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        final Composer composer = parentComposer.startRestartGroup(962512807);
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            // A defaulted parameter gets slot value 6, which marks it static, so composer.changed
            // is never called for it.
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // Slot mask 14 covers bits 1–3. A slot the caller left empty is filled with 4 when
            // composer.changed reports a new value, and with 2 when the value is the same.
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(headline) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // For a style parameter with its default bit set, the slot is first filled as
            // unchanged (128). The defaults block later clears it once the value comes from
            // LocalTextStyle.
            dirty |= (defaults & 4) == 0 && composer.changed(headlineStyle) ? 256 : 128;
        }
        int useDefaultHeadlineColor = defaults & 8;
        if (useDefaultHeadlineColor != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(headlineColor) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changed(kicker) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= (defaults & 32) == 0 && composer.changed(kickerStyle) ? 131072 : 65536;
        }
        int useDefaultKickerColor = defaults & 64;
        if (useDefaultKickerColor != 0) {
            // 1572864 is 6 shifted into kickerColor's slot at bits 19–21, marking it static.
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changed(kickerColor) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changed(standFirst) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer.changed(authorName) ? 67108864 : 33554432;
        }
        if ((changed & 1879048192) == 0) {
            dirty |= (defaults & 512) == 0 && composer.changed(standFirstStyle) ? 536870912 : 268435456;
        }
        // changed1 restarts its slot numbering at bits 1–3 for authorStyle, so the same masks 14,
        // 112, 896 and 7168 recur.
        if ((changed1 & 14) == 0) {
            dirty1 |= (defaults & 1024) == 0 && composer.changed(authorStyle) ? 4 : 2;
        }
        int useDefaultBodyColor = defaults & 2048;
        if (useDefaultBodyColor != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composer.changed(bodyColor) ? 32 : 16;
        }
        int useDefaultShowDivider = defaults & 4096;
        if (useDefaultShowDivider != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composer.changed(showDivider) ? 256 : 128;
        }
        if ((changed1 & 7168) == 0) {
            dirty1 |= (defaults & 8192) == 0 && composer.changed(contentPadding) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        TextStyle resolvedHeadlineStyle;
        TextStyle resolvedKickerStyle;
        TextStyle resolvedStandFirstStyle;
        TextStyle resolvedAuthorStyle;
        PaddingValues resolvedPadding;
        // 1533916891 selects bits from each of the ten slots in dirty, and 306783378 requires
        // every slot to read 2 (unchanged). Together with 5851 and 1170 for the four slots in
        // dirty1, the group is skipped only when all fourteen parameters are unchanged and the
        // composer allows skipping.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip, the resolved locals take the raw arguments so the restart lambda below
            // always has values to capture.
            resolvedModifier = modifier;
            resolvedHeadlineStyle = headlineStyle;
            resolvedStandFirstStyle = standFirstStyle;
            resolvedAuthorStyle = authorStyle;
            resolvedPadding = contentPadding;
            resolvedKickerStyle = kickerStyle;
        } else {
            // Default resolution sits between startDefaults and endDefaults, so the runtime can
            // tell when defaults must be recomputed.
            composer.startDefaults();
            // Defaults are resolved when bit 0 of changed is clear or composer.getDefaultsInvalid() holds. Restarts
            // pass changed | 1 and keep the values they captured.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                resolvedModifier = useDefaultModifier != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    resolvedHeadlineStyle = composer.consume(TextKt.getLocalTextStyle());
                    // -897 is the complement of 896, so this clears headlineStyle's slot back to
                    // uncertain. The value now comes from LocalTextStyle and can change without
                    // the caller passing anything new.
                    dirty &= -897;
                } else {
                    resolvedHeadlineStyle = headlineStyle;
                }
                headlineColor = useDefaultHeadlineColor != 0 ? ComposeBridge.colorUnspecified() : headlineColor;
                if ((defaults & 32) != 0) {
                    resolvedKickerStyle = composer.consume(TextKt.getLocalTextStyle());
                    // -458753 clears kickerStyle's slot at bits 16–18 for the same reason.
                    dirty &= -458753;
                } else {
                    resolvedKickerStyle = kickerStyle;
                }
                if (useDefaultKickerColor != 0) {
                    kickerColor = ComposeBridge.colorUnspecified();
                }
                if ((defaults & 512) != 0) {
                    resolvedStandFirstStyle = composer.consume(TextKt.getLocalTextStyle());
                    // -1879048193 clears standFirstStyle's slot, the top slot of dirty at bits
                    // 28–30.
                    dirty &= -1879048193;
                } else {
                    resolvedStandFirstStyle = standFirstStyle;
                }
                if ((defaults & 1024) != 0) {
                    resolvedAuthorStyle = composer.consume(TextKt.getLocalTextStyle());
                    // -15 clears authorStyle's slot, bits 1–3 of dirty1.
                    dirty1 &= -15;
                } else {
                    resolvedAuthorStyle = authorStyle;
                }
                bodyColor = useDefaultBodyColor != 0 ? ComposeBridge.colorUnspecified() : bodyColor;
                if (useDefaultShowDivider != 0) {
                    // With its default bit set, showDivider resolves to true, so the divider
                    // appears unless the caller passes false.
                    showDivider = true;
                }
                if ((defaults & 8192) != 0) {
                    float padding = 16;
                    // The first, second and fourth values are 16 dp, and mask 4 leaves the third
                    // at its default.
                    resolvedPadding = ComposeBridge.paddingValuesDefault(ComposeBridge.dp(padding), ComposeBridge.dp(padding), 0.0f, ComposeBridge.dp(padding), 4, null);
                    // -7169 clears contentPadding's slot, bits 10–12 of dirty1.
                    dirty1 &= -7169;
                } else {
                    resolvedPadding = contentPadding;
                }
            } else {
                // This branch runs on a restart whose values were already resolved. It skips the
                // defaults group but still clears the same slots, so dirty matches what a full
                // pass would produce.
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 512) != 0) {
                    dirty &= -1879048193;
                }
                if ((defaults & 1024) != 0) {
                    dirty1 &= -15;
                }
                if ((defaults & 8192) != 0) {
                    dirty1 &= -7169;
                }
                resolvedModifier = modifier;
                resolvedHeadlineStyle = headlineStyle;
                resolvedKickerStyle = kickerStyle;
                resolvedStandFirstStyle = standFirstStyle;
                resolvedAuthorStyle = authorStyle;
                resolvedPadding = contentPadding;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(962512807, dirty, dirty1, "com.example.designsystem.core.components.valsara.MobileVerticalStoryTopWithoutImageBlockItem (MobileVerticalStoryTopWithoutImageBlockItem.kt:54)");
            }
            // Tablet means smallestScreenWidthDp of at least 600, which does not change with
            // rotation. Its only effect is the extra ComposeBridge.height(…, 70) on the stand-first.
            boolean isTablet = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getConfiguration().smallestScreenWidthDp >= 600;
            // Only the top value of resolvedPadding is used, as top padding on a full-width,
            // wrap-content-height box. Mask 13 marks start, end and bottom as defaulted.
            Modifier outerModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(resolvedModifier, 0.0f, 1, null), null, false, 3, null), 0.0f, ComposeBridge.paddingTop(resolvedPadding), 0.0f, 0.0f, 13, null);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            Object measurerSlot = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The Measurer2 is created once, with the density read at first composition, and
            // reused while this slot stays in the composition.
            if (measurerSlot == companion.getEmpty()) {
                measurerSlot = new Measurer2(density);
                composer.updateRememberedValue(measurerSlot);
            }
            final Measurer2 measurer = (Measurer2) measurerSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == companion.getEmpty()) {
                scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(scopeSlot);
            }
            final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
            Object trackerSlot = composer.rememberedValue();
            if (trackerSlot == companion.getEmpty()) {
                // contentTracker starts at false and exists only to be read in measure and flipped
                // by onHelpersChanged, which forces a remeasure.
                trackerSlot = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(trackerSlot);
            }
            final MutableState contentTracker = (MutableState) trackerSlot;
            Object constraintSetSlot = composer.rememberedValue();
            if (constraintSetSlot == companion.getEmpty()) {
                // The constraint set wraps the same remembered layoutScope that the content lambda
                // fills with constrainAs calls.
                constraintSetSlot = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope);
                composer.updateRememberedValue(constraintSetSlot);
            }
            final androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) constraintSetSlot;
            Object remeasureSlot = composer.rememberedValue();
            final int dirtyFlags1 = dirty1;
            if (remeasureSlot == companion.getEmpty()) {
                // neverEqualPolicy makes each setValue(Unit.INSTANCE) count as a change, even
                // though the value is always the same.
                remeasureSlot = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                composer.updateRememberedValue(remeasureSlot);
            }
            final MutableState remeasureState = (MutableState) remeasureSlot;
            boolean measurerChanged = composer.changedInstance(measurer);
            final int dirtyFlags = dirty;
            // 257 is a fixed literal, so the policy is rebuilt only when changedInstance reports a
            // different measurer object or the slot is empty.
            boolean policyChanged = measurerChanged | composer.changed(257);
            Object measurePolicy = composer.rememberedValue();
            if (policyChanged || measurePolicy == companion.getEmpty()) {
                // Each pass creates a fresh placeables map. Reading remeasureState and
                // contentTracker subscribes the measure to both, so writing either one re-runs
                // this lambda.
                measurePolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        LinkedHashMap placeables = new LinkedHashMap();
                        remeasureState.getValue();
                        long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placeables, 257);
                        contentTracker.getValue();
                        // The packed IntSize from performMeasure becomes the layout's width and
                        // height. Placement is delegated to a PlaceWithMeasurer that holds this
                        // pass's map.
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new PlaceWithMeasurer(measurer, measurables, placeables), 4, null);
                });
                composer.updateRememberedValue(measurePolicy);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) measurePolicy;
            Object helpersCallback = composer.rememberedValue();
            if (helpersCallback == companion.getEmpty()) {
                // Remembered with no key, so one callback lives as long as the state it flips.
                helpersCallback = new Function0() {
                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        contentTracker.setValue(Boolean.valueOf(!((Boolean) contentTracker.getValue()).booleanValue()));
                        // Marking the constraint set dirty makes the next measure rebuild
                        // constraints, rather than reuse the previous ones, after the helper set
                        // changed.
                        constraintSet.setKnownDirty(true);
                    }
                };
                composer.updateRememberedValue(helpersCallback);
            }
            final Function0 onHelpersChanged = (Function0) helpersCallback;
            boolean measurerChangedForSemantics = composer.changedInstance(measurer);
            Object semantics = composer.rememberedValue();
            if (measurerChangedForSemantics || semantics == companion.getEmpty()) {
                // Exposes the measurer to design tooling through semantics; it is rebuilt only
                // when the measurer instance changes.
                semantics = new Function1() {
                    public final void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver) {
                        ToolingUtilsKt.setDesignInfoProvider(semanticsReceiver, measurer);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        apply((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(semantics);
            }
            Modifier layoutModifier = ComposeBridge.semanticsDefault(outerModifier, false, (Function1) semantics, 1, null);
            // Final copies let the anonymous content lambda capture the resolved values.
            final long headlineTextColor = headlineColor;
            final TextStyle headlineTextStyle = resolvedHeadlineStyle;
            final boolean tablet = isTablet;
            final long bodyTextColor = bodyColor;
            final TextStyle standFirstTextStyle = resolvedStandFirstStyle;
            final TextStyle authorTextStyle = resolvedAuthorStyle;
            final boolean divider = showDivider;
            final long kickerTextColor = kickerColor;
            final TextStyle kickerTextStyle = resolvedKickerStyle;
            // The composable lambda is remembered under key 1200550679 and tracked, so it can
            // recompose on its own without re-running the outer defaults logic.
            LayoutKt.MultiMeasureLayout(layoutModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int changedFlags) {
                    // The content body is skipped only when its own flags read unchanged and the
                    // composer allows skipping.
                    if ((changedFlags & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1200550679, changedFlags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Writing Unit here invalidates measure on every content composition, so
                        // constraints declared below are always applied.
                        remeasureState.setValue(Unit.INSTANCE);
                        int helpersHash = layoutScope.getHelpersHashCode();
                        // The hash is taken before reset so it can be compared with the hash left
                        // by this composition's constrainAs calls.
                        layoutScope.reset();
                        contentComposer.startReplaceGroup(1909530471);
                        // The five references are handed out in order: kicker, headline,
                        // stand-first, author, divider.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference kickerRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference headlineRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference standFirstRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference authorRef = refs.component4();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference dividerRef = refs.component5();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The kicker column is emitted even when kicker is null, so the headline
                        // always has a kickerRef bottom to hang from.
                        Modifier kickerModifier = layoutScope.constrainAs(modifierCompanion, kickerRef, ParentEdgeConstraints.INSTANCE);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), contentComposer, 0);
                        int compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, kickerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // A node is created only on first insertion; later compositions reuse the
                        // existing one and only update what changed.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = ComposeBridge.updaterConstructor(contentComposer);
                        ComposeBridge.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key is written only when inserting or when it differs from
                        // the remembered one, which avoids a redundant apply.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKey))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKey));
                            updater.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        contentComposer.startReplaceGroup(-2015646076);
                        String kickerText = kicker;
                        if (kickerText != null) {
                            int kickerAlign = ComposeBridge.textAlignStart();
                            // The flag arguments move bits from this function's dirty slots into
                            // Text's slots. For example, kickerColor at bits 19–21, shifted right
                            // by 12, lands in Text's color slot 896. 196608 marks the singleton
                            // callback's slot as static.
                            ComposeBridgeKt.text(kickerText, null, kickerTextColor, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(kickerAlign), 0L, 0, false, 0, 0, IgnoreTextResult.INSTANCE, kickerTextStyle, contentComposer, dirtyFlags >> 12 & 896, dirtyFlags << 3 & 3670016 | 196608, 32250);
                        }
                        contentComposer.endReplaceGroup();
                        contentComposer.endNode();
                        contentComposer.startReplaceGroup(-1046759522);
                        boolean kickerRefChanged = contentComposer.changed(kickerRef);
                        Object headlineConstraints = contentComposer.rememberedValue();
                        // Keyed on kickerRef, so the same constraint block is reused until that
                        // reference changes.
                        if (kickerRefChanged || headlineConstraints == Composer.Companion.getEmpty()) {
                            headlineConstraints = new ConstrainAfterAnchor(kickerRef);
                            contentComposer.updateRememberedValue(headlineConstraints);
                        }
                        contentComposer.endReplaceGroup();
                        Modifier headlineBase = layoutScope.constrainAs(modifierCompanion, headlineRef, (Function1) headlineConstraints);
                        float spacing = 12;
                        // A 12 dp top padding separates the headline from the kicker; mask 13
                        // leaves the other sides at default.
                        Modifier headlineModifier = ComposeBridge.paddingDefault(headlineBase, 0.0f, ComposeBridge.dp(spacing), 0.0f, 0.0f, 13, null);
                        TextAlign.Companion textAlign = TextAlign.Companion;
                        int headlineAlign = ComposeBridge.textAlignStart();
                        // dirtyFlags >> 3 moves headline's slot at bits 4–6 into Text's first slot
                        // (14) and headlineColor's slot into the color slot (896). The << 12 moves
                        // headlineStyle into the style slot.
                        ComposeBridgeKt.text(headline, headlineModifier, headlineTextColor, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(headlineAlign), 0L, 0, false, 0, 0, IgnoreLayoutResult.INSTANCE, headlineTextStyle, contentComposer, dirtyFlags >> 3 & 14 | dirtyFlags >> 3 & 896, dirtyFlags << 12 & 3670016 | 196608, 32248);
                        contentComposer.startReplaceGroup(-1046742243);
                        boolean headlineRefChanged = contentComposer.changed(headlineRef);
                        Object standFirstConstraints = contentComposer.rememberedValue();
                        if (headlineRefChanged || standFirstConstraints == Composer.Companion.getEmpty()) {
                            standFirstConstraints = new ConstrainBelowAnchor(headlineRef);
                            contentComposer.updateRememberedValue(standFirstConstraints);
                        }
                        contentComposer.endReplaceGroup();
                        // After the top spacing, tablets add ComposeBridge.height(…, 70); phones add nothing.
                        Modifier standFirstModifier = ComposeBridge.paddingDefault(layoutScope.constrainAs(modifierCompanion, standFirstRef, (Function1) standFirstConstraints), 0.0f, ComposeBridge.dp(spacing), 0.0f, 0.0f, 13, null)
                                .then(tablet ? ComposeBridge.height(modifierCompanion, ComposeBridge.dp(70)) : modifierCompanion);
                        int standFirstAlign = ComposeBridge.textAlignStart();
                        androidx.compose.ui.text.style.TextOverflow.Companion textOverflow = androidx.compose.ui.text.style.TextOverflow.Companion;
                        int standFirstOverflow = ComposeBridge.textOverflowEllipsis();
                        // The stand-first ellipsizes and passes 4 in the position where the author
                        // line passes 1. Its flags pull standFirst and bodyColor from two
                        // different words.
                        ComposeBridgeKt.text(standFirst, standFirstModifier, bodyTextColor, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(standFirstAlign), 0L, standFirstOverflow, false, 4, 0, IgnoreMeasureResult.INSTANCE, standFirstTextStyle, contentComposer, dirtyFlags >> 21 & 14 | dirtyFlags1 << 3 & 896, dirtyFlags >> 9 & 3670016 | 199728, 22008);
                        // Java string concatenation turns a null authorName into the text "null"
                        // rather than failing.
                        String authorLine = StringResources_androidKt.stringResource(Strings.next, contentComposer, 0) + " " + authorName;
                        contentComposer.startReplaceGroup(-1046719060);
                        // 8388608 is 4 in standFirst's slot at bits 22–24, so this is true only
                        // when the caller's text was reported as changed.
                        boolean standFirstChanged = (dirtyFlags & 29360128) == 8388608;
                        boolean authorKeysChanged = composer.changed(headlineRef) | standFirstChanged | composer.changed(standFirstRef);
                        Object authorConstraints = contentComposer.rememberedValue();
                        if (authorKeysChanged || authorConstraints == Composer.Companion.getEmpty()) {
                            // The block captures the stand-first text. A blank value anchors the
                            // author line under the headline instead of under the empty
                            // stand-first.
                            authorConstraints = new ConstrainByTextPresence(standFirst, headlineRef, standFirstRef);
                            contentComposer.updateRememberedValue(authorConstraints);
                        }
                        contentComposer.endReplaceGroup();
                        Modifier authorModifier = ComposeBridge.paddingDefault(layoutScope.constrainAs(modifierCompanion, authorRef, (Function1) authorConstraints), 0.0f, ComposeBridge.dp(spacing), 0.0f, 0.0f, 13, null);
                        int authorAlign = ComposeBridge.textAlignStart();
                        int authorOverflow = ComposeBridge.textOverflowEllipsis();
                        // The author line is cut to a single line with an ellipsis. Its color and
                        // style flags come only from dirtyFlags1.
                        ComposeBridgeKt.text(authorLine, authorModifier, bodyTextColor, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(authorAlign), 0L, authorOverflow, false, 1, 0, IgnoreBoxResult.INSTANCE, authorTextStyle, contentComposer, dirtyFlags1 << 3 & 896, dirtyFlags1 << 18 & 3670016 | 199728, 22008);
                        contentComposer.startReplaceGroup(-1046702780);
                        // With divider false, the divider's reference is created but never
                        // constrained, and no divider node is emitted.
                        if (divider) {
                            Modifier dividerBase = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
                            contentComposer.startReplaceGroup(-1046698124);
                            boolean authorRefChanged = contentComposer.changed(authorRef);
                            Object dividerConstraints = contentComposer.rememberedValue();
                            if (authorRefChanged || dividerConstraints == Composer.Companion.getEmpty()) {
                                dividerConstraints = new ConstrainIconEnd(authorRef);
                                contentComposer.updateRememberedValue(dividerConstraints);
                            }
                            contentComposer.endReplaceGroup();
                            // Divider with thickness 1, coloured from the MaterialTheme theme; 48 marks the
                            // constant thickness argument.
                            ComposeBridgeKt.divider(layoutScope.constrainAs(dividerBase, dividerRef, (Function1) dividerConstraints), ComposeBridge.dp(1), ColorSchemeBridge.tertiary(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable)), contentComposer, 48, 0);
                        }
                        contentComposer.endReplaceGroup();
                        contentComposer.endReplaceGroup();
                        // A different hash means helper constraints changed during this
                        // composition. SideEffect then runs onHelpersChanged after the composition
                        // is applied.
                        if (layoutScope.getHelpersHashCode() != helpersHash) {
                            EffectsKt.SideEffect(onHelpersChanged, contentComposer, 6);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, composer, 54), layoutPolicy, composer, 48, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this group has nothing it could be restarted for, and
        // then no restart lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the resolved values, not the raw arguments, so a restart
            // reuses the defaults chosen in this pass.
            final Modifier finalModifier = resolvedModifier;
            final TextStyle finalHeadlineStyle = resolvedHeadlineStyle;
            final long finalHeadlineColor = headlineColor;
            final TextStyle finalKickerStyle = resolvedKickerStyle;
            final long finalKickerColor = kickerColor;
            final TextStyle finalStandFirstStyle = resolvedStandFirstStyle;
            final TextStyle finalAuthorStyle = resolvedAuthorStyle;
            final long finalBodyColor = bodyColor;
            final boolean finalShowDivider = showDivider;
            final PaddingValues finalPadding = resolvedPadding;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignoredFlags) {
                    // changed | 1 sets bit 0, so the rerun keeps these values instead of resolving
                    // defaults again, unless composer.getDefaultsInvalid() holds.
                    StoryTopWithoutImageBlockItem.Content(finalModifier, headline, finalHeadlineStyle, finalHeadlineColor, kicker, finalKickerStyle, finalKickerColor, standFirst, authorName, finalStandFirstStyle, finalAuthorStyle, finalBodyColor, finalShowDivider, finalPadding, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            });
        }
    }
}
