/*
 * Draws the sponsor image from the captured URL as the animated content that CompactLogoScreen
 * places inside its BoxWithConstraints. The box scope and URL are captured when the object is
 * built. The typed invoke builds the image modifier and draws the image. The generic invoke only
 * casts Compose's boxed arguments and forwards them to the typed invoke.
 */
package ui.splash;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;

import coil.compose.SingletonAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class CompactLogoTitle extends Lambda implements Function3 {
   /**
    * Scope of the enclosing BoxWithConstraints, captured so the image modifier can call its align
    * on that box.
    */
   public final BoxWithConstraintsScope $this_BoxWithConstraints;
   /**
    * Image address passed unchanged to asyncImage on every invocation.
    */
   public final String $remoteSponsorUrl;

   public CompactLogoTitle(BoxWithConstraintsScope boxScope, String remoteSponsorUrl) {
      super(3);
      this.$this_BoxWithConstraints = boxScope;
      this.$remoteSponsorUrl = remoteSponsorUrl;
   }

   /**
    * Called through the generic invoke each time the AnimatedVisibility content composes. The
    * scope must be non-null, and trace markers are emitted only while a trace is running.
    */
   public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(320822576, changed, -1, "com.example.dailyapp.ui.splash.compose.screen.CompactLogoScreen.<anonymous>.<anonymous> (SplashUI.kt:194)");
      }

      // Read the modifier chain inside out: 100 dp as the last of four padding values with the
      // other three zero, width wrapped to the content, height fixed at 45 dp, then aligned
      // bottom-centre in the box. ContentScale.Fit scales the image to fit inside those bounds
      // without cropping.
      ComposeBridgeKt.asyncImage(this.$remoteSponsorUrl, null, this.$this_BoxWithConstraints.align(ComposeBridge.height(ComposeBridge.wrapContentWidthDefault(ComposeBridge.paddingDefault(Modifier.Companion, 0.0F, 0.0F, 0.0F, ComposeBridge.dp((float) 100), 7, null), null, false, 3, null), ComposeBridge.dp((float) 45)), Alignment.Companion.getBottomCenter()), null, null, null, ContentScale.Companion.getFit(), 0.0F, null, 0, composer, 1572912, 952);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   /**
    * Generic Function3 entry used by the Compose runtime: it casts the scope and composer, unboxes
    * the changed flags from a Number and returns Unit.
    */
   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      this.invoke((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
      return Unit.INSTANCE;
   }
}
