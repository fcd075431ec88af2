package app.home.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Gives the single child its constraints by linking anchors f, e, c and a to matching anchors of
 * d(), all with zero margins.
 */
public final class ConstraintCenter extends Lambda implements kotlin.jvm.functions.Function1 {
   public static final ConstraintCenter INSTANCE = new ConstraintCenter();

   public ConstraintCenter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((w3.e_2) o);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(w3.e_2 constrainScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
      w3.v_2.a(constrainScope.f(), constrainScope.d().e(), 0.0F, 0.0F, 6, null);
      w3.e0_2.a(constrainScope.e(), constrainScope.d().d(), 0.0F, 0.0F, 6, null);
      w3.e0_2.a(constrainScope.c(), constrainScope.d().c(), 0.0F, 0.0F, 6, null);
      w3.v_2.a(constrainScope.a(), constrainScope.d().b(), 0.0F, 0.0F, 6, null);
   }
}
