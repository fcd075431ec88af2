/*
 * Builds analytics and media-tracking collaborators for the dependency graph through one shared
 * INSTANCE, which the provider classes call. Each factory method checks its required arguments for
 * null and returns a new object, so every call yields a separate instance. The event source wires
 * two callbacks into a MediaEventHub. Tracking events go to the listener's onResult, and metadata
 * events go to its onEvent.
 */
package di.providers;

import analytics.AdobeIdStore;
import android.app.Application;
import android.content.Context;
import app.analytics.adobe.AdobeAnalyticsExtension;
import app.analytics.adobe.AepTrackingService;
import app.analytics.adobe.ResultListener;
import app.analytics.adobe.ActivityLauncher;
import app.media.playback.MediaEventHub;
import app.media.playback.MediaEventSource;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import selritia.analytics.MetadataEvent;
import kotlin.Unit;
import av.TrackingEvent;

public final class ServiceModule {
    public static final ServiceModule INSTANCE = new ServiceModule();

    public final AdobeIdStore createStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AdobeIdStore(context);
    }

    public final ActivityLauncher createTrackingService(
            CoroutineScope coroutineScope,
            AdobeAnalyticsExtension aepTrackingManager,
            Application application
    ) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(aepTrackingManager, "aepTrackingManager");
        Intrinsics.checkNotNullParameter(application, "application");
        return new AepTrackingService(coroutineScope, aepTrackingManager, application);
    }

    // The listener is optional; both callbacks do nothing without one.
    public final MediaEventSource createEventSource(
            CoroutineScope coroutineScope,
            ResultListener resultListener
    ) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Both lambdas capture the listener when the hub is built, so that hub reports to that
        // same listener for its whole life. Each lambda returns Unit because the Kotlin function
        // type requires a value.
        return new MediaEventHub(
                coroutineScope,
                (Function1<TrackingEvent, Unit>) it -> {
                    dispatchEvent(it, resultListener);
                    return Unit.INSTANCE;
                },
                (Function1<MetadataEvent, Unit>) it -> {
                    dispatchError(it, resultListener);
                    return Unit.INSTANCE;
                });
    }

    private void dispatchEvent(TrackingEvent it, ResultListener resultListener) {
        if (resultListener != null) {
            resultListener.onResult(it);
        }
    }

    private void dispatchError(MetadataEvent it, ResultListener resultListener) {
        if (resultListener != null) {
            resultListener.onEvent(it);
        }
    }
}
