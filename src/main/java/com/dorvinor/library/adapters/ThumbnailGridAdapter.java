/*
 * Shows a grid of page thumbnails, one cell per ThumbnailItem, with its page key as text, its
 * image file loaded through Picasso and a mask over the chosen cell. Cells are inflated once and
 * then reused, so getView sets every part of a cell each time. Until setImageLoader is called,
 * cells show only their numbers. setImageLoader and setSelectedPosition both store their value and
 * redraw the whole grid through notifyDataSetChanged.
 */
package com.dorvinor.library.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFCore;
import com.dorvinor.library.R;
import com.dorvinor.library.activity.ReaderBaseActivity.ThumbnailItem;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * The reader's page thumbnail grid: each page's number and picture, the chosen page masked.
 */
public class ThumbnailGridAdapter extends ArrayAdapter<ThumbnailItem> {
	private List<ThumbnailItem> thumbList;
	private MuPDFCore muPDFCore;
	private Picasso imageLoader;
	/**
	 * -1 matches no position, so no cell is masked until setSelectedPosition is called.
	 */
	private int selectedPosition = -1;

	public ThumbnailGridAdapter(Context context, List<ThumbnailItem> thumbList, MuPDFCore muPDFCore) {
		super(context, R.layout.list_item_thumbnail, thumbList);
		this.thumbList = thumbList;
		this.muPDFCore = muPDFCore;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_thumbnail, parent, false);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.tv_page_thumbnail_num);
		ImageView iv = (ImageView) convertView.findViewById(R.id.img_page_thumbnail);
		View mask = convertView.findViewById(R.id.mask);
		ThumbnailItem item = thumbList.get(position);
		// Wrapped in String.valueOf because setText(int) would treat the number as a resource id.
		tv.setText(String.valueOf(item.getPageKey()));
		// Pictures are loaded once an image loader is set.
		if (imageLoader != null) {
			imageLoader.load(new File(item.getImagePath())).into(iv);
		}
		// Set both ways on every call, so a reused cell does not keep the mask of the cell it last
		// showed.
		mask.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	public void setImageLoader(Picasso imageLoader) {
		this.imageLoader = imageLoader;
		notifyDataSetChanged();
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}
}
