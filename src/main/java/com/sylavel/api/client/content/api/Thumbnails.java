package com.sylavel.api.client.content.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an article's single SD thumbnail URL and any number of HD (related image) URLs.
 */
public class Thumbnails {

	private String thumbnailUrl = null;
	/**
	 * getThumbnailRelatedURL returns this list itself, so changes a caller makes to it show up
	 * here.
	 */
	private final ArrayList<String> relatedUrls = new ArrayList<String>();

	// ****************************************************************************
	// * MODIFIERS
	// ****************************************************************************

	protected void setThumbnail(String url) {
		thumbnailUrl = url;
	}

	protected void addRelatedImage(String urlExt) {
		relatedUrls.add(urlExt);
	}

	// ****************************************************************************
	// * ACCESSORS
	// ****************************************************************************

	public boolean hasSDThumbnail() {
		return thumbnailUrl != null;
	}
	
	/**
	 * HD presence depends only on related image URLs. It is independent of whether an SD thumbnail
	 * is set.
	 */
	public boolean hasHDThumbnail() {
		return relatedUrls.size() != 0;
	}
	
	public boolean hasAnyThumbnail() {
		return hasSDThumbnail() || hasHDThumbnail();
	}
	
	/**
	 * Returns a String containing the URL of the article's SD thumbnail. Returns null if there is no SD thumbnail.
	 */
	public String getThumbnailURL() {
		return thumbnailUrl;
	}
	
	/**
	 * Returns a List<String> containing the URLs of the article's HD thumbnails. Returns a List with no value if there is no HD thumbnail.
	 */
	public List<String> getThumbnailRelatedURL() { return relatedUrls; }

}
