/*
 * Builds the paths of edition screenshot JPEGs in the screenshots folder and decodes them. The
 * file name joins a fixed prefix, the edition's current subfolder, the orientation's string form
 * and the boolean flag as text. Each orientation and flag value therefore gets its own file.
 * getFile and getEditionScreenshot use the orientation NewsKit currently reports.
 */
package com.sylavel.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$Orientation;
import com.sylavel.api.client.storage.StorageManagerScreenshots;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.api.layout.storage.StorageManagerT3;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ThumbnailGenerator {

	public static Bitmap getEditionScreenshot(EditionT3 edition, boolean GeneratesScreenshot) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// decodeFile returns null when the file is missing or cannot be decoded.
		return BitmapFactory.decodeFile(getFullPath(edition, NewsKit.getInstance().getOrientation(), GeneratesScreenshot), options);
	}

	public static String getFullPath(@NotNull EditionT3 edition, @NotNull NewsKit$Orientation orientation, boolean GeneratesScreenshot) {
		return StorageManagerScreenshots.getInstance(NewsKit.getContext()).getFolderPath() + File.separator
			+ getFileName(NewsKit.getContext(), edition, orientation, GeneratesScreenshot);
	}

	public static String getFileName(Context context, @NotNull EditionT3 edition, @NotNull NewsKit$Orientation orientation, boolean GeneratesScreenshot) {
		if (edition == null) {
			// A null edition gives an empty name, so getFullPath yields just the folder path plus
			// a separator.
			return "";
		}

		return "thumbnailFragment" + StorageManagerT3.GetInstance(context).getCurrentSubFolder(edition.first, true) + orientation + GeneratesScreenshot + ".jpg";
	}

	public static File getFile(EditionT3 edition, boolean GeneratesScreenshot) {
		return new File(StorageManagerScreenshots.getInstance(NewsKit.getContext()).getFolderPath(), getFileName(NewsKit.getContext(), edition, NewsKit.getInstance().getOrientation(), GeneratesScreenshot));
	}

}
