/*
 * Constraint block for the image box, applied through one shared instance. Each invoke links top
 * to the parent's top, bottom to the parent's bottom and end to the parent's end, all with zero
 * margins. Together these pin the box to the parent's end edge and give it a vertical position
 * between the parent's top and bottom.
 */
package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.ComposeBridge;

public final class ImageConstraints extends Lambda implements Function1 {
   /**
    * Nothing is captured, so a single instance serves every item.
    */
   public static final ImageConstraints INSTANCE = new ImageConstraints();

   public ImageConstraints() {
      super(1);
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ComposeBridge.linkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
      // The first two links use HorizontalAnchorable and the last uses VerticalAnchorable, the same split as in the other
      // constraint blocks.
      ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((ConstrainScope)value);
      return Unit.INSTANCE;
   }
}
