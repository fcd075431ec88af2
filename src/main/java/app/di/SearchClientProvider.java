package app.di;

import app.search.client.SearchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchClientProvider implements Factory {
  /**
   * i selects the environment credentials; null throws NullPointerException.
   */
  public static SearchClient searchClient(int i) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearchClient(i));
  }
}
