/*
 * Supplies an Algolia ClientSearch built from EnvironmentConfig credentials for token i, logging
 * at LogLevel.All; null throws NullPointerException.
 */
package app.di;

import com.algolia.search.client.ClientSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchClientProvider implements Factory {
  public static ClientSearch searchClient(int i) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearchClient(i));
  }
}
