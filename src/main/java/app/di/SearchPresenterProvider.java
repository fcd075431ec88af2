package app.di;

import com.algolia.instantsearch.searchbox.SearchBoxConnector;
import com.algolia.instantsearch.core.connection.ConnectionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchPresenterProvider implements Factory {
  /**
   * Wraps searchBox in a new ConnectionHandler on each call; null results throw.
   */
  public static ConnectionHandler searchPresenter(final SearchBoxConnector searchBox) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearchBoxPresenter(searchBox));
  }
}
