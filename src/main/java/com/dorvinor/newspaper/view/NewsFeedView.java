/*
 * Makes the whole feed view clickable. A click plays the application's click animation on the
 * thumbnail and asks the host activity's download service to handle a click for objId.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.dorvinor.newspaper.MainApplication;
import com.dorvinor.newspaper.activity.NewsFeedActivity;
import com.dorvinor.newspaper.service.DownloadService.RequestEvent;

public class NewsFeedView extends BaseFeedView {

	public NewsFeedView(Context context) {
		super(context);
	}

	public NewsFeedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initView(Context context) {
		super.initView(context);
		// Click listener
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The application context must be a MainApplication for this cast to succeed.
				Animation cur_anim = ((MainApplication) getContext().getApplicationContext()).getNormalClickAnim();
				img_newsfeed_thumb.startAnimation(cur_anim);				
				NewsFeedActivity act = (NewsFeedActivity) host_activity;

				// When the activity or its service is missing, only the animation plays and no
				// request is sent.
				if (act != null && act.getService() != null) {
					act.getService().requestChange(objId, RequestEvent.click);
				}
			}
		});
	}
}
