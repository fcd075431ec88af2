/*
 * Opens the media-router device chooser, limited to Cast devices that can run the receiver app
 * configured in the given CastContext.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;

import kotlin.jvm.internal.Intrinsics;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.media.MediaRouteSelector;

public abstract class CastDialogs {
    public static final void showCastDevicePicker(Context context, CastContext castContext) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null CastContext makes this method return without showing any dialog.
        if (castContext == null) {
            return;
        }
        // The control category comes from the receiver application id in the cast options. This
        // keeps routes that cannot run that receiver out of the list.
        final MediaRouteSelector selector = new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast(castContext.getCastOptions().getReceiverApplicationId())).build();
        Intrinsics.checkNotNullExpressionValue(selector, "build(...)");
        MediaRouteChooserDialog dialog = new MediaRouteChooserDialog(context);
        dialog.setRouteSelector(selector);
        dialog.show();
    }
}
