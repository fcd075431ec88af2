/*
 * Supplies a new, empty Compose SearchBoxState from SearchFactory's createInsights, with Dagger's
 * Preconditions rejecting a null value.
 */
package app.di;

import com.algolia.instantsearch.compose.searchbox.SearchBoxState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InsightsProvider implements Factory {
  public static SearchBoxState insights() {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createInsights());
  }
}
