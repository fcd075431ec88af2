package com.dorvinor.newspaper.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.WaitActivity;
import com.dorvinor.newspaper.task.JSonRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTask extends JSonRequestTask {
	
	final NewspaperDownloadService service;
	private Activity mContext = null;
	private Object mJsonParam = null;
	
	public LoginTask(NewspaperDownloadService service, Activity context) {
		super(DownloadService.mInstance, 2);
		this.service = service;
		mContext = context;
	}
	
	@Override
	protected JSONObject doInBackground(Object... params) {
		Intent intent = new Intent(service.getApplicationContext(), WaitActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		service.startActivity(intent);
		mJsonParam = params[0];
		return super.doInBackground(params);
	}
	
	@Override
	protected void onPostExecute(JSONObject result) {
		
		if (result == null) {
			service.showServerDownErrorDialog();
		} else {
			int returnValue = result.optInt("result");
			if (returnValue == 1) {

				SharedPreferences prefs = service.getSharedPreferences(service.getPackageName(), Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();  

				try {
					service.mEmail = ((JSONObject) mJsonParam).getString("email");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				editor.putBoolean("authenticated", true);
				editor.putString("password", ((JSONObject) mJsonParam).optString("password"));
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
		
		Intent dismiss = new Intent(service.getString(R.string.action_switch_from_wait));
		dismiss.putExtra("switch_to_home", false);
		service.getApplicationContext().sendBroadcast(dismiss);
	}
}
