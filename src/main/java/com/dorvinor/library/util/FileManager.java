/*
 * Keeps app files under one main folder on external storage and builds paths to its subfolders,
 * creating each folder when its path is requested. Path getters chain through getMainDir and
 * getDir, so every lookup also makes sure the folders exist. Other methods delete edition folders,
 * save, find and delete PNG images cached by id, and compute a file's MD5 digest.
 */
package com.dorvinor.library.util;

import android.graphics.Bitmap;
import android.os.Environment;

import com.dorvinor.library.CONFIG;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileManager {
	/**
	 * Makes the folder and any missing parent folders unless a directory already exists at the
	 * path; the result of mkdirs is ignored.
	 */
	public static void checkAndMkdir(String path) {
		File file = new File(path);
		if (!(file.exists() && file.isDirectory())) {
			file.mkdirs();
		}
	}

	public static void deleteEdition(String editionId) {
		// An edition lives in its own folder under the archive, which also holds the database file
		// named by getDatabasePath, so deleting the edition removes its database too.
		String path = getArchiveDir() + editionId + "/";
		File file = new File(path);
		if (file.exists()) {
			deleteRecursive(file);
		}
	}

	public static void deleteImgCache(String id) {
		String imgCachePath = getImgCacheDir() + id + ".png";
		File file = new File(imgCachePath);
		if (file.exists()) {
			file.delete();
		}
	}

	public static void deleteRecursive(File file) {
		// Children are deleted before their parent because File.delete cannot remove a directory
		// that still has entries.
		File[] children = file.isDirectory() ? file.listFiles() : null;
		if (children != null) {
			for (File child : children) {
				deleteRecursive(child);
			}
		}
		file.delete();
	}

	public static String getArchiveDir() {
		return getDir(".archive");
	}

	public static String getDatabasePath(String editionId) {
		// For editionId "e1" this gives <main folder>.archive/e1/e1.sqlite.
		return getArchiveDir() + editionId + "/" + editionId + ".sqlite";
	}

	public static String getDir(String folder) {
		// Every folder getter passes through here, so each call creates the folder if it is
		// missing.
		String dirPath = getMainDir() + folder + "/";
		checkAndMkdir(dirPath);
		return dirPath;
	}

	public static String getDownloadDir() {
		return getDir(".cache");
	}

	public static File getImgCache(String id) {
		String imgCachePath = getImgCacheDir() + id + ".png";
		File result = new File(imgCachePath);
		// Returns null instead of a File for a missing image, so callers must check for null.
		if (!result.exists()) {
			return null;
		}
		return result;
	}

	public static String getImgCacheDir() {
		return getDir(".img_cache");
	}

	public static String getMainDir() {
		String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
		String path = externalDir + "/" + CONFIG.MAIN_FOLDER + "/";
		checkAndMkdir(path);
		return path;
	}

	public static void saveImgCache(String id, Bitmap bitmap) {
		if (bitmap != null) {
			String imgPath = getImgCacheDir() + id + ".png";
			File file = new File(imgPath);
			if (file.exists()) {
				file.delete();
			}
			try {
				FileOutputStream stream = new FileOutputStream(file);
				// PNG is lossless, so the quality value 90 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
				stream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The file's MD5 digest as lower-case hex.
	 */
	public static String getMD5Checksum(String path) throws IOException, java.security.NoSuchAlgorithmException {
		java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
		try (java.io.InputStream in = new java.io.FileInputStream(path)) {
			// Reads in 8192-byte chunks, so the file never has to fit in memory.
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				md.update(buffer, 0, read);
			}
		}
		StringBuilder hex = new StringBuilder();
		for (byte b : md.digest()) {
			// "%02x" pads each byte to two digits and prints negative bytes as unsigned, so a
			// 16-byte digest gives 32 characters.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
