/*
 * Retry button of the network-timeout dialog: reruns the main content search with the same
 * criteria and the fragment's current content callback.
 */
package com.sylavel.app;

import android.content.DialogInterface;

final class OnlineNewsListFragment$5$2 implements DialogInterface.OnClickListener {
	final OnlineNewsListFragment$5 parent;

	OnlineNewsListFragment$5$2(OnlineNewsListFragment$5 parent) {
		this.parent = parent;
	}
	
	@Override
	public final void	onClick(DialogInterface dialog, int which) {
		parent.fragment.contentService.search(parent.criteria, parent.fragment.contentCallback);
	}
}
