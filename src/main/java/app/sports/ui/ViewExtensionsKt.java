package app.sports.ui;

import android.view.View;

import p40.t_2;

public abstract class ViewExtensionsKt {
    public static final void setVisible(View view, boolean visible) {
        t_2.h(view, "<this>");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no layout space.
        view.setVisibility(visible ? 0 : 8);
    }
}
