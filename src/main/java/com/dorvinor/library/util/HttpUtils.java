package com.dorvinor.library.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Brings an issue's archive into the library's storage: the archive (a downloaded file, or an
 * http(s) address that is fetched first) is unpacked into the folder given.
 */
public class HttpUtils {

	/** The folder that holds the PDF pages, or null when the archive can't be had. */
	public static String download(String source, String targetDir) {
		String archive = source;
		if (source.startsWith("http://") || source.startsWith("https://")) {
			archive = FileManager.getDownloadDir() + new File(source).getName();
			try (InputStream in = new URL(source).openStream(); OutputStream out = new FileOutputStream(archive)) {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
			} catch (Exception e) {
				return null;
			}
		}
		if (!new File(archive).isFile()) return null;
		return Unzip.unZipIt(archive, targetDir);
	}
}
