/*
 * Receives the thumbnail URL found for a story's video, stores it on the adapter, loads it into
 * the row's thumbnail view and shows that view. Later rows then use the stored URL instead of
 * starting another lookup.
 */
package com.sylavel.app;

import android.view.View;

import com.sylavel.api.client.VelmenixUtil;
import com.sylavel.app.util.PicassoHelper;

final class OnlineNewsListFragment$OnlineNewsListAdapter$1 implements VelmenixUtil.VelmenixPlayerLoader {
	final OnlineNewsListFragment$OnlineNewsListAdapter	adapter;
	final ViewHolder		holder;
	
	OnlineNewsListFragment$OnlineNewsListAdapter$1(OnlineNewsListFragment$OnlineNewsListAdapter adapter, ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void	imgUrlFound(String url, boolean storyContainsVideo) {
		adapter.thumbnailUrl = url;
		PicassoHelper.with(adapter.fragment.getActivity()).load(adapter.thumbnailUrl).into(holder.thumbnail);
		holder.thumbnail.setVisibility(View.VISIBLE);
	}
}
