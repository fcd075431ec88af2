/*
 * Feed item whose click makes the host activity show the tapped edition and hide back issues, and
 * whose default height uses a fifth of the screen.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvinor.newspaper.activity.NewsLimitedFeedActivity;

public class NewspaperFeedView extends CydeNexView {

	public NewspaperFeedView(Context context) {
		super(context);
	}

	public NewspaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
	}

	@Override
	protected void onClick() {
		// The host must be a NewsLimitedFeedActivity, or this cast throws.
		NewsLimitedFeedActivity newsHost = (NewsLimitedFeedActivity)host_activity;
		newsHost.setCurrentNewsFeedObj(newsFeedObj);
		newsHost.hideBackIssues();
	}

	@Override
	protected float getRatioOfHeight(){
		return 5f;
	}
}
