/*
 * Home web screen that loads the address from the web_url string resource.
 */
package com.dorvinor.newspaper.activity;

import android.os.Bundle;
import android.view.Window;

import com.dorvinor.newspaper.R;

public class WebActivity extends BaseHomeWebActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		setContentView(R.layout.activity_home_web);
		setUrl( getString(R.string.web_url));
		// Layout and URL are set before the base onCreate runs, so both are in place for it.
		super.onCreate(savedInstanceState);		
		
	}	
	
	
}
