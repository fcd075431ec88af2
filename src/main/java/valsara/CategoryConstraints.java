/*
 * Constraint block for the category text in the item's ConstraintLayout. Each invoke receives a
 * ConstrainScope and passes the element's start anchor and the parent's start anchor to
 * linkToDefault with zero margins; nothing is set vertically.
 */
package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.ComposeBridge;

public final class CategoryConstraints extends Lambda implements Function1 {
   /**
    * The block holds no state, so this one instance is reused by every item and every composition.
    */
   public static final CategoryConstraints INSTANCE = new CategoryConstraints();

   public CategoryConstraints() {
      super(1);
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((ConstrainScope)value);
      return Unit.INSTANCE;
   }
}
