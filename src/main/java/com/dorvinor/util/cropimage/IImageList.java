package com.dorvinor.util.cropimage;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Parcelable, so a list can be carried in an Intent or Bundle.
 */
public interface IImageList extends Parcelable {
	void open(ContentResolver resolver);
	void close();

	// Returns an IImage object for the specified Uri.
	IImage getImageForUri(Uri uri);

	IImage getImageAt(int index);

	/**
	 * Takes an index, as getImageAt does, rather than an image.
	 */
	void checkThumbnail(int index);

	void deactivate();

	int getImageIndex(IImage image);

	/**
	 * Removes an image from the image list.
	 * 
	 * @param image the image to remove
	 * @return true if the image was successfully removed.
	 */
	public boolean removeImage(IImage image);

	/**
	 * Removes the image at the given index from the image list.
	 * 
	 * @param i index of the image to remove
	 * @return true if the image was successfully removed.
	 */
	boolean removeImageAt(int i);

	int getCount();

	boolean isEmpty();

	HashMap<String, String> getBucketIds();
}
