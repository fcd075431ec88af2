package app.di;

import app.search.box.SearchBox;
import app.search.searcher.Searcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchBoxSecondaryProvider implements Factory {
  /**
   * Same as-you-type setup as SearchBoxProvider; only the injected searcher differs.
   */
  public static SearchBox searchBoxSecondary(final Searcher searcher) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearchBoxSecondary(searcher));
  }
}
