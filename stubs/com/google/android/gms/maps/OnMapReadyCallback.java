// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): see GoogleMapOptions.
package com.google.android.gms.maps;

/** Told when a map view's map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
