/*
 * Fetches an image from the URL passed to execute on a background thread and decodes it into a
 * Bitmap. On the UI thread it then hands the image to the owning NewsLimitedFeedActivity and
 * writes it to the image cache.
 */
package com.dorvinor.newspaper.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.library.util.FileManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/*
 *  Description: 
 *     Async task that downloads an item's thumbnail or main image in the
 *     background and stores it in the image cache.
 */
class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	String type = "";
	final NewsLimitedFeedActivity activity;
	NewsFeedObj newsFeedObj;

	public DownloadImageTask(NewsLimitedFeedActivity activity, NewsFeedObj obj, String _type) {
		super();
		this.activity = activity;
		this.newsFeedObj = obj;
		this.type = _type;
	}

	protected Bitmap doInBackground(String... args) {
		String url = args[0];
		Bitmap decodedBitmap = null;
		InputStream in = null;

		// Any exception while opening, reading or decoding is only printed, so decodedBitmap stays
		// null and onPostExecute still receives that null.
		try {
			in = new URL(url).openStream();
			decodedBitmap = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return decodedBitmap;
	}

	protected void onPostExecute(Bitmap result) {
		activity.setNewsFeedObjBitmapAndUpdate(result, newsFeedObj);
		// Only the exact type "main" stores under the big-image file name; "thumb", the default
		// empty string or any other value stores under the regular image file name.
		if (type.equals("main")) {
			FileManager.saveImgCache(newsFeedObj.getBigImageFileName(), result);
		} else {
			FileManager.saveImgCache(newsFeedObj.getImageFileName(), result);
		}
	}
}
