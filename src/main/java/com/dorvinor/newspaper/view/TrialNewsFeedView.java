/*
 * Adapts the base feed tile for the trial screen. A tap animates the thumbnail and reports a click
 * for this item to the login screen's download service. Each refresh hides the page, date,
 * download-hint and mask views.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorvinor.newspaper.MainApplication;
import com.dorvinor.newspaper.activity.LoginActivity;
import com.dorvinor.newspaper.service.DownloadService;

public class TrialNewsFeedView extends BaseFeedView {

	public TrialNewsFeedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TrialNewsFeedView(Context context) {
		super(context);
	}

	@Override
	public void initView(Context context) {

		super.initView(context);

		setOnClickListener(new TrialNewsFeedView.OnClickListener() {
			@Override
			public void onClick(View v) {

				img_newsfeed_thumb.startAnimation(((MainApplication) getContext().getApplicationContext()).getNormalClickAnim());
				
				// The host activity must be a LoginActivity or this cast throws; a null host or
				// service simply drops the click.
				LoginActivity login_activity = (LoginActivity) TrialNewsFeedView.this.host_activity;
				if (login_activity != null && login_activity.getService() != null)
					login_activity.getService().requestChange(objId, DownloadService.
							RequestEvent.click);
			}
		});
	}

	@Override
	public void refreshView() {

		super.refreshView();

		// runOnUiThread applies the visibility changes on the UI thread from any calling thread,
		// running at once if already on it.
		host_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				tv_info_page.setVisibility(View.INVISIBLE);
				tv_newsfeed_date_info.setVisibility(View.GONE);
				img_hint_download.setVisibility(View.INVISIBLE);
				img_newsfeed_mask.setVisibility(View.INVISIBLE);
			}
		});
	}
}
