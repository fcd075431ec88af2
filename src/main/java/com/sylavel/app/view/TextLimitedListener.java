package com.sylavel.app.view;

import android.widget.TextView;

/**
 * Notified with the line limit that was applied to the given view.
 */
public interface TextLimitedListener {
    /**
     * Called when the text has been limited
     */
    void onTextLimited(int maxLines, TextView textView);
}
