package com.sylavel.app;

import android.widget.AbsListView;

/**
 * Enables pull-to-refresh only when the list is scrolled fully to the top.
 */
final class OnlineNewsListFragment$2 implements AbsListView.OnScrollListener {
	final OnlineNewsListFragment fragment;
	
	OnlineNewsListFragment$2(OnlineNewsListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void	onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public final void	onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		boolean	enable = false;
		// With no rows laid out, refresh stays disabled.
		if(fragment.getListView() != null && fragment.getListView().getChildCount() > 0) {
			// check if the first item of the list is visible
			boolean firstItemVisible = fragment.getListView().getFirstVisiblePosition() == 0;
			// check if the top of the first item is visible
			boolean topOfFirstItemVisible = fragment.getListView().getChildAt(0).getTop() == 0;
			// enabling or disabling the refresh layout
			enable = firstItemVisible && topOfFirstItemVisible;
		}
		fragment.swipeRefresh.setEnabled(enable);			
	}
}
