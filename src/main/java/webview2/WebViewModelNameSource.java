/*
 * Returns a fixed, fully qualified class-name string for the web view model.
 */
package webview2;

public abstract class WebViewModelNameSource {
  public static String getWebViewModelClassName() {
    return "com.sylavel.designsystem.core.commonui.webview.NAWebViewModel";
  }
}
