/*
 * Builds an McContentRepository from the McContentService through AppModule's
 * createMcContentRepository, so the service must be provided first; a null repository throws
 * NullPointerException.
 */
package app.di;

import com.sylavel.theaustralian.repositories.McContentService;

import content.McContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class McContentRepositoryProvider implements Factory {
  public static McContentRepository mcContentRepository(
      final McContentService mcContentService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createMcContentRepository(mcContentService));
  }
}
