/*
 * Default factory for the dimensions composition local. Each call returns the small dimension set,
 * which readers get when no ProvideAppUtils call above them supplies dimensions.
 */
package design.token;

import app.dimens.DimensionSets;
import app.dimens.Dimensions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppUtilsDefaultDimensions extends Lambda<Dimensions> implements Function0<Dimensions> {
    public static final AppUtilsDefaultDimensions instance = new AppUtilsDefaultDimensions();

    public AppUtilsDefaultDimensions() {
        super(0);
    }

    @Override
    public final Dimensions invoke() {
        return DimensionSets.getSmallDimensions();
    }
}
