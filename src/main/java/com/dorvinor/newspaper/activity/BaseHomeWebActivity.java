/*
 * An abstract web activity that, once the base class has run onCreate, wires the two morning
 * report image buttons to move back and forward through the history of the inherited
 * mWebView_linkbox.
 */
package com.dorvinor.newspaper.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dorvinor.newspaper.MainApplication;
import com.dorvinor.newspaper.R;
import com.dorvinor.library.activity.BaseWebActivity;

public abstract class BaseHomeWebActivity extends BaseWebActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		//For morning report.
		final ImageView btn_back = (ImageView)findViewById(R.id.btn_back_morning_report);
		final ImageView btn_forward = (ImageView)findViewById(R.id.btn_forward_morning_report);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Each click loads a new copy of the click animation rather than sharing one
				// instance, then navigates.
				btn_back.startAnimation(AnimationUtils.loadAnimation(BaseHomeWebActivity.this, R.animator.normal_click_anim));
				mWebView_linkbox.goBack();
			}
		});
		
		btn_forward.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				btn_forward.startAnimation(AnimationUtils.loadAnimation(BaseHomeWebActivity.this, R.animator.normal_click_anim));
				mWebView_linkbox.goForward();
			}
		});
	}
}
