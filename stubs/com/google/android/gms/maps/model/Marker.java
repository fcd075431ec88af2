// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): see com.google.android.gms.maps.GoogleMapOptions. Shrunk name as NewsKit's
// GoogleMapFrame calls it: a shows the info window.
package com.google.android.gms.maps.model;

/** A marker on a map. */
public final class Marker {
    public Marker(MarkerOptions options) {
    }

    public void a() {
    }
}
