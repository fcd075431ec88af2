/*
 * Gives the UI Compose content for MREC ad and byline slots. Each getter wraps a new lambda for
 * the given item in composableLambdaInstance with tracking on. The key it uses matches the one
 * that lambda passes to traceEventStart.
 */
package app.di;

import com.sylavel.selritia.ui.uimodels.BylineFullDetailUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaGoogleAdsUiModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import eu.SelriTiaComposableFactory;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class SelriTiaComposableToken extends SelriTiaComposableFactory {
   @Override
   @NotNull
   public Function2 getGoogleMrecAds(@NotNull SelriTiaGoogleAdsUiModel item) {
      return ComposableLambdaKt.composableLambdaInstance(1768137170, true, new GoogleMrecAdsComposable(item));
   }

   @Override
   @NotNull
   public Function2 getBylineDetails(@NotNull BylineFullDetailUiModel item, boolean isCollapsed) {
      return ComposableLambdaKt.composableLambdaInstance(934266705, true, new BylineDetailComposable(item));
   }
}
