/*
 * Undoes the observer registration made in ComposableLifecycle. It keeps the owner and observer it
 * was built with, and when the DisposableEffect is disposed it removes that exact observer from
 * that owner's lifecycle.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;

    public LifecycleDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver observer) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
