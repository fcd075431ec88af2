// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): see GoogleMapOptions. Shrunk name as NewsKit's GoogleMapFrame calls it: e the map
// toolbar on or off.
package com.google.android.gms.maps;

/** The map's controls. */
public final class UiSettings {
    public void e(boolean enabled) {
    }
}
