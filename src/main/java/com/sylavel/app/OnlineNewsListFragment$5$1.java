/*
 * Negative button of the network-timeout dialog: finishes the fragment's host activity instead of
 * retrying.
 */
package com.sylavel.app;

import android.content.DialogInterface;

final class OnlineNewsListFragment$5$1 implements DialogInterface.OnClickListener {
	final OnlineNewsListFragment$5 parent;

	OnlineNewsListFragment$5$1(OnlineNewsListFragment$5 parent) {
		this.parent = parent;
	}
	
	@Override
	public final void	onClick(DialogInterface dialog, int which) {
		parent.fragment.getActivity().finish();
	}
}
