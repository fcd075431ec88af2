/*
 * Callback handed to Page.generateView for applying title fonts to a TextView.
 */
package com.sylavel.api.client.content;

import android.widget.TextView;

public interface PageCreatorListener {
    public void applyTitleFonts(TextView titleTextView);
}
