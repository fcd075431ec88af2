/*
 * Builds the LocalConfigDataStorage through ConfigCacheModule from a Gson and a DataStore, the
 * same types the sibling providers supply, and throws on a null result.
 */
package app.config3;

import androidx.datastore.core.DataStore;

import com.google.gson.Gson;

import config.LocalConfigDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryProvider implements Factory {
	public static LocalConfigDataStorage provideRepository(Gson gson, DataStore dataStore) {
		return Preconditions.checkNotNullFromProvides(ConfigCacheModule.INSTANCE.createRepository(gson, dataStore));
	}
}
