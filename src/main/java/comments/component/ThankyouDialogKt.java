/*
 * Shows a modal thank-you dialog whose surface content is ThankYouContent, and draws the header
 * row used inside it. ThankYouDialog wraps dismissDialog in a remembered lambda for the dialog's
 * dismiss request. It passes the raw function into a composable lambda that builds a rounded
 * surface, and that content calls thankYouHeader, which forwards to HeaderView. HeaderView and
 * ThankYouDialog each derive dirty flags from whether their function argument is a new instance.
 * They use those flags both to skip and to decide whether the remembered wrapper must be rebuilt,
 * and they register a restart lambda whenever endRestartGroup returns a scope.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.comments.StringRes;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.ui.text.TextStyle;

import designsystem.AppText;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import theme.AppTheme;
import theme.AppThemeLocals;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class ThankyouDialogKt {
    /**
     * Draws a full-width row with the title at one edge and a close icon at the other; tapping the
     * icon invokes dismiss.
     */
    public static final void HeaderView(kotlin.jvm.functions.Function0 dismiss, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1545980740);
        // Starts as the caller's flags and gains change information for dismiss only when the
        // caller left those bits empty.
        int $dirty = $changed;
        // When ($changed & 14) is 0, changedInstance decides: 4 if dismiss is a different instance
        // from last time, 2 if it is the same. Example: $changed 0 with an unchanged dismiss gives
        // $dirty 2.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changedInstance(dismiss) ? 4 : 2;
        }
        // Continuing the example, 2 & 11 = 2, so the body is skipped when the composer is
        // skipping; $dirty 4 gives 4 & 11 = 0, so the body runs.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1545980740, $dirty, -1, "com.example.comments.component.HeaderView (ThankyouDialog.kt:94)");
            }
            Modifier modifier = ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
            // SpaceBetween pushes the title and icon to opposite edges; CenterVertically lines
            // them up on a common middle.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer2, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The only node this function opens; the endNode after the icon closes it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.comment_thank_you, $composer2, 0);
            // The title is 18 sp and bold, in the app theme's font family.
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppTheme) $composer2.consume(AppThemeLocals.localAppTheme())).fontFamily();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            AppText.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NamesBridge.textStyleDefault(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null), $composer2, 0, 0, 65534);
            androidx.compose.ui.graphics.vector.ImageVector dismissIcon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long tint = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable));
            float f = 16;
            // The close icon is fixed at 16 dp by 16 dp, set by width and then height.
            Modifier iconModifier = ComposeBridge.height(ComposeBridge.width(Modifier.Companion, ComposeBridge.dp(f)), ComposeBridge.dp(f));
            $composer2.startReplaceGroup(1600455692);
            // The wrapper is rebuilt only when the dismiss bits of $dirty equal 4, or when the
            // slot is still empty on first composition. Otherwise the remembered wrapper still
            // calls the dismiss captured when it was stored.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                final class ThankyouDialogKt$HeaderView$2$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    final kotlin.jvm.functions.Function0 $dismiss;

                    public ThankyouDialogKt$HeaderView$2$1(kotlin.jvm.functions.Function0 $dismiss) {
                        super(0);
                        this.$dismiss = $dismiss;
                    }

                    @Override
                    public Object invoke() {
                        invokeDismiss();
                        return Unit.INSTANCE;
                    }

                    public final void invokeDismiss() {
                        this.$dismiss.invoke();
                    }
                }
                Object value$iv = new ThankyouDialogKt$HeaderView$2$1(dismiss);
                $composer2.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) it$iv;
            $composer2.endReplaceGroup();
            // The icon has a null content description and an onBackground tint. The clickable
            // added to its 16 dp modifier is what calls dismiss.
            ComposeBridgeKt.icon(dismissIcon, null, ComposeBridge.clickableDefault(iconModifier, false, null, null, onDismiss, 7, null), tint, $composer2, 48, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the row as it was last composed.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ThankyouDialogKt$HeaderView$3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                final kotlin.jvm.functions.Function0 $dismiss;
                final int $$changed;

                public ThankyouDialogKt$HeaderView$3(kotlin.jvm.functions.Function0 $dismiss, int $changed) {
                    super(2);
                    this.$dismiss = $dismiss;
                    this.$$changed = $changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Restarts through thankYouHeader, which calls HeaderView with the same
                    // arguments, so this has the same effect as calling HeaderView directly.
                    ThankyouDialogKt.thankYouHeader(this.$dismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                }
            }
            endRestartGroup.updateScope(new ThankyouDialogKt$HeaderView$3(dismiss, $changed));
        }
    }

    /**
     * dismissDialog must be non-null. It is reached from the dialog's dismiss request, the
     * header's close icon, and the click handler given to ThankYouContent's button.
     */
    public static final void ThankYouDialog(kotlin.jvm.functions.Function0 dismissDialog, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissDialog, "dismissDialog");
        Composer $composer2 = $composer.startRestartGroup(1072716335);
        int $dirty = $changed;
        // Same rule as in HeaderView: when the caller gives no bits for dismissDialog,
        // changedInstance sets 4 for a new instance or 2 for the same one.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changedInstance(dismissDialog) ? 4 : 2;
        }
        // Skips only when the dismissDialog bits are 2 and the composer is skipping.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1072716335, $dirty, -1, "com.example.comments.component.ThankYouDialog (ThankyouDialog.kt:33)");
            }
            $composer2.startReplaceGroup(732370423);
            // A new wrapper is stored only when $dirty reports dismissDialog as a new instance, or
            // when the slot is empty.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                final class ThankyouDialogKt$ThankYouDialog$dismiss$1$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    final kotlin.jvm.functions.Function0 $dismissDialog;

                    public ThankyouDialogKt$ThankYouDialog$dismiss$1$1(kotlin.jvm.functions.Function0 $dismissDialog) {
                        super(0);
                        this.$dismissDialog = $dismissDialog;
                    }

                    @Override
                    public Object invoke() {
                        invokeDismiss();
                        return Unit.INSTANCE;
                    }

                    public final void invokeDismiss() {
                        this.$dismissDialog.invoke();
                    }
                }
                Object value$iv = new ThankyouDialogKt$ThankYouDialog$dismiss$1$1(dismissDialog);
                $composer2.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            // This remembered wrapper becomes Dialog's onDismissRequest; the content lambda below
            // captures dismissDialog itself.
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) it$iv;
            $composer2.endReplaceGroup();
            // Dialog content: a surface with 16 dp rounded corners in the theme background color,
            // holding ThankYouContent.
            final class ThankyouDialogKt$ThankYouDialog$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                final kotlin.jvm.functions.Function0 $dismissDialog;

                public ThankyouDialogKt$ThankYouDialog$1(kotlin.jvm.functions.Function0 $dismissDialog) {
                    super(2);
                    this.$dismissDialog = $dismissDialog;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Runs unless (changed & 11) equals 2 while the composer is skipping, the same
                    // test ThankYouContent uses.
                    if (((changed & 11) != 2 || !composer.getSkipping())) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1904707400, changed, -1, "com.example.comments.component.ThankYouDialog.<anonymous> (ThankyouDialog.kt:35)");
                        }
                        long surfaceColor = ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        // The content lambda is remembered under a fixed key, and a new
                        // ThankYouContent with the current dismissDialog is given to it on each
                        // run of this body.
                        ComposeBridgeKt.surface(null, ComposeBridge.roundedCornerShape(ComposeBridge.dp(16)), surfaceColor, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1733546819, true, new ThankYouContent(this.$dismissDialog), composer, 54), composer, 12582912, 121);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }
            }
            // Dialog gets the remembered dismiss wrapper and the remembered content lambda; its
            // second argument is null.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1904707400, true, new ThankyouDialogKt$ThankYouDialog$1(dismissDialog), $composer2, 54), $composer2, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the dialog as it was last composed.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ThankyouDialogKt$ThankYouDialog$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                final kotlin.jvm.functions.Function0 $dismissDialog;
                final int $$changed;

                public ThankyouDialogKt$ThankYouDialog$2(kotlin.jvm.functions.Function0 $dismissDialog, int $changed) {
                    super(2);
                    this.$dismissDialog = $dismissDialog;
                    this.$$changed = $changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-enters ThankYouDialog with the captured function and the stored flags
                    // with the low bit set, passed through updateChangedFlags.
                    ThankyouDialogKt.ThankYouDialog(this.$dismissDialog, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                }
            }
            endRestartGroup.updateScope(new ThankyouDialogKt$ThankYouDialog$2(dismissDialog, $changed));
        }
    }

    /**
     * Called by ThankYouContent and by HeaderView's restart lambda; passes every argument to
     * HeaderView unchanged.
     */
    public static final void thankYouHeader(kotlin.jvm.functions.Function0 dismiss, Composer composer, int changed) {
        HeaderView(dismiss, composer, changed);
    }
}
