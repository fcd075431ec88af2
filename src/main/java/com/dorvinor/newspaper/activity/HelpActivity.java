package com.dorvinor.newspaper.activity;

import android.os.Bundle;
import android.view.Window;

import com.dorvinor.newspaper.R;

/**
 * The help tab: the help page in the home web view.
 */
public class HelpActivity extends BaseHomeWebActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home_web);
		setUrl(getString(R.string.settings_help_url));
		super.onCreate(savedInstanceState);
	}
}
