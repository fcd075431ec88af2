/*
 * LifecycleObserverHandle is the dispose result returned by the lifecycle effect in
 * BodyVideoSnippetBlock. It keeps the callback, key, owner and observer captured when the effect
 * started, so it can undo exactly that registration when the effect is keyed again or leaves the
 * composition.
 */
package article.ui.components;

import androidx.compose.runtime.DisposableEffectResult;

import app.player.ui.PlayerEvent;

/**
 * Releases the body player and removes the lifecycle observer when the effect leaves the composition.
 */
public final class LifecycleObserverHandle implements DisposableEffectResult {
    public final kotlin.jvm.functions.Function1 handleEvent;
    public final String key;
    public final androidx.lifecycle.LifecycleOwner owner;
    /**
     * This must be the same instance that was added to the owner's lifecycle, since removeObserver
     * only removes an observer that was registered.
     */
    public final androidx.lifecycle.LifecycleObserver observer;

    public LifecycleObserverHandle(kotlin.jvm.functions.Function1 handleEvent, String key, androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.LifecycleObserver observer) {
        this.handleEvent = handleEvent;
        this.key = key;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // The release is sent for the same key the observer used. This drops the body player even
        // when ON_DESTROY never arrives, for example when the key changes while the host stays
        // alive.
        handleEvent.invoke(new PlayerEvent.ReleaseBodyPlayer(key));
        owner.getLifecycle().removeObserver(observer);
    }
}
