/*
 * Callback for the main content search started by loadContent; it keeps the criteria so the
 * timeout dialog can retry them. Success stores the results, counts down the shared load latch and
 * lets showResults build the list once the defcon search has also answered. Failure logs the error
 * and, only while the fragment is resumed, shows a retry/cancel dialog when the error's cause's
 * cause is a socket timeout, or a centred short toast otherwise. Both paths clear isRefreshing and
 * set refreshIdle, which stops the refresh task's polling.
 */
package com.sylavel.app;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.Toast;

import com.sylavel.api.content.search.SearchCallback;
import com.sylavel.api.content.search.SearchCriteria;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.api.content.service.ContentError;
import com.sylavel.theaustralian.R;

import java.net.SocketTimeoutException;

final class OnlineNewsListFragment$5 implements SearchCallback {
	final OnlineNewsListFragment fragment;
	final SearchCriteria criteria;
	
	OnlineNewsListFragment$5(OnlineNewsListFragment fragment, SearchCriteria criteria) {
		this.fragment = fragment;
		this.criteria = criteria;
	}
	
	@Override
	public final void	success(SearchResult result) {
		fragment.contentList = result.getResults();
		fragment.loadLatch.countDown();
		OnlineNewsListFragment.showResults(fragment, fragment.loadLatch.getCount(), fragment.isResumed());
		fragment.isRefreshing = false;
		fragment.refreshIdle = true;
	}

	@Override
	public final void	failure(ContentError error) {
		OnlineNewsListFragment.logger.error(error.getMessage(), error);
		if(fragment.isResumed()) {
			if (error.getCause().getCause() instanceof SocketTimeoutException) {
				new AlertDialog.Builder(fragment.getActivity())
				.setTitle(R.string.network_timeout)
				.setMessage(R.string.network_timeout_msg)
				.setPositiveButton(R.string.try_again,
						new OnlineNewsListFragment$5$2(this))
				.setNegativeButton(R.string.cancel,
						new OnlineNewsListFragment$5$1(this)).show();
			}
			else {
				Toast toast = Toast.makeText(fragment.getActivity(), fragment.getString(R.string.online_news_error_message), 
						Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		}
		fragment.isRefreshing = false;
		fragment.refreshIdle = true;
	}
}
