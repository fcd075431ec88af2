package app.ui;

import kotlin.Unit;

import z1.p3_2;

/**
 * The graphics-layer block for one carousel page. It applies the same scale to both axes.
 */
public final class CarouselPageLayerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final float scale;

    public CarouselPageLayerLambda(float scale) {
        super(1);
        this.scale = scale;
    }

    public final void invoke(androidx.compose.ui.graphics.c_2 $this$graphicsLayer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.f(this.scale);
        $this$graphicsLayer.k(this.scale);
        // Scale around the bottom centre of the page
        $this$graphicsLayer.H0(p3_2.a(0.5f, 1.0f));
    }

    @Override
    public Object invoke(Object layerScope) {
        invoke((androidx.compose.ui.graphics.c_2) layerScope);
        return Unit.INSTANCE;
    }
}
