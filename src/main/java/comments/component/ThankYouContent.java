/*
 * Draws the body of the thank-you dialog's surface. A centered box holds a padded full-width
 * column with the header, a 16 dp spacer, the localized report-received message, and an
 * end-aligned row holding one button. The box, column and row nodes are each opened with
 * startReusableNode, given a measure policy, locals, key hash and modifier, and closed by the
 * three endNode calls at the end, innermost first. The captured dismissDialog goes unwrapped to
 * the header's close icon and, wrapped in a remembered DismissCallback, to the button.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.comments.StringRes;

import androidx.compose.ui.text.TextStyle;

import designsystem.AppButton;
import designsystem.AppText;
import scorecard.ButtonDefaults;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import theme.AppTheme;
import theme.AppThemeLocals;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

/**
 * Composer-and-flags Function2 that ThankyouDialogKt wraps with rememberComposableLambda as the
 * surface's content.
 */
public final class ThankYouContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once at construction and read on every invocation; no other state is kept between calls.
     */
    public final kotlin.jvm.functions.Function0 $dismissDialog;

    public ThankYouContent(kotlin.jvm.functions.Function0 $dismissDialog) {
        super(2);
        this.$dismissDialog = $dismissDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs the body unless (changed & 11) equals 2 and the composer is skipping. Example:
        // changed 2 while skipping goes to skipToGroupEnd; changed 3 gives 3 & 11 = 3, so the body
        // runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Same key that ThankyouDialogKt passes to rememberComposableLambda when it
                // creates this content.
                ComposerKt.traceEventStart(-1733546819, changed, -1, "com.example.comments.component.ThankYouDialog.<anonymous>.<anonymous> (ThankyouDialog.kt:39)");
            }
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            kotlin.jvm.functions.Function0 dismiss = this.$dismissDialog;
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            // The box uses the bare Modifier.Companion, so it adds no size or padding of its own
            // and only centers the column.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // First of three nested nodes. Each startReusableNode here is paired with one endNode
            // at the bottom, closed in reverse order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // One 16 dp value is shared by the column padding, the spacer height and the row
            // padding, so changing f changes all three.
            float f = 16;
            Modifier paddedModifier = ComposeBridge.padding(modifier, ComposeBridge.dp(f));
            // The column fills the width inside its 16 dp padding and stacks its children from the
            // top, aligned to the start.
            Modifier columnModifier = ComposeBridge.fillMaxWidthDefault(paddedModifier, 0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Second node, the column, nested inside the box opened above.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, materializedColumnModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Gets the unwrapped dismissDialog and flags 0, so HeaderView works out from
            // changedInstance whether the function changed.
            ThankyouDialogKt.thankYouHeader(dismiss, composer, 0);
            SpacerKt.Spacer(ComposeBridge.height(modifier, ComposeBridge.dp(f)), composer, 6);
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.comment_report_received, composer, 0);
            // Message style: 16 sp, normal weight, theme font family, and a line height of 1.25
            // em, which is 20 sp at this 16 sp size.
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppTheme) composer.consume(AppThemeLocals.localAppTheme())).fontFamily();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getEm(1.25);
            AppText.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NamesBridge.textStyleDefault(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null), composer, 0, 0, 65534);
            Modifier fullWidthModifier = ComposeBridge.fillMaxWidthDefault(modifier, 0.0f, 1, null);
            // The row fills the width with 16 dp padding. Its End arrangement pushes the single
            // button to the trailing edge.
            Modifier rowModifier = ComposeBridge.paddingDefault(fullWidthModifier, 0.0f, ComposeBridge.dp(f), 0.0f, 0.0f, 13, null);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Third node, the row, nested inside the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, materializedRowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Wraps width and then height, so the button takes only the size its content needs.
            Modifier buttonModifier = ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(modifier, null, false, 3, null), null, false, 3, null);
            // Button colors are built from the app theme's primary color and white.
            androidx.compose.material3.ButtonColors buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((AppTheme) composer.consume(AppThemeLocals.localAppTheme())).primaryColor(composer, 8), ComposeBridge.colorWhite(), 0L, 0L, composer, ButtonDefaults.DEFAULT_BITS << 12 | 0x30, 12);
            // The replace group keeps the remembered callback at a fixed slot position, however
            // the surrounding content changes.
            composer.startReplaceGroup(115465486);
            // A new DismissCallback is stored when composer.changed sees a dismiss different from
            // the last one, or on the first pass when the slot still holds
            // Composer.Companion.getEmpty(). Otherwise the cached instance is reused, so the
            // button keeps the same onClick across recompositions.
            boolean invalid$iv = composer.changed(dismiss);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = new DismissCallback(dismiss);
                composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) it$iv;
            composer.endReplaceGroup();
            // The button's content comes from the ThankyouDialogSingletons instance rather than a
            // lambda built here.
            AppButton.button(buttonModifier, onClick, false, 40, buttonColors, ThankyouDialogSingletons.INSTANCE.buttonContent(), composer, 199686, 4);
            // Closes the row, then the column, then the box, matching the three opens. Dropping
            // one would parent later nodes under the wrong layout.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the whole box subtree as it was last composed.
            composer.skipToGroupEnd();
        }
    }
}
