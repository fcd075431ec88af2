/*
 * Draws a snackbar for a SnackbarData inside a top-start box. The box fills the width, centers its
 * content horizontally and is padded by 16 dp. The snackbar gets a transparent background, a
 * rounded shape with 16 dp corners, the snackbar container token, white content color, the shared
 * text lambda from CustomSnackbarSingletons, and an action slot built from ActionContentLambda.
 * That slot emits only when the visuals carry an action label, and its click handler is a
 * remembered SnackbarActionLambda holding the current data. A restart scope re-runs customSnackBar
 * with the same data.
 */
package app.article.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;

import designtoken.color.DesignTokenColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;

public abstract class CustomSnackBarKt {
    /**
     * data must not be null, or the check below throws.
     */
    public static final void customSnackBar(SnackbarData data, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(data, "data");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(348300844);
        // $dirty starts from $changed. If its low bits are empty, composer.changed(data) adds 4 or
        // 2, so $changed 0 with the same data gives $dirty 2.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(data) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body runs unless $dirty & 0xb equals 2 and the composer is skipping. With $dirty 2
        // during a skipping pass, skipToGroupEnd leaves the earlier output in place.
        if (($dirty & 0xb) != 2 || !$composer2.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(348300844, $dirty, -1,
                        "com.example.article.ui.screens.CustomSnackBar (CustomSnackbar.kt:26)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.graphics.Color.Companion colorCompanion = Color.Companion;
            // The box modifier is built in this order: transparent background, then fillMaxWidth,
            // then wrapContentWidth centered horizontally, then 16 dp given twice to padding.
            androidx.compose.ui.Modifier fillMaxWidthModifier = ComposeBridge.fillMaxWidthDefault(
                    ComposeBridge.backgroundDefault(modifierCompanion, ComposeBridge.colorTransparent(), null, 2, null), 0.0F, 1,
                    null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Modifier contentHeightModifier = ComposeBridge.wrapContentWidthDefault(
                    fillMaxWidthModifier, alignment.getCenterHorizontally(), false, 2, null);
            float padding = 16;
            androidx.compose.ui.Modifier paddedModifier = ComposeBridge.padding(contentHeightModifier,
                    ComposeBridge.dp(padding), ComposeBridge.dp(padding));
            // Box content is placed at top start, with false for propagating minimum constraints.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the box node, which the endNode after the snackbar call closes. The snackbar
            // is its only child.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer boxComposer = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(boxComposer, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // As elsewhere, the key hash reaches the node only on insert or when it differs from
            // the remembered one.
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), compositeKeyHash)) {
                boxComposer.updateRememberedValue(compositeKeyHash);
                boxComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(boxComposer, materializedModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier snackbarModifier = ComposeBridge.backgroundDefault(
                    ComposeBridge.wrapContentWidthDefault(modifierCompanion, null, false, 3, null),
                    ComposeBridge.colorTransparent(), null, 2, null);
            long containerColor = DesignTokenColors.getSnackbarContainer();
            long contentColor = ComposeBridge.colorWhite();
            // The same 16 dp value used for padding also sets the corner radius of the snackbar
            // shape.
            androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(padding));
            // Action button, shown only when the snackbar has an action label.
            final class ActionContentLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1818097733, changed, -1,
                                    "com.example.article.ui.screens.CustomSnackBar.<anonymous>.<anonymous> (CustomSnackbar.kt:38)");
                        }
                        // With no action label, the slot emits nothing at all.
                        if (data.getVisuals().getActionLabel() != null) {
                            SnackbarData snackbarData = data;
                            androidx.compose.material3.ButtonColors buttonColors = androidx.compose.material3.ButtonDefaults.INSTANCE.x(0L, ComposeBridge.colorWhite(), 0L, 0L, composer,
                                    androidx.compose.material3.ButtonDefaults.$stable << 12 | 0x30, 13);
                            composer.startReplaceGroup(-1686937296);
                            // The action lambda is rebuilt only when composer.changed reports a
                            // different SnackbarData or nothing is remembered yet. The same data
                            // object keeps the same handler across recompositions.
                            boolean dataChanged = composer.changed(snackbarData);
                            Object remembered = composer.rememberedValue();
                            if (dataChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                remembered = new SnackbarActionLambda(snackbarData);
                                composer.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) remembered;
                            composer.endReplaceGroup();
                            // The shared okButtonLambda from CustomSnackbarSingletons is passed
                            // together with the remembered onAction.
                            androidx.compose.material3.ButtonKt.d(onAction, null, false, null, buttonColors, null, null, null, null,
                                    CustomSnackbarSingletons.INSTANCE.getOkButtonLambda(), composer, 805306368, 494);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ActionContentLambda() {
                    super(2);
                }
            }
            // rememberComposableLambda keeps the action slot under key 1818097733, the same key
            // its traceEventStart uses. The text slot is the shared contentLambda from
            // CustomSnackbarSingletons.
            NamesBridgeKt.snackbar(snackbarModifier, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1818097733, true, new ActionContentLambda(), $composer2, 54), null,
                    false, shape, containerColor, contentColor, 0L, 0L,
                    CustomSnackbarSingletons.INSTANCE.getContentLambda(), $composer2, 806879286, 396);
            $composer2.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass, the box and snackbar from the last pass stay unchanged.
            $composer2.skipToGroupEnd();
        }
        // When a scope comes back, the lambda registered below re-calls customSnackBar with the
        // same data and with $changed | 1 passed through updateChangedFlags.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
                    CustomSnackBarKt.customSnackBar(data, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    // Invoked when the snackbar's action button is clicked.
    public static final class SnackbarActionLambda extends Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * Set once by the constructor. When the data changes, the caller builds a new instance
         * instead of reusing this one.
         */
        public final SnackbarData snackbarData;

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            snackbarData.b();
        }

        public SnackbarActionLambda(SnackbarData snackbarData) {
            super(0);
            this.snackbarData = snackbarData;
        }
    }
}
