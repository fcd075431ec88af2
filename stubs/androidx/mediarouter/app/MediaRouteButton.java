// Stand-in for androidx.mediarouter (not served here): only what the app calls.
package androidx.mediarouter.app;

import android.content.Context;
import android.view.View;

import androidx.mediarouter.media.MediaRouteSelector;

/** The cast button: with no route ever available it stays hidden. */
public class MediaRouteButton extends View {
    private MediaRouteSelector routeSelector;

    public MediaRouteButton(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        routeSelector = selector;
    }
}
