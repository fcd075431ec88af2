package comment;

import okhttp3.Interceptor;

import network.NavItem;

public abstract class ApiClientProvider implements e10.b_2 {
  /**
   * The NavItem is built by CommentModule.INSTANCE from the base URL and the interceptor; nothing
   * is checked here.
   */
  public static NavItem appConfig(String environmentBaseUrl, Interceptor httpLoggingInterceptor) {
    return e10.d_2.d(CommentModule.INSTANCE.appConfig(environmentBaseUrl, httpLoggingInterceptor));
  }
}
