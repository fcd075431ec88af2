package webview2;

public abstract class WebViewModelNameProvider implements e10.b_2 {
  public static String resolveWebViewModelClassName() {
    // The name is read from WebViewModelNameSource, so that literal is the only value to change.
    return e10.d_2.d(WebViewModelNameSource.getWebViewModelClassName());
  }
}
