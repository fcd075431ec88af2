/*
 * boundsInRoot only forwards to boundsInRootOf, which calls l0 on coordinates with rootCoordinates
 * and false, calls q on that result, and passes it to bounds.x.
 */
package app.compose.relocation;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.geometry.Rect;

public abstract class BringIntoViewOffsetKt {
    public static final Rect boundsInRoot(LayoutCoordinates coordinates, LayoutCoordinates rootCoordinates, Rect bounds) {
        return boundsInRootOf(coordinates, rootCoordinates, bounds);
    }

    public static final Rect boundsInRootOf(LayoutCoordinates coordinates, LayoutCoordinates rootCoordinates, Rect bounds) {
        return bounds.x(coordinates.l0(rootCoordinates, false).q());
    }
}
