package comment;

import com.sylavel.coraltalk.model.ApiHostConfig;
import com.sylavel.coraltalk.service.CommentApiService;

import app.comment.RepositoryFactory;
import network.NavItem;

public abstract class CommentRepositoryProvider implements e10.b_2 {
  /**
   * All three arguments go to CommentModule.INSTANCE in the same order, and the caller gets back
   * whatever e10.d_2.d returns.
   */
  public static RepositoryFactory commentUseCase(NavItem appConfig, ApiHostConfig apiHostConfig,
      CommentApiService commentApiService) {
    return e10.d_2.d(CommentModule.INSTANCE.commentUseCase(appConfig, apiHostConfig, commentApiService));
  }
}
