package app.di;

import app.search.insights.Insights;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InsightsProvider implements Factory {
  /**
   * Uses SearchFactory's fixed-argument Insights; null results throw NullPointerException.
   */
  public static Insights insights() {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createInsights());
  }
}
