// Stand-in for the makunatlib utility library (not served by any registry): only what the app calls.
package com.marckregio.makunatlib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the makunatlib utility library's (not served) image download: an AsyncTask that
 * fetches the picture at the given address and decodes it (null when that fails). Callers
 * override onPostExecute.
 */
public class DownloadImage extends AsyncTask<String, Void, Bitmap> {

	@Override
	protected Bitmap doInBackground(String... urls) {
		try (InputStream in = new URL(urls[0]).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		}
	}
}
