/*
 * Shows the morning report page: the title bar is removed, and the layout and URL are set before
 * the base class's onCreate runs.
 */
package com.dorvinor.newspaper.activity;

import android.os.Bundle;
import android.view.Window;

import com.dorvinor.newspaper.R;

public class MorningReportActivity extends BaseHomeWebActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home_web);
		String url = getString(R.string.magazine_morning_report_url);
		setUrl(url);
		super.onCreate(savedInstanceState);
		
	}
	
}
