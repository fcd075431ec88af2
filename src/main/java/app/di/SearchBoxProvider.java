/*
 * Connects a HitsSearcher to a search box through SearchFactory's createSearchBox, which gives
 * each call its own SearchBoxViewModel; SearchPresenterProvider takes the connector type this
 * returns.
 */
package app.di;

import com.algolia.instantsearch.searchbox.SearchBoxConnector;
import com.algolia.instantsearch.searcher.hits.HitsSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchBoxProvider implements Factory {
  /**
   * As-you-type SearchBoxConnector bound to searcher; a null result throws NullPointerException.
   */
  public static SearchBoxConnector searchBox(final HitsSearcher searcher) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearchBox(searcher));
  }
}
