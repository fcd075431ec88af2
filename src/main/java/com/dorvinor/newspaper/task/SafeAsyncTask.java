package com.dorvinor.newspaper.task;

import android.os.AsyncTask;

/**
 * An AsyncTask that runs on the thread pool, so a long page task does not hold up the serial queue.
 */
public abstract class SafeAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	@SafeVarargs
	public final AsyncTask<Params, Progress, Result> safeExecute(Params... params) {
		return executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
