/*
 * Caches one article cell's views plus its image type, URL and size, so a recycled cell needs no
 * fresh view lookups.
 */
package com.sylavel.app.fragment.section.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ThumbAdapter$Holder
{
	TextView info;
	TextView title;
	ImageView image;
	TextView category;
	View background;
	TextView kicker;
	TextView date;
	public int img_width;
	TextView sectionTag;
	String imageUrl;
	TextView timestamp;
    public int img_height;
    ThumbAdapter$TypeImage imageType;
}
