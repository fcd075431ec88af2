/*
 * Gives the podcast service its dependencies before it starts. onCreate calls inject, which gets
 * the service component from componentManager, created once under a lock, and injects the service
 * through it. Only after that does MediaSessionService.onCreate run.
 */
package app.injection;

import androidx.media3.session.MediaSessionService;

import com.sylavel.taus.podcast.player.PodcastService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PodcastService that injects it from the service component before the session service
 * starts (the part Hilt generates for an entry-point service).
 */
abstract public class InjectingService extends MediaSessionService implements GeneratedComponentManager {
    /**
     * Set before the injection call, so any later inject call does nothing.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();
    public volatile ServiceComponentManager component;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second check keeps two threads from both creating a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectPodcastService(UnsafeCasts.<PodcastService>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so the injected fields exist when the session service's own
        // onCreate runs.
        inject();
        super.onCreate();
    }
}
