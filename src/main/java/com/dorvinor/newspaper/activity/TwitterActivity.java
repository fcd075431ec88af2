/*
 * Shows a full-screen web page whose address comes from a string resource, setting content view
 * and URL before the parent's onCreate runs.
 */
package com.dorvinor.newspaper.activity;

import android.os.Bundle;
import android.view.Window;

import com.dorvinor.newspaper.R;

public class TwitterActivity extends BaseHomeWebActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home_web);
		
		setUrl(getString(R.string.magazine_twitter_url));
		
		super.onCreate(savedInstanceState);
	}
	

}
