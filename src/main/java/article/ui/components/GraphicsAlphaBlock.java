/*
 * Sets a graphics layer's alpha from a float State, read through
 * SpecialHeroMediaContentKt.readParallaxFactor. Because the State is read inside the layer block,
 * a change to its value updates the layer without recomposing the caller.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.runtime.State;

public final class GraphicsAlphaBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final State $alphaState;

    public GraphicsAlphaBlock(State state) {
        super(1);
        this.$alphaState = state;
    }

    public final void apply(androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // readParallaxFactor casts the State value to Number, so a non-numeric value would throw
        // ClassCastException here.
        graphicsLayer.setAlpha(SpecialHeroMediaContentKt.readParallaxFactor(this.$alphaState));
    }

    @Override
    public Object invoke(Object value) {
        apply((androidx.compose.ui.graphics.GraphicsLayerScope) value);
        return Unit.INSTANCE;
    }
}
