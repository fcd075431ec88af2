/*
 * Value holder for web view settings: an optional URL, capId, cookie list, script and screen
 * title, plus three flags whose defaults the mask constructor sets. Every field is final and none
 * is null-checked, so any reference may be null. equals, hashCode and toString each cover all
 * eight instance fields in declaration order.
 */
package app.webview.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NAWebViewMetaData {
   /**
    * Assigned in the static block rather than in its declaration, so it is not a compile-time
    * constant and other classes read it at run time instead of inlining the value.
    */
   public static final int MAX_COOKIE_COUNT;
   public final String url;
   public final String capId;
   /**
    * Raw List stored as passed, so the instance shares the caller's list and sees later changes to
    * it.
    */
   public final List cookieValues;
   public final String javaScript;
   public final boolean isDomStorageEnabled;
   public final boolean isJavascriptEnabled;
   public final boolean isMultipleWindowsSupported;
   public final String screenTitle;

   static {
      MAX_COOKIE_COUNT = 8;
   }

   public NAWebViewMetaData(String url, String capId, List cookieValues, String javaScript, boolean isDomStorageEnabled, boolean isJavascriptEnabled, boolean isMultipleWindowsSupported, String screenTitle) {
      this.url = url;
      this.capId = capId;
      this.cookieValues = cookieValues;
      this.javaScript = javaScript;
      this.isDomStorageEnabled = isDomStorageEnabled;
      this.isJavascriptEnabled = isJavascriptEnabled;
      this.isMultipleWindowsSupported = isMultipleWindowsSupported;
      this.screenTitle = screenTitle;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public NAWebViewMetaData(String url, String capId, List cookieValues, String javaScript, boolean isDomStorageEnabled, boolean isJavascriptEnabled, boolean isMultipleWindowsSupported, String screenTitle, int mask, DefaultConstructorMarker marker) {
      // Every argument has a default: bits 1, 2, 4 and 8 null out url, capId, cookieValues and
      // javaScript; 16 and 32 set DOM storage and JavaScript to true; 64 sets multiple windows to
      // false; 128 nulls screenTitle. The 32 and 128 tests use == 0 with swapped branches but mean
      // the same. Example: mask 24 (8+16) clears javaScript and turns DOM storage on, taking the
      // rest as passed; mask 255 gives all defaults.
      this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? null : capId, (mask & 4) != 0 ? null : cookieValues, (mask & 8) != 0 ? null : javaScript,
            (mask & 16) != 0 ? true : isDomStorageEnabled, (mask & 32) == 0 ? isJavascriptEnabled : true, (mask & 64) != 0 ? false : isMultipleWindowsSupported,
            (mask & 128) == 0 ? screenTitle : null);
   }

   public final String getUrl() {
      return this.url;
   }

   public final List getCookieValues() {
      return this.cookieValues;
   }

   public final boolean isDomStorageEnabled() {
      return this.isDomStorageEnabled;
   }

   public final boolean isJavascriptEnabled() {
      return this.isJavascriptEnabled;
   }

   public final String getScreenTitle() {
      return this.screenTitle;
   }

   /**
    * Compares fields in declaration order; Intrinsics.areEqual treats two nulls as equal and
    * compares the cookie lists with List.equals, element by element.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NAWebViewMetaData)) {
         return false;
      } else {
         NAWebViewMetaData data = (NAWebViewMetaData)other;
         if (!Intrinsics.areEqual(this.url, data.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.capId, data.capId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cookieValues, data.cookieValues)) {
            return false;
         } else if (!Intrinsics.areEqual(this.javaScript, data.javaScript)) {
            return false;
         } else if (this.isDomStorageEnabled != data.isDomStorageEnabled) {
            return false;
         } else if (this.isJavascriptEnabled != data.isJavascriptEnabled) {
            return false;
         } else if (this.isMultipleWindowsSupported != data.isMultipleWindowsSupported) {
            return false;
         } else {
            return Intrinsics.areEqual(this.screenTitle, data.screenTitle);
         }
      }
   }

   public final boolean isMultipleWindowsSupported() {
      return this.isMultipleWindowsSupported;
   }

   public int hashCode() {
      String url = this.url;
      // Folds the fields with multiplier 31, each null field adding 0; the list's hash depends on
      // its elements, so changing the shared cookie list changes this hash.
      int result = (url == null ? 0 : url.hashCode()) * 31;
      String capId = this.capId;
      result = (result + (capId == null ? 0 : capId.hashCode())) * 31;
      List cookieValues = this.cookieValues;
      result = (result + (cookieValues == null ? 0 : cookieValues.hashCode())) * 31;
      String javaScript = this.javaScript;
      result = ((((result + (javaScript == null ? 0 : javaScript.hashCode())) * 31 + Boolean.hashCode(this.isDomStorageEnabled)) * 31
            + Boolean.hashCode(this.isJavascriptEnabled)) * 31 + Boolean.hashCode(this.isMultipleWindowsSupported)) * 31;
      String screenTitle = this.screenTitle;
      return result + (screenTitle != null ? screenTitle.hashCode() : 0);
   }

   public String toString() {
      String url = this.url;
      String capId = this.capId;
      List cookieValues = this.cookieValues;
      String javaScript = this.javaScript;
      boolean isDomStorageEnabled = this.isDomStorageEnabled;
      boolean isJavascriptEnabled = this.isJavascriptEnabled;
      boolean isMultipleWindowsSupported = this.isMultipleWindowsSupported;
      String screenTitle = this.screenTitle;
      // Prints javaScript and every cookie value in full.
      StringBuilder builder = new StringBuilder("NAWebViewMetaData(url=");
      builder.append(url);
      builder.append(", capId=");
      builder.append(capId);
      builder.append(", cookieValues=");
      builder.append(cookieValues);
      builder.append(", javaScript=");
      builder.append(javaScript);
      builder.append(", isDomStorageEnabled=");
      builder.append(isDomStorageEnabled);
      builder.append(", isJavascriptEnabled=");
      builder.append(isJavascriptEnabled);
      builder.append(", isMultipleWindowsSupported=");
      builder.append(isMultipleWindowsSupported);
      builder.append(", screenTitle=");
      builder.append(screenTitle);
      builder.append(")");
      return builder.toString();
   }
}
