package valsara;

import kotlin.Unit;

import c3.r0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      onTextLayout((r0_2)value);
      return Unit.INSTANCE;
   }
}
