package com.dorvinor.library.task;

/**
 * The reader library's name for the newspaper's SafeAsyncTask: an AsyncTask run on the thread pool.
 */
public abstract class SafeAsyncTask<Params, Progress, Result>
		extends com.dorvinor.newspaper.task.SafeAsyncTask<Params, Progress, Result> {
}
