package app.di;

import app.search.box.SearchBox;
import app.search.searcher.Searcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchBoxProvider implements Factory {
  /**
   * As-you-type SearchBox bound to searcher; a null result throws NullPointerException.
   */
  public static SearchBox searchBox(final Searcher searcher) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSearchBox(searcher));
  }
}
