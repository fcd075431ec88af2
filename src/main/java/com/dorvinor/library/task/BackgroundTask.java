package com.dorvinor.library.task;

import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * A background request of the reader library's service (the issue list, a download or its resume):
 * run with what it sends, cancelled when the service ends, answered with the server's JSON.
 */
public abstract class BackgroundTask extends AsyncTask<Object, Void, JSONObject> {
}
