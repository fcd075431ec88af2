package eu;

import com.sylavel.selritia.ui.uimodels.BylineFullDetailUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaGoogleAdsUiModel;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * The composables the live blog takes from its host: each getter returns a composable lambda
 * (composer, changed flags) that draws the given row. The app module binds the implementation.
 */
public abstract class SelriTiaComposableFactory {
   @NotNull
   public abstract Function2 getGoogleMrecAds(@NotNull SelriTiaGoogleAdsUiModel item);

   @NotNull
   public abstract Function2 getBylineDetails(@NotNull BylineFullDetailUiModel item, boolean isCollapsed);
}
