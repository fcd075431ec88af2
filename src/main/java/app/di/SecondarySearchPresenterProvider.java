package app.di;

import app.search.box.SearchBox;
import app.search.box.SearchBoxPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondarySearchPresenterProvider implements Factory {
  /**
   * Same construction as SearchPresenterProvider, applied to the secondary SearchBox; null throws.
   */
  public static SearchBoxPresenter secondarySearchPresenter(final SearchBox searchBox) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSecondarySearchBoxPresenter(searchBox));
  }
}
