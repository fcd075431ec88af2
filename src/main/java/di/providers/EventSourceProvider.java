/*
 * Supplies the media event source to dependency injection by delegating to
 * ServiceModule.createEventSource and failing if that returns null. The result listener is passed
 * through without a check.
 */
package di.providers;

import app.analytics.adobe.ResultListener;
import app.media.playback.MediaEventSource;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventSourceProvider implements Factory<MediaEventSource> {
    public static MediaEventSource provideEventSource(CoroutineScope coroutineScope, ResultListener resultListener) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createEventSource(coroutineScope, resultListener));
    }
}
