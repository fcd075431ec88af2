/*
 * Runs the activity's post-layout work on each global layout pass delivered to this listener, not
 * only the first one.
 */
package com.dorvinor.newspaper.activity;

import android.view.ViewTreeObserver;

class MainPDFActivity$5
    implements ViewTreeObserver.OnGlobalLayoutListener
{

    MainPDFActivity$5(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    public void onGlobalLayout()
    {
        activity.operationAfterLayout();
    }

    final MainPDFActivity activity;
}
