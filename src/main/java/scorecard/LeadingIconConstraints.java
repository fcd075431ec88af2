package scorecard;

import kotlin.Unit;

import w3.ConstrainScope;
import w3.e0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Links two anchors of the icon to the parent with zero margins. It holds no state, so the single
 * INSTANCE is shared by every banner.
 */
public final class LeadingIconConstraints extends Lambda implements Function1 {
   public static final LeadingIconConstraints INSTANCE = new LeadingIconConstraints();

   public LeadingIconConstraints() {
      super(1);
   }

   public final void constrain(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      w3.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.constrain((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
