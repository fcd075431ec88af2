/*
 * Constraint block for the divider at the bottom of the item. The description column's reference
 * is captured at construction. Each invoke links the element's start and end to the parent's start
 * and end with zero margins, and places its top 15 dp below the column's bottom.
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
import app.compose.bridge.ComposeBridge;

public final class DividerConstraints extends Lambda implements Function1 {
   /**
    * This must be the reference the description column was constrained with; the caller rebuilds
    * the block when that reference changes.
    */
   public final ConstrainedLayoutReference columnRef;

   public DividerConstraints(ConstrainedLayoutReference columnRef) {
      super(1);
      this.columnRef = columnRef;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      // Linking start and end to the parent fixes the divider's horizontal span, and the caller
      // also applies fillMaxWidth to it.
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault($this$constrainAs.getTop(), columnRef.getBottom(), ComposeBridge.dp(15), 0.0F, 4, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((ConstrainScope)value);
      return Unit.INSTANCE;
   }
}
