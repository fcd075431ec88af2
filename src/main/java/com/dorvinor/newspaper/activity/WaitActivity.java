/*
 * Splash screen that sets its log tag and switch action, and on a switch opens the home activity
 * when the intent asks for it.
 */
package com.dorvinor.newspaper.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dorvinor.newspaper.R;

public class WaitActivity extends BaseSplashActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = "WaitActivity";
		mSwitchAction = getString(R.string.action_switch_from_wait);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void switchToHome(Intent intent) {
		// While mIsSwitching is set, a repeated switch request is ignored.
		if (!mIsSwitching) {
			super.switchToHome(intent);
			// Home is started only when the intent carries "switch_to_home" as true.
			if (intent.getBooleanExtra("switch_to_home", false)) {				
				startActivity( new Intent( getString(R.string.action_home_activity) ));				
			} 
		}
	}
}
