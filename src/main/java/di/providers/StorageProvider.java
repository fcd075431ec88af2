/*
 * Exposes ServiceModule.createStorage to dependency injection as a static provider, producing a
 * new AdobeIdStore bound to the given context.
 */
package di.providers;

import analytics.AdobeIdStore;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StorageProvider implements Factory<AdobeIdStore> {
    public static AdobeIdStore provideStorage(Context context) {
        // Fails if the module method returned null.
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createStorage(context));
    }
}
