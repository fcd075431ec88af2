package com.sylavel.app.util;

import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps the screen on while schedule calls keep coming, and lets it sleep 2 minutes after the last
 * one.
 */
public class ScreenTimeout {

	Window window;
	long lastActivityTime = System.currentTimeMillis();
	/**
	 * Handler() binds to the constructing thread's looper, so construct this on a thread that has
	 * one.
	 */
	final Handler handler = new Handler();
	Runnable timeoutTask;

	public ScreenTimeout(Window window) {
		this.window = window;
	}

	public void scheduleScreenTimeout() {
		// track last activity time
		lastActivityTime = System.currentTimeMillis();
		
		// Only one task is pending at a time. Later calls just move lastActivityTime, which the
		// task reads when it fires.
		if(timeoutTask == null){
			// create a runnable that removes the keep screen on flag
			// after a given time and then removes itself from the runnable
			timeoutTask = new Runnable() {
				@Override
				public void run() {
					long allowed = (long) 1000 * 60 * 2; // 2 minutes
					final long delta = System.currentTimeMillis() - lastActivityTime;
					if (delta > allowed) { // If 2 minutes has elapsed since last activity, then clear the FLAG
						window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						timeoutTask = null;
					} else {
						// Waits out the remaining time plus 100 ms. Example: activity 30 s after
						// scheduling gives a delta of 90 s and a recheck in 30.1 s.
						handler.postDelayed(timeoutTask, (allowed - delta + 100));
					}
				}
			};

			// Add a FLAG to keep from sleeping
			window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			handler.postDelayed(timeoutTask, (1000 * 60 * 2));
		}
	}

}
