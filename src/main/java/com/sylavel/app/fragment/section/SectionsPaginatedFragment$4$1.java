/*
 * Runs on a background thread and writes the bitmap captured by the screenshot task as a JPEG at
 * quality 80. It writes only if the edition's thumbnail file does not exist yet. A write failure
 * is logged through the fragment's logger, and the stream is closed whether or not the write
 * succeeded.
 */
package com.sylavel.app.fragment.section;

import android.graphics.Bitmap;

import com.sylavel.app.util.ThumbnailGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class SectionsPaginatedFragment$4$1 extends Thread {
	final SectionsPaginatedFragment$4 screenshotTask;
	final Bitmap bitmap;

	SectionsPaginatedFragment$4$1(SectionsPaginatedFragment$4 owner, Bitmap b) {
		screenshotTask = owner;
		bitmap = b;
	}

	@Override
	public final void run() {
		File file = ThumbnailGenerator.getFile(screenshotTask.edition,
				false);
		if (!file.exists()) {
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file);
				// The bitmap was already drawn on the UI thread by the posting task; this thread
				// only encodes it and writes it out.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
				fos.flush();
				return;
			} catch (IOException e) {
				screenshotTask.fragment.logger.error("Failed to write screenshot", e);
			} finally {
				try {
					if (fos != null)
						fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
