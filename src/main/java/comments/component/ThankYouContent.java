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

import c3.z0_2;

import designsystem.AppButton;
import designsystem.AppText;
import scorecard.ButtonDefaults;

import h0.j1_2;
import h0.m1_2;
import h0.o1_2;

import p2.f0_2;

import theme.AppTheme;
import theme.AppThemeLocals;

import z1.p1_2;
import app.compose.bridge.ComposeBridge;

/**
 * Body of the thank-you card: a box holding a column of header, spacer, message and a row with the
 * closing button. All three controls that close the dialog share the captured $dismissDialog.
 */
public final class ThankYouContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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
        // Rebuilds unless the flags masked with 11 equal 2 and composer.j() returns true. In that
        // case the else branch keeps the previous output.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key -1733546819 must match the one ThankyouDialogKt wraps this lambda under.
                ComposerKt.traceEventStart(-1733546819, changed, -1, "com.example.comments.component.ThankYouDialog.<anonymous>.<anonymous> (ThankyouDialog.kt:39)");
            }
            s1.e_2 boxAlignment = s1.e_2.a.e();
            kotlin.jvm.functions.Function0 dismiss = this.$dismissDialog;
            Modifier.Companion modifier = Modifier.Companion;
            f0_2 boxMeasurePolicy = h0.g_2.g(boxAlignment, false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is made from the factory only on the first branch. Otherwise the existing box
            // is reused and updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            ComposeBridge.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxModifier, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // 16 is reused for the column padding, the spacer size and the gap above the button
            // row.
            float f = 16;
            Modifier paddedModifier = ComposeBridge.padding(modifier, ComposeBridge.dp(f));
            Modifier columnModifier = ComposeBridge.fillMaxWidthDefault(paddedModifier, 0.0f, 1, null);
            h0.d_2 arrangement = h0.d_2.a;
            f0_2 columnMeasurePolicy = h0.m_2.a(arrangement.h(), s1.e_2.a.k(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Box, column and row all take their nodes from nodeCompanion's factory. Only the
            // measure policy and the modifier differ.
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            ComposeBridge.updaterSet(columnUpdater, columnLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, materializedColumnModifier, nodeCompanion.f());
            h0.p_2 columnScope = h0.p_2.a;
            // Flags of 0 make HeaderView compare dismiss itself rather than inherit state from
            // this lambda.
            ThankyouDialogKt.thankYouHeader(dismiss, composer, 0);
            o1_2.a(ComposeBridge.height(modifier, ComposeBridge.dp(f)), composer, 6);
            String message = x2.i_2.b(StringRes.comment_report_received, composer, 0);
            long fontSize = p3.w_2.h(16);
            g3.k_2 fontFamily = ((AppTheme) composer.consume(AppThemeLocals.localAppTheme())).fontFamily();
            g3.a0_2 fontWeight = g3.a0_2.e.d();
            // Line height 1.25 applies to the report-received message only.
            long lineHeight = p3.w_2.d(1.25);
            AppText.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new z0_2(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null), composer, 0, 0, 65534);
            Modifier fullWidthModifier = ComposeBridge.fillMaxWidthDefault(modifier, 0.0f, 1, null);
            Modifier rowModifier = ComposeBridge.paddingDefault(fullWidthModifier, 0.0f, ComposeBridge.dp(f), 0.0f, 0.0f, 13, null);
            f0_2 rowMeasurePolicy = j1_2.b(arrangement.c(), s1.e_2.a.l(), composer, 6);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, materializedRowModifier, nodeCompanion.f());
            m1_2 rowScope = m1_2.a;
            Modifier buttonModifier = ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(modifier, null, false, 3, null), null, false, 3, null);
            b1.l_2 buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((AppTheme) composer.consume(AppThemeLocals.localAppTheme())).primaryColor(composer, 8), p1_2.b.i(), 0L, 0L, composer, ButtonDefaults.DEFAULT_BITS << 12 | 0x30, 12);
            composer.startReplaceGroup(115465486);
            // A new DismissCallback is made only when dismiss differs from the stored value or
            // nothing is stored yet. This lambda carries no per-parameter flag for dismiss, so the
            // composer comparison decides.
            boolean invalid$iv = composer.changed(dismiss);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = new DismissCallback(dismiss);
                composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) it$iv;
            composer.endReplaceGroup();
            AppButton.button(buttonModifier, onClick, false, 40, buttonColors, ThankyouDialogSingletons.INSTANCE.buttonContent(), composer, 199686, 4);
            // Closes row, column and box, innermost first. Each call matches one layout opened
            // above, so removing or adding one unbalances them.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
