/*
 * Provides ConfigCacheModule's config DataStore for a Context to Dagger, and throws instead of
 * returning null.
 */
package app.config3;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DataStoreProvider implements Factory {
	public static DataStore provideDataStore(Context context) {
		return Preconditions.checkNotNullFromProvides(ConfigCacheModule.INSTANCE.createConfigStore(context));
	}
}
