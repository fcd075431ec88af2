/*
 * Constraint block for the content reference in PostLineContainer. It pins the top to the parent's
 * top, using the captured startMargin as the margin. It puts the start 20 dp past the end of the
 * captured reference, pins the end to the parent's end and makes the width fill the span between
 * start and end.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class BodyTextConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final float $startMargin;
   public final androidx.constraintlayout.compose.ConstrainedLayoutReference $startRef;

   public BodyTextConstraints(float $startMargin, androidx.constraintlayout.compose.ConstrainedLayoutReference $startRef) {
      super(1);
      this.$startMargin = $startMargin;
      this.$startRef = $startRef;
   }

   public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ComposeBridge.linkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), this.$startMargin, 0.0F, 4, (Object)null);
      // With the line reference that PostLineContainer passes in, this 20 dp gap is the space
      // between the 1 dp line and the content.
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), this.$startRef.getEnd(), ComposeBridge.dp((float)20), 0.0F, 4, (Object)null);
      ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, (Object)null);
      $this$constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((androidx.constraintlayout.compose.ConstrainScope)p1);
      return Unit.INSTANCE;
   }
}
