/*
 * Stateless constraint block for the line reference in PostLineContainer. It pins top and bottom
 * to the parent, sets the start 8 dp in from the parent's start and makes the height fill the span
 * between top and bottom, so the line runs the full height of the container.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class ColumnConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * It captures nothing, so this one shared instance serves every call.
    */
   public static final ColumnConstraints INSTANCE = new ColumnConstraints();

   public ColumnConstraints() {
      super(1);
   }

   public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ComposeBridge.linkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, (Object)null);
      ComposeBridge.linkToDefault($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, (Object)null);
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), ComposeBridge.dp((float)8), 0.0F, 4, (Object)null);
      $this$constrainAs.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((androidx.constraintlayout.compose.ConstrainScope)p1);
      return Unit.INSTANCE;
   }
}
