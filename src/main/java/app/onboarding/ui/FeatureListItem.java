/*
 * Draws one tappable onboarding row: a bordered, padded surface holding a square icon box, a bold
 * title, an optional subtitle and a right arrow, followed by a 16dp spacer. The children are
 * placed by a ConstraintLayout that is built from remembered parts: a Measurer2, a scope, an
 * inline constraint set and two mutable states that force remeasuring. Each child gets its
 * constraint block from a sibling class, and after measuring, PlaceChildrenBlock places the
 * children. The remembered slots are read in a fixed order on every composition, so adding,
 * removing or reordering a rememberedValue call shifts every later slot.
 */
package app.onboarding.ui;

import app.compose.bridge.ConstraintLayoutBridge;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import app.resources3.Drawables;
import app.typography2.Typography;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;


import designtoken.color.DesignTokenColors;

import design.token.DesignUtil;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.SpacerKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer2;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.NamesBridge;

/**
 * Holds only the static composable; it has no state and is never instantiated here.
 */
public abstract class FeatureListItem {

    /**
     * Icon and title must be non-null; subtitle and onClick may be null. The changed argument
     * packs per-parameter change bits, and defaults marks omitted parameters: 0x10 is isTablet and
     * 0x20 is isDarkTheme.
     */
    public static final void featureListItem(final androidx.compose.ui.graphics.painter.Painter icon, final String title, final String subtitle, final Function0 onClick,
            boolean isTablet, boolean isDarkTheme, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1965795767);
        // When isTablet is omitted it is resolved from DesignUtil, and that parameter's change
        // bits (0xe000) are cleared so the caller's flags for it are not relied on.
        if ((defaults & 0x10) != 0) {
            isTablet = DesignUtil.INSTANCE.isTablet(restartComposer, DesignUtil.DEFAULT_FLAG);
            dirty = ~0xe000 & changed;
        }
        // An omitted isDarkTheme follows the system setting, and its change bits (0x70000) are
        // cleared in the same way.
        if ((defaults & 0x20) != 0) {
            isDarkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(restartComposer, 0);
            dirty &= ~0x70000;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1965795767, dirty, -1,
                    "com.example.onboarding.ui.FeatureListItem (FeatureListItem.kt:60)");
        }
        // Tablets get fillMaxWidth plus wrapContentHeight, and phones get only fillMaxWidth; both
        // paths wrap content height again further down.
        androidx.compose.ui.Modifier widthModifier = isTablet
                ? ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(androidx.compose.ui.Modifier.Companion,
                0.0F, 1, null), null, false, 3, null)
                : ComposeBridge.fillMaxWidthDefault(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier rowModifier = modifierCompanion.then(widthModifier);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // The modifier chain runs background, border, clickable, wrapContentHeight, padding,
        // semantics, so the padding sits inside the surface color and the border.
        androidx.compose.ui.Modifier backgroundModifier = ComposeBridge.backgroundDefault(rowModifier, ColorSchemeBridge.surface(theme.getColorScheme(restartComposer, themeStable)), null, 2, null);
        float borderWidth = ComposeBridge.dp(1);
        long borderColor = isDarkTheme ? DesignTokenColors.borderDark() : DesignTokenColors.borderLight();
        // A final copy of the resolved change bits, so the Content lambda can forward the title's
        // bits to its children.
        final int dirtyFlags = dirty;
        androidx.compose.ui.Modifier borderModifier = NamesBridge.border(backgroundModifier, borderWidth, borderColor, theme.getShapes(restartComposer, themeStable).getSmall());
        // A null onClick still adds a clickable modifier, but a disabled one.
        boolean clickEnabled = onClick != null;
        restartComposer.startReplaceGroup(-626259150);
        // Decides whether to rebuild the click wrapper from onClick's bits (0x1c00). With bits 0
        // the composer compares onClick to its last value, with 0x800 the wrapper is rebuilt
        // without comparing, and with 0x400 it is kept.
        int invalid = (changed & 0x1c00 ^ 0xc00) > 2048 && restartComposer.changed(onClick) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object clickActionSlot = restartComposer.rememberedValue();
        if (invalid != 0 || clickActionSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Calls the onClick captured when the wrapper was built, skipping the call when
            // onClick is null; that is why it is rebuilt whenever onClick changes.
            final class ClickAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    Function0 action = onClick;
                    if (action != null) {
                        action.invoke();
                    }
                }

                public ClickAction() {
                    super(0);
                }
            }
            clickActionSlot = new ClickAction();
            restartComposer.updateRememberedValue(clickActionSlot);
        }
        Function0 clickAction = (Function0) clickActionSlot;
        restartComposer.endReplaceGroup();
        androidx.compose.ui.Modifier clickableModifier = ComposeBridge.clickableDefault(borderModifier, clickEnabled, null, null, clickAction, 6, null);
        // Tablet rows use a 64dp box with a 32dp icon, and phone rows use 48dp with 24dp.
        final float boxSize = ComposeBridge.dp(isTablet ? 64 : 48);
        final float iconSize = ComposeBridge.dp(isTablet ? 32 : 24);
        androidx.compose.ui.Modifier wrapModifier = ComposeBridge.wrapContentHeightDefault(clickableModifier, null, false, 3, null);
        // The 16 is used both as horizontal padding and as the spacer height after the row;
        // vertical padding is 12dp.
        float padding = 16;
        androidx.compose.ui.Modifier paddedModifier = ComposeBridge.padding(wrapModifier, ComposeBridge.dp(padding), ComposeBridge.dp(12));
        // This group stays open until just before the spacer, so the whole ConstraintLayout block
        // lives inside it.
        restartComposer.startReplaceGroup(-1003410150);
        restartComposer.startReplaceGroup(212064437);
        restartComposer.endReplaceGroup();
        // The measurer is created only when its slot is empty, so it keeps the density of the
        // first composition.
        androidx.compose.ui.unit.Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        Object measurerSlot = restartComposer.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        if (measurerSlot == composerCompanion.getEmpty()) {
            measurerSlot = new Measurer2(density);
            restartComposer.updateRememberedValue(measurerSlot);
        }
        final Measurer2 measurer = (Measurer2) measurerSlot;
        Object scopeSlot = restartComposer.rememberedValue();
        if (scopeSlot == composerCompanion.getEmpty()) {
            scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            restartComposer.updateRememberedValue(scopeSlot);
        }
        final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
        Object remeasureSlot = restartComposer.rememberedValue();
        if (remeasureSlot == composerCompanion.getEmpty()) {
            // A boolean that RelayoutAction flips; the measure policy reads it, so each flip makes
            // the layout measure again.
            remeasureSlot = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            restartComposer.updateRememberedValue(remeasureSlot);
        }
        final MutableState remeasureRequester = (MutableState) remeasureSlot;
        Object constraintSetSlot = restartComposer.rememberedValue();
        if (constraintSetSlot == composerCompanion.getEmpty()) {
            constraintSetSlot = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope);
            restartComposer.updateRememberedValue(constraintSetSlot);
        }
        final androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) constraintSetSlot;
        Object contentTrackerSlot = restartComposer.rememberedValue();
        if (contentTrackerSlot == composerCompanion.getEmpty()) {
            // With neverEqualPolicy, writing Unit again still counts as a change, so every run of
            // Content invalidates measurement.
            contentTrackerSlot = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
            restartComposer.updateRememberedValue(contentTrackerSlot);
        }
        final MutableState contentTracker = (MutableState) contentTrackerSlot;
        // The policy is rebuilt when the measurer instance changes or when the constant 257
        // differs from the stored one; the same 257 is also passed to performMeasure.
        boolean invalidatePolicy = restartComposer.changedInstance(measurer) | restartComposer.changed(257);
        Object measurePolicySlot = restartComposer.rememberedValue();
        if (invalidatePolicy || measurePolicySlot == composerCompanion.getEmpty()) {
            // Each pass starts with a fresh placeables map, reads contentTracker before measuring
            // so content changes trigger it, and lets the measurer solve the constraint set. The
            // result is a packed size whose width and height size the layout, and
            // PlaceChildrenBlock then places the children from the same map.
            measurePolicySlot = ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                    LinkedHashMap placeables = new LinkedHashMap<>();
                    contentTracker.getValue();
                    long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placeables, 257);
                    remeasureRequester.getValue();
                    return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new PlaceChildrenBlock(measurer, measurables, placeables), 4, null);
                });
            restartComposer.updateRememberedValue(measurePolicySlot);
        }
        MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicySlot;
        Object relayoutSlot = restartComposer.rememberedValue();
        if (relayoutSlot == composerCompanion.getEmpty()) {
            // Flips the remeasure flag and marks the constraint set as known dirty, so the next
            // measure rebuilds the constraints instead of reusing them.
            final class RelayoutAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    MutableState requester = remeasureRequester;
                    requester.setValue(!(Boolean) requester.getValue());
                    constraintSet.setKnownDirty(true);
                }

                public RelayoutAction() {
                    super(0);
                }
            }
            relayoutSlot = new RelayoutAction();
            restartComposer.updateRememberedValue(relayoutSlot);
        }
        final Function0 relayout = (Function0) relayoutSlot;
        boolean invalidateSemantics = restartComposer.changedInstance(measurer);
        Object semanticsSlot = restartComposer.rememberedValue();
        if (invalidateSemantics || semanticsSlot == composerCompanion.getEmpty()) {
            // Publishes the measurer as a design-info provider in the layout's semantics; it is
            // rebuilt whenever the measurer instance changes.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o1);
                    return Unit.INSTANCE;
                }
            }
            semanticsSlot = new DesignInfoSemantics();
            restartComposer.updateRememberedValue(semanticsSlot);
        }
        // Carries the resolved dark flag into Content and Restart, because the parameter itself is
        // reassigned above.
        final boolean dark = isDarkTheme;
        // Body of the ConstraintLayout: icon box, title, optional subtitle and arrow.
        final class Content extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, contentChanged, -1,
                                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                    }
                    // Marks content as recomposed so the measure policy, which reads this state,
                    // measures again.
                    contentTracker.setValue(Unit.INSTANCE);
                    // Helper state is hashed before the scope is reset and compared after all
                    // children are declared, to detect changes in helpers.
                    int helpersHash = layoutScope.getHelpersHashCode();
                    layoutScope.reset();
                    androidx.constraintlayout.compose.ConstraintLayoutScope scope = layoutScope;
                    contentComposer.startReplaceGroup(-414850664);
                    // Four references are created in the order box, title, subtitle, arrow, so the
                    // subtitle reference exists even when there is no subtitle.
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference boxRef = refs.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component2();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference subtitleRef = refs.component3();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference arrowRef = refs.component4();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The box is clipped to a zero-radius rounded shape, which gives square
                    // corners, then filled with the icon background for the current theme.
                    androidx.compose.ui.Modifier boxModifier = ComposeBridge.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(ComposeBridge.size(modifier,
                            boxSize), ComposeBridge.roundedCornerShape(ComposeBridge.dp(0))), dark ? DesignTokenColors.iconBackgroundDark() : DesignTokenColors.iconBackgroundLight(), null, 2, null);
                    contentComposer.startReplaceGroup(-1537390445);
                    // The icon constraints depend only on the title reference, so they are rebuilt
                    // only when it changes. They pin the box to the parent start and align its top
                    // with the title.
                    boolean boxChanged = contentComposer.changed(titleRef);
                    Object boxConstraintsSlot = contentComposer.rememberedValue();
                    if (boxChanged || boxConstraintsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        boxConstraintsSlot = new IconConstraints(titleRef);
                        contentComposer.updateRememberedValue(boxConstraintsSlot);
                    }
                    Function1 boxConstraints = (Function1) boxConstraintsSlot;
                    contentComposer.endReplaceGroup();
                    androidx.compose.ui.Modifier constrainedBox = scope.constrainAs(boxModifier, boxRef, boxConstraints);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, constrainedBox);
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 factory = nodeCompanion.getConstructor();
                    // Everything from here to endNode emits the centered Box node inline: it
                    // creates or reuses a layout node and then sets its measure policy,
                    // composition locals, key hash and modifier.
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(factory);
                    } else {
                        contentComposer.useNode();
                    }
                    androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(contentComposer);
                    ComposeBridge.updaterSet(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when it differs from
                    // the stored value.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The title doubles as the image's content description, and the icon is sized
                    // to iconSize and centered in the box.
                    ImageKt.Image(icon, title, ComposeBridge.size(modifier, iconSize), null, null, 0.0F, null, contentComposer,
                            dirtyFlags & 0x70 | 8, 120);
                    contentComposer.endNode();
                    // Title style: 16sp text on a 20sp line, bold, in the theme's onSurface color.
                    long titleSize = TextUnitKt.getSp(16);
                    long titleLineHeight = TextUnitKt.getSp(20);
                    androidx.compose.ui.text.font.FontFamily titleFamily = Typography.getTimesTextFamily();
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeights = FontWeight.Companion;
                    FontWeight titleWeight = fontWeights.getBold();
                    long titleColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable));
                    contentComposer.startReplaceGroup(-1537368518);
                    // The title's constraints sit between the box and the arrow, so they are keyed
                    // on both references.
                    boolean titleChanged = contentComposer.changed(boxRef) | contentComposer.changed(arrowRef);
                    Object titleConstraintsSlot = contentComposer.rememberedValue();
                    if (titleChanged || titleConstraintsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        titleConstraintsSlot = new SubtitleConstraints(boxRef, arrowRef);
                        contentComposer.updateRememberedValue(titleConstraintsSlot);
                    }
                    Function1 titleConstraints = (Function1) titleConstraintsSlot;
                    contentComposer.endReplaceGroup();
                    androidx.compose.ui.Modifier titleModifier = scope.constrainAs(modifier, titleRef, titleConstraints);
                    ComposeBridgeKt.text(title, titleModifier, titleColor, titleSize, null, titleWeight, titleFamily, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, contentComposer,
                            dirtyFlags >> 3 & 0xe | 0x30c00, 6, 129936);
                    // The replace group opens even when the subtitle is null, which keeps the slot
                    // layout the same whether or not a subtitle is shown.
                    contentComposer.startReplaceGroup(-1537358998);
                    String subtitleText = subtitle;
                    if (subtitleText != null) {
                        // Subtitle style: 14sp text on a 17.5sp line, normal weight, in the
                        // secondary text color.
                        long subtitleSize = TextUnitKt.getSp(14);
                        long subtitleLineHeight = TextUnitKt.getSp(17.5);
                        androidx.compose.ui.text.font.FontFamily subtitleFamily = Typography.getTimesTextFamily();
                        FontWeight subtitleWeight = fontWeights.getNormal();
                        long subtitleColor = DesignTokenColors.secondaryText(contentComposer, 0);
                        contentComposer.startReplaceGroup(1183515353);
                        boolean subtitleChanged = contentComposer.changed(titleRef) | contentComposer.changed(arrowRef);
                        Object subtitleConstraintsSlot = contentComposer.rememberedValue();
                        if (subtitleChanged || subtitleConstraintsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The subtitle sits 4dp below the title, starts at the title's start
                            // and ends 16dp before the arrow.
                            subtitleConstraintsSlot = new TitleConstraints(titleRef, arrowRef);
                            contentComposer.updateRememberedValue(subtitleConstraintsSlot);
                        }
                        Function1 subtitleConstraints = (Function1) subtitleConstraintsSlot;
                        contentComposer.endReplaceGroup();
                        ComposeBridgeKt.text(subtitleText, scope.constrainAs(modifier, subtitleRef, subtitleConstraints), subtitleColor, subtitleSize, null, subtitleWeight, subtitleFamily, 0L, null, null, subtitleLineHeight, 0, false, 0, 0,
                                null, null, contentComposer, 199680, 6, 129936);
                    }
                    contentComposer.endReplaceGroup();
                    androidx.compose.ui.graphics.painter.Painter arrowPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_right_arrow, contentComposer, 0);
                    long arrowTint = DesignTokenColors.arrowTint();
                    // The arrow is a 24dp icon pinned to the parent end and centered vertically by
                    // linking both its top and bottom to the parent.
                    ComposeBridgeKt.icon(arrowPainter, "Navigate",
                            scope.constrainAs(ComposeBridge.size(modifier, ComposeBridge.dp(24)), arrowRef, FillParentConstraints.INSTANCE), arrowTint, contentComposer,
                            56, 0);
                    contentComposer.endReplaceGroup();
                    // If the helpers changed during this composition, a relayout is scheduled as a
                    // side effect after the composition is applied.
                    if (layoutScope.getHelpersHashCode() != helpersHash) {
                        EffectsKt.SideEffect(relayout, contentComposer, 6);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            public Content() {
                super(2);
            }
        }
        androidx.compose.ui.Modifier semanticsModifier = ComposeBridge.semanticsDefault(paddedModifier, false, (Function1) semanticsSlot, 1, null);
        Content content = new Content();
        // Hosts the content as a remembered composable lambda and measures it with the remembered
        // constraint policy.
        LayoutKt.MultiMeasureLayout(semanticsModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, content, restartComposer, 54), measurePolicy, restartComposer,
                48, 0);
        restartComposer.endReplaceGroup();
        // The spacer is a sibling of the row, so it is emitted into the caller's layout below the
        // row.
        SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(padding)), restartComposer, 6);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // When a restart scope is returned, a Restart lambda is registered so the row can be
        // recomposed by itself.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final boolean tablet = isTablet;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartedComposer, int restartChanged) {
                    // The change flags are forced with bit 1. Because defaults is passed
                    // unchanged, isTablet and isDarkTheme are resolved again on restart rather
                    // than taken from tablet and dark.
                    FeatureListItem.featureListItem(icon, title, subtitle, onClick, tablet, dark, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
