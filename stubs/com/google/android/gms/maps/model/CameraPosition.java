// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): see com.google.android.gms.maps.GoogleMapOptions.
package com.google.android.gms.maps.model;

/** Where the camera looks: a target and a zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
