/*
 * Runs the login request for either download service and applies the reply. Both constructors keep
 * the service, and doInBackground and onPostExecute branch on its runtime type. The magazine path
 * opens the wait screen with a duration extra; the newspaper path opens it without one, also saves
 * the email, and dismisses the screen at the end. On a reply with result 1, the profile fields go
 * to the package-named shared preferences and the home screen is told to restart. Otherwise a
 * warning dialog shows the server's error.
 */
package com.dorvinor.newspaper.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.WaitActivity;
import com.dorvinor.newspaper.task.JSonRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTask extends JSonRequestTask
{
	/**
	 * Sent to WaitActivity as the "time_to_last" extra on the magazine path only.
	 */
	private static final long TIME_TO_WAIT = 2000L;
	final DownloadService service;
	/**
	 * Holds the request parameter so that onPostExecuteNewspaper can read the email the user sent.
	 */
	private Object mJsonParam = null;
	private Activity mContext = null;
	
	public LoginTask(MagazineDownloadService service, Activity context)
	{
		// The base task gets the static DownloadService.mInstance, not the service argument, plus
		// the value 2 passed through to JSonRequestTask.
		super(DownloadService.mInstance, 2);
		this.service = service;
		this.mContext = context;
	}
	

	@Override
	protected JSONObject doInBackground(Object... jsonParam)
	{
		if (service instanceof NewspaperDownloadService) {
			return doInBackgroundNewspaper(jsonParam);
		}
		
		// show the wait screen while logging in
		Intent intent = new Intent(service.getApplicationContext(), WaitActivity.class);
		intent.putExtra("time_to_last", TIME_TO_WAIT);
		// The service is not an activity, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		service.startActivity(intent);
		
		
		// Only the first argument is kept; calling with no arguments throws here.
		mJsonParam = jsonParam[0];
		return super.doInBackground(jsonParam);
	}

	@Override
	protected void onPostExecute(JSONObject jsonObject)
	{
		if (service instanceof NewspaperDownloadService) {
			onPostExecuteNewspaper(jsonObject);
			return;
		}
		if (jsonObject == null)
		{
			service.showServerDownErrorDialog();
		}
		else
		{
			// optInt gives 0 for a missing or non-numeric result, and that falls to the error
			// dialog.
			if (jsonObject.optInt("result") == 1)
			{
				SharedPreferences.Editor editor = service.getSharedPreferences(service.getPackageName(), Activity.MODE_PRIVATE).edit();
				editor.putBoolean("authenticated", true);
				
				editor.putString("displayname", jsonObject.optString("displayname"));
				editor.putString("subscriptionname", jsonObject.optString("subscriptionname"));
				editor.putString("changepassword", jsonObject.optString("changepassword"));
				editor.putString("accessToDb", jsonObject.optString("accessToDb"));
				
				// commit writes synchronously, so the stored values are in place before the
				// restart broadcast is sent.
				editor.commit();
				
				Intent intent = new Intent(service.getString(R.string.action_restart_home));
				// ask the home screen to restart.
				service.getApplicationContext().sendBroadcast(intent);
				
			}
			else
			{

				// The dialog is built on the Activity passed in, since a dialog needs an activity
				// window. The title is a local string; the message and the button label come from
				// the reply.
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

	
	
	public LoginTask(NewspaperDownloadService service, Activity context) {
		super(DownloadService.mInstance, 2);
		this.service = service;
		mContext = context;
	}
	
	// The newspaper service's login (no wait time; stores the email, drops any stored password, then dismisses the wait screen).
	private JSONObject doInBackgroundNewspaper(Object... params) {
		Intent intent = new Intent(service.getApplicationContext(), WaitActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		service.startActivity(intent);
		mJsonParam = params[0];
		return super.doInBackground(params);
	}
	
	private void onPostExecuteNewspaper(JSONObject result) {
		
		if (result == null) {
			service.showServerDownErrorDialog();
		} else {
			int returnValue = result.optInt("result");
			if (returnValue == 1) {

				SharedPreferences prefs = service.getSharedPreferences(service.getPackageName(), Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();  

				try {
					// If the request had no "email", the exception is printed and mEmail keeps its
					// earlier value, which is then stored.
					service.mEmail = ((JSONObject) mJsonParam).getString("email");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				editor.putBoolean("authenticated", true);
				editor.remove("password");
				editor.putString("email", service.mEmail);
				editor.putString("displayname", result.optString("displayname"));
				editor.putString("subscriptionname", result.optString("subscriptionname"));
				editor.putString("changepassword", result.optString("changepassword"));
				editor.putString("accessToDb", result.optString("accessToDb"));
				editor.commit();
				
				Intent intent = new Intent(service.getString(R.string.action_restart_home));
				service.getApplicationContext().sendBroadcast(intent);
				
			} else {
				(new AlertDialog.Builder(mContext)).setTitle(service.getString(R.string.title_warning)).setMessage(result.optString("error")).setPositiveButton(result
						.optString("buttonlabel"), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
				}).create().show();
			}
		}
		
		// Sent on every outcome, a null reply included, with switch_to_home set to false, so the
		// wait screen opened in doInBackgroundNewspaper is closed.
		Intent dismiss = new Intent(service.getString(R.string.action_switch_from_wait));
		dismiss.putExtra("switch_to_home", false);
		service.getApplicationContext().sendBroadcast(dismiss);
	}
}
