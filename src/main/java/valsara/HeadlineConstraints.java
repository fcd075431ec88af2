package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.f_2;
import w3.i_2;
import w3.s_2;
import app.compose.bridge.ComposeBridge;

/**
 * Links the headline to the category reference and the image reference. The cache key must cover
 * both references, because both are held here.
 */
public final class HeadlineConstraints extends Lambda implements Function1 {
   public final f_2 categoryRef;
   public final f_2 imageRef;

   public HeadlineConstraints(f_2 categoryRef, f_2 imageRef) {
      super(1);
      this.categoryRef = categoryRef;
      this.imageRef = imageRef;
   }

   public final void applyConstraints(e_2 $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      w3.v_2 topAnchor = $this$constrainAs.f();
      i_2.b_2 categoryBottom = categoryRef.b();
      // The same 8 is used as the gap from categoryBottom and as the gap to the image reference.
      float spacing = 8;
      w3.v_2.a(topAnchor, categoryBottom, ComposeBridge.dp(spacing), 0.0F, 4, null);
      e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      e0_2.a($this$constrainAs.c(), imageRef.d(), ComposeBridge.dp(spacing), 0.0F, 4, null);
      $this$constrainAs.h(s_2.a.a());
   }

   @Override
   public Object invoke(Object value) {
      applyConstraints((e_2)value);
      return Unit.INSTANCE;
   }
}
