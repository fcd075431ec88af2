/*
 * Shows page thumbnails in a strip, where each row has a page number, an image, left and right
 * edge views and a highlight mask. In two-page display, rows get padding and hidden edges so that
 * each even row and the odd row after it sit together as a spread, and the mask covers both pages
 * of the current spread. setCurrentPage turns a pager position into a thumbnail index and redraws.
 */
package com.dorvinor.library.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFCore;
import com.dorvinor.library.R;
import com.dorvinor.library.activity.MainPDFActivity;

import java.util.List;

public class ThumbnailsAdapter extends ArrayAdapter<MainPDFActivity.ThumbnailsItem>{
	private List<MainPDFActivity.ThumbnailsItem> thumbList;
	private int currentPage = 0;
	private MuPDFCore muPDFCore;

	//初始化ArrayAdapter
	public ThumbnailsAdapter(Context context, List<MainPDFActivity.ThumbnailsItem> thumbList, MuPDFCore muPDFCore) {
		super(context, R.layout.list_item_thumbnail, thumbList);
		this.thumbList = thumbList;
		this.muPDFCore = muPDFCore;
	}

	@Override
	public int getItemViewType(int position){
		// Each position is its own view type, matching getViewTypeCount returning the list size,
		// so a row view is only reused for the same position.
		return position;
	}

	//初始化每一項選項
	//convertView : 存放每個item的layout
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			//透過layoutinflater將list_item_thumbnail.xml宣告成物件
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_thumbnail, parent, false);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.tv_page_thumbnail_num);
		ImageView iv = (ImageView) convertView.findViewById(R.id.img_page_thumbnail);
		View mask = convertView.findViewById(R.id.mask);
		View left = convertView.findViewById(R.id.left);
		View right = convertView.findViewById(R.id.right);
		tv.setText(String.valueOf(thumbList.get(position).getImageNum()));
		iv.setImageBitmap(BitmapFactory.decodeFile(thumbList.get(position).getImagePath()));

		if (muPDFCore.getDisplayPages() == 2){
			// Odd rows get right padding and lose their left edge, and even rows get left padding
			// and lose their right edge, so an even row and the next odd row touch; row 1 keeps
			// its left edge and the last row keeps its right edge as the outer ends.
			if (position % 2 != 0){
				convertView.setPadding(0, 0, 14, 0);
				left.setVisibility(View.GONE);
			}
			else{
				convertView.setPadding(14, 0, 0, 0);
				right.setVisibility(View.GONE);
			}
			if (position == 1) left.setVisibility(View.VISIBLE);
			if (position == thumbList.size() - 1) right.setVisibility(View.VISIBLE);
		}
		else{
			convertView.setPadding(0, 0, 0, 0);
			left.setVisibility(View.VISIBLE);
			right.setVisibility(View.VISIBLE);
		}
		// Rows whose page number is 0 are hidden entirely.
		if (thumbList.get(position).getImageNum() == 0) convertView.setVisibility(View.GONE);
		// In two-page display the mask also covers the other half of the spread: current index 3
		// also masks 2, and an even current index such as 4 also masks 5.
		if (position == currentPage) mask.setVisibility(View.VISIBLE);
		else if (position == currentPage - 1 && currentPage % 2 != 0 && muPDFCore.getDisplayPages() == 2 ) mask.setVisibility(View.VISIBLE);
		else if (position == currentPage + 1 && currentPage % 2 == 0 && muPDFCore.getDisplayPages() == 2 ) mask.setVisibility(View.VISIBLE);
		else mask.setVisibility(View.INVISIBLE);

		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return thumbList.size();
	}

	/**
	 * In two-page display a pager position becomes the index of its first page, e.g. position 2
	 * gives index 3, and then indices 2 and 3 are masked.
	 */
	public void setCurrentPage(int position){
		if(muPDFCore.getDisplayPages() == 1)
			this.currentPage = position;
		else
			this.currentPage = position * 2 - 1;
		notifyDataSetChanged();
	}
}
