/*
 * Wraps Picasso as a process-wide singleton and prefers a locally stored copy of a URL over the
 * network when one exists. The singleton keeps the application context of the first caller; later
 * contexts are ignored.
 */
package com.sylavel.app.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.sylavel.api.client.NewsKit;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class PicassoHelper {

	private static PicassoHelper instance;

	private Context context;

	public static PicassoHelper with(Context context) {
		if (instance == null) {
			instance = new PicassoHelper(context);
		}
		return instance;
	}

	private PicassoHelper(Context context) {
		this.context = context.getApplicationContext();
	}

	public RequestCreator load(String url) {
		return load(url, true);
	}

	public RequestCreator load(String url, boolean enableResize) {
		String file = null;

		try {
			// Any failure here is only printed, and the original URL is used instead.
			file = NewsKit.getInstance().getStorageManager().getFilePath(url);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		if (file == null || !new File(file).exists()) {
			file = url;
		} else {
			file = "file:" + file;
		}

		RequestCreator request = Picasso.with(context).load(file);

		if (enableResize) {
			// Fits the image inside 1024x1024 while keeping its ratio, and only ever shrinks it:
			// 2048x1536 becomes 1024x768, while 600x400 stays as it is.
			request.resize(1024, 1024).centerInside().onlyScaleDown();
		}

		return request;
	}

	public RequestCreator load(Uri uri) {
		return Picasso.with(context).load(uri);
	}

	public RequestCreator load(File file) {
		return Picasso.with(context).load(file);
	}

	public RequestCreator load(int resId) {
		return Picasso.with(context).load(resId);
	}

	public void cancelRequest(ImageView iv) {
		Picasso.with(context).cancelRequest(iv);
	}
}
