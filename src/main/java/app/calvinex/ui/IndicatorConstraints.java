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
 * Constraints for the line, built with isFirst and the icon reference. Only the first link depends
 * on the flag.
 */
public final class IndicatorConstraints extends Lambda implements Function1 {
   public final boolean expanded;
   public final w3.f_2 anchor;

   public IndicatorConstraints(boolean expanded, w3.f_2 anchor) {
      super(1);
      this.expanded = expanded;
      this.anchor = anchor;
   }

   public final void applyConstraints(w3.e_2 scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      // KeyHighlightItem passes isFirst here. True ties the first link to the anchor with 8dp;
      // false ties it to the parent with no margin.
      if (this.expanded) {
         w3.v_2.a(scope.f(), this.anchor.e(), ComposeBridge.dp((float)8), 0.0F, 4, (Object)null);
      } else {
         w3.v_2.a(scope.f(), scope.d().e(), 0.0F, 0.0F, 6, (Object)null);
      }

      w3.v_2.a(scope.a(), scope.d().b(), 0.0F, 0.0F, 6, (Object)null);
      e0_2.a(scope.e(), this.anchor.d(), 0.0F, 0.0F, 6, (Object)null);
      e0_2.a(scope.c(), this.anchor.c(), 0.0F, 0.0F, 6, (Object)null);
      scope.g(s_2.a.a());
   }

   @Override
   public Object invoke(Object arg) {
      this.applyConstraints((w3.e_2)arg);
      return Unit.INSTANCE;
   }
}
