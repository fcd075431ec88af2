package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;

/**
 * These are the constraints for the image box. They use only the parent anchors, so one shared
 * INSTANCE is enough.
 */
public final class ImageConstraints extends Lambda implements Function1 {
   public static final ImageConstraints INSTANCE = new ImageConstraints();

   public ImageConstraints() {
      super(1);
   }

   public final void applyConstraints(e_2 $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      w3.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
      w3.v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
      // The first two links use w3.v_2 and the last uses e0_2, the same split as in the other
      // constraint blocks.
      e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((e_2)value);
      return Unit.INSTANCE;
   }
}
