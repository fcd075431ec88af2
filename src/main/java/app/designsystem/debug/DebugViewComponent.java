/*
 * Renders, with Jetpack Compose, a full-width column headed "Feed Environment" with a "Beta
 * Enable" switch beside it and three radio-style rows labelled PROD, SIT and UAT below.
 * DebugEnvironmentSectionView builds the whole section and calls DebugEnvironmentChooserRow once
 * per environment, handing each row a remembered click lambda. The section keeps its own
 * remembered MutableState for the selected index and for the beta flag, seeded from its parameters
 * on first composition only. Every click writes that state first and then reports the new value
 * through the caller's callback. Both functions register a restart lambda so the runtime can
 * re-run them later.
 */
package app.designsystem.debug;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;

import androidx.compose.ui.semantics.Role;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Holds only static composable functions; no instance state is read or written.
 */
public abstract class DebugViewComponent {

    /**
     * Draws one chooser row laid out horizontally and centered vertically: a radio button, an 8 dp
     * spacer and the label. The changed argument carries three bits per parameter (text in 0xe,
     * selected in 0x70, onClick in 0x380) plus bit 0 as a force flag. Where the caller left a
     * field at zero, the composer is asked whether that value changed: 4, 32 or 256 means changed
     * and 2, 16 or 128 means unchanged.
     */
    public static final void DebugEnvironmentChooserRow(String text, boolean selected, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-63466389);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        int flags = (changed & 0x380) == 0 ? dirty | (restartComposer.changedInstance(onClick) ? 256 : 128) : dirty;
        // Skips only when bit 0 is clear and each field has its low bit set and its top bit clear.
        // Example: all three unchanged gives 2|16|128 = 146, which matches. The 6 the section
        // passes for the label also passes, since its bit 2 lies outside the mask. If selected
        // changed, its field holds 32, the masked value becomes 2+128 = 130, and the row is
        // redrawn.
        if ((flags & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-63466389, flags, -1, "com.sylavel.designsystem.core.components.debug.DebugEnvironmentChooserRow (DebuggViewComponent.kt:125)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row modifier wraps content width, goes with selected, a Role value and onClick
            // into SelectableKt.c, and then gets 12 dp of padding on the outside.
            Modifier rowModifier = ComposeBridge.padding(SelectableKt.c(ComposeBridge.wrapContentWidthDefault(modifierCompanion, null, false, 3, null), selected, false,
                    Role.j(Role.Companion.f()), onClick, 2, null), ComposeBridge.dp(12));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            // The key hash, current composition locals and materialized modifier are read before
            // the node starts, so they describe this position in the tree.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // An applier that is not an Applier is reported through invalidApplier before any node
            // is emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // While inserting, which is the first composition at this position, a new layout node
            // is created from the factory. Otherwise the existing node is reused and only updated
            // below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(restartComposer);
            // The measure policy and composition locals go through updaterSet. The key hash is
            // written only when inserting or when the remembered hash differs, so an unchanged
            // node skips that write.
            ComposeBridge.updaterSet(updater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // (flags >> 3) & 0xe moves selected's change bits from its 0x70 slot into the
            // first-parameter slot of RadioButton. The button itself gets a null click handler.
            RadioButtonKt.RadioButton(selected, null, null, false, null, null, restartComposer, (flags >> 3) & 0xe | 0x30, 60);
            SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, ComposeBridge.dp(8)), restartComposer, 6);
            // flags & 0xe hands the label's own change bits to the text call. 131070 has every bit
            // set except bit 0, which marks every argument after the string as omitted, in the
            // same layout this file uses for its own defaults argument.
            ComposeBridgeKt.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, flags & 0xe, 0,
                    131070);
            // Closes the row node opened by startReusableNode; the radio button, spacer and label
            // emitted above are its children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Restarts this row with the same arguments on recomposition.
            final class RestartChooserRow extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Adding bit 0 to the original changed value marks the re-run as forced, so
                    // the skip test cannot pass on it. The incoming force argument is not used.
                    DebugViewComponent.DebugEnvironmentChooserRow(text, selected, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public RestartChooserRow() {
                    super(2);
                }
            }
            updateScope.updateScope(new RestartChooserRow());
        }
    }

    /**
     * Builds the whole section. defaults has one bit per parameter, from bit 0 for
     * selectedEnvironment to bit 7 for onCheckedChangeCallback. A set bit means the caller omitted
     * that argument: its changed field gets both low bits set, and the value is replaced later
     * (environment 0, beta false, style from LocalTextStyle, null weight and family, unspecified
     * font size). changed uses three bits per parameter, from 0xe up to 0x1c00000, plus bit 0 as
     * the force flag.
     */
    public static final void DebugEnvironmentSectionView(int selectedEnvironment, boolean betaEnabled, Function1<? super Integer, Unit> onChangeEnvironment, TextStyle textStyle, FontWeight fontWeight, FontFamily fontFamily, long fontSize, Function1<? super Boolean, Unit> onCheckedChangeCallback, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onChangeEnvironment, "onChangeEnvironment");
        Intrinsics.checkNotNullParameter(onCheckedChangeCallback, "onCheckedChangeCallback");
        Composer restartComposer = composer.startRestartGroup(-975923035);
        int environmentDefault = defaults & 1;
        if (environmentDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(selectedEnvironment) ? 4 : 2) | changed;
        }
        int betaDefault = defaults & 2;
        if (betaDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(betaEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onChangeEnvironment) ? 256 : 128;
        }
        TextStyle style;
        // textStyle is always copied into style here. When it is defaulted, its field is marked
        // unchanged (1024) because the real value is looked up later from LocalTextStyle rather
        // than compared now.
        if ((changed & 0x1c00) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                style = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                style = textStyle;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            style = textStyle;
        }
        int fontWeightDefault = defaults & 0x10;
        if (fontWeightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(fontWeight) ? 16384 : 8192;
        }
        int fontFamilyDefault = defaults & 0x20;
        FontFamily family;
        if (fontFamilyDefault != 0) {
            dirty |= 0x30000;
            family = fontFamily;
        } else {
            family = fontFamily;
            if ((changed & 0x70000) == 0) {
                dirty |= restartComposer.changed(fontFamily) ? 131072 : 65536;
            }
        }
        int fontSizeDefault = defaults & 0x40;
        if (fontSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 1048576 : 524288;
        }
        int callbackBits;
        if ((defaults & 0x80) != 0) {
            callbackBits = 12582912;
            dirty |= callbackBits;
        } else if ((changed & 0x1c00000) == 0) {
            callbackBits = restartComposer.changedInstance(onCheckedChangeCallback) ? 8388608 : 4194304;
            dirty |= callbackBits;
        }
        FontWeight weight;
        // Skips only when bit 0 is clear and all eight fields pass the same per-field test as the
        // row: 2|16|128|1024|8192|65536|524288|4194304 sums to 4793490. If one argument changed,
        // for example betaEnabled with 32 in place of 16, its low bit is clear and the body runs.
        if ((0x16db6db & dirty) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            weight = fontWeight;
        } else {
            restartComposer.startDefaults();
            // On a forced re-run with valid defaults, the previously resolved values are kept and
            // the defaults group is skipped. A defaulted style has its bits cleared because that
            // value never went through a comparison.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                weight = fontWeight;
            } else {
                // Resolves omitted arguments on a normal run; an omitted font size falls back to
                // an unspecified TextUnit.
                if (environmentDefault != 0) {
                    selectedEnvironment = 0;
                }
                if (betaDefault != 0) {
                    betaEnabled = false;
                }
                if ((defaults & 8) != 0) {
                    // LocalTextStyle is read through the composer, so the default style follows
                    // whatever the surrounding composition provides. Its change bits are then
                    // cleared, since no comparison was made.
                    style = (TextStyle) restartComposer.consume(TextKt.getLocalTextStyle());
                    dirty &= ~0x1c00;
                }
                weight = fontWeightDefault != 0 ? null : fontWeight;
                if (fontFamilyDefault != 0) {
                    family = null;
                }
                fontSize = fontSizeDefault != 0 ? ComposeBridge.textUnitUnspecified() : fontSize;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-975923035, dirty, -1, "com.sylavel.designsystem.core.components.debug.DebugEnvironmentSectionView (DebuggViewComponent.kt:44)");
            }
            restartComposer.startReplaceGroup(1356571864);
            Object environmentSlot = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The remembered slot is filled only while it is empty, so selectedEnvironment seeds
            // the state once. Later calls with a different selectedEnvironment leave the shown
            // selection as it was until a row is clicked.
            if (environmentSlot == composerCompanion.getEmpty()) {
                environmentSlot = ComposeBridge.mutableStateOfDefault(Integer.valueOf(selectedEnvironment), null, 2, null);
                restartComposer.updateRememberedValue(environmentSlot);
            }
            MutableState<Integer> selectedState = (MutableState<Integer>) environmentSlot;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1356574140);
            Object betaSlot = restartComposer.rememberedValue();
            // The same rule holds for the beta flag: betaEnabled is read only on the first
            // composition.
            if (betaSlot == composerCompanion.getEmpty()) {
                betaSlot = ComposeBridge.mutableStateOfDefault(Boolean.valueOf(betaEnabled), null, 2, null);
                restartComposer.updateRememberedValue(betaSlot);
            }
            MutableState<Boolean> betaState = (MutableState<Boolean>) betaSlot;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Tree built below: this full-width column holds a header row, made of the title plus
            // a nested row with the beta label and switch, followed by the row of three
            // environment choices.
            Modifier columnModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
            // The header row pushes the title and the beta controls to opposite ends with
            // SpaceBetween. Its node setup repeats the pattern used for the column.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getTop(), restartComposer, 6);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap headerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
            Function0 headerFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(headerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer headerUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
            }
            ComposeBridge.updaterSet(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            float horizontalPadding = 16;
            // The title padding gets 16 dp as its first value and zero for the other three.
            Modifier titleModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(horizontalPadding), 0.0f, 0.0f, 0.0f, 14, null);
            int shiftedDirty = dirty << 3;
            // Change bits are moved into the text call's slots. fontSize moves from 0x380000,
            // shifted right by 9, to 0x1c00. weight and family move from 0xe000 and 0x70000,
            // shifted left by 3, to 0x70000 and 0x380000. style moves from 0x1c00, shifted left by
            // 9, to 0x380000 of the second word. In 65428, bits 0, 1, 3, 5 and 6 and bit 16 are
            // clear, matching the string, modifier, fontSize, weight, family and style, which are
            // supplied.
            ComposeBridgeKt.text("Feed Environment", titleModifier, 0L, fontSize, null, weight, family, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    restartComposer, (dirty >> 9) & 0x1c00 | 0x36 | (shiftedDirty & 0x70000) | (shiftedDirty & 0x380000), (dirty << 9) & 0x380000, 65428);
            // The beta row gets 16 dp as its third padding value only, and it sits after the title
            // inside the header row.
            Modifier betaRowModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(horizontalPadding), 0.0f, 11, null);
            MeasurePolicy betaRowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceEvenly(), alignment.getTop(), restartComposer, 6);
            int betaRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap betaRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier betaRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, betaRowModifier);
            Function0 betaRowFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(betaRowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer betaRowUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(betaRowUpdater, betaRowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(betaRowUpdater, betaRowLocals, node.getSetResolvedCompositionLocals());
            Function2 betaRowSetKeyHash = node.getSetCompositeKeyHash();
            if (betaRowUpdater.getInserting() || !Intrinsics.areEqual(betaRowUpdater.rememberedValue(), Integer.valueOf(betaRowKeyHash))) {
                betaRowUpdater.updateRememberedValue(Integer.valueOf(betaRowKeyHash));
                betaRowUpdater.apply(Integer.valueOf(betaRowKeyHash), betaRowSetKeyHash);
            }
            ComposeBridge.updaterSet(betaRowUpdater, betaRowMaterialized, node.getSetModifier());
            // A plain label using the surrounding text defaults; 131068 marks only the string and
            // the modifier as supplied.
            ComposeBridgeKt.text("Beta Enable", ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(horizontalPadding), 0.0f, 11, null), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 54, 0, 131068);
            float switchHeight = ComposeBridge.dp(20);
            Modifier switchModifier = ComposeBridge.size(modifierCompanion, ComposeBridge.dp(36), switchHeight);
            // checked comes from the remembered beta state, not from the betaEnabled parameter, so
            // a toggle shows as soon as the state is written.
            boolean checked = betaState.getValue();
            SwitchColors switchColors = unnamed.DesignSwitchDefaults.INSTANCE.colors(0L, 0L, 0L, 0L, restartComposer, 24576, 15);
            restartComposer.startReplaceGroup(550173368);
            // The checked-change lambda is rebuilt only when the callback's field equals 8388608,
            // meaning it changed, or when nothing is remembered yet. Otherwise the stored lambda
            // is reused.
            int callbackChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object checkedChangeSlot = restartComposer.rememberedValue();
            if (callbackChanged != 0 || checkedChangeSlot == composerCompanion.getEmpty()) {
                final class BetaCheckedChange extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke(((Boolean) o).booleanValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(boolean isChecked) {
                        // The state is written before the callback runs, and the callback receives
                        // the value read back from that state.
                        betaState.setValue(isChecked);
                        onCheckedChangeCallback.invoke(betaState.getValue());
                    }

                    public BetaCheckedChange() {
                        super(1);
                    }
                }
                checkedChangeSlot = new BetaCheckedChange();
                restartComposer.updateRememberedValue(checkedChangeSlot);
            }
            Function1 onCheckedChange = (Function1) checkedChangeSlot;
            restartComposer.endReplaceGroup();
            // The switch is sized 36 by 20 dp and uses the design-system switch colors.
            SwitchKt.a(checked, onCheckedChange, switchModifier, false, null, switchColors, restartComposer, 0, 24);
            // The first endNode closes the beta row and the second closes the header row, so the
            // choices row that follows is a direct child of the column.
            restartComposer.endNode();
            restartComposer.endNode();
            // ClipKt.a wraps a full-width modifier, and the three choices are spaced evenly across
            // that width.
            Modifier choicesModifier = ClipKt.a(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null));
            MeasurePolicy choicesPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceEvenly(), alignment.getTop(), restartComposer, 6);
            int choicesKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap choicesLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier choicesMaterialized = ComposedModifierKt.materializeModifier(restartComposer, choicesModifier);
            Function0 choicesFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(choicesFactory);
            } else {
                restartComposer.useNode();
            }
            Composer choicesUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(choicesUpdater, choicesPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(choicesUpdater, choicesLocals, node.getSetResolvedCompositionLocals());
            Function2 choicesSetKeyHash = node.getSetCompositeKeyHash();
            if (choicesUpdater.getInserting() || !Intrinsics.areEqual(choicesUpdater.rememberedValue(), Integer.valueOf(choicesKeyHash))) {
                choicesUpdater.updateRememberedValue(Integer.valueOf(choicesKeyHash));
                choicesUpdater.apply(Integer.valueOf(choicesKeyHash), choicesSetKeyHash);
            }
            ComposeBridge.updaterSet(choicesUpdater, choicesMaterialized, node.getSetModifier());
            // Each row is selected when the state holds its index: 0 for PROD, 1 for SIT and 2 for
            // UAT. Any other stored value leaves all three rows unselected.
            boolean prodSelected = selectedState.getValue().intValue() == 0;
            restartComposer.startReplaceGroup(1534522547);
            // All three click lambdas share one rebuild test: when onChangeEnvironment's field
            // equals 256, meaning it changed, all three are rebuilt.
            int environmentCallbackBits = dirty & 0x380;
            int prodChanged = environmentCallbackBits == 256 ? 1 : 0;
            Object prodSlot = restartComposer.rememberedValue();
            if (prodChanged != 0 || prodSlot == composerCompanion.getEmpty()) {
                final class SelectProdEnvironment extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Writes the index into the remembered state first, so the radio rows update,
                     * and then reports it through onChangeEnvironment.
                     */
                    public final void invoke_2() {
                        MutableState<Integer> state = selectedState;
                        Integer environment = 0;
                        state.setValue(environment);
                        onChangeEnvironment.invoke(environment);
                    }

                    public SelectProdEnvironment() {
                        super(0);
                    }
                }
                prodSlot = new SelectProdEnvironment();
                restartComposer.updateRememberedValue(prodSlot);
            }
            Function0 onProdClick = (Function0) prodSlot;
            restartComposer.endReplaceGroup();
            // 6 sets the label's field, so the row does not compare the string; selected and
            // onClick are left at zero, so the row compares them itself.
            DebugEnvironmentChooserRow("PROD", prodSelected, onProdClick, restartComposer, 6);
            boolean sitSelected = selectedState.getValue().intValue() == 1;
            restartComposer.startReplaceGroup(1534531315);
            int sitChanged = environmentCallbackBits == 256 ? 1 : 0;
            Object sitSlot = restartComposer.rememberedValue();
            if (sitChanged != 0 || sitSlot == composerCompanion.getEmpty()) {
                final class SelectSitEnvironment extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        MutableState<Integer> state = selectedState;
                        Integer environment = 1;
                        state.setValue(environment);
                        onChangeEnvironment.invoke(environment);
                    }

                    public SelectSitEnvironment() {
                        super(0);
                    }
                }
                sitSlot = new SelectSitEnvironment();
                restartComposer.updateRememberedValue(sitSlot);
            }
            Function0 onSitClick = (Function0) sitSlot;
            restartComposer.endReplaceGroup();
            DebugEnvironmentChooserRow("SIT", sitSelected, onSitClick, restartComposer, 6);
            boolean uatSelected = selectedState.getValue().intValue() == 2;
            restartComposer.startReplaceGroup(1534540083);
            int uatChanged = environmentCallbackBits == 256 ? 1 : 0;
            Object uatSlot = restartComposer.rememberedValue();
            if (uatChanged != 0 || uatSlot == composerCompanion.getEmpty()) {
                final class SelectUatEnvironment extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        MutableState<Integer> state = selectedState;
                        Integer environment = 2;
                        state.setValue(environment);
                        onChangeEnvironment.invoke(environment);
                    }

                    public SelectUatEnvironment() {
                        super(0);
                    }
                }
                uatSlot = new SelectUatEnvironment();
                restartComposer.updateRememberedValue(uatSlot);
            }
            Function0 onUatClick = (Function0) uatSlot;
            restartComposer.endReplaceGroup();
            DebugEnvironmentChooserRow("UAT", uatSelected, onUatClick, restartComposer, 6);
            // Closes the choices row and then the column, which balances the two nodes still open
            // at this point.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The captured values are the resolved ones, not the raw arguments, so a restart
            // replays the defaults already chosen. With the same defaults mask and bit 0 set, the
            // forced-restart branch of the defaults group keeps those values.
            int environmentArg = selectedEnvironment;
            boolean betaArg = betaEnabled;
            TextStyle styleArg = style;
            FontWeight weightArg = weight;
            FontFamily familyArg = family;
            long fontSizeArg = fontSize;
            // Restarts this section with the resolved arguments on recomposition.
            final class RestartSection extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    DebugViewComponent.DebugEnvironmentSectionView(environmentArg, betaArg, onChangeEnvironment, styleArg, weightArg, familyArg,
                            fontSizeArg, onCheckedChangeCallback, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartSection() {
                    super(2);
                }
            }
            updateScope.updateScope(new RestartSection());
        }
    }
}
