/*
 * Callback interface through which a loader reports progress as a float.
 */
package com.sylavel.widget;

public interface ImageLoaderListener {
	
	public void onProgress(float progress);

}
