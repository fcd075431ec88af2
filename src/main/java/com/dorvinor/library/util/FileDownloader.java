package com.dorvinor.library.util;

import android.os.Handler;

import com.dorvinor.library.download.DownloadHandle;

import java.net.URL;

/**
 * One issue's archive download for the reader library's service: each change of state reaches the
 * observers on the handler's thread.
 */
public class FileDownloader extends DownloadHandle {
	private final Handler handler;

	public FileDownloader(URL url, String outputFolder, Handler handler, String key) {
		super(url, outputFolder, key);
		this.handler = handler;
	}

	@Override
	protected void stateChanged() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				FileDownloader.super.stateChanged();
			}
		});
	}
}
