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
 * Links the description column to the headline reference and the image reference, following the
 * same pattern as HeadlineConstraints.
 */
public final class DescriptionConstraints extends Lambda implements Function1 {
   public final f_2 headlineRef;
   public final f_2 imageRef;

   public DescriptionConstraints(f_2 headlineRef, f_2 imageRef) {
      super(1);
      this.headlineRef = headlineRef;
      this.imageRef = imageRef;
   }

   public final void applyConstraints(e_2 $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      w3.v_2 topAnchor = $this$constrainAs.f();
      i_2.b_2 headlineBottom = headlineRef.b();
      // One 8 serves both gaps: from headlineBottom and from the image reference.
      float spacing = 8;
      w3.v_2.a(topAnchor, headlineBottom, ComposeBridge.dp(spacing), 0.0F, 4, null);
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
