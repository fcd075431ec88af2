/*
 * Constraint block for the title text in KeyHighlightItem, anchored to the icon: the title sits
 * topOffset below the parent's top, starts 12 dp after the anchor's end and stretches to the
 * parent's end.
 */
package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ComposeBridge;

public final class SubtitleConstraints extends Lambda implements Function1 {
   /**
    * Margin from the parent's top; KeyHighlightItem passes its textStartPadding here, which
    * defaults to 8 dp.
    */
   public final float topOffset;
   public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor;

   public SubtitleConstraints(float topOffset, androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
      super(1);
      this.topOffset = topOffset;
      this.anchor = anchor;
   }

   public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      ComposeBridge.linkToDefault(scope.getTop(), scope.getParent().getTop(), this.topOffset, 0.0F, 4, (Object)null);
      ComposeBridge.linkToDefault(scope.getStart(), this.anchor.getEnd(), ComposeBridge.dp((float)12), 0.0F, 4, (Object)null);
      ComposeBridge.linkToDefault(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, (Object)null);
      // Fill-to-constraints width gives the title the whole span from the icon to the parent's
      // end, so long titles wrap there.
      scope.setWidth(Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object arg) {
      this.applyConstraints((androidx.constraintlayout.compose.ConstrainScope)arg);
      return Unit.INSTANCE;
   }
}
