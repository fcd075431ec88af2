/*
 * Immutable pair of background and text color strings with value equality, so two instances
 * holding the same strings compare equal and hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Color Design
 *
 * @property background Color for the background
 * @property text Color for the text
 */

public final class ColorDesign {
   /**
    * Both fields may be null; the constructor accepts null, and equals and hashCode handle it.
    */
   public final String background;
   public final String text;

   public final String getBackground() {
      return this.background;
   }

   public final String getText() {
      return this.text;
   }

   public ColorDesign(String background, String text) {
      this.background = background;
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ColorDesign) {
            ColorDesign that = (ColorDesign)other;
            // Intrinsics.areEqual treats two nulls as equal, so ColorDesign(null, null) equals
            // another ColorDesign(null, null).
            if (Intrinsics.areEqual(this.background, that.background) && Intrinsics.areEqual(this.text, that.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String value = this.background;
      int textHash = 0;
      int backgroundHash;
      if (value != null) {
         backgroundHash = value.hashCode();
      } else {
         backgroundHash = 0;
      }

      value = this.text;
      if (value != null) {
         textHash = value.hashCode();
      }

      // A null field adds 0: for background null and text "a" the result is 0 * 31 + 97 = 97.
      return backgroundHash * 31 + textHash;
   }

   @Override
   public String toString() {
      return "ColorDesign(background=" + this.background + ", text=" + this.text + ")";
   }
}
