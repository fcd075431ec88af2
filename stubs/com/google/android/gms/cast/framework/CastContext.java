// Stand-in for Google Cast (play-services-cast-framework, not served here): only what the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** The cast session holder: no cast device is ever found, so the state stays NO_DEVICES_AVAILABLE. */
public class CastContext {
    private static CastContext instance;
    private final List<CastStateListener> listeners = new ArrayList<>();

    CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) instance = new CastContext();
        return instance;
    }

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        listeners.remove(listener);
    }

    private final CastOptions castOptions = new CastOptions("CC1AD845");
    private final SessionManager sessionManager = new SessionManager();

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
