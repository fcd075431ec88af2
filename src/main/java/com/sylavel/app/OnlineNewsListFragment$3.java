/*
 * Refresh polling task: starts a content load only when none is running, a refresh was requested
 * and the deadline set by the last load has passed. While a load runs it reposts itself every
 * second; otherwise it stops the spinner.
 */
package com.sylavel.app;

final class OnlineNewsListFragment$3 implements Runnable {
	final OnlineNewsListFragment fragment;
	
	OnlineNewsListFragment$3(OnlineNewsListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void	run() {
		if(!fragment.isRefreshing && !fragment.refreshIdle && System.currentTimeMillis() > fragment.nextRefreshTime) {			    			
			fragment.loadContent();
		}
		if(fragment.isRefreshing) {    				
			fragment.handler.postDelayed(this, 1000);
		}
		else {    				
			fragment.swipeRefresh.setRefreshing(false);
		}
	}
}
