/*
 * Holds an immutable title and image URL pair as a value type: both fields are non-null, set once,
 * and compared by content.
 */
package app.thankyou;

import kotlin.jvm.internal.Intrinsics;

public final class ThankYouScreenContent {
   public final String title;
   public final String imageUrl;

   public ThankYouScreenContent(String title, String imageUrl) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      this.title = title;
      this.imageUrl = imageUrl;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } if (!(other instanceof ThankYouScreenContent)) {
         return false;
      } else {
         ThankYouScreenContent content = (ThankYouScreenContent)other;
         if (!Intrinsics.areEqual(this.title, content.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, content.imageUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two string hashes as title hash times 31 plus URL hash, matching equals on
      // both fields; for title "a" and URL "b" that is 97 * 31 + 98 = 3105.
      return this.title.hashCode() * 31 + this.imageUrl.hashCode();
   }

   @Override
   public String toString() {
      return "ThankYouScreenContent(title=" + this.title + ", imageUrl=" + this.imageUrl + ')';
   }
}
