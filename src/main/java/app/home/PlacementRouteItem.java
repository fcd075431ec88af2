/*
 * Home-list row pairing a required ad placement with a required route and a mutable isExpanded
 * flag. It defines no equals or hashCode, so rows compare by identity, and each gets its own
 * random UUID id from HomeItem.
 */
package app.home;

import advertise.AdPlacement;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementRouteItem extends HomeItem {
    public final AdPlacement placement;

    public final String route;

    public boolean isExpanded;

    public PlacementRouteItem(AdPlacement adPlacement, String route, boolean isExpanded) {
        super((String) null, (List) null, 3, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(adPlacement, "placement");
        Intrinsics.checkNotNullParameter(route, "route");
        this.placement = adPlacement;
        this.route = route;
        this.isExpanded = isExpanded;
    }

    public final AdPlacement getPlacement() {
        return placement;
    }

    public final String getRoute() {
        return route;
    }

    public PlacementRouteItem(AdPlacement adPlacement, String route, boolean isExpanded, int defaults, DefaultConstructorMarker marker) {
        // Bit 4 marks isExpanded as omitted and gives false; defaults = 4 with true passed still
        // yields a collapsed row.
        this(adPlacement, route, (defaults & 4) != 0 ? false : isExpanded);
    }

}
