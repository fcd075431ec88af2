/*
 * Shows a short toast with the given message, checking first that neither the context nor the
 * message is null.
 */
package app.flow;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public abstract class ToastUtils {
    public static final void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
