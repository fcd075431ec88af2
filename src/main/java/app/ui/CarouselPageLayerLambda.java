package app.ui;

import a40.n0_2;

import z1.p3_2;

/**
 * The graphics-layer block for one carousel page. It applies the same scale to both axes.
 */
public final class CarouselPageLayerLambda extends p40.v_2 implements o40.l_2 {
    public final float scale;

    public CarouselPageLayerLambda(float scale) {
        super(1);
        this.scale = scale;
    }

    public final void invoke(androidx.compose.ui.graphics.c_2 $this$graphicsLayer) {
        p40.t_2.h($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.f(this.scale);
        $this$graphicsLayer.k(this.scale);
        // Scale around the bottom centre of the page
        $this$graphicsLayer.H0(p3_2.a(0.5f, 1.0f));
    }

    @Override
    public Object invoke(Object layerScope) {
        invoke((androidx.compose.ui.graphics.c_2) layerScope);
        return n0_2.a;
    }
}
