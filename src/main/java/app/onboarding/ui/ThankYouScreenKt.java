/*
 * Composes a full-size screen whose title is the thanks_for_subscribing string, with a content
 * block below it and a button at the bottom that calls navigateToExploreFeatures. The window size
 * class and device orientation are turned into flags and paddings on each run. The constraint
 * lambdas in this package capture those values and are remembered, so they are rebuilt only when
 * their inputs change. The layout is assembled directly on MultiMeasureLayout: a remembered
 * Measurer2, scope, state holders and measure policy persist across recompositions, while the
 * content lambda recreates references and constraints each time it runs. When the function is
 * invalidated, the restart scope calls it again with the same arguments.
 */
package app.onboarding.ui;

import app.compose.bridge.NamesBridge;

import app.compose.bridge.ConstraintLayoutBridge;

import android.content.res.Configuration;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer2;

import design.token.DesignUtil;
import designtoken.color.DesignTokenColors;
import fonts.Fonts;
import scorecard.ButtonDefaults;
import scorecard.ScorecardButtonKt;
import app.compose.bridge.ComposeBridgeKt;
import app.resources3.Strings;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class ThankYouScreenKt {
    /**
     * changed packs Compose's per-argument state: bit 0 forces recomposition, bits 1–3 describe
     * navigateToExploreFeatures and bits 4–6 describe windowSizeClass, with 0 in a field meaning
     * unknown.
     */
    public static final void ThankYouScreen(Function0 navigateToExploreFeatures, androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // run path.
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(1129990359);
        // An unknown field is resolved against the slot table: 4 marks the lambda as a new
        // instance, 2 as the same one.
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changedInstance(navigateToExploreFeatures) ? 4 : 2) | changed;
        }
        // The size class is compared by value, giving 32 when it differs from last time and 16
        // when it is equal.
        int dirtyFlags = (changed & 0x70) == 0 ? dirty | (currentComposer.changed(windowSizeClass) ? 32 : 16) : dirty;
        // 0x5b keeps bit 0 and the low two bits of each argument's field. The body is skipped only
        // for 18, which is 2 | 16: both arguments are unchanged and no run is forced. A changed
        // size class gives 2 | 32 = 34, and 34 & 0x5b = 2, so the body runs.
        if ((dirtyFlags & 0x5b) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Tracing runs only while the runtime reports it enabled. Each traceEventStart call here is paired
            // with the traceEventEnd call at the end of the same branch.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1129990359, dirtyFlags, -1,
                        "com.example.app.onboarding.ui.FeatureThankYouForSubscribingScreen (FeatureThankYouForSubscribingScreen.kt:42)");
            }
            int widthClass = ComposeBridge.widthSizeClass(windowSizeClass);
            androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
            // expandedWidth holds only for the Expanded width class; Medium and Compact both give
            // false.
            final boolean expandedWidth = ComposeBridge.widthEquals(widthClass, ComposeBridge.widthExpanded());
            final boolean expandedHeight = ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(windowSizeClass), ComposeBridge.widthCompact());
            int landscape = currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
            // Both conditions are needed: a tablet held in portrait, or a phone in landscape,
            // gives false.
            final boolean landscapeTablet = DesignUtil.INSTANCE.isTablet(currentComposer, DesignUtil.DEFAULT_FLAG) && landscape != 0;
            int paddingWidthClass = ComposeBridge.widthSizeClass(windowSizeClass);
            // Horizontal padding shared by the title, content and button: 64 dp for Expanded
            // width, 32 dp for Medium and 16 dp for anything else.
            final float widthPadding = ComposeBridge.widthEquals(paddingWidthClass, ComposeBridge.widthExpanded()) ? ComposeBridge.dp(64)
                    : ComposeBridge.widthEquals(paddingWidthClass, ComposeBridge.widthMedium()) ? ComposeBridge.dp(32) : ComposeBridge.dp(16);
            ((androidx.activity.compose.BackHandlerKt) null).BackHandler(false, navigateToExploreFeatures, currentComposer, dirtyFlags << 3 & 0x70, 1);
            // The layout fills the available size and paints the theme's background colour behind
            // all children.
            androidx.compose.ui.Modifier contentModifier = ComposeBridge.backgroundDefault(ComposeBridge.fillMaxSizeDefault(androidx.compose.ui.Modifier.Companion,
                    0.0F, 1, null), ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)), null, 2, null);
            // This replace group stays open until after MultiMeasureLayout and is closed just
            // before tracing ends.
            currentComposer.startReplaceGroup(-1003410150);
            currentComposer.startReplaceGroup(212064437);
            currentComposer.endReplaceGroup();
            androidx.compose.ui.unit.Density density = currentComposer.consume(CompositionLocalsKt.getLocalDensity());
            // Each rememberedValue call reads the next slot in order, so the remember blocks below
            // must keep their order and count across compositions, or values land in the wrong
            // slots. Each block creates its object only while the slot still holds the empty
            // marker.
            Object measurerSlot = currentComposer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (measurerSlot == composerCompanion.getEmpty()) {
                // The measurer is built with the density seen at first composition and is reused
                // afterwards.
                measurerSlot = new Measurer2(density);
                currentComposer.updateRememberedValue(measurerSlot);
            }
            final Measurer2 measurer = (Measurer2) measurerSlot;
            Object scopeSlot = currentComposer.rememberedValue();
            if (scopeSlot == composerCompanion.getEmpty()) {
                scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                currentComposer.updateRememberedValue(scopeSlot);
            }
            final androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
            Object expandedSlot = currentComposer.rememberedValue();
            if (expandedSlot == composerCompanion.getEmpty()) {
                // expanded starts as false. Its value is read only inside the measure policy and
                // the toggle below, so writing it serves to invalidate measurement.
                expandedSlot = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                currentComposer.updateRememberedValue(expandedSlot);
            }
            final MutableState expanded = (MutableState) expandedSlot;
            Object policySlot = currentComposer.rememberedValue();
            if (policySlot == composerCompanion.getEmpty()) {
                policySlot = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(constraintScope);
                currentComposer.updateRememberedValue(policySlot);
            }
            final androidx.constraintlayout.compose.ConstraintSetForInlineDsl measurePolicy = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) policySlot;
            Object trackerSlot = currentComposer.rememberedValue();
            if (trackerSlot == composerCompanion.getEmpty()) {
                // neverEqualPolicy makes every write of Unit count as a change. The content lambda
                // writes it on each run and the measure policy reads it, so every recomposition of
                // the content triggers a fresh measure.
                trackerSlot = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                currentComposer.updateRememberedValue(trackerSlot);
            }
            final MutableState contentTracker = (MutableState) trackerSlot;
            // The policy is rebuilt when a different measurer instance appears; 257 is the same
            // constant that is passed to performMeasure.
            boolean measurerChanged = currentComposer.changedInstance(measurer) | currentComposer.changed(257);
            Object layoutSlot = currentComposer.rememberedValue();
            if (measurerChanged || layoutSlot == composerCompanion.getEmpty()) {
                layoutSlot = ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        // Each measure pass gets a new map, which performMeasure fills and
                        // PlacementLambda later reads when placing.
                        LinkedHashMap placeables = new LinkedHashMap<>();
                        contentTracker.getValue();
                        // performMeasure solves the constraint set and returns the layout size
                        // packed into one long, which is split into width and height for the
                        // layout call.
                        long size = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), measurePolicy, measurables, placeables, 257);
                        expanded.getValue();
                        // Placement is deferred to PlacementLambda, which runs after this measure
                        // result is returned.
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(size), ComposeBridge.intSizeHeight(size), null, new PlacementLambda(measurer, measurables, placeables), 4, null);
                    });
                currentComposer.updateRememberedValue(layoutSlot);
            }
            MeasurePolicy measurePolicyLayout = (MeasurePolicy) layoutSlot;
            Object helpersSlot = currentComposer.rememberedValue();
            if (helpersSlot == composerCompanion.getEmpty()) {
                // Flips the invalidation flag so the layout measures again
                helpersSlot = new Function0() {
                    @Override
                    public Object invoke() {
                        expanded.setValue(!(Boolean) expanded.getValue());
                        // setKnownDirty(true) marks the constraint set for rebuilding, on top of
                        // the remeasure caused by the state write above.
                        measurePolicy.setKnownDirty(true);
                        return Unit.INSTANCE;
                    }
                };
                currentComposer.updateRememberedValue(helpersSlot);
            }
            final Function0 helpersChanged = (Function0) helpersSlot;
            // The semantics lambda exposes the measurer as design info for tooling and is rebuilt
            // only when the measurer instance changes.
            boolean semanticsChanged = currentComposer.changedInstance(measurer);
            Object semanticsSlot = currentComposer.rememberedValue();
            if (semanticsChanged || semanticsSlot == composerCompanion.getEmpty()) {
                semanticsSlot = new Function1() {
                    @Override
                    public Object invoke(Object receiver) {
                        ToolingUtilsKt.setDesignInfoProvider((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, measurer);
                        return Unit.INSTANCE;
                    }
                };
                currentComposer.updateRememberedValue(semanticsSlot);
            }
            // A copy of dirtyFlags is captured by the content lambda, whose bits are later shifted
            // into the child calls' argument positions.
            final int contentDirty = dirtyFlags;
            Function2 layoutContent = new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer content, int contentChanged) {
                    // The content is skipped when its flags report it unchanged and the composer
                    // allows skipping.
                    if ((contentChanged & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, contentChanged, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Writing the tracker on each run makes the measure policy measure again
                        // with the constraints set up below.
                        contentTracker.setValue(Unit.INSTANCE);
                        // The helpers hash is taken before reset so that helpers created in this
                        // pass, such as the guideline in the landscape-tablet branch, can be
                        // detected at the end.
                        int helpersHash = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        content.startReplaceGroup(339796105);
                        // Refs are destructured in a fixed order: the title first, the button
                        // second and the content third.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference contentRef = refs.component3();
                        // Expanded width pushes the title further down, 100 dp instead of 80 dp.
                        float titleTopMargin = ComposeBridge.dp(expandedWidth ? 100 : 80);
                        // The content gap under the title is 20 dp when expandedHeight holds and
                        // 32 dp otherwise.
                        float contentTopMargin = ComposeBridge.dp(expandedHeight ? (float) 20 : 32);
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.thanks_for_subscribing, content, 0);
                        // Expanded width uses 32 sp text on a 40 sp line; other widths use 28 sp
                        // text on a 36 sp line.
                        long fontSize = expandedWidth ? TextUnitKt.getSp(32) : TextUnitKt.getSp(28);
                        FontFamily fontFamily = Fonts.headingFontFamily();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        long textColor = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(content, MaterialTheme.$stable));
                        int textAlign = ComposeBridge.textAlignCenter();
                        long lineHeight = TextUnitKt.getSp(expandedWidth ? 40 : 36);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        content.startReplaceGroup(1535002364);
                        // The title constraint block is rebuilt only when the margin value
                        // changes.
                        boolean marginChanged = content.changed(titleTopMargin);
                        Object titleConstraintSlot = content.rememberedValue();
                        if (marginChanged || titleConstraintSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            titleConstraintSlot = new TopConstraintLambda(titleTopMargin);
                            content.updateRememberedValue(titleConstraintSlot);
                        }
                        Function1 titleConstraints = (Function1) titleConstraintSlot;
                        content.endReplaceGroup();
                        // Modifier order: the constrained title first gets horizontal padding of
                        // widthPadding, then 8 dp of bottom padding.
                        ComposeBridgeKt.text(title,
                                ComposeBridge.paddingDefault(ComposeBridge.paddingDefault(constraintScope.constrainAs(modifierCompanion,
                                titleRef, titleConstraints), widthPadding, 0.0F, 2, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(8), 7, null), textColor, fontSize, null, fontWeight,
                                fontFamily, 0L, null, ComposeBridge.textAlignBox(textAlign), lineHeight, 0, false, 0, 0, null, null, content, 1769472, 0, 129424);
                        // The landscape-tablet branch wraps the content in a column node that
                        // centres it vertically and horizontally. The other branch hands the
                        // constrained modifier straight to ThankYouContent.
                        if (landscapeTablet) {
                            content.startReplaceGroup(340837239);
                            // Creating the guideline changes the scope's helpers hash, which is
                            // compared at the end of this lambda.
                            constraintScope.createGuidelineFromStart(0.5F);
                            content.startReplaceGroup(1535020727);
                            boolean refsChanged = content.changed(titleRef) | content.changed(buttonRef) | content.changed(landscapeTablet);
                            Object contentConstraintSlot = content.rememberedValue();
                            if (refsChanged || contentConstraintSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                contentConstraintSlot = new BottomConstraintLambda(titleRef, buttonRef, landscapeTablet);
                                content.updateRememberedValue(contentConstraintSlot);
                            }
                            Function1 contentConstraints = (Function1) contentConstraintSlot;
                            content.endReplaceGroup();
                            androidx.compose.ui.Modifier rowModifier = ComposeBridge.paddingDefault(constraintScope.constrainAs(modifierCompanion, contentRef, contentConstraints),
                                    widthPadding, 0.0F, 2, null);
                            androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), verticalAlignment, content, 54);
                            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                            CompositionLocalMap localMap = content.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(content, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                            Function0 nodeFactory = nodeCompanion.getConstructor();
                            // Layout nodes can be emitted only with a compatible applier;
                            // otherwise invalidApplier raises an error.
                            if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            content.startReusableNode();
                            // A new node is created while inserting; on recomposition the existing
                            // node is reused instead.
                            if (content.getInserting()) {
                                content.createNode(nodeFactory);
                            } else {
                                content.useNode();
                            }
                            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(content);
                            ComposeBridge.updaterSet(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            // The composite key hash is written to the node only when inserting or
                            // when it differs from the stored value.
                            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                updater.updateRememberedValue(compositeKeyHash);
                                updater.apply(compositeKeyHash, setCompositeKeyHash);
                            }
                            ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
                            androidx.compose.foundation.layout.ColumnScopeInstance rowScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                            // contentDirty >> 3 & 0xe moves the windowSizeClass field into
                            // ThankYouContent's first argument slot; for example, 16 (unchanged)
                            // becomes 2.
                            ThankYouContentKt.ThankYouContent(windowSizeClass, ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), content,
                                    contentDirty >> 3 & 0xe | 0x30, 0);
                            content.endNode();
                            content.endReplaceGroup();
                        } else {
                            content.startReplaceGroup(341817769);
                            content.startReplaceGroup(1535053049);
                            // Unlike the tablet branch, contentTopMargin is part of the key here
                            // because BelowConstraintLambda uses it.
                            boolean refsChanged = content.changed(titleRef) | content.changed(contentTopMargin) | content.changed(buttonRef) | content.changed(landscapeTablet);
                            Object contentConstraintSlot = content.rememberedValue();
                            if (refsChanged || contentConstraintSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                contentConstraintSlot = new BelowConstraintLambda(titleRef, contentTopMargin, buttonRef, landscapeTablet);
                                content.updateRememberedValue(contentConstraintSlot);
                            }
                            Function1 contentConstraints = (Function1) contentConstraintSlot;
                            content.endReplaceGroup();
                            ThankYouContentKt.ThankYouContent(windowSizeClass, ComposeBridge.paddingDefault(constraintScope.constrainAs(modifierCompanion, contentRef, contentConstraints), widthPadding, 0.0F, 2, null),
                                    content, contentDirty >> 3 & 0xe, 0);
                            content.endReplaceGroup();
                        }
                        content.startReplaceGroup(1535074714);
                        boolean flagsChanged = content.changed(landscapeTablet) | content.changed(expandedWidth);
                        Object buttonConstraintSlot = content.rememberedValue();
                        if (flagsChanged || buttonConstraintSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            buttonConstraintSlot = new CenterConstraintLambda(landscapeTablet, expandedWidth);
                            content.updateRememberedValue(buttonConstraintSlot);
                        }
                        Function1 buttonConstraints = (Function1) buttonConstraintSlot;
                        content.endReplaceGroup();
                        // The button is fixed at 48 dp high on top of its constraints, then padded
                        // horizontally by widthPadding.
                        androidx.compose.ui.Modifier buttonModifier = ComposeBridge.paddingDefault(ComposeBridge.height(constraintScope.constrainAs(modifierCompanion,
                                buttonRef, buttonConstraints), ComposeBridge.dp(48)), widthPadding, 0.0F, 2, null);
                        androidx.compose.material3.ButtonColors buttonColors = ButtonDefaults.INSTANCE.outlinedButtonColors(DesignTokenColors.buttonContainer(), DesignTokenColors.buttonContent(), 0L, 0L, content, ButtonDefaults.DEFAULT_BITS << 12, 12);
                        // contentDirty << 3 & 0x70 moves the navigateToExploreFeatures field into
                        // the second argument slot, so 4 (changed) becomes 32.
                        ScorecardButtonKt.ScorecardButton(buttonModifier, navigateToExploreFeatures, false, 40, buttonColors, FeatureThankYouComposables.INSTANCE.getExploreFeaturesButtonLambda(), content, contentDirty << 3 & 0x70 | 0x30c00, 4);
                        content.endReplaceGroup();
                        // When the set of helpers changed during this pass, helpersChanged runs as
                        // a side effect after composition is applied, which forces a new
                        // constraint set and a remeasure.
                        if (constraintScope.getHelpersHashCode() != helpersHash) {
                            androidx.compose.runtime.EffectsKt.SideEffect(helpersChanged, content, 6);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            };
            // The content lambda is remembered under key 1200550679, the same key its trace event
            // uses.
            LayoutKt.MultiMeasureLayout(ComposeBridge.semanticsDefault(contentModifier, false, (Function1) semanticsSlot, 1, null), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, layoutContent, currentComposer, 54), measurePolicyLayout, currentComposer,
                    48, 0);
            currentComposer.endReplaceGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the run read no state that could invalidate it;
        // otherwise a restart lambda is registered here.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // changed | 1 sets the force bit, so the restarted call cannot take the skip
                    // path: 18 | 1 = 19, which fails the == 18 test.
                    ThankYouScreenKt.ThankYouScreen(navigateToExploreFeatures, windowSizeClass, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
