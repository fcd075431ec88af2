/*
 * Shows a pop-up fragment in its own activity, anchored near a view, fixed to the top or centred
 * on screen. The static show helpers measure the anchor view on screen, turn its position into
 * right, bottom and top margins, and pack them into intent extras with the pop-up type, an
 * optional article and an optional information tab. onCreate reads those extras (or the saved
 * state) back into fields, then either restores the saved fragment or creates a PopUpFragment for
 * the type. The margins and article are exposed through the OnPopUpFragmentPosition methods.
 * Closing by back key or home goes through onClose so the exit animation runs.
 */
package com.sylavel.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.util.ImmersiveMode;
import com.sylavel.api.layout.storage.StorageManagerT3;
import com.sylavel.app.fragment.popup.InformationTabulation;
import com.sylavel.app.fragment.popup.OnPopUpFragmentPosition;
import com.sylavel.app.fragment.popup.PopUpFragment;
import com.sylavel.app.fragment.popup.PopUpFragment.PopUp;
import com.sylavel.theaustralian.R;

public class PopUpActivity extends BaseFragmentActivity implements OnPopUpFragmentPosition {

	/**
	 * Marks a margin that was not given; showOnTop and showOnCenter test the margin fields against
	 * it.
	 */
	public static final int POSITION_NOT_SET = Integer.MIN_VALUE;
	/**
	 * Key under which the fragment instance is stored in, and fetched from, the saved state
	 * bundle.
	 */
	private static final String CONTENT_PAGER_FRAGMENT = "mPagerFragment";
	private static final String INTENT_EXTRA_POSITION_X = "extra_position_x";
	private static final String INTENT_EXTRA_POSITION_Y = "extra_position_y";
	private static final String INTENT_EXTRA_POSITION_FROM_TOP_Y = "INTENT_EXTRA_POSITION_FROM_TOP_Y";
	private static final String INTENT_EXTRA_POP_UP_TYPE = "extra_pop_up_type";
	private static final String INTENT_EXTRA_ARTICLE = "extra_article";
	private static final String INTENT_EXTRA_INFO_TABULATION = "INTENT_EXTRA_INFO_TABULATION";
    /**
     * Passed to PopUpFragment.newInstance on a fresh start; null when the intent carried no tab.
     */
    private InformationTabulation mDefaultInformationTabulation;
    
	// DATA FRAGMENT
	private Fragment mFragmentPopUp;

	// DATA ACTIVITY
	private PopUp mPopUpToDisplay;
	
	// POSITION MARGIN OF THE FRAGMENT
	private int mMarginBottomX = POSITION_NOT_SET;
	/**
	 * Distance from the bottom of the screen, or 0 when the pop-up is placed below a view.
	 */
	private int mMarginBottomY = POSITION_NOT_SET;
	/**
	 * Distance from the top of the screen; only showPopUpBelowView sets it, which makes showOnTop
	 * true.
	 */
	private int mMarginTopY = POSITION_NOT_SET;
	private Article mArticle;

	/**
	 * Right margin is the distance from the right screen edge to the view's horizontal centre plus
	 * a quarter of the arrow width. Bottom margin is the distance from the screen bottom to the
	 * view's vertical centre. The top margin stays unset.
	 */
	public static void showPopUpAboveView(Activity activity, View view, PopUp popUp, Article article) {
		int[] location = new int[2];
		// Half the height, not the top edge: adding it to the on-screen y gives the view's
		// vertical centre.
		int viewTop = view.getHeight() / 2;
		int viewLeft = view.getWidth() / 2;
		Point viewLocation = new Point();
		view.getLocationOnScreen(location);
		viewLocation.x = location[0];
		viewLocation.y = location[1];

		int popupArrowWidth = Math.round(activity.getResources().getDimension(R.dimen.popup_bottom_arrow_width));

		// Example: screen 1080 wide, view at x 900 with width 100, arrow 40, gives 1080 - 900 - 50
		// + 10 = 140; screen 1920 high, view at y 1700 with height 80, gives 1920 - 1700 - 40 =
		// 180.
		activity.startActivity(getIntent(activity, NewsKit.getInstance().getWidthScreen() - viewLocation.x - viewLeft + popupArrowWidth / 4,
				NewsKit.getInstance().getHeightScreen() - viewLocation.y - viewTop, PopUpActivity.POSITION_NOT_SET, popUp, article, null));

		// Called right after startActivity so the animations apply to this transition.
		activity.overridePendingTransition(R.anim.pop_up_enter, R.anim.stay);
	}
	
	public static void showPopUp(Activity activity) {
		showPopUp(activity, null);
	}
	
	/**
	 * All three margins are unset, so showOnCenter returns true for the settings pop-up.
	 */
	public static void showSettingsPopUp(Activity activity) {
		activity.startActivity(getIntent(activity, POSITION_NOT_SET, POSITION_NOT_SET, POSITION_NOT_SET, PopUp.SETTINGS, null, null));

		activity.overridePendingTransition(R.anim.fade_in, R.anim.stay);
		
	} 
	
	public static void showPopUp(Activity activity, InformationTabulation infoTabulation) {
		activity.startActivity(getIntent(activity, POSITION_NOT_SET, POSITION_NOT_SET, POSITION_NOT_SET, PopUp.INFORMATION, null, infoTabulation));

		activity.overridePendingTransition(R.anim.fade_in, R.anim.stay);
	}

	/**
	 * The bottom margin is 0 and the top margin is the view's vertical centre measured from the
	 * screen top. Example: view at y 200 with height 80 gives 40 + 200 = 240. The horizontal
	 * margin is computed as in showPopUpAboveView.
	 */
	public static void showPopUpBelowView(Activity activity, View view, PopUp popUp, Article article) {
		int[] location = new int[2];
		int viewTop = view.getHeight() / 2;
		int viewLeft = view.getWidth() / 2;
		Point viewLocation = new Point();
		view.getLocationOnScreen(location);
		viewLocation.x = location[0];
		viewLocation.y = location[1];

		int popupArrowWidth = Math.round(activity.getResources().getDimension(R.dimen.popup_bottom_arrow_width));
        
		activity.startActivity(getIntent(activity, (NewsKit.getInstance().getWidthScreen() - viewLocation.x - viewLeft + popupArrowWidth / 4), 0, viewTop + viewLocation.y, popUp,
				article, null));

		activity.overridePendingTransition(R.anim.pop_up_enter, R.anim.stay);
	}

	public static void showPopUpAboveView(Activity activity, View view, PopUp popUp) {
		PopUpActivity.showPopUpAboveView(activity, view, popUp, null);
	}

	/**
	 * Static and taking parameters, so it does not clash with Activity.getIntent() used in
	 * onCreate. Throws a RuntimeException when no type is given, or when SHARE is asked for
	 * without an article.
	 */
	private static Intent getIntent(Activity activity, int positionX, int positionY, int positionFromTopY, PopUp popUp, Article article, InformationTabulation infoTabulation) {
		final Intent intent = new Intent(activity, PopUpActivity.class);
		
		if(popUp == null)
			throw new RuntimeException(PopUpActivity.class.getName() + " needs a " + PopUp.class.getName());
		
		if(popUp == PopUp.SHARE && article == null)
			throw new RuntimeException (PopUpActivity.class.getName() + " needs an article to be able to share it  ");
		
		intent.putExtra(INTENT_EXTRA_POSITION_X, positionX);
		intent.putExtra(INTENT_EXTRA_POSITION_Y, positionY);
		intent.putExtra(INTENT_EXTRA_POSITION_FROM_TOP_Y, positionFromTopY);
		// Stored as text and read back with PopUp.valueOf, so toString must yield the constant's
		// name.
		intent.putExtra(INTENT_EXTRA_POP_UP_TYPE, popUp.toString());
		// Article and tab are only added when non-null; a missing key later reads back as null.
		if(infoTabulation != null)
			intent.putExtra(INTENT_EXTRA_INFO_TABULATION, infoTabulation);
		if(article != null)
			intent.putExtra(INTENT_EXTRA_ARTICLE, article);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.content_frame_activity);

		// Intent extras win whenever present, so the saved margins and type are only read when the
		// intent carries no extras.
		Bundle restoredBundle = (getIntent().getExtras() != null) ? getIntent().getExtras() : savedInstanceState;
		extractBundle(restoredBundle);

		// After recreation the fragment manager has already brought back the fragment, so
		// replacing would add a second one. The instance stored in onSaveInstanceState is fetched
		// instead.
		if (savedInstanceState != null) {
			// restore fragment
			mFragmentPopUp = getSupportFragmentManager().getFragment(savedInstanceState, CONTENT_PAGER_FRAGMENT);
		} else {
			// replace fragment in activity
			mFragmentPopUp = PopUpFragment.newInstance(mPopUpToDisplay, mDefaultInformationTabulation);
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_list, mFragmentPopUp).commit();
		}

	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		// Save state to the bundle
		try {
			// putFragment throws when the fragment is not currently held by the manager. The
			// exception is swallowed so the margins and type below are still written.
			if (mFragmentPopUp != null) {
				final FragmentManager fragmentManager = getSupportFragmentManager();
				fragmentManager.putFragment(outState, CONTENT_PAGER_FRAGMENT, mFragmentPopUp);
			}
		} catch (Exception e) {
			// ignored: the rest of the state is still saved
		}

		// Same keys as the intent extras, so extractBundle can read either bundle.
		outState.putInt(INTENT_EXTRA_POSITION_X, mMarginBottomX);
		outState.putInt(INTENT_EXTRA_POSITION_Y, mMarginBottomY);
		outState.putInt(INTENT_EXTRA_POSITION_FROM_TOP_Y, mMarginTopY);
		outState.putString(INTENT_EXTRA_POP_UP_TYPE, mPopUpToDisplay.toString());
		if(mArticle != null)
			outState.putSerializable(INTENT_EXTRA_ARTICLE, mArticle);
		super.onSaveInstanceState(outState);
	}


	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsTracker.getInstance().activityStart(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Analytics and NewsKit calls are paired resume/pause, and analytics start/stop, over the
		// lifecycle.
		AnalyticsTracker.getInstance().activityResume(this);
		NewsKit.getInstance().onResume();
		// Immersive mode is applied on resume and again whenever the window regains focus (see
		// onWindowFocusChanged).
		ImmersiveMode.set(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsTracker.getInstance().activityPause(this);
		NewsKit.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		AnalyticsTracker.getInstance().activityStop(this);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Routed through onClose rather than default handling so the pop-up exit animation
				// plays.
				this.onClose();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}

	}

	/* ****** Events **************************************************** */

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 4 == KEYCODE_BACK
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.onClose();
			// Consuming the back key keeps the superclass from finishing the activity without the
			// custom animation.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			ImmersiveMode.set(this);
		}
	}


	/* ****** IMPLEMENT INTERFACE ******************************************* */

	@Override
	public int getMarginRight() {
		// Despite the field name, this is the horizontal distance from the right screen edge
		// computed in the show helpers.
		return mMarginBottomX;
	}

	@Override
	public int getMarginBottom() {
		return mMarginBottomY;
	}

	@Override
	public int getMarginTop() {
		return mMarginTopY;
	}

	/* ****** CLOSE ACTIVITY ******************************************* */

	@Override
	public void onClose() {
		this.finish();
		// Set after finish so it applies to this activity's exit.
		overridePendingTransition(R.anim.stay, R.anim.pop_up_exit);
	}

	@Override
	public Article getArticleShowed() {
		return mArticle;
	}

	@Override
	public void clearCacheAndRestartApp() {
		try {
			// Deleting the catalog can throw InterruptedException; in that case the app keeps
			// running and a toast reports the failure.
			StorageManagerT3.GetInstance(this).deleteCatalog();
						
			Intent refreshIntent = new Intent(this, SplashScreenActivity.class);

			// The splash screen is started in a new task with the activities above it cleared.
			// System.exit then ends the process, dropping any in-memory state.
			refreshIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(refreshIntent);
			System.exit(0);

		} catch (InterruptedException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), getString(R.string.clear_cache_fail_message), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public boolean showOnTop() {
		return !(mMarginTopY == POSITION_NOT_SET);
	}

	@Override
	public boolean showOnCenter() {
		// Example: a pop-up opened by showSettingsPopUp has all three margins at POSITION_NOT_SET,
		// so it is centred. One opened by showPopUpBelowView has a set top margin, so it is not.
		return (mMarginBottomX == POSITION_NOT_SET && mMarginBottomY == POSITION_NOT_SET && mMarginTopY == POSITION_NOT_SET);
	}

	/* ****** PRIVATE METHOD ******************************************* */

	private void extractBundle(final Bundle extra) {
		if (extra != null) {
			// Bundle.getInt returns 0 for a missing key, not POSITION_NOT_SET.
			mMarginBottomX = extra.getInt(INTENT_EXTRA_POSITION_X);
			mMarginBottomY = extra.getInt(INTENT_EXTRA_POSITION_Y);
			mMarginTopY = extra.getInt(INTENT_EXTRA_POSITION_FROM_TOP_Y);
			// The type key must be present: valueOf throws on a null or unknown name.
			mPopUpToDisplay = PopUp.valueOf(extra.getString(INTENT_EXTRA_POP_UP_TYPE));
			mArticle = (Article) extra.getSerializable(INTENT_EXTRA_ARTICLE);
			mDefaultInformationTabulation = (InformationTabulation) extra.get(INTENT_EXTRA_INFO_TABULATION);
		}
	}
}
