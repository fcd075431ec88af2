/*
 * Constrains the banner icon: its start to the parent's start and its top to the parent's top,
 * with zero margins, so its 16dp offset comes only from the padding modifier paired with it. One
 * shared INSTANCE serves every pass, since the block captures nothing.
 */
package scorecard;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class LeadingIconConstraints extends Lambda implements Function1 {
   public static final LeadingIconConstraints INSTANCE = new LeadingIconConstraints();

   public LeadingIconConstraints() {
      super(1);
   }

   public final void constrain(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
      ComposeBridge.linkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.constrain((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
