package app.compose.relocation;

import p2.s_2;

import y1.h_2;

public abstract class BringIntoViewOffsetKt {
    /**
     * Returns exactly what boundsInRootOf returns for the same arguments.
     */
    public static final h_2 boundsInRoot(s_2 coordinates, s_2 rootCoordinates, h_2 bounds) {
        return boundsInRootOf(coordinates, rootCoordinates, bounds);
    }

    public static final h_2 boundsInRootOf(s_2 coordinates, s_2 rootCoordinates, h_2 bounds) {
        return bounds.x(coordinates.l0(rootCoordinates, false).q());
    }
}
