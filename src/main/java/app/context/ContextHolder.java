/*
 * Stores the latest Context and notifies every registered listener each time a new one is set. A
 * listener added while a Context exists is called right away as well.
 */
package app.context;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    /**
     * A copy-on-write set means iteration in setContext works on a snapshot, so listeners may add
     * or remove listeners while being notified. Adding the same listener twice keeps a single
     * entry.
     */
    public final Set listeners = new CopyOnWriteArraySet();
    /**
     * Volatile, so a Context set on one thread is visible to readers on other threads.
     */
    public volatile Context context;

    public final void addListener(OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Context context = this.context;
        if (context != null) {
            // A listener added while a Context is present is called with it here, and again on
            // every later setContext.
            listener.onContextAvailable(context);
        }
        this.listeners.add(listener);
    }

    public final void clear() {
        // Only the Context is dropped. Listeners stay registered and are not told about the clear.
        this.context = null;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void removeListener(OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((OnContextAvailableListener) it.next()).onContextAvailable(context);
        }
    }
}
