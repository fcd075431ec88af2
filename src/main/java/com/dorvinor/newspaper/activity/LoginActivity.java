/*
 * Handles sign-in and the registration and forgotten-password screens. The activity binds to
 * DownloadService through the application context, starts a refresh once connected, and passes the
 * typed email and password to the service when the sign-in button is clicked. Registration and
 * password reset either open LinkBoxActivity with a remote URL or, for file: URLs, show a WebView
 * in a PopupWindow whose link clicks are turned into JSON and sent by RequestHttpTask. The static
 * mInstance, set in onCreate and cleared in onDestroy, lets tasks and dialogs find the live
 * activity. mPopupFlag records which popup is open and is kept across recreation through the saved
 * state.
 */
package com.dorvinor.newspaper.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.MainApplication;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.DownloadService.LocalBinder;
import com.dorvinor.newspaper.service.DownloadService.RequestEvent;
import com.dorvinor.newspaper.task.JSonRequestTask;
import com.dorvinor.newspaper.util.LOG;
import com.dorvinor.newspaper.view.TrialNewsFeedView;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

	/**
	 * Points to the live activity between onCreate and onDestroy and is null otherwise;
	 * RequestHttpTask reads it to decide whether it may still show dialogs.
	 */
	static LoginActivity mInstance = null;
	/**
	 * Null until onServiceConnected runs and again after onServiceDisconnected, so each use checks
	 * it first.
	 */
	DownloadService mService = null;
	boolean mBound = false;
	
	TextView mTv_general_info;
	TextView mTv_subscrib_info;
	
	private TrialNewsFeedView mImgView_Download_Sample = null;
	private ImageView mImg_download_hint = null;
	private TextView mTv_download_hint = null;
	private NewsFeedObj mTrialNewsFeedObj = null;
	
	/**
	 * 0 when no popup is shown, otherwise POPUP_FORGET_PWD_FLAG or POPUP_REGISTRATOIN_FLAG; each
	 * popup's dismiss listener resets it to 0.
	 */
	int mPopupFlag = 0;
	
	private static final String POPUP_FLAG = "POPUP_FLAG";
	private static final int POPUP_FORGET_PWD_FLAG = 1;
	private static final int POPUP_REGISTRATOIN_FLAG = 2;
	
	/**
	 * Fractions of the content view's size used for the popup WebView; for example, a 1000x1600
	 * portrait content area gives an 850x1120 popup.
	 */
	private static final float PORTRAIT_WEBVIEW_WIDTH_RATIO = (float)0.85;
	private static final float PORTRAIT_WEBVIEW_HEIGHT_RATIO = (float)0.7;

	private static final float LANDSCAPE_WEBVIEW_WIDTH_RATIO = (float)0.7;
	private static final float LANDSCAPE_WEBVIEW_HEIGHT_RATIO = (float)0.75;
	
	private HomeActivity mHomeActivity = null;
	
	private BroadcastReceiver mListener = null;
	/**
	 * Tracks registration so that onResume never registers the receiver twice and onPause never
	 * unregisters a receiver that is not registered, which Android rejects with an exception.
	 */
	private boolean mRegisteredListener = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		TAG = "LoginActivity";
		mInstance = this;
		
		// Binder service
		Intent intent = new Intent(getString(R.string.action_download_service));
		
    	// Binds on the application context, so onDestroy must unbind on that same context;
    	// BIND_AUTO_CREATE creates the service if it is not running.
    	getApplicationContext().bindService(intent,
    			mConnection,
    			Context.BIND_AUTO_CREATE);
    	
    	mListener = new NewsFeedListener(this);
    	
		// Restores which popup was open before the activity was recreated.
		if(savedInstanceState != null) {
			mPopupFlag = savedInstanceState.getInt(POPUP_FLAG);
		}
		
        mHomeActivity  = HomeActivity.getInstance();
        
        final EditText ed_email = (EditText)findViewById(R.id.et_email);
        final EditText ed_pwd = (EditText)findViewById(R.id.et_pwd);
        
        mTv_general_info = (TextView)findViewById(R.id.tv_general_info);
        // Needs HomeActivity.getInstance() to return a live instance; the font size is applied in
        // pixels.
        mTv_general_info.setTextSize(TypedValue.COMPLEX_UNIT_PX, mHomeActivity.getGeneralFontSize());
        
        final ImageButton sign_in_btn = (ImageButton)findViewById(R.id.btn_signin);
        sign_in_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sign_in_btn.startAnimation(((MainApplication)getApplicationContext()).getNormalClickAnim());
				
				String email = ed_email.getText().toString();
				String pwd = ed_pwd.getText().toString();
				// Both the email and the password come from the input.
				if(mService != null) {
					mService.requestLogin(email, 
							pwd, 
							CONFIG.getDeviceId(getApplicationContext()),
							mInstance);
				}
			}
		});
        
        getResources().getBoolean(R.bool.has_center_area);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
        // Hides the service's floating view whenever this screen comes to the front.
        if(mService != null) {
        	mService.closeFloatView();
        }
		
        if( ! mRegisteredListener ) {
            registerReceiver(mListener, 
            		new IntentFilter(getString(R.string.action_refresh_newsfeed)));
            mRegisteredListener = true;
        }
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if( mRegisteredListener ) {
			unregisterReceiver(mListener);
			mRegisteredListener = false;
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreate when the activity is recreated.
		outState.putInt(POPUP_FLAG, mPopupFlag);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (mHomeActivity != null) {
			mHomeActivity = null;
		}
		// Must use the same application context that the binding in onCreate used.
		getApplicationContext().unbindService(mConnection);
		mInstance = null;
	}
	
	private void showRegistrationWindow() {
		
		String url = getString(R.string.register_url);
		
		// Only file: URLs are shown inline in a popup; any other URL opens in LinkBoxActivity as
		// the extra_url extra.
		if( ! url.startsWith("file:")) {
			Intent intent = new Intent(LoginActivity.this, LinkBoxActivity.class);
			intent.putExtra("extra_url", url);
			startActivity(intent);
			
		} else {
			WebView webview = new WebView(mInstance);
			
			WebSettings webSettings = webview.getSettings();
			webSettings.setJavaScriptEnabled(true);
			
			webSettings.setUseWideViewPort(true);
			webSettings.setLoadWithOverviewMode(true);
			
			final PopupWindow popup = createAndSetPopup(webview);
			
			webview.setWebViewClient(new WebViewClient() {

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            	Uri uri = Uri.parse(url);
	            	String email = uri.getQueryParameter("email");
	            	String pwd = uri.getQueryParameter("password");
	            	String subscriber_num = uri.getQueryParameter("subscriberno");
	            	String deliveryStreet = uri.getQueryParameter("deliverystreet");
	            	
	            	JSONObject json = new JSONObject();
	            	try {
						json.put("email", email);
		            	json.put("password", pwd);
		            	json.put("subscriberno", subscriber_num);
		            	json.put("deliverystreet", deliveryStreet);
		            	
					} catch (JSONException e) {
						e.printStackTrace();
					}
	            	
					new RequestHttpTask(LoginActivity.this, popup, 4).execute(json);
					return true;
				}
			});
			
            popup.update();
            
			// Set just before showing, so the saved state reflects the open popup.
			mPopupFlag = POPUP_REGISTRATOIN_FLAG;
			popup.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
			
			webview.loadUrl(getString(R.string.register_url));
			
            popup.setOnDismissListener(new OnDismissListener() {
				
				@Override
				public void onDismiss() {
					mPopupFlag = 0;
				}
			});
		}
	}
	
	private void showForgetPwdWindow() {
		
		String url = getString(R.string.forget_pwd_url);
		
		if( ! url.startsWith("file:") ) {
			Intent intent = new Intent(LoginActivity.this, LinkBoxActivity.class);
			intent.putExtra("extra_url", url);
			startActivity(intent);
		} else {
		
			WebView webview = new WebView(mInstance);
			WebSettings webSettings = webview.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webview.loadUrl(url);
			
			final PopupWindow popup = createAndSetPopup(webview);
			
			webview.setWebViewClient(new WebViewClient() {
						
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            	String str_email = url.substring(url.indexOf("=") + 1);
	            	String email = URLDecoder.decode(str_email);
	            	LOG.d(TAG, "The url is %s, email is %s", url, email);
	            	
					JSONObject json = new JSONObject();
					try {
						json.put("deviceid", CONFIG.getDeviceId(getApplicationContext()));
						json.put("email", email);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					// Sent as a type 3 request together with the device id; the task dismisses
					// this popup when the result is 1.
					new RequestHttpTask(LoginActivity.this, popup, 3).execute(json);
					
					return true;
				}
	        });

            popup.update();
            
			mPopupFlag = POPUP_FORGET_PWD_FLAG;
			popup.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

            popup.setOnDismissListener(new OnDismissListener() {
				
				@Override
				public void onDismiss() {
					mPopupFlag = 0;
				}
			});
		}
	}
	
	/**
	 * Wraps the given view in a focusable popup that closes on outside touches, and sizes it by
	 * orientation from the content view's current width and height; before layout those sizes are
	 * 0.
	 */
	private PopupWindow createAndSetPopup(View view) {
		PopupWindow popup = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        
		View layout = mInstance.getWindow().getDecorView().findViewById(android.R.id.content);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
		popup.setContentView(view);
		popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.simple_popup_bg));
		
		// The orientation comes from HomeActivity's static getter, not from this activity's
		// configuration.
		if(HomeActivity.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
			popup.setWidth((int)(layout.getWidth()*PORTRAIT_WEBVIEW_WIDTH_RATIO));
			popup.setHeight((int)(layout.getHeight()*PORTRAIT_WEBVIEW_HEIGHT_RATIO));
		} else {
			popup.setWidth((int)(layout.getWidth()*LANDSCAPE_WEBVIEW_WIDTH_RATIO));
			popup.setHeight((int)(layout.getHeight()*LANDSCAPE_WEBVIEW_HEIGHT_RATIO));
		}
		
		popup.setFocusable(true);
		
		return popup;
	}
	
    /** Defines callbacks for service binding, passed to bindService() */
    ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                IBinder service) {
            // We've bound to DownloadService, cast the IBinder and get the DownloadService instance
            LocalBinder binder = (LocalBinder) service;
            // The binder must be DownloadService's LocalBinder; any other type throws
            // ClassCastException.
            mService = binder.getService();
            mBound = true;
            
            if(mService != null) {
            	mService.startRefresh();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mBound = false;
            mService = null;
        }
    };
    
    public static class NewsFeedListener extends BroadcastReceiver {

        final LoginActivity activity;
        
        protected NewsFeedListener(final LoginActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the refresh action is handled, which matches the single action in the filter
            // registered in onResume.
            if(intent.getAction().compareTo(activity.getString(R.string.action_refresh_newsfeed)) == 0) {
            	boolean is_refresh_error = intent.getBooleanExtra("is_refresh_error", false);
            	if(is_refresh_error) {
                    if(activity.mService != null) {
                    	activity.mService.getFeedObjList().size();
                    }
            	}
            }
        }
    }

	/**
	 * Sends a JSON request of a given type and acts on the server's integer result in
	 * onPostExecute. For type 1, result 1 points the first feed at the returned file and requests
	 * a click change, and result 0 shows the server's error dialog. For other types, result 1
	 * dismisses the popup, and then the server's title and message are shown.
	 */
	static class RequestHttpTask extends  JSonRequestTask {

		final LoginActivity activity;
		private PopupWindow popupWindow = null;
		private int requestType = 0;
		
		public RequestHttpTask(LoginActivity activity, PopupWindow popup, int type) {
			super(mInstance, type);
			this.activity = activity;
			this.popupWindow = popup;
			requestType = type;
		}

		@Override
		protected void onPostExecute(JSONObject result) {
			try {
				// A null result does nothing. A missing result, title or message key throws
				// JSONException, which is caught and printed, so no dialog appears.
				if(result != null) {
					int resultCode = result.getInt("result");
					
					if(requestType == 1) {
						if(resultCode == 1) {		
							if( activity.mService != null &&
									activity.mService.getNewsFeedObjList() != null &&
									activity.mService.getFeedObjList().size() > 0) {
								
								NewsFeedObj feedObj = activity.mService.getFeedObjList().get(0);
								String url = result.getString("file");
								feedObj.setUrl(url);
								activity.mService.requestChange(feedObj, RequestEvent.click);
							}
						} else if(resultCode == 0 && mInstance != null) {
							String tips = result.getString("errorheading");
							String info = result.getString("error");
							AlertDialog.Builder dialog = new AlertDialog.Builder(mInstance)
						   		.setTitle(tips)
						    	.setMessage(info)
						    	.setPositiveButton("OK",
						    			new DialogInterface.OnClickListener() {
						    				
						    				@Override
						    				public void onClick(DialogInterface dialog,
						    						int which) {
						    				}
						    			});
							dialog.create().show();
						}

					} else {
						
						if(resultCode == 1) {
							// The popup is closed before the mInstance check, so it closes even if
							// the activity is gone.
							if( popupWindow != null ) {
								popupWindow.dismiss();
							}
						}
						
						// Shows no dialog once the activity is destroyed, since a dialog needs a
						// live window.
						if(mInstance == null) {
							return;
						}
						String title = result.getString("title");
				    	String message = result.getString("message");
				    	// Falls back to the default OK label when the server sends none.
				    	String buttonlabel = result.optString("buttonlabel", activity.getString(R.string.btn_ok));
	
				    	AlertDialog.Builder dialog = new AlertDialog.Builder(mInstance)
				    		.setTitle(title)
				    		.setMessage(message)
				    		.setPositiveButton(buttonlabel, 
				    				new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
										}
									});
				    	dialog.create().show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Null until the service connects.
	 */
	public DownloadService getService() {
		return mService;
	}
}
