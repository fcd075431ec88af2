/*
 * When the clipping popup is dismissed the adapter leaves remove mode, so an earlier long press
 * does not carry over to the next opening.
 */
package com.dorvinor.newspaper.activity;

import android.widget.PopupWindow;

class MainPDFActivity$15
    implements PopupWindow.OnDismissListener
{

    MainPDFActivity$15(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    public void onDismiss()
    {
        activity.mClippingListAdapter.setRemoveMode(false);
    }

    final MainPDFActivity activity;
}
