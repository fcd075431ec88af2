/*
 * Shows one promo page full screen. It reads a serialized Page and two URLs from the saved state,
 * or on first launch from the intent extras, and picks a PDF or web view fragment by the page's
 * runtime type. onSaveInstanceState writes the same three values back under the same keys, so a
 * recreated activity rebuilds the same content. For web view pages, the current orientation at
 * creation decides which of the two URLs is loaded.
 */
package com.sylavel.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.sylavel.api.client.content.Page;
import com.sylavel.app.fragment.article.ArticlePdfPage;
import com.sylavel.app.fragment.article.ArticleWebviewPage;
import com.sylavel.app.fragment.article.NativePdfFragment;
import com.sylavel.app.fragment.article.WebViewPageFragment;
import com.sylavel.theaustralian.R;

import roboguice.activity.RoboFragmentActivity;

public class StoryPromoActivity extends RoboFragmentActivity {

	public static final String PAGE = "page";
	public static final String PROMO_PORTRAIT_URL = "promoPortrait";
	public static final String PROMO_LANDSCAPE_URL = "promoLandscape";

	private Page page;
	private String portraitUrl;
	private String landscapeUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_story_promo);

		// A first launch has no saved state, so the intent extras are read with the same keys.
		// After recreation, the bundle written by onSaveInstanceState is used instead.
		if(savedInstanceState == null) {
			savedInstanceState = getIntent().getExtras();
		}
		readBundle(savedInstanceState);

		// The page is null if neither bundle held one under PAGE; the activity then closes and
		// shows a short message.
		if(page == null) {
			finish();//No promo to display.
			Toast.makeText(this, "Unable to open promo.", Toast.LENGTH_SHORT).show();
		} else {

			Fragment contentFragment = null;
			Bundle bundle = new Bundle();
			// A page that is neither a PDF page nor a web view page leaves contentFragment null,
			// and nothing is placed in the frame.
			if (page instanceof ArticlePdfPage) {
				contentFragment = new NativePdfFragment();
				bundle.putString("pdfURL", ((ArticlePdfPage) page).getUrl());
				bundle.putString("blob_id", ((ArticlePdfPage) page).getBlob1());
				bundle.putBoolean("fullscreen", true);
			} else if(page instanceof ArticleWebviewPage) {
				// the promo url depends on the current orientation
				Configuration config = getResources().getConfiguration();
				// Orientation is read only here, so the URL is fixed when this onCreate runs:
				// landscape uses landscapeUrl, any other orientation uses portraitUrl.
				boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
				contentFragment = new WebViewPageFragment();
				bundle.putString("webviewFragmentPageUrl", isLandscape ? landscapeUrl : portraitUrl);
				bundle.putBoolean("fullscreen", true);
			}

			if (contentFragment != null) {
				contentFragment.setArguments(bundle);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.promo_frame, contentFragment).commit();
			}
		}
	}

	/**
	 * The keys are the public constants that launchers put in the intent and onSaveInstanceState
	 * writes.
	 */
	private void readBundle(Bundle savedInstanceState) {
		page = (Page) savedInstanceState.getSerializable(PAGE);
		portraitUrl = savedInstanceState.getString(PROMO_PORTRAIT_URL);
		landscapeUrl = savedInstanceState.getString(PROMO_LANDSCAPE_URL);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// These are the same three keys readBundle reads, so the state round-trips unchanged.
		outState.putSerializable(PAGE, page);
		outState.putString(PROMO_PORTRAIT_URL, portraitUrl);
		outState.putString(PROMO_LANDSCAPE_URL, landscapeUrl);
	}
}
