package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;

/**
 * Constraints for the icon, anchored to the title: one link goes to the parent and two to the
 * anchor, all without margins.
 */
public final class TextConstraints extends Lambda implements Function1 {
   public final w3.f_2 anchor;

   public TextConstraints(w3.f_2 anchor) {
      super(1);
      this.anchor = anchor;
   }

   public final void applyConstraints(w3.e_2 scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      e0_2.a(scope.e(), scope.d().d(), 0.0F, 0.0F, 6, (Object)null);
      w3.v_2.a(scope.f(), this.anchor.e(), 0.0F, 0.0F, 6, (Object)null);
      w3.v_2.a(scope.a(), this.anchor.b(), 0.0F, 0.0F, 6, (Object)null);
   }

   @Override
   public Object invoke(Object arg) {
      this.applyConstraints((w3.e_2)arg);
      return Unit.INSTANCE;
   }
}
