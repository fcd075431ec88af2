package app.di;

import com.algolia.search.model.IndexName;

import app.search.client.SearchClient;
import app.search.searcher.Searcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondarySearcherProvider implements Factory {
  /**
   * Searcher for client and indexName with a pagination limit of 2; a null result throws.
   */
  public static Searcher secondarySearcher(final SearchClient client,
      final IndexName indexName) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSecondarySearcher(client, indexName));
  }
}
