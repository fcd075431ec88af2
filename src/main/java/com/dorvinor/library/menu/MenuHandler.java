/*
 * Turns four entries of the activity's navigation view into click targets. It tints the chosen
 * entry's icon and label with the active color and the rest with the inactive color, and passes
 * page choices to an OnMenuItemListener. An optional ViewPager hook drives the same highlighting
 * from page changes, so swipes and clicks agree. The constructor looks up every view at once, so
 * build this only after the activity's layout holding these IDs is in place, or the
 * setOnClickListener calls fail on null views.
 */
package com.dorvinor.library.menu;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinor.library.R;

public class MenuHandler implements View.OnClickListener {

	private Activity parentActivity;
	private LinearLayout mynews, cydenex, library, settings;
	private ImageView mynewsImg, cydenexImg, libraryImg, settingsImg;
	private TextView mynewsText, cydenexText, libraryText, settingsText;
	
	private OnMenuItemListener listener;

	public MenuHandler(Activity parentActivity) {
		this.parentActivity = parentActivity;
		initMenuItems();
	}

	private void initMenuItems() {
		// Taps on the container's empty area reach onClick too, match no entry and fall through
		// every branch with no effect.
		RelativeLayout nav = (RelativeLayout)parentActivity.findViewById(R.id.navigation_view);
		nav.setOnClickListener(this); //block click

		mynews = (LinearLayout)parentActivity.findViewById(R.id.mynews);
		mynewsImg = (ImageView)parentActivity.findViewById(R.id.mynews_img);
		mynewsText = (TextView)parentActivity.findViewById(R.id.mynews_text);
		mynews.setOnClickListener(this);
		
		cydenex = (LinearLayout)parentActivity.findViewById(R.id.cydenex);
		cydenexImg = (ImageView)parentActivity.findViewById(R.id.cydenex_img);
		cydenexText = (TextView)parentActivity.findViewById(R.id.cydenex_text);
		cydenex.setOnClickListener(this);
		
		library = (LinearLayout)parentActivity.findViewById(R.id.library);
		libraryImg = (ImageView)parentActivity.findViewById(R.id.library_img);
		libraryText = (TextView)parentActivity.findViewById(R.id.library_text);
		library.setOnClickListener(this);
		
		settings = (LinearLayout)parentActivity.findViewById(R.id.settings);
		settingsImg = (ImageView)parentActivity.findViewById(R.id.settings_img);
		settingsText = (TextView)parentActivity.findViewById(R.id.settings_text);
		settings.setOnClickListener(this);
	}
	
	/**
	 * Uses one color for both the icon tint and the label text, so an entry never shows mixed
	 * states.
	 */
	private void menuSelected(ImageView img, TextView text, boolean isSelected) {
		if(isSelected) {
			img.setColorFilter(ContextCompat.getColor(parentActivity, R.color.menu_active));
			text.setTextColor(ContextCompat.getColor(parentActivity, R.color.menu_active));
		} else {
			img.setColorFilter(ContextCompat.getColor(parentActivity, R.color.menu_inactive));
			text.setTextColor(ContextCompat.getColor(parentActivity, R.color.menu_inactive));
		}
	}
	
	/**
	 * Receives 0 for mynews, 1 for cydenex and 2 for settings, the same indices the pager listener
	 * maps back.
	 */
	public interface OnMenuItemListener {
		public void setPage(int pageNum);
	}

	@Override
	public void onClick(View v) {
		// The listener must be set before any item is clicked, since it is called without a null
		// check. Item to page mapping: mynews 0, cydenex 1, settings 2.
		if(v == mynews) {
			listener.setPage(0);
			
			menuSelected(mynewsImg, mynewsText, true);
			menuSelected(cydenexImg, cydenexText, false);
			menuSelected(libraryImg, libraryText, false);
			menuSelected(settingsImg, settingsText, false);
		} else if(v == cydenex) {
			listener.setPage(1);
			
			menuSelected(mynewsImg, mynewsText, false);
			menuSelected(cydenexImg, cydenexText, true);
			menuSelected(libraryImg, libraryText, false);
			menuSelected(settingsImg, settingsText, false);
		} else if(v == library) {
			// Library only moves the highlight and calls no setPage, so the shown page stays where
			// it was.
			menuSelected(mynewsImg, mynewsText, false);
			menuSelected(cydenexImg, cydenexText, false);
			menuSelected(libraryImg, libraryText, true);
			menuSelected(settingsImg, settingsText, false);
		} else if(v == settings) {
			listener.setPage(2);
			
			menuSelected(mynewsImg, mynewsText, false);
			menuSelected(cydenexImg, cydenexText, false);
			menuSelected(libraryImg, libraryText, false);
			menuSelected(settingsImg, settingsText, true);
		}
	}
	
	public void setOnMenuItemListener(OnMenuItemListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Adds a listener to the pager, and it stays attached for the pager's lifetime; calling this
	 * twice adds two listeners.
	 */
	public void setViewPager(ViewPager pager) {
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
		    @Override
		    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

		    @Override
		    public void onPageSelected(int position) {
		        // Positions other than 0 to 2 leave the highlight unchanged, and no position
		        // highlights library.
		        switch (position) {
		            case 0: 
		                menuSelected(mynewsImg, mynewsText, true);
		    			menuSelected(cydenexImg, cydenexText, false);
		    			menuSelected(libraryImg, libraryText, false);
		    			menuSelected(settingsImg, settingsText, false);
		    			break;
		            case 1: //Page 2
		            	menuSelected(mynewsImg, mynewsText, false);
		    			menuSelected(cydenexImg, cydenexText, true);
		    			menuSelected(libraryImg, libraryText, false);
		    			menuSelected(settingsImg, settingsText, false);
		                break;
		            case 2: //Page 3
		            	menuSelected(mynewsImg, mynewsText, false);
		    			menuSelected(cydenexImg, cydenexText, false);
		    			menuSelected(libraryImg, libraryText, false);
		    			menuSelected(settingsImg, settingsText, true);
		                break;
		        }
		    }

		    @Override
		    public void onPageScrollStateChanged(int state) {}
		});
	}
}
