package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((e_2)value);
      return Unit.INSTANCE;
   }
}
