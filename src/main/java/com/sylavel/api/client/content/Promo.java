/*
 * Serializable holder for a promo image's size, link, image URL and credit, with plain accessors;
 * isLandscape compares width with height.
 */
package com.sylavel.api.client.content;

import java.io.Serializable;

public class Promo implements Serializable {

	private int height;
	private int width;
	private String href;
	private String imageUrl;
	private String promoCredit;

	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}

	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Only a null href means no link; an empty string still counts as one.
	 */
	public boolean hasHref(){
		return href != null;
	}
	public String getHref() {
		return href;
	}
	public void setHref(String href) {
		this.href = href;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPromoCredit() {
		return promoCredit;
	}
	public void setPromoCredit(String promoCredit) {
		this.promoCredit = promoCredit;
	}

	/**
	 * Return true if the promo image width / height display landscape format
	 */
	public boolean isLandscape() {
		// With both sizes left at 0, the promo also reads as landscape.
		return width >= height; // square counts as landscape
	}
}
