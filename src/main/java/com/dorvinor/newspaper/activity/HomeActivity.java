/*
 * Runs a tab screen whose tab bar is a RadioGroup. onCreate binds MagazineDownloadService, sizes
 * fonts from the display, lets addTabs fill mTabInfoList and then checks the first tab's radio
 * button. Each radio change rebuilds the tabs and swaps the selected and unselected icons. A
 * broadcast receiver registered in onResume listens for the restart action; when it fires, the
 * activity finishes and onDestroy launches a new home activity. The current instance is kept in a
 * static field so other code can reach it.
 */
package com.dorvinor.newspaper.activity;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Display;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.flurry.android.FlurryAgent;
import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.DownloadService.LocalBinder;
import com.dorvinor.newspaper.service.MagazineDownloadService;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends TabActivity implements
		RadioGroup.OnCheckedChangeListener {
	private static final String TAG = "HomeActivity";
	/**
	 * Set in onCreate and cleared in onDestroy only while it still points to the instance being
	 * destroyed, so a newer instance created before the old one is destroyed keeps its reference.
	 */
	protected static HomeActivity mInstance = null;

	final protected static String TAB_1_NAME = "1";
	final protected static String TAB_2_NAME = "2";
	final protected static String TAB_3_NAME = "3";
	final protected static String TAB_4_NAME = "4";
	final protected static String TAB_5_NAME = "5";
	final protected static String TAB_6_NAME = "6";
	final protected static String TAB_7_NAME = "7";
	final protected static String TAB_8_NAME = "8";
	final protected static String TAB_9_NAME = "9";

	protected DownloadService mService = null;
	/**
	 * True once onServiceConnected has run, false again after onServiceDisconnected.
	 */
	protected boolean mBound;
	protected ServiceConnection mConnection;

	protected List<TabInfo> mTabInfoList = null;

	private RadioGroup mMainTab;

	/**
	 * Static, so the value from the most recent onCreate is shared through getButtonFontSize; it
	 * stays 12 until the first onCreate.
	 */
	private static int BUTTONFONTSIZE = 12;
	/**
	 * Read from string resources in onCreate and multiplied by a display dimension in pixels.
	 */
	private static float FONT_GENERAL_RATIO = 0;
	private static float FONT_BUTTON_TABLET_RATIO = 0;
	private static float FONT_BUTTON_PHONE_RATIO = 0;
	private static final long REFRESH_TIMER_LENGTH = 1500;
	private static final long REFRESH_TIMER_INTERVAL = 500;
	private static int mOrientation;
	private static final String OLD_ORIENTATION = "old_orientation";

	public static HomeActivity getInstance() {
		return mInstance;
	}

	public DownloadService getService() {
		return mService;
	}

	public static int getOrientation() {
		return mOrientation;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(OLD_ORIENTATION, mOrientation);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Empty here but called by both onCreate and onCheckedChanged. onCreate reads
	 * mTabInfoList.get(0) right afterwards, so at least one TabInfo must be added, or it throws
	 * IndexOutOfBoundsException.
	 */
	protected void addTabs() {
	}

	protected TabHost mTabHost;

	private int mGeneralFontSize = 0;
	protected static final String LAYOUT_RES_ID = "layout_res_id";

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		// Window features must be requested before any content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mInstance = this;
		mTabInfoList = new ArrayList<TabInfo>();

		super.onCreate(savedInstanceState);
		// The action and receiver are created here so that onResume can register them.
		mSwitchAction = getString(R.string.action_restart_home);
		mListener = new HomeListener();
		mConnection = new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName className,
					IBinder service) {
				// We've bound to LocalService, cast the IBinder and get
				// LocalService instance
				LocalBinder binder = (LocalBinder) service;
				// The cast requires the bound service to return DownloadService.LocalBinder; any
				// other binder throws ClassCastException.
				mService = binder.getService();
				mBound = true;
				// Start downloading
				mService.startAutoDownload();

			}

			@Override
			public void onServiceDisconnected(ComponentName arg0) {
				mBound = false;
			}

		};
		// Binding completes asynchronously, so mService stays null until onServiceConnected.
		// onResume and onDestroy check it for that reason.
		bindService(
				new Intent(this, MagazineDownloadService.class), mConnection,
				BIND_AUTO_CREATE);
		// A caller can pass another layout through the LAYOUT_RES_ID extra. It must contain the
		// main_tab RadioGroup and the TabHost that TabActivity looks for.
		int layoutID = getIntent().getIntExtra(LAYOUT_RES_ID,
				R.layout.activity_home);
		setContentView(layoutID);
		// Find button size
		mOrientation = this.getResources().getConfiguration().orientation;
		Display display = this.getWindowManager().getDefaultDisplay();

		int width = display.getWidth(); // deprecated
		int height = display.getHeight(); // deprecated

		// Float.valueOf throws NumberFormatException if a ratio string is not numeric.
		FONT_GENERAL_RATIO = Float.valueOf(getString(R.string.font_general_ratio));
		FONT_BUTTON_TABLET_RATIO = Float.valueOf(getString(R.string.font_button_tablet_ratio));
		FONT_BUTTON_PHONE_RATIO = Float.valueOf(getString(R.string.font_button_phone_ratio));

		// Portrait scales by width and landscape by height. For example, a width of 720 with a
		// ratio of 0.025 gives (int) 18.0 = 18; the cast truncates any fraction.
		if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
			mGeneralFontSize = (int) (width * FONT_GENERAL_RATIO);
			if (CONFIG.isTablet(this)) {
				BUTTONFONTSIZE = (int) (width * FONT_BUTTON_TABLET_RATIO);
			} else {
				BUTTONFONTSIZE = (int) (width * FONT_BUTTON_PHONE_RATIO);
			}
		} else {
			mGeneralFontSize = (int) (height * FONT_GENERAL_RATIO);
			if (CONFIG.isTablet(this)) {
				BUTTONFONTSIZE = (int) (height * FONT_BUTTON_TABLET_RATIO);
			} else {
				BUTTONFONTSIZE = (int) (height * FONT_BUTTON_PHONE_RATIO);
			}
		}
		
		mTabHost = getTabHost();

		addTabs();

		mTabHost.setCurrentTab(0);

		mMainTab = (RadioGroup) findViewById(R.id.main_tab);
		mMainTab.setOnCheckedChangeListener(this);
		// The listener is attached before check(), so check() also runs onCheckedChanged, which
		// rebuilds the tabs and sets every icon before the first tab's selected icon is applied
		// here.
		TabInfo mainTab = mTabInfoList.get(0);
		// Check this radio
		mMainTab.check(mainTab.getRadioButtonId());
		((RadioButton) findViewById(mainTab.getRadioButtonId()))
				.setCompoundDrawablesWithIntrinsicBounds(0,
						mainTab.getSelectedDrawable(), 0, 0);
	};

	@Override
	protected void onStart() {
		super.onStart();
		// Log in Flurry for new session
		FlurryAgent.onStartSession(this, getString(R.string.flurry_app_key));

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Download info is saved only if the service has connected; the service is unbound
		// afterwards.
		if (mService != null)
			mService.saveDownloadInfo();
		if (mRegisteredListener) {
			unregisterReceiver(mListener);
			mRegisteredListener = false;
		}

		unbindService(mConnection);
		synchronized (this) {
			if (mInstance == this) {
				mInstance = null;
			}
		}

		// Set only by restartHome. The new home activity is started from the action string after
		// this one has finished.
		if (mNeedRestart) {// Start new instance of homeactivity
			Intent intent = new Intent(CONFIG.HOME_ACTION);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Log in Flurry for closing session
		FlurryAgent.onEndSession(this);
	}

	private boolean mNeedRestart = false;

	String mSwitchAction = null;
	private boolean mRegisteredListener = false;
	private BroadcastReceiver mListener = null;

	@Override
	protected void onResume() {
		super.onResume();
		// Registered at most once. It is unregistered only in onDestroy, not on pause, so a
		// restart broadcast is still handled while the activity is in the background.
		if (!mRegisteredListener) {
			IntentFilter filter = new IntentFilter(mSwitchAction);
			registerReceiver(mListener, filter);
			mRegisteredListener = true;
		}
		// Restarts auto-download each time the activity returns to the foreground, but only once
		// the service has connected.
		if (mService != null) {
			mService.startAutoDownload();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		try {
			// Tabs are cleared and rebuilt on every change, and the loop walks mTabInfoList as
			// addTabs leaves it. With three tabs and the second one checked, the second gets its
			// selected icon and the first and third get their unselected icons.
			mTabHost.clearAllTabs();
			addTabs();
			for (TabInfo tabInfo : mTabInfoList) {
				if (checkedId == tabInfo.getRadioButtonId()) {
					mTabHost.setCurrentTabByTag(tabInfo.getTabName());
					((RadioButton) findViewById(tabInfo.getRadioButtonId()))
							.setCompoundDrawablesWithIntrinsicBounds(0,
									tabInfo.getSelectedDrawable(), 0, 0);
				} else {
					((RadioButton) findViewById(tabInfo.getRadioButtonId()))
							.setCompoundDrawablesWithIntrinsicBounds(0,
									tabInfo.getUnSelectedDrawable(), 0, 0);
				}
			}
		} catch (NullPointerException e) {
			// A NullPointerException, for example from a button id that findViewById cannot find,
			// is only printed, and the icons may be left partly updated.
			e.printStackTrace();
		}
	}

	/**
	 * The flag tells onDestroy, which runs after finish(), to launch a new home activity.
	 */
	public void restartHome() {
		mNeedRestart = true;
		this.finish();
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		return super.onRetainNonConfigurationInstance();
	}

	public int getGeneralFontSize() {
		return mGeneralFontSize;
	}
	
	public static int getButtonFontSize() {
		return BUTTONFONTSIZE;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	public class HomeListener extends BroadcastReceiver {

		protected HomeListener() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// compareTo returning 0 means the received action equals mSwitchAction.
			if (action.compareTo(HomeActivity.this.mSwitchAction) == 0) {
				// Reload home activity
				HomeActivity.this.restartHome();
			}
		}

	}

	/**
	 * Holds one tab's tag, its radio button id, its selected and unselected drawable resource ids,
	 * and an activity class.
	 */
	public class TabInfo {
		private String mTabName;
		private int mRadioButtonId = 0;
		private int mSelectedDrawable = 0;
		private int mUnSelectedDrawable = 0;
		private Class mActivityClass = null;

		public TabInfo(String tabName, int radioButtonId,
				int seledtedImageId, int unSeledtedImageId,
				Class activityClass) {
			this.mTabName = tabName;
			this.mRadioButtonId = radioButtonId;
			this.mSelectedDrawable = seledtedImageId;
			this.mUnSelectedDrawable = unSeledtedImageId;
			this.mActivityClass = activityClass;
		}

		/**
		 * The home argument is not used; this constructor behaves exactly like the five-argument
		 * one.
		 */
		public TabInfo(HomeActivity home, String tabName, int radioButtonId, int seledtedImageId,
				int unSeledtedImageId, Class activityClass) {
			this(tabName, radioButtonId, seledtedImageId, unSeledtedImageId, activityClass);
		}

		public Class getActivityClass() {
			return mActivityClass;
		}

		public void setActivityClass(Class TabActivityClass) {
			this.mActivityClass = TabActivityClass;
		}

		public int getRadioButtonId() {
			return mRadioButtonId;
		}

		public void setRadioButtonId(int radioButtonId) {
			this.mRadioButtonId = radioButtonId;
		}

		public int getSelectedDrawable() {
			return mSelectedDrawable;
		}

		public void setSelectedDrawable(int seledtedImageId) {
			this.mSelectedDrawable = seledtedImageId;
		}

		public int getUnSelectedDrawable() {
			return mUnSelectedDrawable;
		}

		public void setUnSelectedDrawable(int unSeledtedImageId) {
			this.mUnSelectedDrawable = unSeledtedImageId;
		}

		public String getTabName() {
			return mTabName;
		}

		public void setTabName(String tabName) {
			this.mTabName = tabName;
		}
	}
}
