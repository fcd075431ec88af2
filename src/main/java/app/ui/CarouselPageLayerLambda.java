/*
 * Graphics-layer block that scales a layer by one factor on both axes about the bottom-centre
 * origin, so a shrunken page stays anchored to its bottom edge; scale is fixed at construction.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.ui.graphics.TransformOriginKt;
import app.compose.bridge.NamesBridge;

public final class CarouselPageLayerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final float scale;

    public CarouselPageLayerLambda(float scale) {
        super(1);
        this.scale = scale;
    }

    public final void invoke(androidx.compose.ui.graphics.GraphicsLayerScope $this$graphicsLayer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.setScaleX(this.scale);
        $this$graphicsLayer.setScaleY(this.scale);
        // Scale around the bottom centre of the page
        NamesBridge.setTransformOrigin($this$graphicsLayer, TransformOriginKt.TransformOrigin(0.5f, 1.0f));
    }

    /**
     * Untyped entry point: casts its argument to GraphicsLayerScope, so another type throws
     * ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object layerScope) {
        invoke((androidx.compose.ui.graphics.GraphicsLayerScope) layerScope);
        return Unit.INSTANCE;
    }
}
