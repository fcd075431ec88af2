/*
 * Handles the crop button in the clipping popup: it starts the crop activity, then dismisses the
 * popup so it is not left over the viewer.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.PopupWindow;

class MainPDFActivity$12
    implements android.view.View.OnClickListener
{

    MainPDFActivity$12(MainPDFActivity mainpdfactivity, PopupWindow popupwindow)
    {
        activity = mainpdfactivity;
        clippingListWindow = popupwindow;
    }

    public void onClick(View view)
    {
        activity.startCropActivity();
        clippingListWindow.dismiss();
    }

    final MainPDFActivity activity;
    final PopupWindow clippingListWindow;
}
