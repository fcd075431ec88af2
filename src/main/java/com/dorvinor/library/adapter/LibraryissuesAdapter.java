/*
 * Shows back issues from a list of NewsFeedObj, where each row holds a BackIssueView that observes
 * its item. Binding a row moves the view's observer from the item it showed before, which is kept
 * in the row's tag, to the new item. The binding then calls stateChanged so the view shows the
 * current state at once, and starts a thumbnail download for that item. setList replaces the list
 * and redraws.
 */
package com.dorvinor.library.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinor.library.R;
import com.dorvinor.library.async.DownloadThumbnail;
import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.views.BackIssueView;

import java.util.ArrayList;
import java.util.List;

public class LibraryissuesAdapter extends BaseAdapter {
	private List<NewsFeedObj> list = new ArrayList<NewsFeedObj>();
	private BackIssueView libraryIssue;
	private Activity parentActivity;
	/**
	 * The tag holds the item last bound to this row; removing the observer from that item first
	 * keeps a reused view from being notified by two items.
	 */
	private void initView(View convertView,NewsFeedObj convertDownload){
		libraryIssue = ((BackIssueView) convertView.findViewById(R.id.libraryissue));//convertView: 要更新的View
		if (convertView.getTag() instanceof NewsFeedObj) ((NewsFeedObj) convertView.getTag()).deleteObserver(libraryIssue);
		convertView.setTag(convertDownload);
		convertDownload.addObserver(libraryIssue);
		// Called right after the observer is added, so the view reflects the item's state without
		// waiting for the item's next change.
		convertDownload.stateChanged();
		DownloadThumbnail download = new DownloadThumbnail(parentActivity);
		download.start(convertDownload, false);// 開始下載
	}
	
	public LibraryissuesAdapter(Activity parentActivity) {
		this.parentActivity = parentActivity;
	}

	@Override
	public int getCount() {
		return list.size();

	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public List<NewsFeedObj> getList() {
		return list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View localView;
		// initView runs for newly inflated rows and for recycled convertViews, so each row is bound
		// to the item at its current position and stops observing the item it showed before.
		if (convertView == null) {// 如果第一次进来View为空，重新申请加载
			LayoutInflater inflater = (LayoutInflater) parentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			localView = convertView;
			if (localView == null) {
				localView = inflater.inflate(R.layout.item_library_recycleview, null);
			}
			initView(localView, list.get(position));
		} else {
			localView = convertView;
			initView(localView, list.get(position));
		}
		return localView;
	}

	/**
	 * The old list is cleared before the field is pointed at the new list; notifyDataSetChanged
	 * makes the list view ask for rows again from the new data.
	 */
	public void setList(List<NewsFeedObj> list) {
		if (this.list != null && this.list.size() > 0) {
			this.list.clear();
		}
		this.list = list;
		notifyDataSetChanged();
	}
}
