/*
 * Wraps CarouselIndicatorLambda once, during static initialization, under the key that lambda also
 * uses for tracing, and exposes that single wrapped instance through its getter.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class CarouselLambdas {
    public static final CarouselLambdas INSTANCE;
    public static Function2 carouselIndicatorLambda;

    public final Function2 getCarouselIndicatorLambda() {
        return carouselIndicatorLambda;
    }

    static {
        INSTANCE = new CarouselLambdas();
        carouselIndicatorLambda = ComposableLambdaKt.composableLambdaInstance(1366176279, false, CarouselIndicatorLambda.INSTANCE);
    }
}
