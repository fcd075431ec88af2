/*
 * Sets up the home screen for one of several newspaper products. onCreate copies resource values
 * and saved font settings into static CONFIG fields, picks the backend URL and analytics property
 * from the launch intent's "product" extra, and applies the product theme before calling the
 * parent onCreate. It then sends a screen view through a cached analytics tracker and starts and
 * binds MagazineDownloadService through a HomeServiceConnection, which writes mBound and mService.
 * addTabs builds four tabs whose icons depend on the product. Each stop clears the cache
 * directory, and destruction unbinds the service.
 */
package com.dorvinor.newspaper.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.MagazineDownloadService;
import com.dorvinor.newspaper.util.ResourceFactory;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

public class NewsLimitedHomeActivity extends HomeActivity {
	
	/**
	 * Keys for mTrackers; only APP_TRACKER is requested in this file.
	 */
	public enum TrackerName {
		APP_TRACKER, // Tracker used only in this app.
	    GLOBAL_TRACKER, // Tracker used by all the apps from a company. eg: roll-up tracking.
	    ECOMMERCE_TRACKER, // Tracker used by all ecommerce transactions from a company.
	}
	
	/**
	 * Assigned at the start of onCreate; getTracker dereferences it, so trackers can only be made
	 * after that.
	 */
	public static GoogleAnalytics analytics;
	/**
	 * Static, so it holds the tracker most recently created by getTracker across all instances.
	 */
	public static Tracker t;
	public static int GENERAL_TRACKER = 0;

	DownloadService mService = null;
	/**
	 * True from the service-connected callback until the disconnected callback.
	 */
	boolean mBound = false;
	private Intent mServiceIntent = null;
	
	private Animation normal_click_anim  = null;
	
	ServiceConnection mConnection = new HomeServiceConnection(this);
	
	/**
	 * One tracker per name, filled lazily by getTracker.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		analytics = GoogleAnalytics.getInstance(getApplicationContext());
		
		SharedPreferences settings = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        
        Resources resources = getResources();
		
        CONFIG.TRAIL_EMAIL_ADDR = getString(R.string.trail_email_addr);
        CONFIG.FEEDBACK_EMAIL_ADDR = getString(R.string.feedback_emial_addr);
        
        CONFIG.WEBARTICLEURL = getString(R.string.web_article_url);
        CONFIG.MAIN_FOLDER = getString(R.string.main_folder);
        CONFIG.HOME_ACTION = getString(R.string.action_home_activity);
        
    	CONFIG.URL_MAP = resources.getStringArray(R.array.url_map);
    	
    	// authentication is always turned off, whatever the resource says.
    	boolean need_authentication = resources.getBoolean(R.bool.need_authentication);
    	need_authentication = false;
    	CONFIG.NEED_AUTHENTICATION = need_authentication;
    	
    	CONFIG.SHOW_ARTICLE_BOX = resources.getBoolean(R.bool.show_article_box);
    	
    	// parseFloat throws NumberFormatException if the resource is not a number, which aborts
    	// onCreate.
    	CONFIG.SIZE_RATIO_REAL_TO_DB = Float.parseFloat(resources.getString(R.string.size_ratio_real_to_db));
    	
    	CONFIG.APPVER = resources.getString(R.string.app_version);
    	
    	String ret_text = resources.getString(R.string.text_copyright);
    	Calendar c = Calendar.getInstance(); 
    	int year = c.get(Calendar.YEAR);
    	CONFIG.COPYRIGHT_STR = String.format(ret_text, year);
    	
    	CONFIG.IS_TWITTER_AVAILABLE = resources.getBoolean(R.bool.is_twitter_available);
    	CONFIG.IS_FACEBOOK_AVAILABLE = resources.getBoolean(R.bool.is_facebook_avaiable);
    	CONFIG.IS_SEARCH_AVAILABLE = resources.getBoolean(R.bool.is_search_avaiable);
    	CONFIG.IS_SECTION_AVAILABLE = resources.getBoolean(R.bool.is_section_avaiable);
    	
    	// get font sizes and others saved in settings.
    	CONFIG.articleTitleSize = settings.getFloat("article_title_size", CONFIG.articleTitleSize);
    	CONFIG.articleContentSize = settings.getFloat("article_content_size", CONFIG.articleContentSize);
    	CONFIG.articleZoomScale = settings.getFloat("article_zoom_scale", CONFIG.articleZoomScale);
    	CONFIG.ZOOM_WITH_RECT_FACTOR = Float.parseFloat(this.getString(R.string.zoom_with_rect_factor));
    	CONFIG.FLOAT_VIEW_FLAG = resources.getInteger(R.integer.flag_for_float_view);
    	// Loaded once here and handed out by getNormalClickAnim; it is null until onCreate reaches
    	// this line.
    	normal_click_anim = AnimationUtils.loadAnimation(this, R.animator.normal_click_anim);
  
    	// Product names map to backend base URLs; the product from the launch intent selects one
    	// below.
    	CONFIG.BACKEND_MAP.put("herald_sun", "http://backend.example/publisher_ipad/herald/ipad/1.0/");
    	CONFIG.BACKEND_MAP.put("the_advertiser", "http://backend.example/publisher_ipad/theadvertiser/ipad/1.0/");
    	CONFIG.BACKEND_MAP.put("the_australian", "http://backend.example/publisher_ipad/theaustralian/ipad/1.0/");
    	CONFIG.BACKEND_MAP.put("the_courier_mail", "http://backend.example/publisher_ipad/couriermail/ipad/1.0/");
    	CONFIG.BACKEND_MAP.put("the_daily_telegraph", "http://backend.example/publisher_ipad/dailytelegraph/ipad/1.0/");
    	
    	// add code to get product name.
    	Intent intent = getIntent();
    	// Put on the launch intent before super.onCreate is called below.
    	intent.putExtra("layout_res_id", R.layout.activity_home);
    	// The launch intent must carry a "product" extra: with none, PRODUCT_NAME is null and the
    	// equals checks below throw NullPointerException.
    	CONFIG.PRODUCT_NAME = intent.getStringExtra("product");
    	CONFIG.BASE_URL = CONFIG.BACKEND_MAP.get(CONFIG.PRODUCT_NAME);
    	
    	// get resources id map.
    	ResourceFactory.setResMapByProductName(CONFIG.PRODUCT_NAME);	
    	
    	// themeid mapping, call it after previous setup is done
    	ResourceFactory resourceFactory = new ResourceFactory();
    	// setTheme has to run before super.onCreate creates the views, or the theme does not apply
    	// to them.
    	setTheme(resourceFactory.getResIdByViewId(R.id.themeId));
    	
    	super.onCreate(savedInstanceState);
    	CONFIG.LETREFRESH = true;
    	
    	// A product not listed here leaves PROPERTY_ID at whatever value it already held.
    	if (CONFIG.PRODUCT_NAME.equals("herald_sun")) {
    		CONFIG.PROPERTY_ID = "UA-XXXXXXXX-6";
    	} else if (CONFIG.PRODUCT_NAME.equals("the_advertiser")) {
    		CONFIG.PROPERTY_ID = "UA-XXXXXXXX-3";
    	} else if (CONFIG.PRODUCT_NAME.equals("the_australian")) {
    		CONFIG.PROPERTY_ID = "UA-XXXXXXXX-2";
    	} else if (CONFIG.PRODUCT_NAME.equals("the_courier_mail")) {
    		CONFIG.PROPERTY_ID = "UA-XXXXXXXX-5";
    	} else if (CONFIG.PRODUCT_NAME.equals("the_daily_telegraph")) {
    		CONFIG.PROPERTY_ID = "UA-XXXXXXXX-4";
    	}
    	
    	// Runs only after PROPERTY_ID is chosen, because the tracker keeps the property id it was
    	// created with; the second call returns the same cached tracker.
    	getTracker(TrackerName.APP_TRACKER);
    	
    	Tracker tracker = getTracker(TrackerName.APP_TRACKER);
    	// Set screen name.
    	tracker.setScreenName("NEWS STAND");

    	// Send a screen view.
    	tracker.send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, 
        		Build.MODEL+" ("+Build.MANUFACTURER+")")
        		.setCustomDimension(4, CONFIG.getCurrentDate())
        		.build());
    	
    	// Starting the service before binding keeps it running after onDestroy unbinds;
    	// BIND_AUTO_CREATE creates it if it is not yet running.
    	mServiceIntent = new Intent(this, MagazineDownloadService.class);
        startService(mServiceIntent);
        bindService(mServiceIntent, mConnection, Context.BIND_AUTO_CREATE);
	}
	
	public Animation getNormalClickAnim() {
		return normal_click_anim;
	}
	
	/**
	 * On the first request for a name it creates a tracker for the current PROPERTY_ID, with
	 * advertising id collection on and automatic activity tracking off, and caches it; later
	 * requests return the cached one. Synchronized so that two threads cannot both create a
	 * tracker for the same name.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		
	    if (!mTrackers.containsKey(trackerId)) {
	    	
	    	t = analytics.newTracker(CONFIG.PROPERTY_ID);
	        t.enableAdvertisingIdCollection(true);
	        t.enableAutoActivityTracking(false);
	        mTrackers.put(trackerId, t);
	    }
	    return mTrackers.get(trackerId);
	  }
	
    @Override
    protected void onStart() {
        super.onStart();
        // Dispatch any hits that haven't been sent.
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
      	GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        // Runs on every stop, so cached files are gone each time the activity leaves the screen.
        deleteCache(mInstance);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the bindService call made in onCreate.
        unbindService(mConnection);
    }
    
    /**
     * Returns quietly when there is no cache directory; any exception during deletion is
     * swallowed, and the overall result is only logged.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir == null || !dir.isDirectory()) {
            	return;
            }

            boolean ret = deleteDir(dir);
            Log.v("Delete Cache", ret + "");
        } catch (Exception e) {
            // cache cleanup is best effort
        }
    }

    /**
     * Deletes depth first: for a directory holding sub/x, it deletes x, then sub, then the
     * directory itself. It stops at the first entry that fails and returns false, leaving the rest
     * in place. dir must be non-null, since the final delete dereferences it.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
    
	@Override
	protected void addTabs() {
		
		// now, we add tabs.
		Resources resources = getResources();
		
		RadioButton newstand_radio = (RadioButton) findViewById(R.id.radio_button_1);
		RadioButton library_radio = (RadioButton) findViewById(R.id.radio_button_2);
		RadioButton settings_radio = (RadioButton) findViewById(R.id.radio_button_3);
		RadioButton help_radio = (RadioButton) findViewById(R.id.radio_button_4);
		
		if (CONFIG.PRODUCT_NAME.equals("the_australian")) { // install different tabs for "the australian".
			mTabInfoList.add(new TabInfo(this, "1", R.id.radio_button_1, R.drawable.icon_newstand_active_australian, R.drawable.icon_newstand_australian, NewsLimitedFeedActivity.class));
			mTabInfoList.add(new TabInfo(this, "2", R.id.radio_button_2, R.drawable.icons_library_active_australian, R.drawable.icons_library_australian, LibraryActivity.class));
			mTabInfoList.add(new TabInfo(this, "3", R.id.radio_button_3, R.drawable.icon_settings_active_australian, R.drawable.icon_settings_australian, SettingsActivity.class));
			mTabInfoList.add(new TabInfo(this, "4", R.id.radio_button_4, R.drawable.icon_help_active_australian, R.drawable.icon_help_australian, HelpActivity.class));
			
			// Only the text colour changes here; the cydenex icon is left as the layout sets it.
			newstand_radio.setTextColor(Color.GRAY);
			
			// Buttons 2 to 4 get their unselected icons, and all four buttons get grey text.
			library_radio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_library_australian, 0, 0);
			library_radio.setTextColor(Color.GRAY);
			
			settings_radio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_settings_australian, 0, 0);
			settings_radio.setTextColor(Color.GRAY);
			
			help_radio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_help_australian, 0, 0);
			help_radio.setTextColor(Color.GRAY);
			
		} else if (!CONFIG.PRODUCT_NAME.equals("the_australian")) { // install different tabs for other products.
			mTabInfoList.add(new TabInfo(this, "1", R.id.radio_button_1, R.drawable.icon_newstand_active_others, R.drawable.icon_newstand_others, NewsLimitedFeedActivity.class));
			mTabInfoList.add(new TabInfo(this, "2", R.id.radio_button_2, R.drawable.icons_library_active_others, R.drawable.icons_library_others, LibraryActivity.class));
			mTabInfoList.add(new TabInfo(this, "3", R.id.radio_button_3, R.drawable.icon_settings_active_others, R.drawable.icon_settings_others, SettingsActivity.class));
			mTabInfoList.add(new TabInfo(this, "4", R.id.radio_button_4, R.drawable.icon_help_active_others, R.drawable.icon_help_others, HelpActivity.class));
			
			// Only buttons 2 and 3 get icons here; buttons 1 and 4 keep their layout drawables and
			// text colour.
			library_radio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icons_library_others, 0, 0);
			settings_radio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_settings_others, 0, 0);
		}
		
		// Each TabInfo becomes a tab, in list order, with an empty label, its unselected icon and
		// an intent that launches its activity class.
		for (TabInfo tabInfo: mTabInfoList) {
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabInfo.getTabName()).setIndicator("", resources.getDrawable(tabInfo.getUnSelectedDrawable())).setContent(new Intent(this, tabInfo.getActivityClass()));
			mTabHost.addTab(tabSpec);
		}
	}

}
