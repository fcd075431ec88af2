/*
 * Exposes ServiceModule.createTrackingService to dependency injection. It returns an
 * AepTrackingService, typed as ActivityLauncher, built from the coroutine scope, the analytics
 * extension and the application, and it fails if the module returns null.
 */
package di.providers;

import android.app.Application;
import app.analytics.adobe.AdobeAnalyticsExtension;
import app.analytics.adobe.ActivityLauncher;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrackingServiceProvider implements Factory<ActivityLauncher> {
    public static ActivityLauncher provideTrackingService(CoroutineScope coroutineScope, AdobeAnalyticsExtension aepTrackingManager, Application application) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createTrackingService(coroutineScope, aepTrackingManager, application));
    }
}
