package app.di;

import app.search.box.SearchBox;
import app.search.box.SearchBoxPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchPresenterProvider implements Factory {
  /**
   * Wraps searchBox in a new SearchBoxPresenter on each call; null results throw.
   */
  public static SearchBoxPresenter searchPresenter(final SearchBox searchBox) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearchBoxPresenter(searchBox));
  }
}
