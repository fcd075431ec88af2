/*
 * Draws a section header: a title at the start, an optional colored badge chip right after it, and
 * an optional "See More" link pinned to the end edge that reports clicks with the section.
 * SectionHeader resolves the badge through SectionBadgeResolver from the badge list, the section's
 * route and the fallback label. It then lays out the three pieces with an inline constraint layout
 * inside a Row node. EndTopBottomConstraint, BadgeConstraint and SeeMoreConstraint position the
 * pieces, PlaceChildrenBlock places them after measuring, and SectionClickAction forwards the
 * click. The remembered measurer, scope, constraint set and two trigger states are read by
 * position, so their order must be the same on every composition.
 */
package app.home.ui;

import android.graphics.Color;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;

import badge.SectionBadgeResolver;

import androidx.compose.ui.text.TextStyle;

import colors.AppColors;

import com.sylavel.taus.common.models.config.ConfigSection;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import icons.IconDrawables;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import palette.Palette;

import androidx.compose.ui.platform.CompositionLocalsKt;

import app.compose.bridge.ComposeBridgeKt;

import typography.AppTypography;

import app.model.Quadruple;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class SectionHeaderKt {
    /**
     * section and title are required; a null value throws at the checks below. The bits of
     * defaults select default values: 4 gives showSeeMore true, 8 the section title style, 0x10 a
     * null click callback, 0x20 16 dp padding, 0x40 an endFraction of 1.0, 0x80 a null badge list
     * and 0x100 a null fallback label. changed holds the caller's known change state, three bits
     * per parameter above bit 0.
     */
    public static final void SectionHeader(ConfigSection section, String title, boolean showSeeMore, TextStyle titleStyle,
            kotlin.jvm.functions.Function1 onSeeMoreClick, PaddingValues padding, float endFraction, List badgeList, String fallbackLabel,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // dirty gathers, per parameter, whether the argument changed since the last composition.
        // It decides whether the body can be skipped and is forwarded in part to the title text.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // The fixed group key ties this call's slots to the same place in the slot table on every
        // recomposition.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1440017569);
        // Each parameter follows the same pattern. If the argument is defaulted, its field is
        // marked static. Otherwise, if changed says nothing about that field, the composer
        // compares the argument and stores the changed or unchanged value. For title this gives
        // 0x30 when defaulted, 32 for a new title and 16 for the same one.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(section) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int defaultShowSeeMore = defaults & 4;
        if (defaultShowSeeMore != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(showSeeMore) ? 256 : 128;
        }
        TextStyle style;
        // A defaulted style is marked unchanged (1024) here. Its field is cleared again later,
        // once the real default value replaces the argument.
        if ((changed & 0x1c00) == 0) {
            int styleFlag;
            if ((defaults & 8) == 0) {
                style = titleStyle;
                if (composer.changed(titleStyle)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                style = titleStyle;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            style = titleStyle;
        }
        int defaultOnClick = defaults & 0x10;
        kotlin.jvm.functions.Function1 onClick;
        if (defaultOnClick != 0) {
            dirty |= 0x6000;
            onClick = onSeeMoreClick;
        } else if ((0xe000 & changed) == 0) {
            onClick = onSeeMoreClick;
            dirty |= composer.changedInstance(onSeeMoreClick) ? 16384 : 8192;
        } else {
            onClick = onSeeMoreClick;
        }
        int defaultPadding = defaults & 0x20;
        if (defaultPadding != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(padding) ? 131072 : 65536;
        }
        int defaultFraction = defaults & 0x40;
        if (defaultFraction != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(endFraction) ? 1048576 : 524288;
        }
        // badgeList is never compared. Only a defaulted list sets its unchanged mark, so a list
        // passed in by the caller always leaves its field empty and rules out the skip below.
        int defaultBadges = defaults & 0x80;
        if (defaultBadges != 0) {
            dirty |= 0x400000;
        }
        int defaultLabel = defaults & 0x100;
        int labelFlag;
        if (defaultLabel != 0) {
            labelFlag = 100663296;
            dirty |= labelFlag;
        } else if ((changed & 0xe000000) == 0) {
            labelFlag = composer.changed(fallbackLabel) ? 67108864 : 33554432;
            dirty |= labelFlag;
        }
        List badges;
        PaddingValues paddingValues;
        String label;
        // The body is skipped only when three things hold: the badges were defaulted, the masked
        // dirty equals 38347922, and the composer allows skipping. 38347922 is the sum of the nine
        // unchanged marks: 2+16+128+1024+8192+65536+524288+4194304+33554432. The mask keeps the
        // low and high bit of each three-bit field and drops the middle one. A static default mark
        // (low and middle bits) therefore also matches, a changed mark (middle bit only) does not,
        // and bit 0 must be clear.
        if (defaultBadges == 128 && (0xb6db6db & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The arguments are kept unchanged so the restart lambda below can pass them on.
            badges = badgeList;
            paddingValues = padding;
            label = fallbackLabel;
        } else {
            // Defaults are resolved inside a defaults group, so the composer can report whether
            // earlier defaults are still valid.
            composer.startDefaults();
            // On a restart (bit 0 set by the restart lambda) with valid defaults, the values
            // resolved last time are reused, because the restart lambda passes them back in. A
            // defaulted style then has its dirty field cleared, since its change state is unknown.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    paddingValues = padding;
                    badges = badgeList;
                    label = fallbackLabel;
                    dirty &= ~0x1c00;
                } else {
                    paddingValues = padding;
                    badges = badgeList;
                    label = fallbackLabel;
                }
            } else {
                // On a fresh composition, or when defaults are invalid, every defaulted parameter
                // receives its default value here.
                if (defaultShowSeeMore != 0) {
                    showSeeMore = true;
                }
                if ((defaults & 8) != 0) {
                    style = AppTypography.getSectionTitleStyle();
                    dirty &= ~0x1c00;
                }
                if (defaultOnClick != 0) {
                    onClick = null;
                }
                if (defaultPadding != 0) {
                    paddingValues = ComposeBridge.paddingValuesDefault(ComposeBridge.dp(16), 0.0F, 2, null);
                } else {
                    paddingValues = padding;
                }
                // A fraction of 1.0 makes the header fill the full available width. A caller
                // passing 0.5 gets half the width.
                endFraction = defaultFraction != 0 ? 1.0F : endFraction;
                if (defaultBadges != 0) {
                    badges = null;
                } else {
                    badges = badgeList;
                }
                if (defaultLabel != 0) {
                    label = null;
                } else {
                    label = fallbackLabel;
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1440017569, dirty, -1,
                        "com.sylavel.taus.home.ui.SectionHeader (SectionHeader.kt:41)");
            }
            // Null label and null route become empty strings before the lookup. The returned
            // quadruple is read below as show flag, badge text, background hex and text hex.
            SectionBadgeResolver resolver = SectionBadgeResolver.INSTANCE;
            String badgeKey = label == null ? "" : label;
            String route = section.getRoute();
            Quadruple badgeInfo = resolver.resolve(badges, route != null ? route : "", badgeKey);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The outer container is a Row node with start arrangement, top alignment and a bare
            // Modifier. Width and padding go on the inner constraint layout instead.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = nodeFactory.getConstructor();
            // Only a real Applier can attach layout nodes; anything else is reported through
            // invalidApplier.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created; on later compositions the existing node is
            // reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = nodeFactory.getSetCompositeKeyHash();
            // The composite key is written to the node only when the node is new or the key
            // differs from the remembered one, which avoids a write on every recomposition.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
                updater.updateRememberedValue(compositeKey);
                updater.apply(compositeKey, setCompositeKey);
            }
            ComposeBridge.updaterSet(updater, rowModifier, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The width fraction is applied before the padding, so the padding is taken out of the
            // fractional width. With endFraction 0.5 on a 400 px parent, the box is 200 px wide
            // and the content is inset inside those 200 px.
            androidx.compose.ui.Modifier sectionMod = androidx.compose.foundation.layout.PaddingKt.padding(
                    ComposeBridge.fillMaxWidth(companion, endFraction), paddingValues);
            // This empty replace group keeps the slot layout of the inline constraint layout the
            // same on every composition.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The five remembered values that follow are read from the slot table by position, so
            // their order must stay fixed. The measurer is created once, with the density read at
            // first composition.
            Object measurerValue = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
                measurerValue = new androidx.constraintlayout.compose.Measurer2(density);
                composer.updateRememberedValue(measurerValue);
            }
            androidx.constraintlayout.compose.Measurer2 cs = (androidx.constraintlayout.compose.Measurer2) measurerValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(scopeValue);
            }
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
            Object helpersValue = composer.rememberedValue();
            if (helpersValue == composerCompanion.getEmpty()) {
                // helpersChanged exists only to be read during measurement. Flipping its value
                // invalidates that read and forces a new measure pass.
                helpersValue = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(helpersValue);
            }
            MutableState helpersChanged = (MutableState) helpersValue;
            Object constraintSetValue = composer.rememberedValue();
            if (constraintSetValue == composerCompanion.getEmpty()) {
                constraintSetValue = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(constraintScope);
                composer.updateRememberedValue(constraintSetValue);
            }
            androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) constraintSetValue;
            Object trackerValue = composer.rememberedValue();
            if (trackerValue == composerCompanion.getEmpty()) {
                // With neverEqualPolicy, every write of Unit counts as a change. Setting it in the
                // content lambda therefore invalidates the measure pass that read it.
                trackerValue = SnapshotStateKt.mutableStateOf(kotlin.Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                composer.updateRememberedValue(trackerValue);
            }
            MutableState contentTracker = (MutableState) trackerValue;
            // The measure policy is rebuilt when the measurer instance changes; otherwise the
            // stored policy is reused.
            boolean policyChanged = composer.changedInstance(cs) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == composerCompanion.getEmpty()) {
                // Each measure pass builds a fresh placeables map and reads contentTracker, so
                // content recomposition triggers a remeasure. The measurer then sizes all children
                // into the map, and helpersChanged is read to subscribe to helper changes. The
                // packed size is split into width and height, and placement is handed to
                // PlaceChildrenBlock with the same map.
                policyValue = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        LinkedHashMap placeables = new LinkedHashMap<>();
                        contentTracker.getValue();
                        long layoutSize = NamesBridge.performMeasure(cs, constraints, measureScope.getLayoutDirection(), constraintSet,
                                measurables, placeables, 257);
                        helpersChanged.getValue();
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null,
                                new PlaceChildrenBlock(cs, measurables, placeables), 4, null);
                    });
                composer.updateRememberedValue(policyValue);
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) policyValue;
            Object helpersCallbackValue = composer.rememberedValue();
            // Created only once. It closes over helpersChanged and constraintSet, which are
            // themselves remembered for the life of this call site.
            if (helpersCallbackValue == composerCompanion.getEmpty()) {
                // Flips the helpers state so the layout is measured again with the new constraints
                final class HelpersChangedAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        MutableState state = helpersChanged;
                        state.setValue(!(Boolean) state.getValue());
                        constraintSet.setKnownDirty(true);
                    }

                    public HelpersChangedAction() {
                        super(0);
                    }
                }
                helpersCallbackValue = new HelpersChangedAction();
                composer.updateRememberedValue(helpersCallbackValue);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) helpersCallbackValue;
            // The semantics block registers the measurer as the design info provider. It is
            // rebuilt whenever the measurer instance changes.
            boolean measurerChanged = composer.changedInstance(cs);
            Object semanticsValue = composer.rememberedValue();
            if (measurerChanged || semanticsValue == composerCompanion.getEmpty()) {
                final class DesignInfoSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                    public DesignInfoSemantics() {
                        super(1);
                    }

                    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, cs);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                semanticsValue = new DesignInfoSemantics();
                composer.updateRememberedValue(semanticsValue);
            }
            // Semantics are added after width and padding, which completes the constraint layout's
            // modifier.
            androidx.compose.ui.Modifier layoutModifier = ComposeBridge.semanticsDefault(sectionMod, false, (kotlin.jvm.functions.Function1) semanticsValue, 1, null);
            // These are copies of values reassigned above, because a Java local class can capture
            // only effectively final locals.
            TextStyle capturedStyle = style;
            int capturedDirty = dirty;
            boolean capturedShowSeeMore = showSeeMore;
            kotlin.jvm.functions.Function1 capturedOnClick = onClick;
            final class ConstraintContent extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj1, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int flags) {
                    // The content is skipped when its flags mark nothing as changed and the
                    // composer allows skipping.
                    if ((flags & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, flags, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Writing contentTracker each time the content runs invalidates the
                        // measure policy's read, so new constraints are measured.
                        contentTracker.setValue(kotlin.Unit.INSTANCE);
                        // The helpers hash is taken before reset and compared after all
                        // constrainAs calls. A difference schedules onHelpersChanged.
                        int helpersHash = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = constraintScope;
                        innerComposer.startReplaceGroup(-1822749308);
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference seeMoreRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference badgeRef = refs.component3();
                        long titleColor = AppColors.getTitleColor(innerComposer, 0);
                        // The title wraps its content width and is held to the parent's top,
                        // bottom and start edges.
                        androidx.compose.ui.Modifier titleModifier = layoutScope.constrainAs(
                                ComposeBridge.wrapContentWidthDefault(androidx.compose.ui.Modifier.Companion, null, false, 3, null),
                                titleRef, EndTopBottomConstraint.INSTANCE);
                        String text = title;
                        TextStyle textStyle = capturedStyle;
                        int headerDirty = capturedDirty;
                        // The title's change state is forwarded to the text call. Title bits 4-6
                        // shift down to the text's first slot (>> 3 & 0xe), and style bits 10-12
                        // shift up to bits 19-21 (<< 9 & 0x380000).
                        app.compose.bridge.ComposeBridgeKt.text(text, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 2, 0, null, textStyle, innerComposer,
                                headerDirty >> 3 & 0xe, headerDirty << 9 & 0x380000 | 0xc00, 57336);
                        // The badge sits in its own replace group, so showing or hiding it does
                        // not shift the slots of the link that follows.
                        innerComposer.startReplaceGroup(-197327240);
                        // Badge chip next to the title
                        if ((Boolean) badgeInfo.getFirst()) {
                            String backgroundHex = (String) badgeInfo.getThird();
                            long backgroundColor;
                            try {
                                // An unparseable string makes parseColor throw
                                // IllegalArgumentException, and the background falls back to
                                // NamesBridge.colorRed(). For example, "#1E88E5" parses but
                                // "blue-ish" falls back.
                                backgroundColor = ColorKt.Color(Color.parseColor(backgroundHex));
                            } catch (IllegalArgumentException e) {
                                backgroundColor = NamesBridge.colorRed();
                            }
                            String textHex = (String) badgeInfo.getFourth();
                            long textColor;
                            try {
                                // The text color is parsed the same way and falls back to white.
                                textColor = ColorKt.Color(Color.parseColor(textHex));
                            } catch (IllegalArgumentException e) {
                                textColor = ComposeBridge.colorWhite();
                            }
                            String badgeText = (String) badgeInfo.getSecond();
                            androidx.compose.ui.Modifier.Companion badgeCompanion = androidx.compose.ui.Modifier.Companion;
                            innerComposer.startReplaceGroup(-197300111);
                            // The badge constraint block is remembered and rebuilt only when
                            // titleRef changes, so recompositions reuse the same lambda instance.
                            boolean refChanged = innerComposer.changed(titleRef);
                            Object constraintValue = innerComposer.rememberedValue();
                            if (refChanged || constraintValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                constraintValue = new BadgeConstraint(titleRef);
                                innerComposer.updateRememberedValue(constraintValue);
                            }
                            kotlin.jvm.functions.Function1 badgeConstraint = (kotlin.jvm.functions.Function1) constraintValue;
                            innerComposer.endReplaceGroup();
                            androidx.compose.ui.Modifier constrained = layoutScope.constrainAs(badgeCompanion, badgeRef, badgeConstraint);
                            float corner = 4;
                            // The rounded 4 dp background comes before the 4 dp and 2 dp padding
                            // in the modifier chain, so the padding lies inside the colored chip.
                            androidx.compose.ui.Modifier badgeModifier = ComposeBridge.padding(
                                    ComposeBridge.background(constrained, backgroundColor,
                                            ComposeBridge.roundedCornerShape(ComposeBridge.dp(corner))),
                                    ComposeBridge.dp(corner), ComposeBridge.dp(2));
                            // The badge is its own Row node, created or reused and updated in the
                            // same way as the outer row.
                            androidx.compose.ui.layout.MeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), innerComposer, 0);
                            int badgeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            androidx.compose.runtime.CompositionLocalMap badgeLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier badgeRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, badgeModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion badgeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 badgeConstructor = badgeNodeFactory.getConstructor();
                            if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(badgeConstructor);
                            } else {
                                innerComposer.useNode();
                            }
                            androidx.compose.runtime.Composer badgeUpdater = ComposeBridge.updaterConstructor(innerComposer);
                            ComposeBridge.updaterSet(badgeUpdater, badgeRowPolicy, badgeNodeFactory.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(badgeUpdater, badgeLocalMap, badgeNodeFactory.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 badgeSetKey = badgeNodeFactory.getSetCompositeKeyHash();
                            if (badgeUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                                badgeUpdater.updateRememberedValue(badgeKeyHash);
                                badgeUpdater.apply(badgeKeyHash, badgeSetKey);
                            }
                            ComposeBridge.updaterSet(badgeUpdater, badgeRowModifier, badgeNodeFactory.getSetModifier());
                            RowScopeInstance badgeRowScope = RowScopeInstance.INSTANCE;
                            // A null badge text shows an empty 12 sp chip rather than failing.
                            String shownText = badgeText == null ? "" : badgeText;
                            app.compose.bridge.ComposeBridgeKt.text(shownText, null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                            innerComposer.endNode();
                        }
                        innerComposer.endReplaceGroup();
                        innerComposer.startReplaceGroup(-197271452);
                        // "See More" link opening the section
                        if (capturedShowSeeMore) {
                            androidx.compose.ui.Modifier.Companion seeMoreCompanion = androidx.compose.ui.Modifier.Companion;
                            innerComposer.startReplaceGroup(-197268476);
                            boolean refChanged = innerComposer.changed(titleRef);
                            Object constraintValue = innerComposer.rememberedValue();
                            if (refChanged || constraintValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                constraintValue = new SeeMoreConstraint(titleRef);
                                innerComposer.updateRememberedValue(constraintValue);
                            }
                            kotlin.jvm.functions.Function1 seeMoreConstraint = (kotlin.jvm.functions.Function1) constraintValue;
                            innerComposer.endReplaceGroup();
                            androidx.compose.ui.Modifier clickable = ComposeBridge.clickableDefault(
                                    layoutScope.constrainAs(seeMoreCompanion, seeMoreRef, seeMoreConstraint),
                                    false, null, null, new SectionClickAction(capturedOnClick, section), 7, null);
                            androidx.compose.ui.layout.MeasurePolicy linkRowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), innerComposer, 0);
                            int linkKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                            androidx.compose.runtime.CompositionLocalMap linkLocalMap = innerComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier linkRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, clickable);
                            androidx.compose.ui.node.ComposeUiNode.Companion linkNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 linkConstructor = linkNodeFactory.getConstructor();
                            if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(linkConstructor);
                            } else {
                                innerComposer.useNode();
                            }
                            androidx.compose.runtime.Composer linkUpdater = ComposeBridge.updaterConstructor(innerComposer);
                            ComposeBridge.updaterSet(linkUpdater, linkRowPolicy, linkNodeFactory.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(linkUpdater, linkLocalMap, linkNodeFactory.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 linkSetKey = linkNodeFactory.getSetCompositeKeyHash();
                            if (linkUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(linkUpdater.rememberedValue(), linkKeyHash)) {
                                linkUpdater.updateRememberedValue(linkKeyHash);
                                linkUpdater.apply(linkKeyHash, linkSetKey);
                            }
                            ComposeBridge.updaterSet(linkUpdater, linkRowModifier, linkNodeFactory.getSetModifier());
                            RowScopeInstance linkRowScope = RowScopeInstance.INSTANCE;
                            innerComposer.startReplaceGroup(-276948069);
                            // The label and chevron appear only when the section has a route.
                            // Without one, the link row stays in place but empty, and it is still
                            // clickable.
                            if (section.getRoute() != null) {
                                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                                androidx.compose.ui.text.font.FontFamily fontFamily = AppTypography.getSeeMoreFontFamily();
                                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                                app.compose.bridge.ComposeBridgeKt.text("See More", null, Palette.getSeeMoreColor(), fontSize, null, fontWeight,
                                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 199686,
                                        0, 130962);
                                // The chevron image is given an empty content description.
                                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(IconDrawables.ic_chevron_right_tint_filled, innerComposer, 0), "",
                                        null, null, null, 0.0F, null, innerComposer, 56, 124);
                            }
                            innerComposer.endReplaceGroup();
                            innerComposer.endNode();
                        }
                        innerComposer.endReplaceGroup();
                        // Closes the group opened before the references were created.
                        innerComposer.endReplaceGroup();
                        // onHelpersChanged runs as a SideEffect after this composition is applied,
                        // and only when the helper hash changed during the content run.
                        if (constraintScope.getHelpersHashCode() != helpersHash) {
                            androidx.compose.runtime.EffectsKt.SideEffect(onHelpersChanged, innerComposer, 6);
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
            // The content lambda is remembered under its own key so header recompositions can
            // reuse it. Together with the layout modifier and the remembered measure policy, it
            // forms the constraint layout.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(layoutModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ConstraintContent(), composer, 54), measurePolicy,
                    composer, 48, 0);
            composer.endReplaceGroup();
            // Closes the outer Row node opened before the constraint layout.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when something read in this call can invalidate it.
        // The scope is then given a lambda that composes the header again.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart passes the resolved values, not the original arguments, along with the
            // original defaults. changed | 1 sets bit 0, so the defaults branch keeps these values
            // while the defaults stay valid.
            boolean finalShowSeeMore = showSeeMore;
            TextStyle finalStyle = style;
            kotlin.jvm.functions.Function1 finalHeaderZone = onClick;
            PaddingValues finalPadding = paddingValues;
            float finalEndFraction = endFraction;
            List finalBadges = badges;
            String finalFallbackLabel = label;
            final class RestartSectionHeader extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj1, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int flags) {
                    SectionHeaderKt.SectionHeader(section, title, finalShowSeeMore, finalStyle, finalHeaderZone,
                            finalPadding, finalEndFraction, finalBadges, finalFallbackLabel, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartSectionHeader() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new RestartSectionHeader());
        }
    }
}
