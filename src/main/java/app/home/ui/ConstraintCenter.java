/*
 * Constraint block passed to constrainAs for the body's single reference. It links the child's
 * top, start, end and bottom anchors to the parent's matching anchors with zero offsets, which
 * pins the child on both axes so it is centered at the default bias.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class ConstraintCenter extends Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Holds no state, so one shared instance serves every composition and every reference.
    */
   public static final ConstraintCenter INSTANCE = new ConstraintCenter();

   public ConstraintCenter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((androidx.constraintlayout.compose.ConstrainScope) o);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
      ComposeBridge.linkToDefault(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F, 6, null);
   }
}
