package scorecard;

import kotlin.Unit;

import w3.ConstrainScope;
import w3.ConstrainedLayoutReference;
import w3.e0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class MessageConstraints extends Lambda implements Function1 {
   /**
    * Fixed at construction; the caller builds a new instance whenever this reference changes.
    */
   public final ConstrainedLayoutReference $leadingIcon;

   public MessageConstraints(ConstrainedLayoutReference leadingIcon) {
      super(1);
      this.$leadingIcon = leadingIcon;
   }

   public final void constrain(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      // The message sits 16 dp from the icon's anchor, with 16 dp and 32 dp margins to two parent
      // anchors.
      e0_2.a($this$constrainAs.e(), this.$leadingIcon.c(), ComposeBridge.dp(16), 0.0F, 4, null);
      w3.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), ComposeBridge.dp(16), 0.0F, 4, null);
      e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), ComposeBridge.dp(32), 0.0F, 4, null);
      $this$constrainAs.h(w3.s_2.a.a());
   }

   @Override
   public Object invoke(Object scope) {
      this.constrain((ConstrainScope)scope);
      return Unit.INSTANCE;
   }
}
