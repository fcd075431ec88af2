// Stand-in for the makunatlib utility library (not served by any registry): only what the app calls.
package com.marckregio.makunatlib.util;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for makunatlib's ViewTransition (the utility library, not served): shows and hides
 * the reader's menus, without the library's slide animations.
 */
public class ViewTransition {
    private final Context context;

    public ViewTransition(Context context) {
        this.context = context;
    }

    /** Shows the overlay over the base view, or hides it when it is shown; the base stays. */
    public void toggleViews(View base, View overlay) {
        overlay.setVisibility(overlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        base.setVisibility(View.VISIBLE);
    }

    /** Swaps the two views: the shown one is hidden and the other shown. */
    public void switchViews(View first, View second) {
        boolean firstShown = first.getVisibility() == View.VISIBLE;
        first.setVisibility(firstShown ? View.GONE : View.VISIBLE);
        second.setVisibility(firstShown ? View.VISIBLE : View.GONE);
    }
}
