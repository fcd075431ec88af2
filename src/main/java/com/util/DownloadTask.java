package com.util;

import com.dorvinor.library.download.DownloadHandle;

import java.net.URL;

/** An issue's download (the reader library's DownloadHandle, under the name this version's feed item holds). */
public abstract class DownloadTask extends DownloadHandle {

	protected DownloadTask(URL url, String outputFolder, String key) {
		super(url, outputFolder, key);
	}
}
