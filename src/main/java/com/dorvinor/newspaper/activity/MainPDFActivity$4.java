/*
 * Reader view tied to the activity: moving to a child page updates the activity's page range
 * first, and taps and document motion are ignored.
 */
package com.dorvinor.newspaper.activity;

import android.app.Activity;

import com.dorvinor.newspaper.view.PDFReaderView;

class MainPDFActivity$4 extends PDFReaderView
{

    MainPDFActivity$4(MainPDFActivity mainpdfactivity, Activity hostActivity)
    {
        super(hostActivity);
        activity = mainpdfactivity;
    }

    protected void onMoveToChild(int i)
    {
        // With no core loaded the move is dropped entirely, including the superclass handling.
        if(activity.mCore == null)
            return;
        activity.setPageRange(i);
        super.onMoveToChild(i);
    }

    protected void onTapMainDocArea()
    {
    }

    protected void onDocMotion()
    {
    }

    final MainPDFActivity activity;
}
