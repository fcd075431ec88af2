/*
 * Adds a type code and a bounding Rect to the newspaper PageLink contract.
 */
package com.dorvinor.library.model;

import android.graphics.Rect;

public interface PageLink extends com.dorvinor.newspaper.model.PageLink {
	int getType();

	Rect getRect();
}
