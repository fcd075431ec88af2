/*
 * Shows or hides a view: true sets VISIBLE and false sets GONE, so a hidden view also gives up its
 * layout space.
 */
package app.sports.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewExtensionsKt {
    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
