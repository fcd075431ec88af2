/*
 * Lets a composable react to the Android lifecycle events of an owner while it stays in the
 * composition. ComposableLifecycle resolves the owner, falling back to the LocalLifecycleOwner
 * composition local. It then starts a DisposableEffect keyed on that owner, whose LifecycleEffect
 * adds an observer that forwards each event to onEvent. The effect returns a LifecycleDisposable
 * that removes that observer again. A Restart lambda stored on the scope lets the runtime call the
 * function again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ComposeLifecycleKt {
    /**
     * The 1 bit of $default marks the owner as omitted and the 2 bit marks onEvent as omitted;
     * onEvent must still be non-null.
     */
    public static final void ComposableLifecycle(LifecycleOwner owner, Function2 onEvent, Composer $composer, int $changed, int $default) {
        LifecycleOwner resolvedOwner = owner;
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer composer = $composer.startRestartGroup(-261231914);
        int ownerDefault = $default & 1;
        int dirty = $changed;
        if (ownerDefault != 0) {
            dirty = $changed | 2;
        }

        int onEventDefault = $default & 2;
        if (onEventDefault != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            // For a supplied onEvent, the composer is asked whether the instance differs from the
            // last pass, and the result is recorded as 32 (changed) or 16 (unchanged). A defaulted
            // onEvent is marked 48 without asking.
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }

        // Skips only when the owner is defaulted, the masked flags read 18 (owner 2 plus onEvent
        // 16) and the composer is skipping. A defaulted onEvent adds 48, which the mask 91 also
        // reduces to 16.
        if (!(ownerDefault == 1 && (dirty & 91) == 18 && composer.getSkipping())) {
            composer.startDefaults();
            // Defaults are computed on a fresh call or when the composer marks them invalid. A
            // restart sets the low bit of $changed, so the else branch skips the defaults group
            // and keeps the owner it was given.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (ownerDefault != 0) {
                    resolvedOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    dirty &= -15;
                }
            } else {
                composer.skipToGroupEnd();
                if (ownerDefault != 0) {
                    dirty &= -15;
                }
            }

            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-261231914, dirty, -1, "com.example.reader.ui.ComposableLifecycle (ComposeLifecycle.kt:13)");
            }

            // Registers the observer on the owner's lifecycle and removes it when the effect leaves.
            final class LifecycleEffect extends Lambda implements Function1 {
                final LifecycleOwner $resolvedOwner;

                final Function2 $onEvent;

                LifecycleEffect(LifecycleOwner resolvedOwner, Function2 onEvent) {
                    super(1);
                    this.$resolvedOwner = resolvedOwner;
                    this.$onEvent = onEvent;
                }

                @Override
                public Object invoke(Object scope) {
                    return invoke((DisposableEffectScope) scope);
                }

                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    LifecycleEventObserver observer = (source, event) -> dispatchEvent($onEvent, source, event);
                    $resolvedOwner.getLifecycle().addObserver(observer);
                    return new LifecycleDisposable($resolvedOwner, observer);
                }

                private static void dispatchEvent(Function2 onEvent, LifecycleOwner source, Lifecycle.Event event) {
                    Intrinsics.checkNotNullParameter(onEvent, "$onEvent");
                    Intrinsics.checkNotNullParameter(source, "source");
                    Intrinsics.checkNotNullParameter(event, "event");
                    onEvent.invoke(source, event);
                }
            }

            LifecycleEffect lifecycle = new LifecycleEffect(resolvedOwner, onEvent);
            // Keyed on resolvedOwner, so a different owner disposes the old effect, which removes
            // its observer, and runs a new LifecycleEffect.
            EffectsKt.DisposableEffect(resolvedOwner, lifecycle, composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // Calls the composable again with the same arguments when its scope recomposes.
        final class Restart extends Lambda implements Function2 {
            final LifecycleOwner $owner;

            final Function2 $onEvent;

            final int $$changed;

            final int $$default;

            Restart(LifecycleOwner owner, Function2 onEvent, int changed, int defaults) {
                super(2);
                this.$owner = owner;
                this.$onEvent = onEvent;
                this.$$changed = changed;
                this.$$default = defaults;
            }

            public final void invoke(Composer restartComposer, int changed) {
                // Keeps the stored $default and ORs 1 into the stored flags before
                // updateChangedFlags, which sends the restart down the skip-defaults branch.
                ComposeLifecycleKt.ComposableLifecycle(this.$owner, this.$onEvent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart is registered only when endRestartGroup returns a scope.
            scope.updateScope((Function2) (new Restart(resolvedOwner, onEvent, $changed, $default)));
        }

    }
}
