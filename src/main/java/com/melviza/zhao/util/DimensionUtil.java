package com.melviza.zhao.util;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent sizes to pixels of the device's screen. */
public class DimensionUtil {
	public static float dpToPx(float dp, Context context) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
}
