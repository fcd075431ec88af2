/*
 * Clickable rectangle on a page; the base accept method visits nothing, while subclasses dispatch.
 */
package com.dorvinor.newspaper.model;

import android.graphics.RectF;

public class LinkInfo {
	public final RectF rect;

	public LinkInfo(float l, float t, float r, float b) {
		rect = new RectF(l, t, r, b);
	}

	public void acceptVisitor(LinkInfoVisitor visitor) {
	}
}
