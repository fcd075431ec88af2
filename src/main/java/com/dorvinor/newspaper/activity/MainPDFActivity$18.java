/*
 * Hands screen orientation back to the device sensor, so the activity rotates with the device
 * again after any fixed orientation.
 */
package com.dorvinor.newspaper.activity;

import android.content.pm.ActivityInfo;

class MainPDFActivity$18
    implements Runnable
{

    MainPDFActivity$18(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    public void run()
    {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    final MainPDFActivity activity;
}
