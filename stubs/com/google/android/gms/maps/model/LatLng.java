// Stand-in for the Google Maps SDK's LatLng (com.google.android.gms:play-services-maps, not served
// by any registry): a plain pair of coordinates in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
