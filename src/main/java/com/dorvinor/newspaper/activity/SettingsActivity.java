/*
 * Settings screen that loads stored preferences into toggles and a drop-down, and writes each
 * change straight back with a synchronous commit. The preferences file is the one named after the
 * package. onCreate binds to MagazineDownloadService. The connection callback stores the
 * DownloadService instance in mService, which the logout, auto-download and onResume code use only
 * when it is non-null. onDestroy unbinds through the same application context.
 */
package com.dorvinor.newspaper.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.MagazineDownloadService;
import com.dorvinor.newspaper.util.ResourceFactory;

public class SettingsActivity extends BaseChildActivity {

	private ToggleButton mAutoDownloadSwtich = null;
	private ToggleButton mWifiOnlySwitch = null;
	private ImageButton mBtn_Logout = null;
	private ToggleButton mShowHighlightSwitch = null;
	Button mBtn_Auto_Delete = null;
	private HomeActivity mHomeActivity = null;
	DownloadService mService = null;
	boolean mBound = false;
	public static final long TIME_TO_WAIT = 2000;
	private static final float LIST_SECTION_WIDTH_RATIO = .333f;
	private TextView enableAutoDownload;
	private TextView autoDownloadDesc;
	private TextView enableHighlight;
	private TextView highlightDesc;
	private TextView wifiDownload;
	private TextView wifiDownloadDesc;
	private TextView autoDelete;
	private TextView autoDeleteDesc;
	
	public NewsLimitedHomeActivity mainApp;

	@Override
	protected void onCreate(Bundle arg0) {
		TAG = "SettingsActivity";
		// A NewsLimitedHomeActivity is constructed directly here, and in this method it serves
		// only to obtain the analytics tracker.
		mainApp = new NewsLimitedHomeActivity();

		Tracker mTracker = mainApp.getTracker(NewsLimitedHomeActivity.TrackerName.APP_TRACKER);

		// ///////////////////////////////
		// TRACKING //
		// ///////////////////////////////

		mTracker.setScreenName("SETTINGS");
		// Custom dimension 1 carries the device model with the manufacturer in brackets, and
		// dimension 4 carries the current date.
		mTracker.send(new HitBuilders.ScreenViewBuilder()
				.setCustomDimension(1, Build.MODEL + " ("
						+ Build.MANUFACTURER + ")")
				.setCustomDimension(4, CONFIG.getCurrentDate())
				.build());

		ResourceFactory mResouece = new ResourceFactory();
		int themedId = mResouece.getResIdByViewId(R.id.themeId);
		// The theme is set before super.onCreate so that it is in effect when the parent creates
		// the views.
		setTheme(themedId);

		Intent intent = getIntent();
		intent.putExtra("layout_res_id", R.layout.activity_settings); // parent
																		// need
																		// to
																		// know
																		// the
																		// child's
																		// layout
		intent.putExtra("activity_title",
				getString(R.string.title_name_settings)); // parent need to know
															// the child's title
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The extras must be on the intent before this call, and the view lookups below depend on
		// the layout applied here.
		super.onCreate(arg0);

		Intent serviceIntent = new Intent(this, MagazineDownloadService.class);
		// Binding is asynchronous, so mService stays null until onServiceConnected runs, and every
		// use of it is guarded. Because the bind goes through the application context, the unbind
		// must use that context too.
		getApplicationContext().bindService(serviceIntent, mConnection,
				Context.BIND_AUTO_CREATE);

		mAutoDownloadSwtich = (ToggleButton) findViewById(R.id.swt_auto_download);
		mWifiOnlySwitch = (ToggleButton) findViewById(R.id.swt_wifi_only);
		mShowHighlightSwitch = (ToggleButton) findViewById(R.id.swt_highlight);
		mBtn_Logout = (ImageButton) findViewById(R.id.btn_logout);
		mBtn_Auto_Delete = (Button) findViewById(R.id.btn_auto_delete_time);

		TextView tv_loginName = (TextView) findViewById(R.id.tv_settings_login_name);
		TextView tv_subscriptionName = (TextView) findViewById(R.id.tv_settings_subscription_name);

		enableAutoDownload = (TextView) findViewById(R.id.enableAutoDownload);
		autoDownloadDesc = (TextView) findViewById(R.id.autoDownloadDesc);
		enableHighlight = (TextView) findViewById(R.id.enableHighlight);
		highlightDesc = (TextView) findViewById(R.id.highlightDesc);
		wifiDownload = (TextView) findViewById(R.id.downloadWifi);
		wifiDownloadDesc = (TextView) findViewById(R.id.downloadWifiDesc);
		autoDelete = (TextView) findViewById(R.id.autoDelete);
		autoDeleteDesc = (TextView) findViewById(R.id.autoDeleteDesc);
		

		// Logout clears the stored login data and resets the email to the trial address. It then
		// launches WaitActivity for TIME_TO_WAIT (2000) with switch_to_home set, tells a bound
		// service to log out and cancel its downloads, and closes this screen.
		mBtn_Logout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences sharedPreferences = getSharedPreferences(
						getPackageName(), Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean("authenticated", false);
				editor.putString("displayname", "");
				editor.putString("subscriptionname", "");
				editor.putString("changepassword", "");
				editor.putString("accessToDb", "");
				editor.putString("email", CONFIG.TRAIL_EMAIL_ADDR);

				// commit writes synchronously, so the cleared values are stored before the
				// relaunched activity reads them.
				editor.commit();

				Intent intentRelaunch = new Intent(mInstance,
						WaitActivity.class);
				intentRelaunch.putExtra("time_to_last", TIME_TO_WAIT);
				intentRelaunch.putExtra("switch_to_home", true);
				mInstance.startActivity(intentRelaunch);

				if (mService != null) {
					mService.logout();

					mService.cancelAllDownloading();
				}

				finish();

			}
		});

		addListenrForAutoDelete();

		final SharedPreferences sharedPreferences = getSharedPreferences(
				getPackageName(), Context.MODE_PRIVATE);
		String displayName = sharedPreferences.getString(
				"displayname", "");
		String subscriptionName = sharedPreferences.getString(
				"subscriptionname", "");
		// These defaults are repeated in the click handlers below and must stay in step with them.
		// Wi-Fi-only comes from a bool resource, highlight from CONFIG.SHOW_ARTICLE_BOX, and
		// auto-download defaults to false.
		boolean isWifiOnly = sharedPreferences.getBoolean("iswifionly",
				SettingsActivity.this.getResources().getBoolean(
						R.bool.default_wifi_only_value));
		boolean isAutoDownload = sharedPreferences.getBoolean(
				"isautodownload", false);
		boolean isShowHighlight = sharedPreferences.getBoolean("showhighlight",
				CONFIG.SHOW_ARTICLE_BOX);

		LinearLayout highlightLayout = (LinearLayout) findViewById(R.id.highlightLayout);
		// When the resource hides the switch, CONFIG.SHOW_ARTICLE_BOX keeps its current value and
		// is not overwritten from preferences.
		if (SettingsActivity.this.getResources().getBoolean(
				R.bool.show_highlight_switch)) {
			highlightLayout.setVisibility(View.VISIBLE);
			CONFIG.SHOW_ARTICLE_BOX = isShowHighlight;
		} else
			highlightLayout.setVisibility(View.GONE);

		tv_loginName.setText(displayName);
		tv_subscriptionName.setText(subscriptionName);
		mWifiOnlySwitch.setChecked(isWifiOnly);
		mAutoDownloadSwtich.setChecked(isAutoDownload);
		mShowHighlightSwitch.setChecked(isShowHighlight);

		mShowHighlightSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Each toggle handler negates the stored value instead of reading the toggle's
				// checked state. For example, a stored true is written back as false. Toggle and
				// preference stay aligned only because both were set to the same value above.
				boolean isShowHighlight = sharedPreferences.getBoolean(
						"showhighlight", CONFIG.SHOW_ARTICLE_BOX);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean("showhighlight", !isShowHighlight);
				editor.commit();

				// The global flag is updated as well, so code reading CONFIG sees the change
				// without reading preferences again.
				CONFIG.SHOW_ARTICLE_BOX = !isShowHighlight;

			}
		});

		mWifiOnlySwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				boolean isWifiOnly = sharedPreferences.getBoolean("iswifionly",
						getResources().getBoolean(R.bool.default_wifi_only_value));
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean("iswifionly", !isWifiOnly);
				editor.commit();
			}
		});

		mAutoDownloadSwtich.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				boolean isAutoDownload = sharedPreferences.getBoolean(
						"isautodownload", false);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean("isautodownload", !isAutoDownload);
				editor.commit();

				// isAutoDownload holds the value from before the click, so a stored false means
				// the feature was just enabled and auto-download starts. If the service is not
				// bound yet, only the preference changes.
				if (mService != null) {
					if (!isAutoDownload)
						mService.startAutoDownload();
					else
						mService.stopAutoDownload();
				}
			}
		});

		
		 // For this product name, all eight setting labels and descriptions are drawn in gray.
		 if (CONFIG.PRODUCT_NAME.equals("the_australian")) {
				enableAutoDownload.setTextColor(Color.GRAY);
				autoDownloadDesc.setTextColor(Color.GRAY);
				enableHighlight.setTextColor(Color.GRAY);
				highlightDesc.setTextColor(Color.GRAY);
				wifiDownload.setTextColor(Color.GRAY);
				wifiDownloadDesc.setTextColor(Color.GRAY);
				autoDelete.setTextColor(Color.GRAY);
				autoDeleteDesc.setTextColor(Color.GRAY);
		 }
	}

	/**
	 * Builds the auto-delete drop-down and does nothing if the layout has no such button. The
	 * stored int is an index into auto_delete_text_map, both when it is read here and when an item
	 * is picked, so it must stay within that array's bounds.
	 */
	private void addListenrForAutoDelete() {

		if (mBtn_Auto_Delete != null) {

			final SharedPreferences sharedPreferences = getSharedPreferences(
					getPackageName(), Context.MODE_PRIVATE);
			int todo = sharedPreferences
					.getInt(
							"auto_delete_time_type",
							getResources()
									.getInteger(
											R.integer.default_auto_download_wifi_only_choice));

			final String[] stringArray = getResources().getStringArray(
					R.array.auto_delete_text_map);
			mBtn_Auto_Delete.setText(stringArray[todo]);

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.list_item_auto_delete, stringArray);

			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(R.layout.list_auto_delete, null);
			final ListView listView = (ListView) view
					.findViewById(R.id.listview_auto_delete);
			listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			listView.setSelector(android.R.drawable.screen_background_light_transparent);
			listView.setAdapter(adapter);

			Display defDisplay = getWindow().getWindowManager()
					.getDefaultDisplay();
			int displayWidth = defDisplay.getWidth();
			// The popup is one third of the display width; for example, 1080 px gives (int) 359.64
			// = 359. A height of 0 makes generateListWindow use WRAP_CONTENT.
			final PopupWindow window = generateListWindow(view,
					(int) (displayWidth * LIST_SECTION_WIDTH_RATIO), 0);

			mBtn_Auto_Delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View btn_view) {

					window.showAsDropDown(btn_view, 0, 0);
					window.update();

					// The item listener is set again on every opening and replaces the previous
					// one. The list position it stores is the same index read back at startup.
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {

							// The popup is dismissed before the label and preference are updated,
							// so the list closes even if those later steps take time.
							window.dismiss();
							mBtn_Auto_Delete.setText(stringArray[position]);

							SharedPreferences.Editor editor = sharedPreferences
									.edit();
							editor.putInt("auto_delete_time_type", position);
							editor.commit();

						}
					});
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A float view is closed only once the service is bound. On the first resume after
		// onCreate the binding may not have completed yet.
		if (mService != null)
			mService.closeFloatView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mHomeActivity != null)
			mHomeActivity = null;

		// This unbinds through the application context to match the bindService call in onCreate.
		getApplicationContext().unbindService(mConnection);
		mBound = false;
	}

	/**
	 * Builds a focusable popup around the given view, and a width or height of 0 means
	 * WRAP_CONTENT. Setting outside-touchable together with a background drawable lets a touch
	 * outside the popup dismiss it.
	 */
	private PopupWindow generateListWindow(View view, int width, int height) {

		PopupWindow window = new PopupWindow(view);
		window.setTouchable(true);
		window.setContentView(view);

		window.setFocusable(true);
		window.setOutsideTouchable(true);
		window.setBackgroundDrawable(SettingsActivity.this.getResources()
				.getDrawable(R.drawable.border));

		if (width != 0) {
			window.setWidth(width);
		} else {
			window.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		}
		if (height != 0) {
			window.setHeight(height);
		} else {
			window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		}
		return window;
	}

	/** Defines callbacks for service binding, passed to bindService() */
	ServiceConnection mConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			// We've bound to the download service, cast the IBinder and get
			// the service instance
			DownloadService.LocalBinder binder = (DownloadService.LocalBinder) service;
			mService = binder.getService();
			mBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			// Clearing mService makes the click handlers and onResume skip their service calls
			// after a disconnect.
			mBound = false;
			mService = null;
		}
	};

}
