/*
 * Gives a media3 DownloadService subclass Hilt-style field injection. In onCreate it injects first
 * and only then runs the base class's setup, so injected fields are set before any download work
 * starts. The component manager is built lazily on first use and shared through a volatile field.
 * inject casts this to PodcastDownloadService without a check, so a concrete subclass has to be
 * one.
 */
package app.podcast.download;

import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract public class InjectablePodcastService extends DownloadService implements GeneratedComponentManager{
    public boolean injected = false;

    public final Object componentLock = new Object();
    /**
     * Volatile so that a manager published under the lock is seen fully built by threads that read
     * it without taking the lock.
     */
    public volatile ServiceComponentManager component;

    public InjectablePodcastService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId, channelDescriptionResourceId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager(){
        if(component == null){
            synchronized(componentLock){
                if(component == null){
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    // Injects the service's members only once.
    public void inject(){
        if(!injected) {
            injected = true;
            ((PodcastDownloadServiceComponent) generatedComponent()).injectService(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
