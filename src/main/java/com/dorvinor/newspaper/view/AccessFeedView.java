/*
 * Renders a feed row that can show a lock icon and reacts to taps. A tap animates the thumbnail,
 * opens the validation dialog for a readable, unlocked feed, and reports the click to the
 * activity's service. Each refresh hides the download and page overlays and shows the lock
 * whenever the feed is locked.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dorvinor.newspaper.MainApplication;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.NewsFeedActivity;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.service.DownloadService.RequestEvent;

public class AccessFeedView extends NewsFeedView {
	
	protected ImageView img_lock;
	
	private float LOCK_ICON_RATIO = 0.2f;
	
	public AccessFeedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AccessFeedView(Context context) {
		super(context);
	}

	@Override
	public void initView(Context context) {
		// Assigned before the parent initialization runs, so that step can use this row layout.
		layoutId = R.layout.list_item_accessfeed;
		
		super.initView(context);
		
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				img_newsfeed_thumb.startAnimation(AnimationUtils.loadAnimation(getContext(), R.animator.normal_click_anim));
				
				// The host must be a NewsFeedActivity or this cast throws; a null host passes the
				// cast and is caught by the check below.
				NewsFeedActivity host_activity = (NewsFeedActivity)AccessFeedView.this.host_activity;
				
				if (host_activity != null && host_activity.getService() != null) {
					if (newsFeedObj != null && newsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead
							&& !newsFeedObj.isLocked()) {				
						host_activity.popValidateDialog(newsFeedObj);
					}
					
					// Sent on every tap once the service exists, whether or not the dialog opened.
					host_activity.getService().requestChange(objId, RequestEvent.click);
				}
				
			}
			
		});		
	}
	
	public synchronized void refreshView() {
		super.refreshView();
		newsFeedObj.getNewsFeedState();
		
		if (host_activity != null) host_activity.runOnUiThread(new Runnable() { @Override public void run() {
			// Looked up on each refresh. For a locked feed, the overlays below are hidden after
			// the parent refresh has run, so the lock replaces the download and page hints.
			img_lock = (ImageView)rowView.findViewById(R.id.img_newsfeed_lock);
			
			if (newsFeedObj.isLocked()) {
				img_newsfeed_mask.setVisibility(View.INVISIBLE);
				img_hint_download.setVisibility(View.INVISIBLE);
				tv_hint_download.setVisibility(View.INVISIBLE);
				tv_info_page.setVisibility(View.INVISIBLE);
				img_lock.setVisibility(View.VISIBLE);
			} else {
				img_lock.setVisibility(View.INVISIBLE);
			}
		}});
	}
	
	protected void calcAndSetAttr() {
		super.calcAndSetAttr();
	}
	
}
