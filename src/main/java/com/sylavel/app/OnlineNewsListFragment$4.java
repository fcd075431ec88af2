/*
 * Handles the defcon search result. It keeps at most the first returned item, reduced to news
 * stories so a collection can yield several, as the fragment's defcon content. It then counts down
 * the shared load latch, lets showResults build the list once the main search has also answered,
 * and marks the fragment idle. Failure only logs the error and leaves the latch and flags
 * untouched.
 */
package com.sylavel.app;

import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.search.SearchCallback;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.api.content.service.ContentError;

import java.util.ArrayList;
import java.util.List;

final class OnlineNewsListFragment$4 implements SearchCallback {
	final OnlineNewsListFragment fragment;
	
	OnlineNewsListFragment$4(OnlineNewsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void	success(SearchResult result) {
		List<Content> content = new ArrayList<Content>();
		// Only the first result is taken when there is one.
		if (!result.getResults().isEmpty()) {
			content.add(result.getResults().get(0));
		}
		fragment.defConContent = OnlineNewsListFragment.filterStories(fragment, content);

		fragment.loadLatch.countDown();
		OnlineNewsListFragment.showResults(fragment, fragment.loadLatch.getCount(), fragment.isResumed());
		fragment.isRefreshing = false;
		fragment.refreshIdle = true;
	}

	@Override
	public final void	failure(ContentError error) {
		OnlineNewsListFragment.logger.error(error.getMessage(), error);
	}
}
