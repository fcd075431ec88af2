package app.cast2;

import android.content.Context;

import dagger.internal.Preconditions;

import pelnovio.VideoPreferences;

public abstract class ServiceFactoryProvider implements dagger.internal.Factory {

    public static VideoPreferences get(Context context) {
        // Goes through the shared factory, then casts the Preconditions.checkNotNullFromProvides result back.
        return Preconditions.checkNotNullFromProvides(ContextServiceFactory.instance.create(context));
    }

}
