package com.dorvinor.library;

import android.content.Context;

/**
 * The reader library's settings: filled from the resources and the login when the reader starts
 * (FragmentHandler) and changed by the settings screen.
 */
public class CONFIG {
	public static String BASE_URL = "";
	public static String[] URL_MAP = new String[0];
	public static String MAIN_FOLDER = "";
	public static String COPYRIGHT_STR = "";
	public static String EMAIL_ADDR = "";
	public static String PASSWORD = "";
	public static String TRIAL_EMAIL = "";
	public static boolean ADS_AVAILABLE;
	/** Whether the reader boxes the articles on a page (the settings' highlighting switch). */
	public static boolean SHOW_ARTICLE_BOX;
	public static int FLOAT_VIEW_FLAG;
	public static float SIZE_RATIO_REAL_TO_DB = 1f;
	/** How long a request task waits for its answer, in milliseconds. */
	public static long TIME_OUT_RETRIEVE_TASK = 20000L;

	/** ARGB of the box drawn over a headline and over a picture. */
	public static int[] DEFAULT_HIGHLIGHT_HEADLINE_COLOR = {60, 0, 0, 255};
	public static int[] DEFAULT_HIGHLIGHT_PIC_COLOR = {60, 255, 0, 0};

	public static float articleTitleSize = 24f;
	public static float articleSubtitleSize = 18f;
	public static float articleBylineSize = 14f;
	public static float articleContentSize = 16f;
	public static float articleZoomScale = 1f;

	/** Whether the float views of a kind (8 gallery, 16 video, 32 picture) are shown. */
	public static boolean IS_FLOAT_VIEW_AVAILABLE(int pageType) {
		return (FLOAT_VIEW_FLAG & pageType) != 0;
	}

	/** The shared article's text: the head line (with the date) and the article's headline and body. */
	public static String getShareText(Context context, int headResId, String date, String headline, String content) {
		return context.getString(headResId, date) + "\n\n" + headline + "\n\n" + content;
	}
}
