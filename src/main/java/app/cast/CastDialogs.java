package app.cast;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;

import kotlin.jvm.internal.Intrinsics;

import s8.i0_2;

public abstract class CastDialogs {
    public static final void showCastDevicePicker(Context context, CastContext castContext) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Without a CastContext no picker is shown.
        if (castContext == null) {
            return;
        }
        // Limits the picker to routes supporting the receiver application id from the cast
        // options.
        final i0_2 selector = new i0_2.a_2().b(CastMediaControlIntent.categoryForCast(castContext.getCastOptions().getReceiverApplicationId())).d();
        Intrinsics.checkNotNullExpressionValue(selector, "build(...)");
        androidx.mediarouter.app.b_2 dialog = new androidx.mediarouter.app.b_2(context);
        dialog.setRouteSelector(selector);
        dialog.show();
    }
}
