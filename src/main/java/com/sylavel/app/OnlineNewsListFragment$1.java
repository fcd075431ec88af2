/*
 * Pull-to-refresh listener: marks the fragment as no longer idle and posts its refresh task, which
 * decides whether a reload actually runs.
 */
package com.sylavel.app;

import android.support.v4.widget.SwipeRefreshLayout;

final class OnlineNewsListFragment$1 implements SwipeRefreshLayout.OnRefreshListener {
	final OnlineNewsListFragment fragment;
	
	OnlineNewsListFragment$1(OnlineNewsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void	onRefresh() {
		fragment.refreshIdle = false;			    		
		fragment.handler.post(fragment.refreshTask);
	}
}
