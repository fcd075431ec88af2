// Stand-in for Google Cast (play-services-cast-framework, not served here): only what the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.List;

/** The cast session holder: no cast device is ever found, so the state stays NO_DEVICES_AVAILABLE. */
public class CastContext {
    private static CastContext instance;
    private final List<CastStateListener> listeners = new ArrayList<>();

    private final CastOptions castOptions;

    CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    /** The options come from the provider that the manifest's meta-data names, as on a device. */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            try {
                String name = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString(OPTIONS_PROVIDER);
                OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
                instance = new CastContext(provider.getCastOptions(context.getApplicationContext()));
            } catch (Exception e) {
                throw new IllegalStateException("Failed to load the cast options provider " + OPTIONS_PROVIDER, e);
            }
        }
        return instance;
    }

    private static final String OPTIONS_PROVIDER = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        listeners.remove(listener);
    }

    private final SessionManager sessionManager = new SessionManager();

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
