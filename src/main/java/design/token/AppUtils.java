/*
 * Supplies screen Dimensions and Orientation to a Compose subtree through two composition locals.
 * ProvideAppUtils remembers each argument and then provides both locals around content, so
 * composables inside can read the current values. A read with no provider above it falls back to
 * the small dimension set and portrait orientation from the two default factories. Like the theme
 * wrapper, it registers a restart callback that re-invokes itself with the captured arguments.
 */
package design.token;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dimens.Dimensions;

import display.Orientation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {
    /**
     * Uses structural equality, so providing a value equal to the previous one does not count as a
     * change for readers. The default factory supplies the value when the local is read without a
     * provider.
     */
    public static final ProvidableCompositionLocal<Dimensions> dimensionsLocal = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), AppUtilsDefaultDimensions.instance);
    public static final ProvidableCompositionLocal<Orientation> orientationLocal = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), AppUtilsDefaultOrientation.instance);

    /**
     * changed uses three bits per parameter: dimensions in mask 14, orientation in 112 and content
     * in 896. There is no defaults mask, and a null argument throws before the restart group
     * opens.
     */
    public static final void ProvideAppUtils(final Dimensions dimensions, final Orientation orientation, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(2006444585);
        // Starts at the unchanged value 2 and becomes 4 only when the composer reports that
        // dimensions differs. It is ORed into dirty only when the caller left that slot empty.
        int dimensionsBits = 2;
        if ((changed & 14) == 0) {
            if (restartComposer.changed(dimensions)) {
                dimensionsBits = 4;
            }
            dirty = changed | dimensionsBits;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(orientation) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // The body is skipped only when every slot reads unchanged, giving 2|16|128 = 146. A
        // changed orientation gives 2|32|128, which masks to 130, so the body runs.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2006444585, dirty, -1, "com.sylavel.designtoken.ProvideAppUtils (AppUtils.kt:19)");
            }
            // The values passed in are remembered and replaced whenever a different value arrives.
            restartComposer.startReplaceGroup(1684301070);
            Object rememberedDimensions = restartComposer.rememberedValue();
            // Empty marks a slot that has never been written, so the first composition always
            // stores the argument. After that, the slot is overwritten only when equals reports a
            // difference; an equal but distinct instance leaves the stored one in place, and the
            // stored one is what gets provided.
            if (rememberedDimensions == Composer.Companion.getEmpty() || !dimensions.equals(rememberedDimensions)) {
                restartComposer.updateRememberedValue(dimensions);
                rememberedDimensions = dimensions;
            }
            // The stored object is replaced when a different dimensions or orientation argument
            // arrives on a later pass, so content always receives the current values.
            Dimensions dimensions2 = (Dimensions) rememberedDimensions;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1684302447);
            Object rememberedOrientation = restartComposer.rememberedValue();
            if (rememberedOrientation == Composer.Companion.getEmpty() || !orientation.equals(rememberedOrientation)) {
                restartComposer.updateRememberedValue(orientation);
                rememberedOrientation = orientation;
            }
            Orientation orientation2 = (Orientation) rememberedOrientation;
            restartComposer.endReplaceGroup();
            // (dirty >> 3) & 112 moves content's slot from bits 7–9 down to bits 4–6. That is the
            // slot for CompositionLocalProvider's second parameter, after the array of provided
            // values.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{dimensionsLocal.provides(dimensions2), orientationLocal.provides(orientation2)}, content, restartComposer, ((dirty >> 3) & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    return restartProvideAppUtils(dimensions, orientation, content, changed, (Composer) nextComposer, ((Number) nextChanged).intValue());
                }
            });
        }
    }

    /**
     * Resends the captured changed with bit 0 set, passed through updateChangedFlags, and ignores
     * the value the runtime hands in.
     */
    private static Unit restartProvideAppUtils(Dimensions dimensions, Orientation orientation, Function2 content, int changed, Composer composer, int ignoredChanged) {
        ProvideAppUtils(dimensions, orientation, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns the same instance that the public dimensionsLocal field holds.
     */
    public static final ProvidableCompositionLocal<Dimensions> getDimensionsLocal() {
        return dimensionsLocal;
    }
}
