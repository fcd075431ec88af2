package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

/**
 * Constraints for the content box. The first anchor is tied to the parent, offset by startMargin.
 * The next is tied to the line's reference with a gap of 20, and the last to the parent.
 */
public final class BodyTextConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final float $startMargin;
   public final w3.f_2 $startRef;

   public BodyTextConstraints(float $startMargin, w3.f_2 $startRef) {
      super(1);
      this.$startMargin = $startMargin;
      this.$startRef = $startRef;
   }

   public final void invoke(w3.e_2 $this$constrainAs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      w3.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), this.$startMargin, 0.0F, 4, (Object)null);
      w3.e0_2.a($this$constrainAs.e(), this.$startRef.c(), ComposeBridge.dp((float)20), 0.0F, 4, (Object)null);
      w3.e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, (Object)null);
      $this$constrainAs.h(w3.s_2.a.a());
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((w3.e_2)p1);
      return Unit.INSTANCE;
   }
}
