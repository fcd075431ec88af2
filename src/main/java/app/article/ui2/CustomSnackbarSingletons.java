/*
 * Holds two shared composable lambdas used by CustomSnackBarKt. The first takes a row scope and
 * draws the literal text "OK" in the titleSmall style. The second draws a column with the
 * early_access title in titleMedium and a description string below it in titleSmall. Each lambda
 * is wrapped once through composableLambdaInstance under a fixed key and returned by a getter that
 * gives back the same object every time, so the snackbar reuses them rather than allocating per
 * composition. Each skips its body when its own flag test holds and the composer is skipping.
 */
package app.article.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import article.StringRes;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class CustomSnackbarSingletons {
    public static final CustomSnackbarSingletons INSTANCE = new CustomSnackbarSingletons();

    /**
     * Keys 865158634 and -1097556915 must match the traceEventStart calls inside the matching lambda classes.
     * okButtonLambda takes three arguments and contentLambda takes two, as their super(...)
     * arities show.
     */
    public static Function3 okButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(865158634, false, TextButtonLambda.INSTANCE);

    public static Function2 contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1097556915, false, SnackbarContentLambda.INSTANCE);

    /**
     * Returns the same wrapper on every call and never creates a new one.
     */
    public final Function3 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final Function2 getContentLambda() {
        return contentLambda;
    }

    // Label of the snackbar's action button.
    public static final class TextButtonLambda extends Lambda implements Function3 {
        public static final TextButtonLambda INSTANCE = new TextButtonLambda();

        public TextButtonLambda() {
            super(3);
        }

        /**
         * The row scope receiver must not be null. The body is skipped only when $changed & 0x51
         * equals 16 and the composer is skipping. For example, $changed 16 during a skipping pass
         * returns at once without emitting the label.
         */
        public final void renderTextButton(RowScope $this$TextButton, androidx.compose.runtime.Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
            if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(865158634, $changed, -1,
                        "com.example.article.ui.screens.ComposableSingletons$CustomSnackbarKt.lambda-1.<anonymous> (CustomSnackbar.kt:42)");
            }
            // The label is the fixed string "OK" rather than a string resource. Its style is
            // titleSmall from the current MaterialTheme typography.
            ComposeBridgeKt.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleSmall(), $composer, 6, 0, 65534);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // The first argument is cast to RowScope and the third is unboxed through Number. A
            // wrong type fails here with a ClassCastException.
            renderTextButton((RowScope) p1, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    // Title and description text shown inside the snackbar.
    public static final class SnackbarContentLambda extends Lambda implements Function2 {
        public static final SnackbarContentLambda INSTANCE = new SnackbarContentLambda();

        public SnackbarContentLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
            // The body runs unless the masked flags equal 2 and $composer.getSkipping() holds. Otherwise skipToGroupEnd()
            // is called and nothing is emitted.
            if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1097556915, $changed, -1,
                            "com.example.article.ui.screens.ComposableSingletons$CustomSnackbarKt.lambda-2.<anonymous> (CustomSnackbar.kt:53)");
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // The column modifier applies wrapContentHeight, then full width, then 16 dp as
                // the fourth padding value, with the first three at 0.
                androidx.compose.ui.Modifier fillWidthModifier = ComposeBridge.fillMaxWidthDefault(
                        ComposeBridge.wrapContentHeightDefault(modifierCompanion, null, false, 3, null), 0.0F, 1, null);
                androidx.compose.ui.Modifier paddedModifier = ComposeBridge.paddingDefault(fillWidthModifier,
                        0.0F, 0.0F, 0.0F, ComposeBridge.dp(16), 7, null);
                androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
                // Children stack from the top and align to the start.
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, $composer, 48);
                int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, paddedModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
                // ComposablesKt.invalidApplier() is called before the node is started whenever the composer's getApplier() is not
                // an Applier.
                if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                // This startReusableNode() is closed by the endNode() after both texts. Everything emitted between them
                // belongs to this column node.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                androidx.compose.runtime.Composer nodeComposer = ComposeBridge.updaterConstructor($composer);
                ComposeBridge.updaterSet(nodeComposer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(nodeComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is applied only on insert or when it differs from the remembered
                // value.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                    nodeComposer.updateRememberedValue(compositeKeyHash);
                    nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                ComposeBridge.updaterSet(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // The title text comes from the early_access string resource and is drawn in
                // titleMedium.
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.early_access, $composer, 0);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                // The theme and its stability flag are read once and reused for both typography
                // lookups.
                int themeChanged = MaterialTheme.$stable;
                ComposeBridgeKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypography($composer, themeChanged).getTitleMedium(), $composer, 0, 0, 65534);
                // The description modifier puts 8 dp in the second padding slot and leaves the
                // other slots at 0.
                androidx.compose.ui.Modifier descriptionModifier = ComposeBridge.paddingDefault(
                        modifierCompanion, 0.0F, ComposeBridge.dp(8), 0.0F, 0.0F, 13, null);
                // The description comes from a string resource and uses titleSmall, so it is the
                // same style as the OK label.
                ComposeBridgeKt.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.listen_to_selected_articles_narrated_by_an_automated_voice, $composer, 0),
                        descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypography($composer, themeChanged).getTitleSmall(), $composer, 48, 0, 65532);
                $composer.endNode();
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            } else {
                // On a skipped pass, the column and both texts from the previous pass are kept.
                $composer.skipToGroupEnd();
            }
        }
    }
}
