/*
 * Draws a score card as a column. At the top is a header row with a title and a round dropdown,
 * then a spacer, then a body chosen from the ScoreCardState: a centred error with a retry button,
 * a progress indicator, or a pager of score models. The selected round lives in remembered
 * MutableState seeded from initialRoundValue. The dropdown callback writes that state and the
 * retry callback reads it, so a retry reports the last round picked. Omitted arguments are
 * resolved from defaultFlags first. When recomposition is needed, a Restart lambda calls the
 * function again.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import designsystem.R;

import app.model.DropdownItemData;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class ScoreCardWithHeaderKt {
    /**
     * changed, changed1 and changed2 hold the caller's per-argument change state in three-bit
     * fields: arguments 0 to 9 use changed, 10 to 19 use changed1, and 20 onward use changed2.
     * headerTitle, rounds and initialRoundValue are rejected when null. state is not checked, so a
     * null state falls through to the empty body branch.
     */
    public static final void ScoreCardWithHeader(Modifier modifier, String headerTitle, List rounds, String initialRoundValue, ScoreCardState state, long headerColor, float headerElevation, TextStyle headerTextStyle, TextStyle roundTextStyle, TextStyle scoreTextStyle, TextStyle pagerTextStyle, TextStyle pagerRoundTextStyle, TextStyle pagerTrendStyle, TextStyle roundDropDownLabelStyle, TextStyle roundDropDownTextStyle, kotlin.jvm.functions.Function1 roundSelected, long dropdownBackgroundColor, long dropdownBackgroundTextColor, TextStyle dropdownTextStyle, androidx.compose.foundation.BorderStroke dropdownShape, TextStyle buttonTextStyle, kotlin.jvm.functions.Function1 onRetryClicked, kotlin.jvm.functions.Function1 onHeaderClicked, Composer composer, int changed, int changed1, int changed2, int defaultFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rounds, "rounds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialRoundValue, "initialRoundValue");
        // Opens the restart group that endRestartGroup closes near the end. Every group and node
        // started in between must be closed in matching order, or the composer's slot table gets
        // out of step.
        Composer composer2 = composer.startRestartGroup(-1844119270);
        // Each set bit of defaultFlags makes one parameter take its default value.
        Modifier modifier2;
        // Bit n of defaultFlags stands for the n-th parameter, counting modifier as 0. Bit 1 gives
        // the empty Modifier.Companion, and bit 0x20, which is bit 5, gives headerColor.
        if ((defaultFlags & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        int dirty;
        if ((defaultFlags & 0x20) != 0) {
            headerColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            // A computed default must not keep the caller's change state. Clearing 0x70000 wipes
            // headerColor's field in dirty (parameter 5, bits 16 to 18).
            dirty = changed & ~0x70000;
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 0x40) != 0) {
            // The 1 dp default goes into the dropdown border call together with headerColor.
            headerElevation = ComposeBridge.dp(1);
        }
        TextStyle headerTextStyle2;
        if ((defaultFlags & 0x80) != 0) {
            headerTextStyle2 = composer2.consume(TextKt.getLocalTextStyle());
            // Each mask clears the field of the parameter just defaulted. For example, 0xfe3fffff
            // removes bits 22 to 24, which belong to headerTextStyle, parameter 7.
            dirty &= 0xfe3fffff;
        } else {
            headerTextStyle2 = headerTextStyle;
        }
        TextStyle roundTextStyle2;
        if ((defaultFlags & 0x100) != 0) {
            roundTextStyle2 = composer2.consume(TextKt.getLocalTextStyle());
            dirty &= 0xf1ffffff;
        } else {
            roundTextStyle2 = roundTextStyle;
        }
        TextStyle scoreTextStyle2;
        if ((defaultFlags & 0x200) != 0) {
            scoreTextStyle2 = composer2.consume(TextKt.getLocalTextStyle());
            dirty &= 0x8fffffff;
        } else {
            scoreTextStyle2 = scoreTextStyle;
        }
        TextStyle pagerTextStyle2;
        int dirty1;
        if ((defaultFlags & 0x400) != 0) {
            pagerTextStyle2 = composer2.consume(TextKt.getLocalTextStyle());
            // pagerTextStyle is parameter 10, the first one tracked in changed1, so its field is
            // the low bits 0xe.
            dirty1 = changed1 & ~0xe;
        } else {
            pagerTextStyle2 = pagerTextStyle;
            dirty1 = changed1;
        }
        TextStyle pagerRoundTextStyle2;
        if ((defaultFlags & 0x800) != 0) {
            // The default pager round style is the current local text style with bold font weight
            // passed to the copy helper.
            pagerRoundTextStyle2 = NamesBridge.textStyleCopyDefault(composer2.consume(TextKt.getLocalTextStyle()), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            dirty1 &= ~0x70;
        } else {
            pagerRoundTextStyle2 = pagerRoundTextStyle;
        }
        TextStyle pagerTrendStyle2;
        if ((defaultFlags & 0x1000) != 0) {
            pagerTrendStyle2 = composer2.consume(TextKt.getLocalTextStyle());
            dirty1 &= ~0x380;
        } else {
            pagerTrendStyle2 = pagerTrendStyle;
        }
        TextStyle roundDropDownLabelStyle2;
        if ((defaultFlags & 0x2000) != 0) {
            roundDropDownLabelStyle2 = composer2.consume(TextKt.getLocalTextStyle());
            dirty1 &= ~0x1c00;
        } else {
            roundDropDownLabelStyle2 = roundDropDownLabelStyle;
        }
        TextStyle roundDropDownTextStyle2;
        if ((defaultFlags & 0x4000) != 0) {
            roundDropDownTextStyle2 = composer2.consume(TextKt.getLocalTextStyle());
            dirty1 &= ~0xe000;
        } else {
            roundDropDownTextStyle2 = roundDropDownTextStyle;
        }
        kotlin.jvm.functions.Function1 roundSelected2;
        if ((0x8000 & defaultFlags) != 0) {
            // With no roundSelected listener, picking a round still updates the remembered
            // selection but informs no caller.
            roundSelected2 = null;
        } else {
            roundSelected2 = roundSelected;
        }
        if ((defaultFlags & 0x10000) != 0) {
            dropdownBackgroundColor = ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            dirty1 &= ~0x380000;
        }
        if ((defaultFlags & 0x20000) != 0) {
            dropdownBackgroundTextColor = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            // dropdownBackgroundTextColor is parameter 17, which is field 7 of changed1 at bits 22
            // to 24. The default uses the theme's primary colour, and the loading indicator is
            // drawn in this colour.
            dirty1 &= 0xfe3fffff;
        }
        TextStyle dropdownTextStyle2;
        if ((0x40000 & defaultFlags) != 0) {
            // The default dropdown style is the local text style copied with
            // NamesBridge.colorRed() as its colour argument. The default button text style further
            // down is built the same way.
            dropdownTextStyle2 = NamesBridge.textStyleCopyDefault(composer2.consume(TextKt.getLocalTextStyle()), NamesBridge.colorRed(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            dirty1 &= 0xf1ffffff;
        } else {
            dropdownTextStyle2 = dropdownTextStyle;
        }
        androidx.compose.foundation.BorderStroke dropdownShape2;
        if ((0x80000 & defaultFlags) != 0) {
            // No dirty bits are cleared here: the default is a 1 dp border stroke in
            // NamesBridge.colorRed().
            dropdownShape2 = NamesBridge.borderStroke(ComposeBridge.dp(1), NamesBridge.colorRed());
        } else {
            dropdownShape2 = dropdownShape;
        }
        int dirty2;
        TextStyle buttonTextStyle2;
        if ((0x100000 & defaultFlags) != 0) {
            buttonTextStyle2 = NamesBridge.textStyleCopyDefault(composer2.consume(TextKt.getLocalTextStyle()), NamesBridge.colorRed(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // buttonTextStyle is parameter 20, the first one in changed2, so its field is 0xe
            // there.
            dirty2 = changed2 & ~0xe;
        } else {
            buttonTextStyle2 = buttonTextStyle;
            dirty2 = changed2;
        }
        // A null retry callback leaves the retry button on screen, but pressing it does nothing.
        kotlin.jvm.functions.Function1 onRetryClicked2 = (0x200000 & defaultFlags) != 0 ? null : onRetryClicked;
        kotlin.jvm.functions.Function1 onHeaderClicked2;
        if ((defaultFlags & 0x400000) != 0) {
            onHeaderClicked2 = null;
        } else {
            onHeaderClicked2 = onHeaderClicked;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1844119270, dirty, dirty1, "com.sylavel.designsystem.core.components.ScoreCardWithHeader (ScoreCardWithHeader.kt:70)");
        }
        // Remembered state holding the currently selected round.
        composer2.startReplaceGroup(1020906685);
        Object rememberedState = composer2.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The state is created only when the slot is empty, on first composition. A later change
        // to initialRoundValue does not reset the selection that has already been remembered.
        if (rememberedState == companion.getEmpty()) {
            rememberedState = ComposeBridge.mutableStateOfDefault(initialRoundValue, null, 2, null);
            composer2.updateRememberedValue(rememberedState);
        }
        final MutableState selectedRound = (MutableState) rememberedState;
        composer2.endReplaceGroup();
        // Outer column.
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getStart();
        int columnFlags = (dirty & 0xe) >> 3;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, columnFlags & 0xe | columnFlags & 0x70);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
        // Fails fast through invalidApplier when the composer's applier is not the expected type,
        // before any layout node is created.
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // On first composition a new node is built from the factory. Afterwards the existing node
        // is reused, and the updater below only pushes the values that changed.
        if (composer2.getInserting()) {
            composer2.createNode(columnFactory);
        } else {
            composer2.useNode();
        }
        Composer columnUpdater = ComposeBridge.updaterConstructor(composer2);
        ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when the node is new or the stored
        // hash differs, which avoids redundant node updates on recomposition.
        if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        Modifier.Companion companion2 = Modifier.Companion;
        // Header row with the title and the round dropdown.
        Modifier rowModifier = ComposeBridge.fillMaxWidthDefault(companion2, 0.0F, 1, null);
        // The row uses SpaceBetween with vertical centring, so the title sits at the start and the
        // dropdown at the end of the full-width row.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getCenterVertically(), composer2, 54);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
        kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(rowFactory);
        } else {
            composer2.useNode();
        }
        Composer rowUpdater = ComposeBridge.updaterConstructor(composer2);
        ComposeBridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setRowKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        ComposeBridge.updaterSet(rowUpdater, rowMaterialized, node.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        int headerFlags = dirty >> 3;
        // headerFlags shifts dirty right by 3 so that headerTitle's change bits line up with the
        // first field of textM2.
        ComposeBridgeKt.textM2(headerTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerTextStyle2, composer2, headerFlags & 0xe, headerFlags & 0x380000, 65534);
        float defaultSpacing = 16;
        // The dropdown gets a border built from headerElevation, headerColor and a 16 dp rounded
        // corner shape, and is then padded with 10 and 6 dp.
        Modifier dropdownModifier = ComposeBridge.padding(NamesBridge.border(companion2, headerElevation, headerColor, ComposeBridge.roundedCornerShape(ComposeBridge.dp(defaultSpacing))), ComposeBridge.dp(10), ComposeBridge.dp(6));
        composer2.startReplaceGroup(234953954);
        // Uses roundSelected's field in changed1 (bits 16 to 18). Traced: a field of 0 gives
        // 0x30000 after the XOR, which is above 0x20000, so composer.changed decides. A field of
        // 0x20000 fails the first test but meets the second, forcing a new callback. A field of
        // 0x10000 or 0x30000 fails both and keeps the remembered callback.
        boolean roundSelectedChanged = (changed1 & 0x70000 ^ 0x30000) > 131072 && composer2.changed(roundSelected2) || (changed1 & 0x30000) == 131072;
        Object rememberedCallback = composer2.rememberedValue();
        if (roundSelectedChanged || rememberedCallback == companion.getEmpty()) {
            final kotlin.jvm.functions.Function1 roundSelectedListener = roundSelected2;
            final class OnRoundSelected extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public OnRoundSelected() {
                    super(1);
                }

                /**
                 * The external listener runs before the stored round is updated. That listener
                 * gets the DropdownItemData itself; the state keeps only its value string.
                 */
                public final void onSelected(DropdownItemData it) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    kotlin.jvm.functions.Function1 listener = roundSelectedListener;
                    if (listener != null) {
                        listener.invoke(it);
                    }
                    // Storing the value here is what lets the retry callback later report the
                    // round picked last.
                    ScoreCardWithHeaderKt.accessSetSelectedRound(selectedRound, it.getValue());
                }

                @Override
                public Object invoke(Object o) {
                    onSelected((DropdownItemData) o);
                    return Unit.INSTANCE;
                }
            }
            rememberedCallback = new OnRoundSelected();
            composer2.updateRememberedValue(rememberedCallback);
        }
        kotlin.jvm.functions.Function1 onRoundSelected = (kotlin.jvm.functions.Function1) rememberedCallback;
        composer2.endReplaceGroup();
        int dropdownFlags = dirty1 << 3;
        // SimpleDropdown is given initialRoundValue, not the remembered selection, together with
        // the remembered callback. Its flags are reassembled from dirty and dirty1 to match
        // SimpleDropdown's own parameter positions.
        SimpleDropdownKt.SimpleDropdown(dropdownModifier, rounds, null, pagerTrendStyle2, roundDropDownLabelStyle2, initialRoundValue, dropdownBackgroundColor, onRoundSelected, composer2, dropdownFlags & 0x1c00 | 0x40 | dropdownFlags & 0xe000 | dirty << 6 & 0x70000 | dirty1 & 0x380000, 4);
        // Closes the header row's node; the outer column stays open until the end of the function.
        composer2.endNode();
        // defaultSpacing is reused here as a 16 dp vertical gap between the header and the body.
        SpacerKt.Spacer(ComposeBridge.height(companion2, ComposeBridge.dp(defaultSpacing)), composer2, 6);
        if (state instanceof ScoreCardState.Error) {
            // Error message with a retry button.
            composer2.startReplaceGroup(-927956526);
            Modifier errorModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion2, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(defaultSpacing), 7, null);
            // The box centres its child, and the inner column centres the message and the button
            // horizontally under each other.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, errorModifier);
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(boxFactory);
            } else {
                composer2.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Horizontal errorAlignment = alignment.getCenterHorizontally();
            MeasurePolicy errorColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), errorAlignment, composer2, 48);
            int errorColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap errorColumnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier errorColumnModifier = ComposedModifierKt.materializeModifier(composer2, companion2);
            kotlin.jvm.functions.Function0 errorColumnFactory = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(errorColumnFactory);
            } else {
                composer2.useNode();
            }
            Composer errorColumnUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(errorColumnUpdater, errorColumnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(errorColumnUpdater, errorColumnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setErrorColumnKeyHash = node.getSetCompositeKeyHash();
            if (errorColumnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(errorColumnUpdater.rememberedValue(), errorColumnKeyHash)) {
                errorColumnUpdater.updateRememberedValue(errorColumnKeyHash);
                errorColumnUpdater.apply(errorColumnKeyHash, setErrorColumnKeyHash);
            }
            ComposeBridge.updaterSet(errorColumnUpdater, errorColumnModifier, node.getSetModifier());
            // The error message is centred and styled with roundDropDownTextStyle2.
            ComposeBridgeKt.textM2(((ScoreCardState.Error) state).getErrorMessage(), null, 0L, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, roundDropDownTextStyle2, composer2, 0, dirty1 << 6 & 0x380000, 65022);
            SpacerKt.Spacer(ComposeBridge.height(companion2, ComposeBridge.dp(8)), composer2, 6);
            composer2.startReplaceGroup(-1281070957);
            // This is the same change test as for roundSelected, applied to onRetryClicked's field
            // in changed2, bits 4 to 6. A field of 0x20 forces a new callback, and 0 asks
            // composer.changed.
            boolean retryChanged = (changed2 & 0x70 ^ 0x30) > 32 && composer2.changed(onRetryClicked2) || (changed2 & 0x30) == 32;
            Object rememberedRetry = composer2.rememberedValue();
            if (retryChanged || rememberedRetry == companion.getEmpty()) {
                final kotlin.jvm.functions.Function1 retryListener = onRetryClicked2;
                final class OnRetry extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        retry();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Reads the remembered round at click time and not at composition time, so the
                     * listener receives the current selection.
                     */
                    public final void retry() {
                        kotlin.jvm.functions.Function1 listener = retryListener;
                        if (listener != null) {
                            listener.invoke(ScoreCardWithHeaderKt.accessGetSelectedRound(selectedRound));
                        }
                    }

                    public OnRetry() {
                        super(0);
                    }
                }
                rememberedRetry = new OnRetry();
                composer2.updateRememberedValue(rememberedRetry);
            }
            kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedRetry;
            composer2.endReplaceGroup();
            final TextStyle retryTextStyle = buttonTextStyle2;
            final class RetryButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public RetryButtonContent() {
                    super(3);
                }

                public final void content(RowScope buttonScope, Composer composer3, int flags) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    // 0x51 masks the skip-related bits of the content lambda's flags. When they
                    // equal 16 and the composer is skipping, the label is left as it is.
                    if ((flags & 0x51) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(341849078, flags, -1, "com.sylavel.designsystem.core.components.ScoreCardWithHeader.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScoreCardWithHeader.kt:122)");
                        }
                        // The label comes from the design system's retry string resource, styled
                        // with the button text style captured above.
                        ComposeBridgeKt.textM2(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.retry, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, retryTextStyle, composer3, 0, 0, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // dropdownShape2 is passed in OutlinedButton's border position, so the default gives a
            // 1 dp outline. The label lambda is remembered under its own key so its identity stays
            // stable across recompositions.
            androidx.compose.material3.ButtonKt.OutlinedButton(onRetry, null, false, null, null, null, dropdownShape2, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(341849078, true, new RetryButtonContent(), composer2, 54), composer2, dirty1 >> 9 & 0x380000 | 0x30000000, 446);
            // The first endNode closes the inner column and the second closes the box, in the
            // reverse order of their creation.
            composer2.endNode();
            composer2.endNode();
            composer2.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, ScoreCardState.Loading.INSTANCE)) {
            // Progress indicator while loading.
            composer2.startReplaceGroup(-926858134);
            // The loading body is a full-width box that centres a 32 dp circular progress
            // indicator.
            Modifier loadingModifier = ComposeBridge.fillMaxWidthDefault(companion2, 0.0F, 1, null);
            MeasurePolicy loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int loadingKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap loadingLocals = composer2.getCurrentCompositionLocalMap();
            Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer2, loadingModifier);
            kotlin.jvm.functions.Function0 loadingFactory = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(loadingFactory);
            } else {
                composer2.useNode();
            }
            Composer loadingUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(loadingUpdater, loadingPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(loadingUpdater, loadingLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setLoadingKeyHash = node.getSetCompositeKeyHash();
            if (loadingUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(loadingUpdater.rememberedValue(), loadingKeyHash)) {
                loadingUpdater.updateRememberedValue(loadingKeyHash);
                loadingUpdater.apply(loadingKeyHash, setLoadingKeyHash);
            }
            ComposeBridge.updaterSet(loadingUpdater, loadingMaterialized, node.getSetModifier());
            BoxScopeInstance loadingScope = BoxScopeInstance.INSTANCE;
            // The indicator's colour is dropdownBackgroundTextColor. Its change bits are moved out
            // of dirty1 into the colour field of the call.
            NamesBridgeKt.circularProgressIndicatorM2(ComposeBridge.size(companion2, ComposeBridge.dp(32)), dropdownBackgroundTextColor, 0.0F, 0L, 0, composer2, dirty1 >> 18 & 0x70 | 6, 28);
            composer2.endNode();
            composer2.endReplaceGroup();
        } else if (state instanceof ScoreCardState.Success) {
            composer2.startReplaceGroup(-926510686);
            // The cast is safe because of the instanceof test on this branch.
            List scoreUiModels = ((ScoreCardState.Success) state).getScoreUiModels();
            int styleFlags = dirty >> 21;
            int contentFlags = dirty1 << 9;
            // The pager gets the score models, five styles and onHeaderClicked2. Its flags are
            // assembled from bits of dirty, dirty1 and dirty2 shifted to the pager's parameter
            // positions.
            ScoreCardHorizontalPagerKt.ScoreCardHorizontalPager(scoreUiModels, roundTextStyle2, scoreTextStyle2, pagerTextStyle2, pagerRoundTextStyle2, dropdownTextStyle2, onHeaderClicked2, composer2,
                    dirty1 >> 9 & 0x70000 | (styleFlags & 0x380 | (styleFlags & 0x70 | 8) | contentFlags & 0x1c00 | contentFlags & 0xe000)
                    | dirty2 << 12 & 0x380000, 0);
            composer2.endReplaceGroup();
        } else {
            // A null state, or a Loading object other than INSTANCE, ends up here and shows
            // nothing below the header.
            composer2.startReplaceGroup(-925979470);
            composer2.endReplaceGroup();
        }
        // Closes the outer column node opened at the start of the layout.
        composer2.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The returned scope is non-null only when the runtime may need to recompose this call.
        // Only then is a restart lambda registered.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Final copies are needed because these parameters were reassigned while defaults were
            // resolved, and the local class can only capture final values.
            final long headerColor2 = headerColor;
            final float headerElevation2 = headerElevation;
            final long dropdownBackgroundColor2 = dropdownBackgroundColor;
            final long dropdownBackgroundTextColor2 = dropdownBackgroundTextColor;
            // Re-runs this composable with the resolved arguments on recomposition.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    // The restart passes the resolved arguments but the original defaultFlags, so
                    // defaulted parameters are computed again on each restart. changed gets bit 0
                    // ORed in before its flags are updated.
                    ScoreCardWithHeaderKt.ScoreCardWithHeader(modifier2, headerTitle, rounds, initialRoundValue, state, headerColor2, headerElevation2, headerTextStyle2, roundTextStyle2, scoreTextStyle2, pagerTextStyle2, pagerRoundTextStyle2, pagerTrendStyle2, roundDropDownLabelStyle2, roundDropDownTextStyle2, roundSelected2, dropdownBackgroundColor2, dropdownBackgroundTextColor2, dropdownTextStyle2, dropdownShape2, buttonTextStyle2, onRetryClicked2, onHeaderClicked2, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaultFlags);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    public static final String getSelectedRound(MutableState mutableState) {
        // Casts the state's value to String. The state is seeded with the non-null
        // initialRoundValue, and only dropdown item values are written to it after that.
        return (String) mutableState.getValue();
    }

    public static final void setSelectedRound(MutableState mutableState, String value) {
        mutableState.setValue(value);
    }

    /**
     * Lets the OnRetry local class read the selection through a static method.
     */
    public static final String accessGetSelectedRound(MutableState mutableState) {
        return getSelectedRound(mutableState);
    }

    /**
     * Lets the OnRoundSelected local class write the selection through a static method.
     */
    public static final void accessSetSelectedRound(MutableState mutableState, String value) {
        setSelectedRound(mutableState, value);
    }
}
