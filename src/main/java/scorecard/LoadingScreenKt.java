/*
 * Shows a full-size box filled with the theme background, with a circular progress indicator at
 * its center. LoadingScreen takes a single packed color and records whether it was supplied or
 * changed in a dirty word. It skips when nothing changed, and otherwise fills a missing color from
 * ProgressIndicatorDefaults before emitting the box and the indicator. It ends by registering a
 * Restart lambda that calls LoadingScreen again with the resolved color.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class LoadingScreenKt {
    /**
     * Bit 0 of defaults marks color as not supplied. In changed, color owns slot 0 (mask 0xe) and
     * bit 0 flags a restart.
     */
    public static final void LoadingScreen(long color, Composer composer, int changed, int defaults) {
        Composer composer2 = composer.startRestartGroup(1651665697);
        int dirty;
        // A slot the caller left empty becomes 4 for a new color and 2 otherwise. A color that was
        // not supplied always records 2, because its value is only known after the defaults step.
        // For example, changed = 0, defaults = 0 and a new color give dirty = 4, which fails the
        // skip test.
        if ((changed & 0xe) == 0) {
            dirty = ((defaults & 1) == 0 && composer2.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb keeps bit 0 and the low and high bit of slot 0. The value 2 means not a restart and
        // color is unchanged, and a skip also needs composer2.getSkipping() to be true.
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // On a restart with valid defaults, the passed color was already resolved, so it is
            // kept and only its slot is cleared.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // A color that was not supplied comes from ProgressIndicatorDefaults' circular
                // color. Its slot is then cleared, because the 2 recorded earlier was set without
                // a comparison.
                color = ProgressIndicatorDefaults.INSTANCE.getCircularColor(composer2, ProgressIndicatorDefaults.$stable);
                dirty &= ~0xe;
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1651665697, dirty, -1,
                        "com.sylavel.designsystem.core.components.LoadingScreen (LoadingScreen.kt:15)");
            }
            // Full-size centered box with the theme background and a progress indicator.
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            // The "loading_indicator" test tag lets UI tests find the box, and the background
            // comes from the color scheme through ComposeBridge.background.
            Modifier boxModifier = ComposeBridge.backgroundDefault(TestTagKt.testTag(ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null),
                    "loading_indicator"), ComposeBridge.background(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), null, 2, null);
            // Center alignment places the progress indicator in the middle of the box.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            // Node emission needs an Applier, and otherwise invalidApplier reports an error.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A node is created on first insertion and reused on later passes.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // passes where it is unchanged skip the write.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dirty << 3 & 0x70 moves color from slot 0 to slot 1, which matches its place as the
            // second argument. For example, a dirty of 4 becomes 32.
            ComposeBridgeKt.circularProgressIndicator(null, color, 0.0F, 0L, 0, composer2, dirty << 3 & 0x70, 29);
            // Closes the box node, so nothing emitted after this line lands inside the box.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // A null scope means there is nothing to register.
        if (scope != null) {
            long colorArg = color;
            // Recomposes this function with the same arguments.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // changed | 1 sets the restart bit, so the next pass keeps colorArg instead of
                    // reading the default again.
                    LoadingScreenKt.LoadingScreen(colorArg, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
