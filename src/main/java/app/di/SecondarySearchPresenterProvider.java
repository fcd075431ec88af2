/*
 * Wraps the secondary SearchBoxConnector in a new ConnectionHandler via SearchFactory's
 * createSecondarySearchBoxPresenter, so each call yields a separate handler; a null result throws
 * NullPointerException.
 */
package app.di;

import com.algolia.instantsearch.searchbox.SearchBoxConnector;
import com.algolia.instantsearch.core.connection.ConnectionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondarySearchPresenterProvider implements Factory {
  public static ConnectionHandler secondarySearchPresenter(final SearchBoxConnector searchBox) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSecondarySearchBoxPresenter(searchBox));
  }
}
