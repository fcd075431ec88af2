package valsara;

import a40.Unit;

import c3.r0_2;

import o40.Function1;

import p40.Intrinsics;
import p40.Lambda;

/**
 * This is the text layout callback for the category. It ignores the result, and the single
 * INSTANCE keeps the argument identical on every pass.
 */
public final class CategoryTextLayout extends Lambda implements Function1 {
   public static final CategoryTextLayout INSTANCE = new CategoryTextLayout();

   public CategoryTextLayout() {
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
