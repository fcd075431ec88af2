package com.dorvinor.newspaper.util;

import android.util.SparseIntArray;

import com.dorvinor.newspaper.R;

/**
 * Gives the resource that stands for a view id in the current product's look (the theme for
 * R.id.themeId). setResMapByProductName picks the product; every product here has one look.
 */
public class ResourceFactory {
	private static final SparseIntArray RES_MAP = new SparseIntArray();

	static {
		setResMapByProductName("");
	}

	public static synchronized void setResMapByProductName(String productName) {
		RES_MAP.clear();
		RES_MAP.put(R.id.themeId, R.style.AppTheme);
	}

	public int getResIdByViewId(int viewId) {
		return RES_MAP.get(viewId);
	}
}
