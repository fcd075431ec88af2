/*
 * A Serializable bean for one clipping, with a getter and setter for each field. The bitmap and
 * the removal flag are transient. After deserialization they come back as null and false, so the
 * image has to be loaded again from uriPath.
 */
package com.dorvinor.newspaper.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A clipping cut from a page: the cropped image's path, the article under it (if any) and its page.
 * Kept in the reader's clippings file and the clippings database.
 */
public class ClippingItem implements Serializable {
	/**
	 * Fixed at 1 so saved clippings stay readable while the fields stay compatible; changing it
	 * makes old files fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 0 until setId is called.
	 */
	private int id;
	private String newsFeedObjId;
	private String uriPath;
	private String articleID;
	private String titleString;
	private String contentString;
	private int pageNum;
	/**
	 * Bitmap is not Serializable, so without transient, writing a clipping that holds an image
	 * would throw NotSerializableException.
	 */
	private transient Bitmap clippingImage;
	/**
	 * A flag for the current screen only; it is never written out.
	 */
	private transient boolean isBeingRemoved;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getNewsFeedObjId() { return newsFeedObjId; }
	public void setNewsFeedObjId(String newsFeedObjId) { this.newsFeedObjId = newsFeedObjId; }
	public String getUriPath() { return uriPath; }
	public void setUriPath(String uriPath) { this.uriPath = uriPath; }
	public String getArticleID() { return articleID; }
	public void setArticleID(String articleID) { this.articleID = articleID; }
	public String getTitleString() { return titleString; }
	public void setTitleString(String titleString) { this.titleString = titleString; }
	public String getContentString() { return contentString; }
	public void setContentString(String contentString) { this.contentString = contentString; }
	public int getPageNum() { return pageNum; }
	public void setPageNum(int pageNum) { this.pageNum = pageNum; }
	public Bitmap getClippingImage() { return clippingImage; }
	public void setClippingImage(Bitmap clippingImage) { this.clippingImage = clippingImage; }
	public boolean isBeingRemoved() { return isBeingRemoved; }
	public void setIsBeingRemoved(boolean isBeingRemoved) { this.isBeingRemoved = isBeingRemoved; }
}
