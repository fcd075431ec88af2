// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): see com.google.android.gms.maps.GoogleMapOptions. Shrunk names as NewsKit's
// GoogleMapFrame calls them: a the title, b the snippet.
package com.google.android.gms.maps.model;

/** What a marker is made from: its place, title and snippet. */
public final class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions a(String title) {
        return this;
    }

    public MarkerOptions b(String snippet) {
        return this;
    }
}
