// Stand-in for androidx.mediarouter (not served here): only what the app calls.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

/** The route picker: no route is ever found, so it shows an empty dialog. */
public class MediaRouteChooserDialog extends Dialog {
    private MediaRouteSelector routeSelector;

    public MediaRouteChooserDialog(Context context) {
        super(context);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        routeSelector = selector;
    }

    public MediaRouteSelector getRouteSelector() {
        return routeSelector;
    }
}
