// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): see com.google.android.gms.maps.GoogleMapOptions. Shrunk name as NewsKit's
// GoogleMapFrame calls it: a shows the info window.
package com.google.android.gms.maps.model;

/** A marker on a map. */
public final class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void a() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
