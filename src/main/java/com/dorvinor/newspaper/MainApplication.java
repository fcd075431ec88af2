/*
 * An activity whose onCreate copies string, boolean, float and integer resources into static
 * CONFIG fields, restores the saved article text sizes and zoom scale from private preferences,
 * and loads a click animation. Other code fetches that animation through getNormalClickAnim.
 * Values set here reach CONFIG only once onCreate has run.
 */
package com.dorvinor.newspaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.Calendar;

public class MainApplication extends Activity
{
	private Animation normal_click_anim = null;
	private boolean mHomeNeedRestart = false;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Preferences come from a private file named after the package; the article size keys read
		// further down are looked up in it.
		SharedPreferences prfMan = getSharedPreferences(getPackageName(),Context.MODE_PRIVATE);
		Resources res = getResources();
		
		//Load config data.
        CONFIG.TRAIL_EMAIL_ADDR = getString(R.string.trail_email_addr);
        CONFIG.FEEDBACK_EMAIL_ADDR = getString(R.string.feedback_emial_addr);
        CONFIG.WEBARTICLEURL = getString(R.string.web_article_url);
        CONFIG.MAIN_FOLDER = getString(R.string.main_folder);
        CONFIG.HOME_ACTION = getString(R.string.action_home_activity);
        CONFIG.URL_MAP = res.getStringArray(R.array.url_map);
        CONFIG.NEED_AUTHENTICATION = res.getBoolean(R.bool.need_authentication);
        CONFIG.SHOW_ARTICLE_BOX = res.getBoolean(R.bool.show_article_box);
        
        //config float data.
        CONFIG.SIZE_RATIO_REAL_TO_DB = Float.parseFloat(res.getString(R.string.size_ratio_real_to_db));
         
        //Adjust to Foot(Copyright) layout data.
        CONFIG.APPVER = res.getString(R.string.app_version);
        CONFIG.COPYRIGHT_STR = String.format(res.getString(R.string.text_copyright), Calendar.getInstance().get(Calendar.YEAR));
        
        //Others.
        CONFIG.IS_TWITTER_AVAILABLE = res.getBoolean(R.bool.is_twitter_available);        
        CONFIG.IS_FACEBOOK_AVAILABLE = res.getBoolean(R.bool.is_facebook_avaiable);        
        CONFIG.IS_SEARCH_AVAILABLE = res.getBoolean(R.bool.is_search_avaiable);        
        CONFIG.IS_SECTION_AVAILABLE = res.getBoolean(R.bool.is_section_avaiable);        
        
                
        //Saved article text sizes and zoom scale.
        CONFIG.articleTitleSize = prfMan.getFloat("article_title_size",CONFIG.articleTitleSize);
        CONFIG.articleContentSize = prfMan.getFloat("article_content_size",CONFIG.articleContentSize);
        CONFIG.articleZoomScale = prfMan.getFloat("article_zoom_scale",CONFIG.articleZoomScale);
        CONFIG.ZOOM_WITH_RECT_FACTOR = Float.parseFloat(getString(R.string.zoom_with_rect_factor));
        
        //Integer data.
        CONFIG.FLOAT_VIEW_FLAG = res.getInteger(R.integer.flag_for_float_view);
        
        //Load anim data;
        normal_click_anim = AnimationUtils.loadAnimation(this, R.animator.normal_click_anim);
	}
	
	/**
	 * Returns the animation loaded in onCreate, or null if called before onCreate.
	 */
	public Animation getNormalClickAnim() {
		return normal_click_anim;
	}
	

}
