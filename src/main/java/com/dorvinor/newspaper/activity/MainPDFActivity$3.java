package com.dorvinor.newspaper.activity;

import android.util.Log;
import android.view.View;

import com.dorvinor.newspaper.view.IPDFView;
import com.dorvinor.newspaper.view.ReaderView$ViewMapper;

/**
 * Maps over reader views to free each one's page bitmaps; every view passed in must implement
 * IPDFView or the cast throws ClassCastException.
 */
class MainPDFActivity$3 extends ReaderView$ViewMapper
{

    MainPDFActivity$3(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    public void applyToView(View view)
    {
        ((IPDFView)view).releaseBitmaps();
        Log.v("MUPDF", "Release bitmap");
    }

    final MainPDFActivity activity;
}
