package app.di;

import com.algolia.search.model.IndexName;

import com.algolia.search.client.ClientSearch;
import com.algolia.instantsearch.searcher.hits.HitsSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondarySearcherProvider implements Factory {
  /**
   * HitsSearcher for client and indexName with a pagination limit of 2; a null result throws.
   */
  public static HitsSearcher secondarySearcher(final ClientSearch client,
      final IndexName indexName) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSecondarySearcher(client, indexName));
  }
}
