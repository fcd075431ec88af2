/*
 * Renders the label of a filled button as a composable lambda that takes the button's RowScope, a
 * composer and change flags. It draws the fixed text "Choose your plan" at 16 sp, bold, in the
 * Times text family with a normal font style. BreachPageLambdas registers INSTANCE under the same
 * key this lambda uses for its trace section.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.typography2.Typography;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

public final class ChoosePlanLambda extends Lambda implements Function3 {
   public static final ChoosePlanLambda INSTANCE = new ChoosePlanLambda();

   public ChoosePlanLambda() {
      super(3);
   }

   public final void invoke(RowScope $this$FilledButton, Composer $composer, int $changed) {
      // A null receiver throws here, before anything is emitted.
      Intrinsics.checkNotNullParameter($this$FilledButton, "$this$FilledButton");
      // Three-argument lambdas use mask 0x51 with 16 as the unchanged value. Only that value
      // together with a skipping composer reuses the label from the previous pass.
      if (($changed & 0x51) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-827844946, $changed, -1, "com.example.reader.ui.ComposableSingletons$BreachPageContentKt.lambda-3.<anonymous> (BreachPageContent.kt:245)");
         }

         FontFamily fontFamily = Typography.getTimesTextFamily();
         int fontStyle = ComposeBridge.fontStyleNormal();
         FontWeight fontWeight = FontWeight.Companion.getBold();
         // No base TextStyle is passed, so size, weight, family and the boxed font style are the
         // only text settings given here.
         ComposeBridgeKt.text("Choose your plan", null, 0L, TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(fontStyle), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 130950);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }
}
