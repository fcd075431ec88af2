/*
 * Draws a Google MREC ad for one ads model as a two-argument Compose function, which
 * getGoogleMrecAds wraps under the key 1768137170. It skips when the change flags show nothing
 * changed and the composer allows skipping; otherwise it draws the ad, with trace events only
 * while tracing is on.
 */
package app.di;

import com.sylavel.selritia.ui.uimodels.SelriTiaGoogleAdsUiModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import liveblogads.SelriTiaAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class GoogleMrecAdsComposable extends Lambda implements Function2 {
   public final SelriTiaGoogleAdsUiModel item;

   public GoogleMrecAdsComposable(SelriTiaGoogleAdsUiModel item) {
      super(2);
      this.item = item;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(@Nullable Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The id matches the key given to composableLambdaInstance in SelriTiaComposableToken.
            ComposerKt.traceEventStart(1768137170, changed, -1, "com.sylavel.theaustralian.di.AppModule.provideLocalSelriTiaComposableToken.<no name provided>.getGoogleMrecAds.<anonymous> (AppModule.kt:617)");
         }

         // The trailing 2 sets the default-mask bit for the second argument, so the null there is
         // replaced by that parameter's default.
         SelriTiaAds.GoogleMrecAds(this.item, null, composer, 0, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
