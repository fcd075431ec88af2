package app.di;

import com.algolia.search.model.IndexName;

import com.algolia.search.client.ClientSearch;
import com.algolia.instantsearch.searcher.hits.HitsSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearcherProvider implements Factory {
  /**
   * HitsSearcher for client and indexName, without the pagination limit the secondary searcher sets.
   */
  public static HitsSearcher searcher(final ClientSearch client,
      final IndexName indexName) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearcher(client, indexName));
  }
}
