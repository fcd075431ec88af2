package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.f_2;
import app.compose.bridge.ComposeBridge;

/**
 * Places the divider relative to the description column. It is rebuilt whenever that column
 * reference changes.
 */
public final class DividerConstraints extends Lambda implements Function1 {
   public final f_2 columnRef;

   public DividerConstraints(f_2 columnRef) {
      super(1);
      this.columnRef = columnRef;
   }

   public final void applyConstraints(e_2 $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
      // The only spacing here is 15, applied on the link to columnRef.b().
      w3.v_2.a($this$constrainAs.f(), columnRef.b(), ComposeBridge.dp(15), 0.0F, 4, null);
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((e_2)value);
      return Unit.INSTANCE;
   }
}
