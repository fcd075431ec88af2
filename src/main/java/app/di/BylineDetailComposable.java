/*
 * Draws the byline block for one model as a two-argument Compose function, which getBylineDetails
 * wraps under the key 934266705. Each call either skips, when the flags show no change and the
 * composer allows skipping, or draws the model's bylines and update time. Trace events bracket the
 * drawing only while tracing is on.
 */
package app.di;

import com.sylavel.selritia.ui.uimodels.BylineFullDetailUiModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import calvinex.SelriTiaByline;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class BylineDetailComposable extends Lambda implements Function2 {
   /**
    * Fixed when the object is built, so a different model needs a new instance.
    */
   public final BylineFullDetailUiModel item;

   public BylineDetailComposable(BylineFullDetailUiModel item) {
      super(2);
      this.item = item;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(@Nullable Composer composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so it skips if the composer is skipping; changed 3
      // gives 3, so it always draws.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The id matches the key given to composableLambdaInstance in SelriTiaComposableToken.
            ComposerKt.traceEventStart(934266705, changed, -1, "com.sylavel.theaustralian.di.AppModule.provideLocalSelriTiaComposableToken.<no name provided>.getBylineDetails.<anonymous> (AppModule.kt:610)");
         }

         SelriTiaByline.Byline(this.item.getBylines(), this.item.getUpdateTime(), composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
