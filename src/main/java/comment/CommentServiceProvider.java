/*
 * Hands an OkHttpClient and an ApiHostConfig to CommentModule.INSTANCE.commentApiService and
 * returns the resulting CommentApiService once Dagger's checkNotNullFromProvides confirms it is
 * not null.
 */
package comment;

import com.sylavel.coraltalk.model.ApiHostConfig;
import com.sylavel.coraltalk.service.CommentApiService;

import okhttp3.OkHttpClient;

public abstract class CommentServiceProvider implements dagger.internal.Factory {
  public static CommentApiService commentApiService(OkHttpClient client, ApiHostConfig apiHostConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CommentModule.INSTANCE.commentApiService(client, apiHostConfig));
  }
}
