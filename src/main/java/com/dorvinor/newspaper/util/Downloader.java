package com.dorvinor.newspaper.util;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.Observable;

/**
 * One file download, told to its observers at each change. State codes: 0 downloading, 1 paused,
 * 2 cancelled, 3 completed, 4 queued, 5 error. Error code 1 means the storage cannot be written (no
 * SD card), 2 a network or server error.
 */
public abstract class Downloader extends Observable implements Runnable {
	public static final int DOWNLOADING = 0;
	public static final int PAUSED = 1;
	public static final int CANCELLED = 2;
	public static final int COMPLETED = 3;
	public static final int QUEUED = 4;
	public static final int ERROR = 5;
	public static final int ERROR_NO_STORAGE = 1;
	public static final int ERROR_NETWORK = 2;
	private static final String[] STATES = { "Downloading", "Paused", "Cancelled", "Completed", "Queued", "Error" };

	protected final URL mURL;
	protected final String mOutputFolder;
	protected final int mNumConnections;
	protected final String mId;
	protected volatile int mState;
	protected int mErrorCode;
	protected long mFileSize = -1;
	protected long mDownloaded;
	/** Counts the starts; a transfer goes on only while it is the latest one. */
	protected volatile int mRun;

	protected Downloader(URL url, String outputFolder, int numConnections, String id) {
		mURL = url;
		mOutputFolder = outputFolder;
		mNumConnections = numConnections;
		mId = id;
		mState = DOWNLOADING;
		download();
	}

	public static String getState(int state) {
		return state >= 0 && state < STATES.length ? STATES[state] : "Unknown";
	}

	public String getId() {
		return mId;
	}

	public String getURL() {
		return mURL.toString();
	}

	public int getState() {
		return mState;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	/** Percent done, 0 while the size is not known. */
	public float getProgress() {
		return mFileSize > 0 ? (float) mDownloaded / mFileSize * 100 : 0;
	}

	public void pause() {
		setState(PAUSED);
	}

	public void queue() {
		setState(QUEUED);
	}

	public void cancel() {
		setState(CANCELLED);
	}

	public void resume() {
		setState(DOWNLOADING);
		download();
	}

	protected void error(int errorCode) {
		mErrorCode = errorCode;
		setState(ERROR);
	}

	protected void setState(int state) {
		mState = state;
		stateChanged();
	}

	protected void stateChanged() {
		setChanged();
		notifyObservers();
	}

	/**
	 * Starts the transfer on the next turn of the main loop, so that the code that created or
	 * resumed this downloader has set its item's state and added its observer first.
	 */
	protected void download() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mState == DOWNLOADING) {
					mRun++;
					new Thread(Downloader.this).start();
				}
			}
		});
	}
}
