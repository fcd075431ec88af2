package com.dorvinor.newspaper.activity;

class MainPDFActivity$1
    implements Runnable
{

    MainPDFActivity$1(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    /**
     * Stores whole elapsed seconds, so 125 s since startTime gives 125. It re-posts itself
     * every 500 ms until the handler's callbacks are removed.
     */
    public void run()
    {
        activity.readingDuration = (System.currentTimeMillis() - activity.startTime) / 1000L;
        activity.timerHandler.postDelayed(this, 500L);
    }

    final MainPDFActivity activity;
}
