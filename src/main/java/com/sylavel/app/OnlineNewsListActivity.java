package com.sylavel.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sylavel.api.client.NetworkManager;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.OlympicsNewsConfig;
import com.sylavel.app.config.OnlineNewsConfig;
import com.sylavel.app.config.OnlineNewsConfig.Endpoint;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.List;

/**
 *******************************************************************
 * OnlineNewsListActivity is the list activity contains news details page and populates the articles
 * from all the sections with respective of the colour and other properties
 * of most important element - header.
 * Tablet layouts are also handled here with pane logic
 *******************************************************************
 */
public class OnlineNewsListActivity extends BaseFragmentActivity implements
		OnlineNewsListFragment$Callbacks {

	public static final String IS_SUPER_FOOTY = "is_super_footy_news";
	/**
	 * This key names both the launching intent extra and the detail argument or extra.
	 */
	public static final String IS_OLYMPIC_NEWS = "is_olympic_news";
	public String mSectionName;
	private boolean isOlympicNews;
	/**
	 * Whether or not the activity is in two-pane mode, i.e. running on a tablet
	 * device.
	 */
	boolean mTwoPane;
	Button selectedEndpointButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_onlinenews_list);
		// Without the online news config the rest of setup cannot run, so the splash screen is
		// started and this activity finishes; the return stops anything further from reading the
		// missing config.
		if (AppSettings.GetInstance().getOnlineNewsConfig() == null) {
			Intent spalshIntent = new Intent(this, SplashScreenActivity.class);
			startActivity(spalshIntent);
			finish();
			return;
		}
		isOlympicNews = getIntent().getBooleanExtra(IS_OLYMPIC_NEWS, false);
		ImageView sectionLogo = (ImageView) findViewById(R.id.sectionLogo);

		int sectionBackgroundColor = 0;
		if (isOlympicNews) {
			mSectionName = "olympic_news";
			sectionLogo.setImageResource(R.drawable.olympics_logo);
			// Olympic news uses a fixed header colour, while other news takes its colour from the
			// online news config.
			sectionBackgroundColor = Color.parseColor("#0D5257");
		} else {
			mSectionName = "latest_news";
			sectionBackgroundColor = AppSettings.GetInstance()
					.getOnlineNewsConfig()
					.getSectionColor(
							getApplicationContext(),
							R.color.online_news_section_header);
		}

		ImageView btnMainBack = (ImageView) findViewById(R.id.backButton);

		// Hide the share button
		ImageView btnShare = (ImageView) findViewById(R.id.buttonShare);
		if (btnShare != null)
			btnShare.setVisibility(View.GONE);

		// The section colour tints the logo and the back button. The null checks let layouts that
		// lack these views still load.
		if (sectionLogo != null)
			sectionLogo.setColorFilter(sectionBackgroundColor);
		if (btnMainBack != null) {
			btnMainBack.setColorFilter(sectionBackgroundColor);
			btnMainBack.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}

		// Check whether the device is connected to the internet or not
		if (!NetworkManager.isConnectedToInternet(getApplicationContext())) {
			Toast toast = Toast.makeText(this,
					getString(R.string.online_news_offline_message),
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			finish();
		}
		List<Endpoint> endpoints = null;
        if(isOlympicNews)
        {
        	endpoints = new ArrayList<OnlineNewsConfig.Endpoint>();
        	OlympicsNewsConfig config = AppSettings.GetInstance().getOlympicsNewsConfig();
        	// Olympic news always uses a single endpoint built from its own config. Its label is
        	// empty, but the list holds one entry, so the tab row is hidden and the label never
        	// shows.
        	Endpoint endp = new Endpoint("", config.mEndpoint, config.mPath, config.mSearch, config.mRetrieve);
        	endpoints.add(endp);
        }
		else
        {

			endpoints = AppSettings
				.GetInstance()
				.getOnlineNewsConfig()
				.getEndpoints();
        }
		if (endpoints == null) {
			return;
		}

		Endpoint defaultEndPoint = null;
        LinearLayout tabsLayout =(LinearLayout) findViewById(R.id.newsTabsLayout);
		// More than one endpoint gets a row of tabs, and exactly one hides the tab row. With none,
		// the method returns and no list fragment is added.
		if (endpoints.size() > 1) {
			for (Endpoint endpoint : endpoints) {
				Button endpointButton = new Button(this);
				endpointButton.setText(endpoint.getLabel());
				endpointButton.setTag(endpoint);

				// Only the first button added finds the layout still empty, so the first endpoint
				// becomes the default and starts out selected.
				if (tabsLayout.getChildCount() == 0) {
					defaultEndPoint = endpoint;
					endpointButton.setBackgroundResource(R.drawable.news_button);
					endpointButton.setTextColor(getResources().getColor(R.color.white));
					selectedEndpointButton = endpointButton;
				} else {
					endpointButton.setBackgroundColor(getResources().getColor(R.color.white));
					endpointButton.setTextColor(getResources().getColor(R.color.black));
				}

				endpointButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						Button btnClicked = (Button) v;

						// Same endpoint is clicked.. so perform no action
						if (btnClicked.equals(selectedEndpointButton)) {
							return;
						}

						//Change the selected button UI
						btnClicked.setBackgroundResource(R.drawable.news_button);
						btnClicked.setTextColor(getResources().getColor(R.color.white));
						
						//Toggle the default UI 
						selectedEndpointButton.setBackgroundColor(getResources().getColor(R.color.white));
						selectedEndpointButton.setTextColor(getResources().getColor(R.color.black));										
						
						//Now that new tab is clicked.. Update the selectedButton property of the Activity
						selectedEndpointButton = btnClicked;
					
						
						Endpoint endpoint = (Endpoint) v.getTag();
						OnlineNewsListFragment fragment = OnlineNewsListFragment
								.newInstance(endpoint, mTwoPane);

						getSupportFragmentManager()
								.beginTransaction()
								.replace(R.id.onlinenews_list_container,
										fragment).commit();
					}
				});

				tabsLayout.addView(endpointButton);
			}
		} else if (endpoints.size() == 1) {
			tabsLayout.setVisibility(View.GONE);
			defaultEndPoint = endpoints.get(0);
		} else {
			return;
		}

		// This must run before the default fragment is created below. The tab listeners read
		// mTwoPane only when clicked, so they also see the value set here.
		if (findViewById(R.id.onlinenews_detail_container) != null) {
			// If the detail container view is present, then the
			// activity should be in two-pane mode.
			mTwoPane = true;
		}

		OnlineNewsListFragment fragment = OnlineNewsListFragment
				.newInstance(defaultEndPoint, mTwoPane);

		getSupportFragmentManager().beginTransaction()
				.replace(R.id.onlinenews_list_container, fragment).commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Called when an article is selected in the list
	 * 
	 */
	@Override
	public void onNewsSelected(String id, boolean showRoadblocBrightcove ,SearchResult sr , String detailsText) {
		if (mTwoPane) {
			// In two-pane mode, show the detail view in this activity by
			// adding or replacing the detail fragment using a
			// fragment transaction.
			Bundle arguments = new Bundle();
			arguments.putString("news_id", id);
			arguments
					.putBoolean("showRoadblock" ,
							showRoadblocBrightcove);
			arguments.putBoolean("twopane", mTwoPane);
			
			/**
			 * Endpoint for the Olympics details page
			 */			
			 OlympicsNewsConfig config = AppSettings.GetInstance().getOlympicsNewsConfig();
        	 Endpoint olympicsEndpoint = new Endpoint("", config.mEndpoint, config.mPath, config.mSearch, config.mRetrieve);
			
			// The Olympic flag and endpoint go into the arguments only for Olympic news; other
			// detail fragments get neither.
			if(isOlympicNews)
			{
				arguments.putBoolean(IS_OLYMPIC_NEWS, isOlympicNews);
				arguments.putSerializable("endpoint", olympicsEndpoint);
			}
			OnlineNewsDetailFragment fragment = new OnlineNewsDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.onlinenews_detail_container, fragment)
					.commit();
		} else {
			// In single-pane mode, simply start the detail activity
			// for the selected item ID.
			Intent detailIntent = new Intent(this,
					OnlineNewsDetailActivity.class);
			detailIntent.putExtra("news_id", id);
			detailIntent
					.putExtra("showRoadblock" ,
							showRoadblocBrightcove);
			// In single-pane mode the Olympic flag is always passed, even when it is false.
			detailIntent.putExtra(IS_OLYMPIC_NEWS, isOlympicNews);
			startActivity(detailIntent);
		}
	}
}
