package valsara;

import a40.Unit;

import c3.r0_2;

import o40.Function1;

import p40.Intrinsics;
import p40.Lambda;

/**
 * This is the text layout callback for the headline. It takes no action on the result, and a
 * single INSTANCE is reused on every call.
 */
public final class HeadlineTextLayout extends Lambda implements Function1 {
   public static final HeadlineTextLayout INSTANCE = new HeadlineTextLayout();

   public HeadlineTextLayout() {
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
