/*
 * Immutable record of a route string, an optional label and an optional ColorDesign, with equality
 * and hashing over all three; the color part defers to ColorDesign's own equals and hashCode.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * MarkerSectionDesign
 *
 * @property route Route for the MarkerSection
 * @property label Label of the MarkerSection
 * @property color ColorDesign of the MarkerSection
 */
public final class MarkerSectionDesign {
   public final String route;
   public final String label;
   public final ColorDesign color;

   public final String getRoute() {
      return this.route;
   }

   public final String getLabel() {
      return this.label;
   }

   public final ColorDesign getColor() {
      return this.color;
   }

   public MarkerSectionDesign(String route, String label, ColorDesign color) {
      // Only route is checked: a null route throws, while a null label or color is stored as
      // given.
      Intrinsics.checkNotNullParameter(route, "route");
      this.route = route;
      this.label = label;
      this.color = color;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MarkerSectionDesign) {
            MarkerSectionDesign that = (MarkerSectionDesign)other;
            // Fields are compared in the order route, label, color, and the check stops at the
            // first mismatch.
            if (Intrinsics.areEqual(this.route, that.route) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.color, that.color)) {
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
      int routeHash = this.route.hashCode();
      String label = this.label;
      int colorHash = 0;
      int labelHash;
      if (label != null) {
         labelHash = label.hashCode();
      } else {
         labelHash = 0;
      }

      int result = routeHash * 31 + labelHash;
      ColorDesign color = this.color;
      if (color != null) {
         colorHash = color.hashCode();
      }

      // Polynomial hash over the three fields with null as 0: route "a", null label and null color
      // give (97 * 31 + 0) * 31 + 0 = 93217.
      return result * 31 + colorHash;
   }

   @Override
   public String toString() {
      return "MarkerSectionDesign(route=" + this.route + ", label=" + this.label + ", color=" + this.color + ")";
   }
}
