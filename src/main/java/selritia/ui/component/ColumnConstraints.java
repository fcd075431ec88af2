package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

/**
 * Constraints for the line. Two anchors are tied to the parent with no margin, and a third is tied
 * to the parent with a gap of 8. It is a singleton because it captures nothing.
 */
public final class ColumnConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ColumnConstraints INSTANCE = new ColumnConstraints();

   public ColumnConstraints() {
      super(1);
   }

   public final void invoke(w3.e_2 $this$constrainAs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      w3.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, (Object)null);
      w3.v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, (Object)null);
      w3.e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), ComposeBridge.dp((float)8), 0.0F, 4, (Object)null);
      $this$constrainAs.g(w3.s_2.a.a());
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((w3.e_2)p1);
      return Unit.INSTANCE;
   }
}
