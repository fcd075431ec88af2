/*
 * Serializable record of one download, starting with empty strings and the ready state.
 */
package com.dorvinor.newspaper.model;

import java.io.Serializable;

public class DownloadInfo implements Serializable{
	public String id="";
	public String url="";
	public String filePath="";
	public DownloadState state=DownloadState.ready;

	enum DownloadState{
		ready, downloading, paused, queued, finished
	}
}
