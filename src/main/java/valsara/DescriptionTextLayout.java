package valsara;

import a40.Unit;

import c3.r0_2;

import o40.Function1;

import p40.Intrinsics;
import p40.Lambda;

/**
 * This is the text layout callback for the description. It takes no action on the result, and one
 * shared INSTANCE is passed on every composition.
 */
public final class DescriptionTextLayout extends Lambda implements Function1 {
   public static final DescriptionTextLayout INSTANCE = new DescriptionTextLayout();

   public DescriptionTextLayout() {
      super(1);
   }

   public final void onTextLayout(r0_2 it) {
      Intrinsics.h(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      onTextLayout((r0_2)value);
      return Unit.a;
   }
}
