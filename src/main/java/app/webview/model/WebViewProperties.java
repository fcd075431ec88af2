/*
 * Holds two final flags, isQuasaRelContent and isPopupShowed, with value equality over both and a
 * matching hash.
 */
package app.webview.model;

public final class WebViewProperties {
   public final boolean isQuasaRelContent;
   public final boolean isPopupShowed;

   public WebViewProperties(boolean isQuasaRelContent, boolean isPopupShowed) {
      this.isQuasaRelContent = isQuasaRelContent;
      this.isPopupShowed = isPopupShowed;
   }

   public final boolean isQuasaRelContent() {
      return this.isQuasaRelContent;
   }

   public final boolean isPopupShowed() {
      return this.isPopupShowed;
   }

   /**
    * Equal only to another WebViewProperties with both flags matching; null or any other type
    * gives false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebViewProperties)) {
         return false;
      } else {
         WebViewProperties properties = (WebViewProperties)other;
         if (this.isQuasaRelContent != properties.isQuasaRelContent) {
            return false;
         } else {
            return this.isPopupShowed == properties.isPopupShowed;
         }
      }
   }

   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false; for (true, false) this yields
    * 1231*31 + 1237 = 39398.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.isQuasaRelContent);
      return result * 31 + Boolean.hashCode(this.isPopupShowed);
   }

   /**
    * Prints both flags by field name, e.g. WebViewProperties(isQuasaRelContent=true,
    * isPopupShowed=false).
    */
   public String toString() {
      return "WebViewProperties(isQuasaRelContent=" + this.isQuasaRelContent + ", isPopupShowed=" + this.isPopupShowed + ')';
   }
}
