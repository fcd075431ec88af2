package app.calvinex.ui;

import a40.n0_2;

import o40.l_2;

import p40.t_2;
import p40.v_2;

import w3.e0_2;

/**
 * Constraints for the icon, anchored to the title: one link goes to the parent and two to the
 * anchor, all without margins.
 */
public final class TextConstraints extends v_2 implements l_2 {
   public final w3.f_2 anchor;

   public TextConstraints(w3.f_2 anchor) {
      super(1);
      this.anchor = anchor;
   }

   public final void applyConstraints(w3.e_2 scope) {
      t_2.h(scope, "$this$constrainAs");
      e0_2.a(scope.e(), scope.d().d(), 0.0F, 0.0F, 6, (Object)null);
      w3.v_2.a(scope.f(), this.anchor.e(), 0.0F, 0.0F, 6, (Object)null);
      w3.v_2.a(scope.a(), this.anchor.b(), 0.0F, 0.0F, 6, (Object)null);
   }

   @Override
   public Object invoke(Object arg) {
      this.applyConstraints((w3.e_2)arg);
      return n0_2.a;
   }
}
