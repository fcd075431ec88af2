package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.f_2;

/**
 * Ties the icon box to the image box reference. There is no spacing on either link, so the icon
 * sits flush with that edge of the image.
 */
public final class IconConstraints extends Lambda implements Function1 {
   public final f_2 imageRef;

   public IconConstraints(f_2 imageRef) {
      super(1);
      this.imageRef = imageRef;
   }

   public final void applyConstraints(e_2 $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      e0_2.a($this$constrainAs.e(), imageRef.d(), 0.0F, 0.0F, 6, null);
      w3.v_2.a($this$constrainAs.a(), imageRef.b(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((e_2)value);
      return Unit.INSTANCE;
   }
}
