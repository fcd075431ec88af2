/*
 * Obtains an OkHttp Interceptor from CommentModule.INSTANCE.interceptor using the application
 * Context and CommentsAuth, rejecting a null result through Dagger's provider check.
 */
package comment;

import android.content.Context;

import app.comments2.CommentsAuth;
import okhttp3.Interceptor;

public abstract class InterceptorProvider implements dagger.internal.Factory {
  public static Interceptor interceptor(Context applicationContext, CommentsAuth commentsAuth) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CommentModule.INSTANCE.interceptor(applicationContext, commentsAuth));
  }
}
