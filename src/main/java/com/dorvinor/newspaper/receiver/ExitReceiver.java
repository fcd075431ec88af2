/*
 * Finishes the activity registered through setActivity when a broadcast arrives whose action
 * equals the app's exit action string.
 */
package com.dorvinor.newspaper.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvinor.newspaper.R;

public class ExitReceiver extends BroadcastReceiver
{

	private Activity mActivity = null;
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		
		// compareTo returns 0 only for equal strings; setActivity must run before such a broadcast
		// arrives.
		if (action.compareTo(context.getString(R.string.action_exit_app)) == 0)
		{
			// exit activity.
			mActivity.finish();
		}
		
	}
	
	public void setActivity(Activity activity)
	{
		mActivity = activity;
	}
}
