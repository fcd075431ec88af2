/*
 * Home screen variant that puts the home layout id on its launch intent before the parent onCreate
 * runs. Its addTabs adds no TabInfo entries itself: it turns each entry already in mTabInfoList
 * into a tab with an empty label, its unselected icon and an intent for its activity class.
 */
package com.dorvinor.newspaper.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;

public class NewspaperHomeActivity extends HomeActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
    	// Set before super.onCreate, like the NewsLimited home screen does.
    	intent.putExtra("layout_res_id", R.layout.activity_home);
    	super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void addTabs() {
		// now, we add tabs.
		Resources resources = getResources();
		
		SharedPreferences settings = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		
		// Defaults to false when the flag was never saved.
		boolean authenticated = settings.getBoolean("authenticated", false);
		
		
		for (TabInfo tabInfo: mTabInfoList) {
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabInfo.getTabName()).setIndicator("", resources.getDrawable(tabInfo.getUnSelectedDrawable())).setContent(new Intent(this, tabInfo.getActivityClass()));
			mTabHost.addTab(tabSpec);
		}
		
		if (authenticated != authenticated) { // user can not access settings any more.
			if (CONFIG.NEED_AUTHENTICATION) { // we need authentication for this product.
				RadioButton settings_radio_btn = (RadioButton)findViewById(R.id.radio_button_3);
				settings_radio_btn.setVisibility(View.GONE);
			}
		}
	}
}
