/*
 * Supplies the IndexName SearchFactory builds from EnvironmentConfig's query suggestion index for
 * token i; null throws NullPointerException.
 */
package app.di;

import com.algolia.search.model.IndexName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondaryIndexNameProvider implements Factory {
  public static IndexName secondaryIndexName(int i) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createSecondaryIndexName(i));
  }
}
