package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import app.typography2.Typography;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import designtoken.color.DesignTokenColors;
import app.compose.bridge.ComposeBridge;

/**
 * Row content for a text button. Arity 3 puts the RowScope receiver ahead of the composer and
 * flags.
 */
public final class LogInButtonLambda extends Lambda implements Function3 {
   public static final LogInButtonLambda INSTANCE = new LogInButtonLambda();

   public LogInButtonLambda() {
      super(3);
   }

   public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
      // A null receiver fails here, before any group work starts.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Same skip rule as the other slot lambdas, with 16 as the unchanged value for this arity.
      if (($changed & 0x51) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1629159818, $changed, -1, "com.example.reader.ui.ComposableSingletons$BreachPageContentKt.lambda-2.<anonymous> (BreachPageContent.kt:173)");
         }

         // The label comes from string resources, so it follows the device locale. The other
         // button labels on this page are fixed literals.
         String text = StringResources_androidKt.stringResource(StringIds.log_in, $composer, 0);
         long fontSize = TextUnitKt.getSp(16);
         FontFamily fontFamily = Typography.getTimesTextFamily();
         TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).h();
         long color = DesignTokenColors.tealBlueWhenLightElsedarkSkyBlue($composer, 0);
         int textAlign = ComposeBridge.textAlignCenter();
         // The trailing ints are the changed and default masks for this argument list. Change them
         // whenever you change which arguments are passed.
         ComposeBridge.text(text, null, color, fontSize, null, FontWeight.Companion.getBold(), fontFamily, 0L, null, ComposeBridge.textAlignBox(textAlign), 0L, 0, false, 0, 0, null, style, $composer, 199680, 0, 64914);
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
