/*
 * Builds a NavItem by passing a base URL and an interceptor to CommentModule.INSTANCE.appConfig,
 * then rejects a null result through Dagger's provider check.
 */
package comment;

import okhttp3.Interceptor;

import network.NavItem;

public abstract class ApiClientProvider implements dagger.internal.Factory {
  public static NavItem appConfig(String environmentBaseUrl, Interceptor httpLoggingInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CommentModule.INSTANCE.appConfig(environmentBaseUrl, httpLoggingInterceptor));
  }
}
