package valsara;

import a40.Unit;

import o40.Function1;

import p40.Intrinsics;
import p40.Lambda;

import w3.e0_2;
import w3.e_2;

/**
 * This is the only constraint for the category text: a single link to the parent, with no spacing.
 * Being stateless, it needs just one INSTANCE.
 */
public final class CategoryConstraints extends Lambda implements Function1 {
   public static final CategoryConstraints INSTANCE = new CategoryConstraints();

   public CategoryConstraints() {
      super(1);
   }

   public final void applyConstraints(e_2 $this$constrainAs) {
      Intrinsics.h($this$constrainAs, "$this$constrainAs");
      e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((e_2)value);
      return Unit.a;
   }
}
