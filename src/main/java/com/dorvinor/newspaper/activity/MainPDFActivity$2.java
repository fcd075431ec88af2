/*
 * Tracks the download service binding for the viewer: on connect it stores the service and marks
 * it bound, and on disconnect it clears both. When the activity has flagged its PDF as invalid,
 * connection is the point where it logs the file paths, tells the user to re-download, finishes
 * the activity and asks the service to delete the feed.
 */
package com.dorvinor.newspaper.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.DownloadService.RequestEvent;
import com.dorvinor.newspaper.util.LOG;

class MainPDFActivity$2
    implements ServiceConnection
{

    MainPDFActivity$2(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    public void onServiceConnected(ComponentName componentname, IBinder ibinder)
    {
        DownloadService.LocalBinder localbinder = (DownloadService.LocalBinder)ibinder;
        activity.mService = localbinder.getService();
        activity.mBound = true;
        if(activity.mIsPDFInvalid)
        {
            LOG.d("MainPDFActivity", "The name of NewsFeed is : %s, the Main Path is : %s, Core Path is : %s, Data Path is : %s, Png Path is : %s", new Object[] {
                activity.mFileKey, activity.mMainPath, activity.mCorePath, activity.mDatabasePath, activity.mPngPath
            });
            Toast.makeText(MainPDFActivity.mInstance, "The file doesn't exist. Please re-download it.", Toast.LENGTH_LONG).show();
            activity.finish();
            // mService was assigned just above, so the delete request can still be sent after
            // finish().
            activity.mService.requestChange(activity.mNewFeedId, DownloadService.RequestEvent.delete);
        }
    }

    public void onServiceDisconnected(ComponentName componentname)
    {
        activity.mBound = false;
        activity.mService = null;
    }

    final MainPDFActivity activity;
}
