/*
 * Renders the search box placeholder as a composable lambda. It holds the placeholder text and
 * text style that SearchBox captures when building its field. On each call it draws that text with
 * that style, passing nothing else to the text call.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class SearchBoxKt$Content$Placeholder extends Lambda implements Function2 {
   public final String $placeHolderText;
   public final TextStyle $textStyles;

   public SearchBoxKt$Content$Placeholder(String placeHolderText, TextStyle textStyles) {
      super(2);
      this.$placeHolderText = placeHolderText;
      this.$textStyles = textStyles;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skips when the caller's flags read 2 under mask 11 and the composer allows skipping.
      // Because both fields are final, a skipped call would have drawn the same text anyway.
      if (($changed & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1732287181, $changed, -1, "com.sylavel.designsystem.core.components.NCASearchBox.<anonymous>.<anonymous> (NCASearchBox.kt:58)");
         }

         ComposeBridgeKt.text(this.$placeHolderText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyles, $composer, 0, 0, 65534);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
