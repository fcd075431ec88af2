/*
 * Constraint block for the icon in KeyHighlightItem, anchored to the title: the icon is pinned to
 * the parent's start, and its top and bottom are linked to the title's top and bottom.
 */
package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class TextConstraints extends Lambda implements Function1 {
   public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor;

   public TextConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
      super(1);
      this.anchor = anchor;
   }

   public final void applyConstraints(androidx.constraintlayout.compose.ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      ComposeBridge.linkToDefault(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, (Object)null);
      // Linking both vertical edges to the title with no margin centres the icon on the title's
      // height; no size is set, so the icon keeps its own size.
      ComposeBridge.linkToDefault(scope.getTop(), this.anchor.getTop(), 0.0F, 0.0F, 6, (Object)null);
      ComposeBridge.linkToDefault(scope.getBottom(), this.anchor.getBottom(), 0.0F, 0.0F, 6, (Object)null);
   }

   @Override
   public Object invoke(Object arg) {
      this.applyConstraints((androidx.constraintlayout.compose.ConstrainScope)arg);
      return Unit.INSTANCE;
   }
}
