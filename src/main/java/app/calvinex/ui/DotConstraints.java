package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.s_2;
import app.compose.bridge.ComposeBridge;

/**
 * Constraints for the body, anchored to the title with an 8dp margin. The caller adds
 * bottomPadding separately on the body's modifier.
 */
public final class DotConstraints extends Lambda implements Function1 {
   public final w3.f_2 anchor;

   public DotConstraints(w3.f_2 anchor) {
      super(1);
      this.anchor = anchor;
   }

   public final void applyConstraints(w3.e_2 scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      w3.v_2.a(scope.f(), this.anchor.b(), ComposeBridge.dp((float)8), 0.0F, 4, (Object)null);
      e0_2.a(scope.e(), this.anchor.d(), 0.0F, 0.0F, 6, (Object)null);
      e0_2.a(scope.c(), scope.d().c(), 0.0F, 0.0F, 6, (Object)null);
      scope.h(s_2.a.a());
   }

   @Override
   public Object invoke(Object arg) {
      this.applyConstraints((w3.e_2)arg);
      return Unit.INSTANCE;
   }
}
