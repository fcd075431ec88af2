/*
 * Immutable label and value string pair, compared and hashed by both strings together.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemData {
   public final String label;
   public final String value;

   public final String getLabel() {
      return this.label;
   }

   public final String getValue() {
      return this.value;
   }

   public DropdownItemData(String label, String value) {
      // Both arguments are required: a null label or value makes the Kotlin runtime check throw
      // here, before any field is set.
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(value, "value");
      this.label = label;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DropdownItemData) {
            DropdownItemData that = (DropdownItemData)other;
            if (Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.value, that.value)) {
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
      // No null guard is needed because the constructor rejects null; the label hash is weighted
      // by 31 before the value hash is added.
      return this.label.hashCode() * 31 + this.value.hashCode();
   }

   @Override
   public String toString() {
      return "DropdownItemData(label=" + this.label + ", value=" + this.value + ")";
   }
}
