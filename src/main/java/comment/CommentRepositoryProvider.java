package comment;

import com.sylavel.coraltalk.model.ApiHostConfig;
import com.sylavel.coraltalk.service.CommentApiService;

import app.comment.RepositoryFactory;
import network.NavItem;

public abstract class CommentRepositoryProvider implements dagger.internal.Factory {
  /**
   * All three arguments go to CommentModule.INSTANCE in the same order, and the caller gets back
   * whatever Preconditions.checkNotNullFromProvides returns.
   */
  public static RepositoryFactory commentUseCase(NavItem appConfig, ApiHostConfig apiHostConfig,
      CommentApiService commentApiService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CommentModule.INSTANCE.commentUseCase(appConfig, apiHostConfig, commentApiService));
  }
}
