package com.dorvinor.newspaper.activity;

/**
 * Hands screen orientation back to the sensor.
 */
class MainPDFActivity$18
    implements Runnable
{

    MainPDFActivity$18(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    public void run()
    {
        // 4 is ActivityInfo.SCREEN_ORIENTATION_SENSOR.
        activity.setRequestedOrientation(4);
    }

    final MainPDFActivity activity;
}
