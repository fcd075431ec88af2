/*
 * Immutable holder of four untyped values with value equality, hashing and a readable toString;
 * each value can be read through a getter or through the matching componentN method, and both
 * return the same field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
   /**
    * Any of the four values may be null and their types are not checked, so callers must cast what
    * they read back.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public final Object getFirst() {
      return this.first;
   }

   public final Object getSecond() {
      return this.second;
   }

   public final Object getThird() {
      return this.third;
   }

   public final Object getFourth() {
      return this.fourth;
   }

   /**
    * component1 through component4 return the same fields as getFirst through getFourth, in that
    * order.
    */
   public final Object component1() {
      return this.first;
   }

   public final Object component2() {
      return this.second;
   }

   public final Object component3() {
      return this.third;
   }

   public final Object component4() {
      return this.fourth;
   }

   public Quadruple(Object first, Object second, Object third, Object fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Quadruple) {
            Quadruple that = (Quadruple)other;
            // Each slot is compared with its counterpart in the same position, so swapping two
            // values gives an unequal Quadruple.
            if (Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.second, that.second) && Intrinsics.areEqual(this.third, that.third) && Intrinsics.areEqual(this.fourth, that.fourth)) {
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
      Object value = this.first;
      int fourthHash = 0;
      int firstHash;
      if (value != null) {
         firstHash = value.hashCode();
      } else {
         firstHash = 0;
      }

      value = this.second;
      int secondHash;
      if (value != null) {
         secondHash = value.hashCode();
      } else {
         secondHash = 0;
      }

      value = this.third;
      int thirdHash;
      if (value != null) {
         thirdHash = value.hashCode();
      } else {
         thirdHash = 0;
      }

      value = this.fourth;
      if (value != null) {
         fourthHash = value.hashCode();
      }

      // Fields are folded left to right with factor 31 and null as 0; Quadruple(1, 2, 3, 4) with
      // Integer values gives ((1*31+2)*31+3)*31+4 = 31810. Int overflow wraps silently, which only
      // changes the hash value.
      return ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash;
   }

   @Override
   public String toString() {
      Object first = this.first;
      Object second = this.second;
      Object third = this.third;
      Object fourth = this.fourth;
      return "Quadruple(first=" + first + ", second=" + second + ", third=" + third + ", fourth=" + fourth + ")";
   }
}
