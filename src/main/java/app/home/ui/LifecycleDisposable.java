/*
 * Result of the lifecycle effect in VideoSnippetBlock. It runs when the block leaves composition
 * or when its key or owner changes. It sends a release for the key, unregisters the observer that
 * effect added, and logs the key.
 */
package app.home.ui;

import android.util.Log;

import app.home.BodyPlayerEvent;

public final class LifecycleDisposable implements androidx.compose.runtime.DisposableEffectResult {
   public final kotlin.jvm.functions.Function1 handleEvent;
   public final String key;
   public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
   public final androidx.lifecycle.LifecycleObserver observer;

   public LifecycleDisposable(kotlin.jvm.functions.Function1 handleEvent, String key, androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.LifecycleObserver observer) {
      this.handleEvent = handleEvent;
      this.key = key;
      this.lifecycleOwner = lifecycleOwner;
      this.observer = observer;
   }

   @Override
   public void dispose() {
      // The release is sent before the observer is removed, so the observer cannot act on events
      // after the release.
      this.handleEvent.invoke(new BodyPlayerEvent.ReleaseBodyPlayer(this.key));
      this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
      Log.i("IndexVideoBodySnippet", "VideoSnippetBlock: " + this.key);
   }
}
