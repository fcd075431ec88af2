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
 * Constraints for the title, anchored to the icon. KeyHighlightItem passes textStartPadding as
 * topOffset and rebuilds this when that padding changes.
 */
public final class SubtitleConstraints extends Lambda implements Function1 {
   public final float topOffset;
   public final w3.f_2 anchor;

   public SubtitleConstraints(float topOffset, w3.f_2 anchor) {
      super(1);
      this.topOffset = topOffset;
      this.anchor = anchor;
   }

   public final void applyConstraints(w3.e_2 scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      w3.v_2.a(scope.f(), scope.d().e(), this.topOffset, 0.0F, 4, (Object)null);
      // A fixed 12dp gap from the anchor.
      e0_2.a(scope.e(), this.anchor.c(), ComposeBridge.dp((float)12), 0.0F, 4, (Object)null);
      e0_2.a(scope.c(), scope.d().c(), 0.0F, 0.0F, 6, (Object)null);
      scope.h(s_2.a.a());
   }

   @Override
   public Object invoke(Object arg) {
      this.applyConstraints((w3.e_2)arg);
      return Unit.INSTANCE;
   }
}
