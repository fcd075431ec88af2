package comment;

import com.sylavel.coraltalk.model.ApiHostConfig;
import com.sylavel.coraltalk.service.CommentApiService;

import okhttp3.OkHttpClient;

/**
 * Static forwarder: the service itself comes from CommentModule.INSTANCE, and this class holds no
 * state of its own.
 */
public abstract class CommentServiceProvider implements e10.b_2 {
  public static CommentApiService commentApiService(OkHttpClient client, ApiHostConfig apiHostConfig) {
    return e10.d_2.d(CommentModule.INSTANCE.commentApiService(client, apiHostConfig));
  }
}
