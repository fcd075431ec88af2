/*
 * Supplies the IndexName SearchFactory builds from EnvironmentConfig's content index for token i;
 * null throws NullPointerException.
 */
package app.di;

import com.algolia.search.model.IndexName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PrimaryIndexNameProvider implements Factory {
  public static IndexName primaryIndexName(int i) {
    return Preconditions.checkNotNullFromProvides(SearchFactory.INSTANCE.createPrimaryIndexName(i));
  }
}
