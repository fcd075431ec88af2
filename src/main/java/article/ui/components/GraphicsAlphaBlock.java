package article.ui.components;

import a40.n0_2;

import androidx.compose.runtime.b4_2;

/**
 * Reads the factor inside the graphics-layer block and passes it to the layer's e. Changes then
 * reach the layer when the block runs.
 */
public final class GraphicsAlphaBlock extends p40.v_2 implements o40.l_2 {
    public final b4_2 $alphaState;

    public GraphicsAlphaBlock(b4_2 state) {
        super(1);
        this.$alphaState = state;
    }

    public final void apply(androidx.compose.ui.graphics.c_2 graphicsLayer) {
        p40.t_2.h(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.e(SpecialHeroMediaContentKt.readParallaxFactor(this.$alphaState));
    }

    @Override
    public Object invoke(Object value) {
        apply((androidx.compose.ui.graphics.c_2) value);
        return n0_2.a;
    }
}
