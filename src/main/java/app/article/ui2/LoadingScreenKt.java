package app.article.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material3.MaterialTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ProgressIndicatorKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Draws a full-size background box with one child whose colour comes from the theme.
 */
public abstract class LoadingScreenKt {
    public static final void LoadingScreen(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(431051017);
        // The body is skipped only when changed is 0 and composer.getSkipping() holds; any nonzero changed
        // value runs the full body.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 431051017 matches the one given to parentComposer.startRestartGroup, so the trace start
                // and the group use the same id.
                ComposerKt.traceEventStart(431051017, changed, -1, "com.sylavel.article.ui.screens.LoadingScreen (LoadingScreen.kt:12)");
            }
            // Mask 1 leaves the float of ComposeBridge.fillMaxSizeDefault at its default, and mask 2 leaves the argument
            // after the colour in ComposeBridge.backgroundDefault at its default.
            androidx.compose.ui.Modifier backgroundModifier = ComposeBridge.backgroundDefault(ComposeBridge.fillMaxSizeDefault(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 2, null);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the getInserting() path the node is built through factory; otherwise useNode() is taken instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer);
            // Measure policy, local map, key hash and modifier go through the same updater, in
            // this order.
            ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on the getInserting() path or when the value from rememberedValue() differs, so
            // an unchanged hash is not applied again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            ComposeBridge.updaterSet(updater, modifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Mask 29 (binary 11101) leaves the first, third, fourth and fifth arguments at their
            // defaults. Only the second, a theme colour, is passed.
            NamesBridgeKt.circularProgressIndicatorM2(null, ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0.0f, 0L, 0, composer, 0, 29);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // With a null scope, no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override // o40.Function2
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // Bit 0 is forced on in the flags passed to the restarted call.
                    LoadingScreenKt.LoadingScreen(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
