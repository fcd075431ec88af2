/*
 * Default factory for the orientation composition local. It returns portrait, which readers see
 * when no ProvideAppUtils call above them supplies an orientation.
 */
package design.token;

import display.Orientation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppUtilsDefaultOrientation extends Lambda<Orientation> implements Function0<Orientation> {
    public static final AppUtilsDefaultOrientation instance = new AppUtilsDefaultOrientation();

    public AppUtilsDefaultOrientation() {
        super(0);
    }

    @Override
    public final Orientation invoke() {
        return Orientation.Portrait;
    }
}
