// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): a map is a renderer, so the stand-in takes what it is given and draws nothing. The
// shrunk member names are the ones NewsKit's GoogleMapFrame calls: i the lite mode.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** The options a map view is created with: its first camera and whether it is a lite map. */
public final class GoogleMapOptions {
    public GoogleMapOptions camera(CameraPosition camera) {
        return this;
    }

    /** Lite mode: a still picture of the map that takes no gestures. */
    public GoogleMapOptions i(boolean liteMode) {
        return this;
    }
}
