// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, not served by any
// registry): see GoogleMapOptions. The view draws no map. Shrunk names as NewsKit's GoogleMapFrame
// calls them: a(Bundle) the view's onCreate, e its onDestroy.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The view that holds a map; its map is handed out once the view is created. */
public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
    }

    public void a(Bundle savedInstanceState) {
        map = new GoogleMap();
    }

    public void e() {
        map = null;
    }

    /** Tells the callback on the main thread, once the view is created and while it is not destroyed. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            if (map != null) {
                callback.onMapReady(map);
            }
        });
    }
}
