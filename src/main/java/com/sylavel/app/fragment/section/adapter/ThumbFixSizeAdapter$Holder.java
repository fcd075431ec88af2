/*
 * Caches the views of one fixed-size article cell plus its image type and URL. getCategory returns
 * the category text, or "" when that view is absent, and getBG returns the cell's background
 * drawable, or null.
 */
package com.sylavel.app.fragment.section.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ThumbFixSizeAdapter$Holder
{
	TextView info;
	TextView description;
	TextView title;
	ImageView image;
	public TextView search;
	public View background;
	TextView time;
	public String url;
	ImageView domainIcon;
	ThumbFixSizeAdapter$TypeImage imageType;

    public String getCategory() {
        return search != null ? (String) search.getText() : "";
    }

    public Drawable getBG() {
        return background != null ? background.getBackground() : null;
    }
}
