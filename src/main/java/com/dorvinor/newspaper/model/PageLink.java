/*
 * Describes a tappable region on a page, given by its rectangle and a type code.
 */
package com.dorvinor.newspaper.model;

import android.graphics.Rect;

public interface PageLink
{
	/**
	 * Each type is a distinct single bit, so a type can be tested with a bitwise mask.
	 */
	static final public int TYPE_OF_ARTICLE = 0x00000001;
	static final public int TYPE_OF_URL = 0x00000002;
	static final public int TYPE_OF_CONTINUATION = 0x00000004;
	static final public int TYPE_OF_GALLERY = 0x00000008;
	static final public int TYPE_OF_PICTURE = 0x00000020;
	static final public int TYPE_OF_VIDEO = 0x00000010;
	
	public int getType();
	public Rect getRect();

}
