/*
 * Loads the saved clippings list from a fixed file in the app's files directory through
 * LocalPersistence, keeping only ClippingItem entries.
 */
package com.melviza.zhao.storage;

import android.content.Context;

import com.dorvinor.library.model.ClippingItem;
import com.dorvinor.library.util.LocalPersistence;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Reads the saved clippings of every issue (each clipping's note holds its issue's id). */
public class ClippingsLoader {
	private final Context context;

	public ClippingsLoader(Context context) {
		this.context = context;
	}

	public static String getFileName(Context context) {
		return new File(context.getFilesDir(), ".clipping_info").getPath();
	}

	public List<ClippingItem> loadClippings() {
		List<ClippingItem> clippings = new ArrayList<ClippingItem>();
		List<Object> objects = LocalPersistence.readListFromFile(context, getFileName(context));
		// A null result gives an empty list, and entries of any other type are skipped.
		if (objects != null) {
			for (Object object : objects) {
				if (object instanceof ClippingItem) clippings.add((ClippingItem) object);
			}
		}
		return clippings;
	}
}
