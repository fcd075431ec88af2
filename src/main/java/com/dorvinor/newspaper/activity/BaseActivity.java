/*
 * A base fragment activity that closes its task on the back key and passes each window focus
 * change to CONFIG.
 */
package com.dorvinor.newspaper.activity;

import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.dorvinor.newspaper.CONFIG;

public class BaseActivity extends FragmentActivity {
	protected String TAG = "BaseActivity";

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// From Lollipop on, finishAndRemoveTask also drops the task; older versions can only
			// finish. The key event is still passed to super afterwards.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				finishAndRemoveTask();
			} else {
				finish();
			}
			System.gc(); 
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) 
	{
		super.onWindowFocusChanged(hasFocus);
		CONFIG.setIsAppFore(hasFocus);
	}
}
