/*
 * Constrains the banner message: start 16dp after the icon's end, top 16dp below the parent's top,
 * end 32dp before the parent's end. Width is fill-to-constraints, so the text takes exactly the
 * space between the two horizontal links and wraps inside it.
 */
package scorecard;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class MessageConstraints extends Lambda implements Function1 {
   /**
    * Icon reference from the same composition pass; EolBanner rebuilds this block when that
    * reference changes.
    */
   public final ConstrainedLayoutReference $leadingIcon;

   public MessageConstraints(ConstrainedLayoutReference leadingIcon) {
      super(1);
      this.$leadingIcon = leadingIcon;
   }

   public final void constrain(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), this.$leadingIcon.getEnd(), ComposeBridge.dp(16), 0.0F, 4, null);
      ComposeBridge.linkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), ComposeBridge.dp(16), 0.0F, 4, null);
      ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), ComposeBridge.dp(32), 0.0F, 4, null);
      $this$constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
   }

   @Override
   public Object invoke(Object scope) {
      this.constrain((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
