// Stand-in for Google Cast (play-services-cast-framework, not served here): only what the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    /** Gives the button the routes of the app's receiver. */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        String receiver = CastContext.getSharedInstance(context).getCastOptions().getReceiverApplicationId();
        button.setRouteSelector(new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(receiver)).build());
    }
}
