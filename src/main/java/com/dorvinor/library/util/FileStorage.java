package com.dorvinor.library.util;

import android.content.Context;

/**
 * Where the reader library's service keeps an issue's files, in FileManager's folders: the
 * downloaded archive in the download folder, the unpacked issue (named by its title) in the
 * archive folder, the cover under the feed's key in the image cache.
 */
public class FileStorage {

	public static String getDownloadPath(Context context) {
		return FileManager.getDownloadDir();
	}

	public static String getDownloadDir(Context context) {
		return FileManager.getDownloadDir();
	}

	public static String getStorageDir(Context context) {
		return FileManager.getArchiveDir();
	}

	/** Ends in "/": callers append the issue's title. */
	public static String getIssueDir(Context context) {
		return FileManager.getArchiveDir();
	}

	public static void deleteIssue(Context context, String title) {
		FileManager.deleteEdition(title);
	}

	public static void deleteFeedFiles(Context context, String feedKey) {
		FileManager.deleteImgCache(feedKey);
	}

	public static void deleteFeedData(Context context, String feedKey) {
		FileManager.deleteImgCache(feedKey);
	}
}
