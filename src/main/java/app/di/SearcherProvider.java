package app.di;

import com.algolia.search.model.IndexName;

import app.search.client.SearchClient;
import app.search.searcher.Searcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearcherProvider implements Factory {
  /**
   * Searcher for client and indexName, without the pagination limit the secondary searcher sets.
   */
  public static Searcher searcher(final SearchClient client,
      final IndexName indexName) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearcher(client, indexName));
  }
}
