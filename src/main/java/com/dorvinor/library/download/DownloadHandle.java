package com.dorvinor.library.download;

import com.dorvinor.newspaper.util.HttpDownloader;

import java.net.URL;

/**
 * The reader library's hold on one issue's download: the newspaper's HttpDownloader (the archive is
 * saved in the folder given, under the last part of its address), read through the names the
 * library's service uses (status codes as in Downloader, the key of the feed it fetches).
 */
public abstract class DownloadHandle extends HttpDownloader {

	protected DownloadHandle(URL url, String outputFolder, String key) {
		super(url, outputFolder, 1, key);
	}

	public int getStatus() {
		return getState();
	}

	public String getKey() {
		return getId();
	}

	/** Leaves the error state without telling the observers, so an error is reported once. */
	public void reset() {
		mErrorCode = 0;
		mState = PAUSED;
	}
}
