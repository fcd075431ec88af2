package app.calvinex.ui;

import a40.n0_2;

import java.util.List;
import java.util.Map;

import o40.l_2;

import p2.v0_2;

import p40.v_2;

import w3.z_2;

/**
 * Places the measured children through the measurer.
 */
public final class PlaceChildrenLambda extends v_2 implements l_2 {
    /**
     * Holds the list and map from the same measure pass, so placement matches what was measured.
     */
    public final Map $alignmentLines;
    public final List $measurables;
    public final z_2 $measurer;

    public PlaceChildrenLambda(z_2 measurer, List measurables, Map alignmentLines) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$alignmentLines = alignmentLines;
    }

    @Override
    public Object invoke(Object o) {
        place((v0_2.a_2) o);
        return n0_2.a;
    }

    /**
     * The measurables must be the list just measured, because the measurer places them by the
     * positions it computed.
     */
    public final void place(v0_2.a_2 layout) {
        this.$measurer.h(layout, this.$measurables, this.$alignmentLines);
    }
}
