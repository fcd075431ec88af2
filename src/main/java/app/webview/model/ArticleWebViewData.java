/*
 * Plain data holder: a content string, a base URL, an isUrl flag, an optional id, type and
 * WebViewProperties, and two more flags. Six fields are final, but isTikTok and webContent are
 * public and writable, and equals and hashCode read all eight fields, so changing either one
 * changes equality and hash, which matters for instances kept in hash-based collections.
 */
package app.webview.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleWebViewData {
   public final String articleId;
   public boolean isTikTok;
   public String webContent;
   public final boolean isUrl;
   public final String baseUrl;
   public final String articleType;
   public final boolean overrideUrlToExternalBrowserOrApp;
   public final WebViewProperties properties;

   /**
    * Only webContent and baseUrl are checked for null; articleId, articleType and properties may
    * be null.
    */
   public ArticleWebViewData(String articleId, boolean isTikTok, String webContent, boolean isUrl, String baseUrl, String articleType, boolean overrideUrlToExternalBrowserOrApp, WebViewProperties properties) {
      Intrinsics.checkNotNullParameter(webContent, "webContent");
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      this.articleId = articleId;
      this.isTikTok = isTikTok;
      this.webContent = webContent;
      this.isUrl = isUrl;
      this.baseUrl = baseUrl;
      this.articleType = articleType;
      this.overrideUrlToExternalBrowserOrApp = overrideUrlToExternalBrowserOrApp;
      this.properties = properties;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public ArticleWebViewData(String articleId, boolean isTikTok, String webContent, boolean isUrl, String baseUrl, String articleType, boolean overrideUrlToExternalBrowserOrApp, WebViewProperties properties, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 32, 64 and 128 reset articleId, isTikTok, articleType,
      // overrideUrlToExternalBrowserOrApp and properties; webContent, isUrl and baseUrl have no
      // default, are always taken as given and still pass the null checks of the primary
      // constructor. For example mask 225 (1+32+64+128) keeps isTikTok but sets articleId,
      // articleType and properties to null and the override flag to false. The marker is not read.
      this((mask & 1) != 0 ? null : articleId, (mask & 2) != 0 ? false : isTikTok, webContent, isUrl, baseUrl, (mask & 32) != 0 ? null : articleType,
            (mask & 64) != 0 ? false : overrideUrlToExternalBrowserOrApp, (mask & 128) != 0 ? null : properties);
   }

   public final String getBaseUrl() {
      return this.baseUrl;
   }

   public final String getArticleId() {
      return this.articleId;
   }

   public final boolean getOverrideUrlToExternalBrowserOrApp() {
      return this.overrideUrlToExternalBrowserOrApp;
   }

   public final WebViewProperties getProperties() {
      return this.properties;
   }

   public final String getWebContent() {
      return this.webContent;
   }

   /**
    * Compares all eight fields in declaration order; nullable ones go through Intrinsics.areEqual,
    * so two nulls count as equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArticleWebViewData)) {
         return false;
      } else {
         ArticleWebViewData data = (ArticleWebViewData)other;
         if (!Intrinsics.areEqual(this.articleId, data.articleId)) {
            return false;
         } else if (this.isTikTok != data.isTikTok) {
            return false;
         } else if (!Intrinsics.areEqual(this.webContent, data.webContent)) {
            return false;
         } else if (this.isUrl != data.isUrl) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseUrl, data.baseUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.articleType, data.articleType)) {
            return false;
         } else if (this.overrideUrlToExternalBrowserOrApp != data.overrideUrlToExternalBrowserOrApp) {
            return false;
         } else {
            // properties is compared with WebViewProperties.equals, which checks both of its
            // flags.
            return Intrinsics.areEqual(this.properties, data.properties);
         }
      }
   }

   public final boolean isTikTok() {
      return this.isTikTok;
   }

   public final boolean isUrl() {
      return this.isUrl;
   }

   public int hashCode() {
      String articleId = this.articleId;
      // Standard 31-multiplier fold over all eight fields in declaration order; webContent and
      // baseUrl are dereferenced directly, relying on the constructor's null checks, while the
      // nullable fields add 0 when null.
      int result = (((((articleId == null ? 0 : articleId.hashCode()) * 31 + Boolean.hashCode(this.isTikTok)) * 31 + this.webContent.hashCode()) * 31
            + Boolean.hashCode(this.isUrl)) * 31 + this.baseUrl.hashCode()) * 31;
      String articleType = this.articleType;
      result = ((result + (articleType == null ? 0 : articleType.hashCode())) * 31 + Boolean.hashCode(this.overrideUrlToExternalBrowserOrApp)) * 31;
      WebViewProperties properties = this.properties;
      return result + (properties != null ? properties.hashCode() : 0);
   }

   public String toString() {
      // Labels articleId as id and articleType as type, not by their field names, and prints
      // webContent in full.
      StringBuilder builder = new StringBuilder("ArticleWebViewData(id=");
      builder.append(this.articleId);
      builder.append(", isTikTok=");
      builder.append(this.isTikTok);
      builder.append(", webContent=");
      builder.append(this.webContent);
      builder.append(", isUrl=");
      builder.append(this.isUrl);
      builder.append(", baseUrl=");
      builder.append(this.baseUrl);
      builder.append(", type=");
      builder.append(this.articleType);
      builder.append(", overrideUrlToExternalBrowserOrApp=");
      builder.append(this.overrideUrlToExternalBrowserOrApp);
      builder.append(", properties=");
      builder.append(this.properties);
      builder.append(')');
      return builder.toString();
   }
}
