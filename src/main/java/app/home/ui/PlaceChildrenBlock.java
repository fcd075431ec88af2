package app.home.ui;

import java.util.List;
import java.util.Map;

import p2.v0_2;

import kotlin.jvm.internal.Lambda;

/**
 * Placement step that hands the placeables recorded during measurement back to the measurer for
 * positioning.
 */
public final class PlaceChildrenBlock extends Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.constraintlayout.compose.Measurer $measurer;
    public final List $measurables;
    public final Map $placeables;

    /**
     * Holds the same placeables map that measurement filled, so placement sees exactly those
     * results.
     */
    public PlaceChildrenBlock(androidx.constraintlayout.compose.Measurer measurer, List measurables, Map placeables) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$placeables = placeables;
    }

    public final void placeChildren(v0_2.a_2 layout) {
        this.$measurer.h(layout, this.$measurables, this.$placeables);
    }

    @Override
    public Object invoke(Object obj) {
        placeChildren((v0_2.a_2) obj);
        return kotlin.Unit.INSTANCE;
    }
}
