/*
 * Assembles a NewsSource from a ContentFeed, an OfflineContentCache, a consumer key string and the
 * application by delegating to AppModule's createContentRepository; a null result throws
 * NullPointerException.
 */
package app.di;

import android.app.Application;

import app.content.NewsSource;
import app.feed.ContentFeed;
import app.feed.OfflineContentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatSessionProvider implements Factory {
  public static NewsSource chatSession(
      final ContentFeed commentService,
      final OfflineContentCache contentCache, final String consumerKey,
      final Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createContentRepository(commentService, contentCache, consumerKey, context));
  }
}
