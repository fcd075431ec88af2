/*
 * Downloads one feed's content off the main thread for SmediaService and passes the result on.
 * doInBackground joins the service's download path with the source string given to execute, and
 * onPostExecute hands the returned string to a ResultRunnable on a new thread, which updates the
 * feed and the service.
 */
package com.dorvinor.library.service;

import android.os.AsyncTask;

import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.util.FileStorage;
import com.dorvinor.library.util.HttpUtils;

class FetchTask extends AsyncTask<String, Void, String> {

    final SmediaService service;
    final NewsFeedObj feed;

    FetchTask(
            SmediaService service,
            NewsFeedObj feed) {
        this.service = service;
        this.feed = feed;
    }

    @Override
    protected String doInBackground(String... uris) {
        String downloadPath = FileStorage.getDownloadPath(service
                .getApplicationContext());

        // Only uris[0] is read, and any further arguments are ignored.
        return HttpUtils.download(
                downloadPath + uris[0],
                FileStorage.getStorageDir(service.getApplicationContext()));
    }

    @Override
    protected void onPostExecute(String content) {
        ResultRunnable r = new ResultRunnable(this, content);
        (new Thread(r)).start();// result runnable will call service.onContentUpdated()
    }
}
