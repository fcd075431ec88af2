/*
 * Wraps optional NAWebViewMetaData in an immutable holder whose equality and hash follow the
 * wrapped value.
 */
package webview2;

import app.webview.model.NAWebViewMetaData;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewUiMetaData {
  public static final int $stable = 8;

  public final NAWebViewMetaData webViewMetaData;

  public WebViewUiMetaData(NAWebViewMetaData webViewMetaData) {
    // No null check is made: a null value is accepted, hashCode then returns 0, and equals treats
    // two null-holding wrappers as equal.
    this.webViewMetaData = webViewMetaData;
  }

  public final NAWebViewMetaData getWebViewMetaData() {
    return webViewMetaData;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WebViewUiMetaData)) return false;
    WebViewUiMetaData that = (WebViewUiMetaData) other;
    if (!Intrinsics.areEqual(webViewMetaData, that.webViewMetaData)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = (webViewMetaData == null ? 0 : webViewMetaData.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "WebViewUIMetaData(webViewMetaData=" + (webViewMetaData) + ")";
  }
}
