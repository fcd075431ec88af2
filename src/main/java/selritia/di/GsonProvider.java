package selritia.di;

import com.google.gson.Gson;

/**
 * Returns the module's configured Gson after Dagger's non-null check on provided values.
 */
public abstract class GsonProvider implements dagger.internal.Factory {
    public static Gson provideGson() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelriTiaModule.INSTANCE.provideGson());
    }
}
