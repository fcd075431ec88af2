/*
 * Downloads a URL into a file in the output folder, resuming from the file's current length with
 * an HTTP Range request. run keeps a copy of mRun and checks it, with mState, before each write
 * and at the end. Once mRun changes or the state leaves DOWNLOADING, the loop ends and this run
 * neither sets COMPLETED nor reports an error. Progress goes to mDownloaded and mFileSize, with
 * stateChanged after each buffer.
 */
package com.dorvinor.newspaper.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL over HTTP into the output folder, under the last part of the URL's path. A resumed
 * download asks for the rest of the file (Range) and appends it to the part already saved.
 */
public class HttpDownloader extends Downloader {
	private static final int BUFFER_SIZE = 8192;

	public HttpDownloader(URL url, String outputFolder, int numConnections, String id) {
		super(url, outputFolder, numConnections, id);
	}

	public File getFile() {
		String path = mURL.getPath();
		return new File(mOutputFolder, path.substring(path.lastIndexOf('/') + 1));
	}

	@Override
	public void run() {
		final int run = mRun;
		File file = getFile();
		File dir = file.getParentFile();
		if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
			error(ERROR_NO_STORAGE);
			return;
		}
		HttpURLConnection conn = null;
		try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
			mDownloaded = file.length();
			conn = (HttpURLConnection) mURL.openConnection();
			if (mDownloaded > 0) {
				conn.setRequestProperty("Range", "bytes=" + mDownloaded + "-");
			}
			int code = conn.getResponseCode();
			// A 200 means the server ignored the Range and is sending the whole file, so the saved
			// part is discarded and writing starts at 0; only a 206 keeps it.
			if (code == HttpURLConnection.HTTP_OK) {
				mDownloaded = 0;
				out.setLength(0);
			} else if (code != HttpURLConnection.HTTP_PARTIAL) {
				error(ERROR_NETWORK);
				return;
			}
			long length = conn.getContentLengthLong();
			// For a 206 the content length counts only the remaining bytes, so the total adds what
			// is on disk: 1000 saved plus 500 sent gives 1500. An unknown length (-1) gives -1.
			mFileSize = length < 0 ? -1 : mDownloaded + length;
			out.seek(mDownloaded);
			byte[] buffer = new byte[BUFFER_SIZE];
			InputStream in = conn.getInputStream();
			int read;
			while (mState == DOWNLOADING && run == mRun && (read = in.read(buffer)) != -1) {
				if (mState != DOWNLOADING || run != mRun) {
					break;
				}
				out.write(buffer, 0, read);
				mDownloaded += read;
				stateChanged();
			}
			if (mState == DOWNLOADING && run == mRun) {
				mFileSize = mDownloaded;
				setState(COMPLETED);
			}
		} catch (IOException e) {
			if (mState == DOWNLOADING && run == mRun) {
				error(ERROR_NETWORK);
			}
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
