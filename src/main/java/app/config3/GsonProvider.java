/*
 * Provides ConfigCacheModule's Gson to Dagger, and throws instead of returning null.
 */
package app.config3;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GsonProvider implements Factory {
	public static Gson provideGson() {
		return Preconditions.checkNotNullFromProvides(ConfigCacheModule.INSTANCE.createGson());
	}
}
