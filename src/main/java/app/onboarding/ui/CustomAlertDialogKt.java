/*
 * Renders an alert dialog whose confirm button, optional title and body text are passed as
 * composable slot lambdas to NamesBridgeKt.alertDialog. customAlertDialog folds the caller's
 * change flags into a dirty mask and skips the whole call when all four inputs are known to be
 * unchanged. Otherwise it remembers a dismiss wrapper and three composable lambdas, then hands
 * them to the dialog. Each nested lambda class captures one input: TitleContent and TextContent
 * lay out a full-width box holding styled text, and ConfirmButtonContent builds an outlined
 * button. RestartLambda re-enters customAlertDialog when the composition invalidates this scope.
 */
package app.onboarding.ui;

import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.typography2.Typography;

import designtoken.color.DesignTokenColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;

public abstract class CustomAlertDialogKt {
    /**
     * Parameters follow the Compose calling convention. $changed carries a three-bit slot per
     * parameter: title in bits 1–3, text in 4–6, onDismiss in 7–9 and onConfirm in 10–12, with bit
     * 0 forcing recomposition. In $default, bits 0 to 3 mark title to onConfirm as defaulted. Only
     * title may be null; text, onDismiss and onConfirm are checked and throw on null.
     */
    public static final void customAlertDialog(final String title, final String text, final Function0 onDismiss, final Function0 onConfirm, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Object it$iv;
        String shownTitle = title;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        // The restart group opened here must be closed by endRestartGroup below on both the skip
        // path and the compose path; its key identifies this group in the slot table.
        Composer $composer2 = $composer.startRestartGroup(213047850);
        // A defaulted title is marked static (6) without being compared. Otherwise, when the
        // caller left the slot uncertain, the composer is asked, and the slot becomes 4 for
        // changed or 2 for unchanged.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(shownTitle) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The same three-way choice repeats for each later parameter, with the slot shifted three
        // bits: text uses 48/32/16 under mask 112, onDismiss 384/256/128 under 896, and onConfirm
        // 3072/2048/1024 under 7168. The two callbacks are compared by instance rather than by
        // equality.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(text) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 2048 : 1024;
        }
        // Mask 5851 keeps the force bit plus two bits of each slot, and 1170 is the result when
        // every slot reads unchanged (2, 16, 128, 1024) or static. Example: all four unchanged
        // gives 1170, so a skipping composer jumps to the group end. A changed title puts 4 in the
        // first slot, the masked value becomes 1168, and the body runs.
        if (($dirty & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // An omitted title becomes null here, which later stops TitleContent from emitting its
            // box at all.
            if (($default & 1) != 0) {
                shownTitle = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(213047850, $dirty, -1, "com.example.app.onboarding.ui.CustomAlertDialog (CustomAlertDialog.kt:32)");
            }
            // The dismiss wrapper is remembered in its own replaceable group. It is rebuilt only
            // when the onDismiss slot reads changed (256) or nothing has been stored yet. A
            // defaulted (384) or unchanged (128) slot reuses the stored wrapper, so alertDialog
            // receives a stable instance across recompositions.
            $composer2.startReplaceGroup(-1314191396);
            boolean invalid$iv = ($dirty & 896) == 256;
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv = new DismissLambda(onDismiss);
                $composer2.updateRememberedValue(it$iv);
            } else {
                it$iv = it$iv2;
            }
            Function0 onDismiss4 = (Function0) it$iv;
            $composer2.endReplaceGroup();
            // Each slot lambda is remembered under its own key with tracking enabled. The stored
            // ComposableLambda is therefore reused with its captured value updated, rather than
            // reallocated on every pass.
            ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-153592718, true, new ConfirmButtonContent(onConfirm), $composer2, 54);
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-465553802, true, new TitleContent(shownTitle), $composer2, 54);
            ComposableLambda textContent = ComposableLambdaKt.rememberComposableLambda(-543544073, true, new TextContent(text), $composer2, 54);
            // Only the dismiss callback, the confirm button and the title and text slots are
            // supplied. Each bit in the final mask 16284 (bits 2–4 and 7–13) matches one of the
            // null or zero arguments, so alertDialog falls back to its own defaults for exactly
            // those positions.
            NamesBridgeKt.alertDialog(onDismiss4, confirmButton, null, null, null, titleContent, textContent, null, 0L, 0L, 0L, 0L, 0.0f, null, $composer2, 1769520, 0, 16284);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this scope needs no restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart gets the caller's original $changed and $default, not $dirty, so each
            // restart computes the flags again. It receives shownTitle, which is already null when the
            // title was defaulted.
            endRestartGroup.updateScope(new RestartLambda(shownTitle, text, onDismiss, onConfirm, $changed, $default));
        }
    }

    /**
     * Function0 adapter that forwards a dismiss request to the captured onDismiss. invoke returns
     * Unit to satisfy the Kotlin function contract.
     */
    static final class DismissLambda extends Lambda implements Function0 {
        final Function0 $onDismiss;

        DismissLambda(Function0 onDismiss) {
            super(0);
            this.$onDismiss = onDismiss;
        }

        public final void invoke2() {
            this.$onDismiss.invoke();
        }

        @Override
        public Object invoke() {
            invoke2();
            return Unit.INSTANCE;
        }
    }

    /**
     * Same forwarding shape as DismissLambda, but for the confirm action. Instances are created
     * only inside ConfirmButtonContent's remember block.
     */
    static final class ConfirmLambda extends Lambda implements Function0 {
        final Function0 $onConfirm;

        ConfirmLambda(Function0 onConfirm) {
            super(0);
            this.$onConfirm = onConfirm;
        }

        public final void invoke2() {
            this.$onConfirm.invoke();
        }

        @Override
        public Object invoke() {
            invoke2();
            return Unit.INSTANCE;
        }
    }

    /**
     * Composable slot lambda for the dialog's confirm button. It captures onConfirm so that the
     * remember key inside can detect a new callback.
     */
    static final class ConfirmButtonContent extends Lambda implements Function2 {
        final Function0 $onConfirm;

        ConfirmButtonContent(Function0 onConfirm) {
            super(2);
            this.$onConfirm = onConfirm;
        }

        /**
         * Bridge from the untyped Function2 signature: it casts the composer, unboxes the change
         * flags and delegates to the typed invoke.
         */
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Builds the confirm action and passes it, with fixed button content, to ButtonKt.OutlinedButton.
         */
        public final void invoke(Composer $composer, int $changed) {
            Object it$iv;
            // Mask 11 covers the force bit and the single parameter slot. The previous output is
            // kept only when that value is 2 and the composer is skipping.
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-153592718, $changed, -1, "com.example.app.onboarding.ui.CustomAlertDialog.<anonymous> (CustomAlertDialog.kt:36)");
                }
                $composer.startReplaceGroup(-1828452389);
                // Here the remember key comes from composer.changed on the captured callback
                // rather than from a dirty mask, so a new, unequal onConfirm yields a fresh
                // ConfirmLambda.
                boolean invalid$iv = $composer.changed(this.$onConfirm);
                Object it$iv2 = $composer.rememberedValue();
                if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                    it$iv = new ConfirmLambda(this.$onConfirm);
                    $composer.updateRememberedValue(it$iv);
                } else {
                    it$iv = it$iv2;
                }
                Function0 onConfirm2 = (Function0) it$iv;
                $composer.endReplaceGroup();
                androidx.compose.material3.ButtonKt.OutlinedButton(onConfirm2, null, false, null, null, null, null, null, null, CustomAlertDialogComposables.INSTANCE.getOkButtonLambda(), $composer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Title slot lambda. It captures the possibly null title and, when that value is null, runs
     * nothing but the trace hooks.
     */
    static final class TitleContent extends Lambda implements Function2 {
        final String $title;

        TitleContent(String title) {
            super(2);
            this.$title = title;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-465553802, $changed, -1, "com.example.app.onboarding.ui.CustomAlertDialog.<anonymous> (CustomAlertDialog.kt:70)");
                }
                String title = this.$title;
                // The title box is only emitted when a title was given
                if (title != null) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The wrapping box fills the available width and aligns its child top-start.
                    // The false flag means it does not propagate minimum constraints to its child.
                    Modifier boxModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node opens because they describe the node about to be emitted.
                    int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 factory = companion.getConstructor();
                    // The node can only be attached through a UI-node applier; any other applier
                    // fails fast here.
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition a new layout node is created from the factory. On
                    // recomposition the existing node is reused, and only changed properties are
                    // written to it.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = ComposeBridge.updaterConstructor($composer);
                    ComposeBridge.updaterSet(updater, maybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    // The composite key hash is written only while inserting or when it differs
                    // from the remembered value, which avoids a redundant set on each pass.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                        updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                    }
                    ComposeBridge.updaterSet(updater, materialized, companion.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Title style: bold 18sp in the Typography display family, start aligned,
                    // layered over headlineLarge, with its color taken from DesignTokenColors for
                    // the current theme.
                    long color = DesignTokenColors.whiteWhenDarkElseRaisinBlack($composer, 0);
                    androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getSfProDisplayFamily();
                    int fontStyle = ComposeBridge.fontStyleNormal();
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    androidx.compose.ui.text.TextStyle textStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography($composer, androidx.compose.material3.MaterialTheme.$stable).getHeadlineLarge();
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                    int textAlign = ComposeBridge.textAlignStart();
                    ComposeBridgeKt.text(title, ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), null, false, 3, null), color, fontSize, ComposeBridge.fontStyleBox(fontStyle), fontWeight, fontFamily, 0L, null, ComposeBridge.textAlignBox(textAlign), 0L, 0, false, 1, 0, null, textStyle, $composer, 199728, 3072, 56704);
                    // endNode closes the node opened by startReusableNode. It sits inside the null
                    // check so that the open and close calls stay paired.
                    $composer.endNode();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Body text slot lambda. Unlike TitleContent, it always emits its box, even when the text is
     * empty.
     */
    static final class TextContent extends Lambda implements Function2 {
        final String $text;

        TextContent(String text) {
            super(2);
            this.$text = text;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-543544073, $changed, -1, "com.example.app.onboarding.ui.CustomAlertDialog.<anonymous> (CustomAlertDialog.kt:53)");
                }
                // The box set-up mirrors TitleContent: full width, top-start alignment, node
                // created or reused, then the measure policy, locals, key hash and modifier are
                // written.
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier boxModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
                String text = this.$text;
                MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 factory = companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Composer updater = ComposeBridge.updaterConstructor($composer);
                ComposeBridge.updaterSet(updater, maybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                    updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                }
                ComposeBridge.updaterSet(updater, materialized, companion.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Body style: 16sp with a 1.3em line height (20.8sp at 16sp), start aligned,
                // bodyLarge as the base style, and the same family and color source as the title,
                // with no explicit weight.
                androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getSfProDisplayFamily();
                int fontStyle = ComposeBridge.fontStyleNormal();
                androidx.compose.ui.text.TextStyle textStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography($composer, androidx.compose.material3.MaterialTheme.$stable).getBodyLarge();
                long color = DesignTokenColors.whiteWhenDarkElseRaisinBlack($composer, 0);
                Modifier textModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.wrapContentHeightDefault(modifierCompanion, null, false, 3, null), 0.0f, 1, null);
                int textAlign = ComposeBridge.textAlignStart();
                long lineHeight = androidx.compose.ui.unit.TextUnitKt.getEm(1.3d);
                ComposeBridgeKt.text(text, textModifier, color, androidx.compose.ui.unit.TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(fontStyle), null, fontFamily, 0L, null, ComposeBridge.textAlignBox(textAlign), lineHeight, 0, false, 0, 0, null, textStyle, $composer, 3120, 6, 63904);
                // Closes the box node; unlike the title, this runs on every non-skipped pass.
                $composer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Restart closure. It captures one call's arguments and raw flags so the composition can
     * re-run customAlertDialog for this scope alone.
     */
    static final class RestartLambda extends Lambda implements Function2 {
        final Function0 $onConfirm;
        final Function0 $onDismiss;
        final String $text;
        final String $title;
        final int $$changed;
        final int $$default;

        RestartLambda(String title, String text, Function0 onDismiss, Function0 onConfirm, int changed, int defaults) {
            super(2);
            this.$title = title;
            this.$text = text;
            this.$onDismiss = onDismiss;
            this.$onConfirm = onConfirm;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Bit 0 is set before updateChangedFlags rewrites the slots. While that bit remains
            // set, the masked flags in customAlertDialog cannot equal 1170, so the body runs
            // again.
            CustomAlertDialogKt.customAlertDialog(this.$title, this.$text, this.$onDismiss, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }
    }
}
