// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): see GoogleMapOptions. Shrunk name as NewsKit's GoogleMapFrame calls it: a the map's
// UI settings.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/** A map: its type, its controls and the markers put on it (none is drawn). */
public final class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();

    public void setMapType(int mapType) {
    }

    public UiSettings a() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }
}
