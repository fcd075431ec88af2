/*
 * Sets up an as-you-type SearchBoxConnector the same way as the primary box, via SearchFactory's
 * createSearchBoxSecondary, with a fresh SearchBoxViewModel per call; null throws
 * NullPointerException.
 */
package app.di;

import com.algolia.instantsearch.searchbox.SearchBoxConnector;
import com.algolia.instantsearch.searcher.hits.HitsSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchBoxSecondaryProvider implements Factory {
  public static SearchBoxConnector searchBoxSecondary(final HitsSearcher searcher) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearchBoxSecondary(searcher));
  }
}
