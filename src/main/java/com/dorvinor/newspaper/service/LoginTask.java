package com.dorvinor.newspaper.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.WaitActivity;
import com.dorvinor.newspaper.task.JSonRequestTask;

import org.json.JSONObject;

/**
 * Login request. Success stores profile fields in the package-named SharedPreferences and
 * broadcasts a home restart. Otherwise it shows the server's error.
 */
class LoginTask extends JSonRequestTask
{
	private static final long TIME_TO_WAIT = 2000L;
	final MagazineDownloadService service;
	private Object mJsonParam = null;
	private Activity mContext = null;
	
	public LoginTask(MagazineDownloadService service, Activity context)
	{
		super(DownloadService.mInstance, 2);
		this.service = service;
		this.mContext = context;
	}
	

	@Override
	protected JSONObject doInBackground(Object... jsonParam)
	{
		
		// show the wait screen while logging in
		Intent intent = new Intent(service.getApplicationContext(), WaitActivity.class);
		// The wait screen gets 2000L under "time_to_last".
		intent.putExtra("time_to_last", TIME_TO_WAIT);
		// Required because the activity is started from a Service context, not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		service.startActivity(intent);
		
		
		mJsonParam = jsonParam[0];
		return super.doInBackground(jsonParam);
	}

	@Override
	protected void onPostExecute(JSONObject jsonObject)
	{
		if (jsonObject == null)
		{
			service.showServerDownErrorDialog();
		}
		else
		{
			// Only result 1 counts as logged in. A missing "result" reads as 0 and falls to the
			// error dialog.
			if (jsonObject.optInt("result") == 1)
			{
				SharedPreferences.Editor editor = service.getSharedPreferences(service.getPackageName(), Activity.MODE_PRIVATE).edit();
				editor.putBoolean("authenticated", true);
				
				editor.putString("displayname", jsonObject.optString("displayname"));
				editor.putString("subscriptionname", jsonObject.optString("subscriptionname"));
				editor.putString("changepassword", jsonObject.optString("changepassword"));
				editor.putString("accessToDb", jsonObject.optString("accessToDb"));
				
				// commit writes synchronously, so the values are stored before the restart
				// broadcast goes out.
				editor.commit();
				
				Intent intent = new Intent(service.getString(R.string.action_restart_home));
				// ask the home screen to restart.
				service.getApplicationContext().sendBroadcast(intent);
				
			}
			else
			{

				// Needs an Activity context to show a dialog. Message and button label come from
				// the server. The button only dismisses.
				new AlertDialog.Builder(mContext).setTitle(service.getString(R.string.title_warning)).
				setMessage(jsonObject.optString("error"))
				.setPositiveButton(jsonObject.optString("buttonlabel"), new DialogInterface.OnClickListener()
				{
			
				    public void onClick(DialogInterface dialog, int which) { 
				    	
				    }
				})
				.create().show();
						    					
			}
		}
	}

}
