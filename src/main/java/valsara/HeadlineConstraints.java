/*
 * Constraint block for the headline text, which sits below the category and left of the image. The
 * category and image references are captured at construction. Each invoke links the top to the
 * category's bottom and the end to the image's start, both with an 8 dp gap. It links the start to
 * the parent's start with no gap, then makes the width fill the space between start and end.
 */
package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ComposeBridge;

public final class HeadlineConstraints extends Lambda implements Function1 {
   public final ConstrainedLayoutReference categoryRef;
   public final ConstrainedLayoutReference imageRef;

   /**
    * Both references must belong to the current createRefs call. The caller rebuilds the block
    * when either reference changes, since a stale reference would constrain against an element no
    * longer in the layout.
    */
   public HeadlineConstraints(ConstrainedLayoutReference categoryRef, ConstrainedLayoutReference imageRef) {
      super(1);
      this.categoryRef = categoryRef;
      this.imageRef = imageRef;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      androidx.constraintlayout.compose.HorizontalAnchorable topAnchor = $this$constrainAs.getTop();
      androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor categoryBottom = categoryRef.getBottom();
      // One value serves both the gap under the category and the gap before the image, so the two
      // always stay equal.
      float spacing = 8;
      ComposeBridge.linkToDefault(topAnchor, categoryBottom, ComposeBridge.dp(spacing), 0.0F, 4, null);
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault($this$constrainAs.getEnd(), imageRef.getStart(), ComposeBridge.dp(spacing), 0.0F, 4, null);
      // With fillToConstraints the headline is exactly as wide as the area left of the image,
      // minus 8 dp, whatever the text length.
      $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((ConstrainScope)value);
      return Unit.INSTANCE;
   }
}
