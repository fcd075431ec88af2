/*
 * Draws a view off-screen into a bitmap of the given bounds, optionally writes it out as a JPEG,
 * and reports the result to a listener along with a caller-chosen token. The view is passed in
 * ready-made, inflated from a layout, or produced by a ViewBuilder whose build runs inside run.
 * Callers set file, listener and token before run. Because run prepares a Looper, it can run only
 * on a thread that has none.
 */
package com.sylavel.app.screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.sylavel.app.view.ViewBuilder;
import com.sylavel.app.view.ViewBuilder.StatusListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewRenderer implements ViewBuilder.StatusListener, Runnable {

	private Rect bounds;
	private View view;
	private Throwable error;
	private boolean built = false;
	private StatusListener listener;
	private File file;
	/**
	 * Opaque value handed back unchanged in every listener callback, so a caller can match results
	 * to requests.
	 */
	private Object token;
	private Logger log = LoggerFactory.getLogger(ViewRenderer.class);
	private ViewBuilder builder;

	public ViewRenderer(LayoutInflater inflater, int resource, Rect bounds) {
		this.view = inflater.inflate(resource, null);
		this.bounds = bounds;
	}

	public ViewRenderer(View view, Rect bounds) {
		this.view = view;
		this.bounds = bounds;
	}

	public ViewRenderer(ViewBuilder builder, Rect bounds) {
		this.builder = builder;
		this.bounds = bounds;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public StatusListener getListener() {
		return listener;
	}

	public void setListener(StatusListener listener) {
		this.listener = listener;
	}

	public Object getToken() {
		return token;
	}

	public void setToken(Object token) {
		this.token = token;
	}

	@Override
	public void run() {
		// Looper.prepare throws if the thread already has a Looper.
		Looper.prepare();

		long startTime = System.currentTimeMillis();

		// Allocates width x height x 4 bytes; e.g. 1024x768 takes 3,145,728 bytes. A zero width or
		// height makes createBitmap throw.
		final Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		if (builder != null) {
			// The builder's view is used only when build returns true. Otherwise view stays null
			// and the listener gets onError.
			built = builder.build(this);

			if (built) {
				view = builder.getView();
			}
		}

		if (view != null) {
			// EXACTLY specs force the view to the bounds size before layout and draw, since a
			// detached view has no parent to size it.
			view.measure(View.MeasureSpec.makeMeasureSpec(bounds.width(), View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(bounds.height(), View.MeasureSpec.EXACTLY));
			view.layout(0, 0, bounds.width(), bounds.height());
			view.draw(canvas);

			long drawCompletionTime = System.currentTimeMillis();

			if (file != null) {
				FileOutputStream out = null;

				try {
					log.info("Writing file to: " + file.getAbsolutePath());

					out = new FileOutputStream(file);
					// Quality 90 of 100; the listener still gets the uncompressed bitmap.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				} catch (FileNotFoundException e) {
					log.error("Failed to write bitmap to file", e);

					if (listener != null) {
						listener.onError(e, token, this);
					}
					// On a file error, onCompleted is never called.
					return;
				} finally {
					try {
						if (out != null) {
							out.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			long endTime = System.currentTimeMillis();
			long time = endTime - startTime;

			log.info("Screenshotting done (" + time + " millis, draw: " + (drawCompletionTime - startTime) + " millis)");

			if (listener != null) {
				listener.onCompleted(bitmap, token, this);
			}
		} else if (listener != null) {
			// Falls back to a generic exception when no builder reported an error through onError.
			listener.onError(error != null ? error : new IllegalStateException("View not built"), token, this);
		}
	}

	@Override
	public synchronized void onComplete(View view) {
		this.view = view;
		notify();
	}

	@Override
	public synchronized void onError(Throwable error) {
		this.error = error;
		notify();
	}

	public static interface StatusListener {

		void onCompleted(Bitmap bitmap, Object token, ViewRenderer renderer);

		void onError(Throwable error, Object token, ViewRenderer renderer);
	}
}
