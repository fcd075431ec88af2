/*
 * Constraint block that overlays the icon on the image. The image reference is captured at
 * construction. Each invoke aligns the element's start with the image's start and its bottom with
 * the image's bottom, with zero margins, so the icon sits in the image's bottom-start corner.
 */
package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import app.compose.bridge.ComposeBridge;

public final class IconConstraints extends Lambda implements Function1 {
   /**
    * This must be the image's current reference; the caller remembers this block keyed on it and
    * builds a new one when it changes.
    */
   public final ConstrainedLayoutReference imageRef;

   public IconConstraints(ConstrainedLayoutReference imageRef) {
      super(1);
      this.imageRef = imageRef;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), imageRef.getStart(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault($this$constrainAs.getBottom(), imageRef.getBottom(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((ConstrainScope)value);
      return Unit.INSTANCE;
   }
}
