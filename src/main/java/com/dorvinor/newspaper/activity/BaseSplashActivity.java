/*
 * A splash screen that fills a progress wheel on a countdown and then finishes. It ends either
 * when the countdown runs out or when a broadcast with the mSwitchAction action arrives. onResume
 * registers the receiver once and restarts the timer, and onDestroy cancels the timer and
 * unregisters. switchToHome checks mIsSwitching, so only the first trigger fills the wheel and
 * finishes.
 */
package com.dorvinor.newspaper.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.view.ProgressWheel;

public abstract class BaseSplashActivity extends Activity {

	protected BaseSplashActivity mInstance;
	public static final String TIME_TO_WAIT = "time_to_last";
	public static final String SWITCH_TO_HOME = "switch_to_home";
		
	/**
	 * The default wait is 20000 ms; a TIME_TO_WAIT long extra replaces it in onCreate.
	 */
	private long SPLASH_SHOW_TIME = 20000l;
	protected String TAG = "BaseSplashActivity";
	
	protected BaseSplashActivity.SplashListener mListener;
	protected boolean mRegisteredListener = false;
	protected ProgressWheel mProgressWheel = null;
	protected int mProgress = 0;
	/**
	 * With a 55 ms tick, 361 steps take about 361 × 55 = 19855 ms, so the default 20 s wait nearly
	 * fills the circle; shorter waits leave it partly filled until switchToHome sets it full.
	 */
	private static final int CIRCLE_UPPER_LIMIT = 361;
	private static final long SPLASH_INTERVAL = 55l;
	private CountDownTimer mTimer = null;
	protected boolean mIsSwitching = false;
	/**
	 * A subclass must set this before onResume, since it is both the receiver's filter action and
	 * the value incoming broadcasts are compared with.
	 */
	protected String mSwitchAction = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mInstance = this;
		
		//set style
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_splash);

		//splash time
		Intent intent = getIntent();
		SPLASH_SHOW_TIME = intent.getLongExtra(TIME_TO_WAIT, SPLASH_SHOW_TIME);
		
		// Create the switch listener
		mListener = new BaseSplashActivity.SplashListener(this);
		
		// Bind progress wheel
		mProgressWheel = (ProgressWheel) findViewById(R.id.progbar_login);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if (!mRegisteredListener) {
			// mRegisteredListener keeps repeated resumes from registering the same receiver twice.
			registerReceiver(mListener, new IntentFilter(mSwitchAction));
			mRegisteredListener = true;
		}
		
			// A new timer replaces the previous one on every resume; the shared mProgress cap and
			// mIsSwitching keep it from overfilling the wheel or switching twice.
			if (mTimer != null) {
				mTimer.cancel();
			}
			mTimer = new CountDownTimer(SPLASH_SHOW_TIME, SPLASH_INTERVAL){
				
				@Override
				public void onTick(long millisUntilFinished) {
					// Progress stops after 361 increments even if ticks keep arriving.
					if (mProgress < CIRCLE_UPPER_LIMIT) {
						mProgressWheel.incrementProgress();
						++mProgress;
					}
				}
				
				@Override
				public void onFinish() {
					// When the time is over, switch on the UI thread
							
					runOnUiThread(new Runnable() {
						public void run() {
							switchToHome();
						}
					});
				}
			}.start();
		}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Cancelling stops a pending onFinish from calling switchToHome after the activity is
		// destroyed.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		
		if (mRegisteredListener) {
			unregisterReceiver(mListener);
			mRegisteredListener = false;
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) 
	{
		super.onWindowFocusChanged(hasFocus);
		CONFIG.setIsAppFore(hasFocus);
	}
	
	public class SplashListener extends BroadcastReceiver {

		final BaseSplashActivity activity;
		
		protected SplashListener(BaseSplashActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onReceive(Context ctx, Intent intent) {
			// compareTo returns 0 only for equal strings, so only broadcasts with the switch
			// action trigger the switch, and the received intent is passed on.
			if (intent.getAction().compareTo(activity.mSwitchAction) == 0) {
				this.activity.switchToHome(intent);
			}
		}
	}
	
	protected void switchToHome() {
		// The timer path reuses the intent that started this activity.
		Intent intent = getIntent();
		switchToHome(intent);
	}
	
	protected void switchToHome(Intent intent) {
		if (!mIsSwitching) {
			mIsSwitching = true;
			// The wheel is set full before finishing, so a switch that comes early still shows a
			// complete circle.
			mProgressWheel.setProgress(CIRCLE_UPPER_LIMIT);
			finish();
		}
	}
}
