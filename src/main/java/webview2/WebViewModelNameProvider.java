/*
 * Returns WebViewModelNameSource's class-name string after Dagger's provider null check.
 */
package webview2;

public abstract class WebViewModelNameProvider implements dagger.internal.Factory {
  public static String resolveWebViewModelClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WebViewModelNameSource.getWebViewModelClassName());
  }
}
