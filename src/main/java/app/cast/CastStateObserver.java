/*
 * Reports whether Cast devices are available through a boolean callback. register adds one
 * listener to the CastContext and immediately reports the current state, while unregister removes
 * that listener. The registered flag lets the pair be repeated without stacking listeners. With a
 * null CastContext, both methods do nothing beyond clearing fields.
 */
package app.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CastStateObserver {
    public final CastContext castContext;
    public CastStateListener listener;
    public final Function1 onCastAvailable;
    public boolean registered;

    public CastStateObserver(CastContext castContext, Function1 onCastAvailable) {
        Intrinsics.checkNotNullParameter(onCastAvailable, "onCastAvailable");
        this.castContext = castContext;
        this.onCastAvailable = onCastAvailable;
    }

    /**
     * Maps each state change to a boolean: every state value other than 1 reports true.
     */
    public static final void onCastStateChanged$lambda$0(CastStateObserver castStateObserver, int i) {
        // cast state 1 means no devices are available
        castStateObserver.onCastAvailable.invoke(Boolean.valueOf(i != 1));
    }

    /**
     * Clears the listener and the flag even when no CastContext exists, so a later register starts
     * fresh. A second call changes nothing further.
     */
    public final void unregister() {
        CastStateListener castStateListener = this.listener;
        if (castStateListener != null && this.castContext != null) {
            this.castContext.removeCastStateListener(castStateListener);
        }
        this.listener = null;
        this.registered = false;
    }

    public final void register() {
        // This guard stops a second listener from being added when register is called twice
        // without an unregister in between.
        if (this.registered || this.castContext == null) {
            return;
        }
        this.listener = new CastStateListener() {
            @Override
            public final void onCastStateChanged(int i) {
                CastStateObserver.onCastStateChanged$lambda$0(CastStateObserver.this, i);
            }
        };
        Intrinsics.checkNotNull(this.listener);
        this.castContext.addCastStateListener(this.listener);
        // The current state is pushed at once, so the callback gets a value without waiting for
        // the next change. The flag is set only after this call.
        this.onCastAvailable.invoke(Boolean.valueOf(this.castContext.getCastState() != 1));
        this.registered = true;
    }
}
