/*
 * Shows a PDF stored under the archive folder in a paged reader, with a page-range label, search,
 * a section outline, a thumbnail grid and a clippings list. onCreate builds every file path from
 * the file key in the launch intent, opens the PDF core and its page database, and shows one page
 * per screen in portrait or two in landscape. getViewerPageNum and getDBPageNum convert between
 * reader view indexes and database page numbers wherever a page is chosen. A clipping starts as a
 * screenshot of the page container, goes through the crop activity and returns in
 * onActivityResult, which attaches article data and writes the list to a file in the edition
 * folder. onStop sends reading time and share counts to analytics each time the screen leaves
 * view.
 */
package com.dorvinor.newspaper.activity;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.ReaderView;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.adapter.NewsPageAdapter;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.ClippingItem;
import com.dorvinor.newspaper.model.EditionStateKeeper;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.receiver.ExitReceiver;
import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.MagazineDownloadService;
import com.dorvinor.newspaper.util.DatabaseHelper;
import com.dorvinor.newspaper.util.OutlineInfo;
import com.dorvinor.library.util.FileManager;
import com.dorvinor.newspaper.util.LOG;
import com.dorvinor.library.util.LocalPersistence;
import com.dorvinor.newspaper.view.PDFReaderView;
import com.dorvinor.newspaper.view.PageView;
import com.dorvinor.newspaper.view.SearchListDecor;
import com.dorvinor.newspaper.view.SearchResultDialog;
import com.dorvinor.util.cropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainPDFActivity extends FragmentActivity {

	/**
	 * Intent extra key read in onCreate and handleNewIntent; its value also names the edition
	 * folder, the PDF and the sqlite file.
	 */
	public static final String FILE_KEY = "file_key";
	public static final String PNG_PATH_KEY = "png_path";
	public static final String DATABASE_PATH_KEY = "database_path";
	public static final String CORE_PATH_KEY = "core_file_path";
	/**
	 * Used as the name of the subfolder under the edition folder where saveScreenShot writes JPEG
	 * screenshots for cropping.
	 */
	public static final String CLIPPING_PATH = "clip_dir";
	public static final String MAIN_DIR_KEY = "main_dir_path";
	public static final String NEWSFEED_ID = "newsfeed_id";
	public static final String DATEINFO = "date_info";
	public static final String PAGENUM = "page_num";
	public static final String ARTICLEID = "article_id";

	/**
	 * Bundle keys written in onSaveInstanceState and read back in onCreate after the activity is
	 * recreated.
	 */
	private final static String CURRENT_PAGE_NUM = "current_page_num";
	private static final String ORIENTATION_VAL = "orientation_val";
	private static final String NEED_START_CROP_IMAGE = "need_start_crop_image";

	protected static final int LIST_OFFSET_Y = 10;

	private static final String TAG = "MainPDFActivity";

	DatabaseHelper mDBHelper;
	/**
	 * Filled in onCreate from mMainPath, so they hold no value until the intent extras have been
	 * read.
	 */
	String mCorePath, mDatabasePath, mPngPath, mMainPath, mClippingInfoName;
	/**
	 * One-based screen number: setPageRange stores the view index plus one, so in landscape it
	 * counts two-page screens, not PDF pages.
	 */
	int mCurrentPageNum = 1;
	/**
	 * Read once in onCreate. The activity then locks to this orientation, so the one-or-two-page
	 * layout stays valid for its lifetime.
	 */
	int mOrientation;
	String mDateInfo = null;

	private String dateInfo;
	private String mFileSize, mCoreName, mGalleryPath;
	/**
	 * mNumOfPages comes from the core's page count in initalizeDatabase and bounds the label built
	 * in setPageRange.
	 */
	private int mNumOfPages, mWidth = 0, mHeight = 0;
	private Point mParentSize;
	private List<Rect> mHeadlineRectList;

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null when no reader is
	 * alive; startCropActivity and finishSearch go through it.
	 */
	public static MainPDFActivity mInstance = null;
	/**
	 * Used only in onStop, to get the analytics tracker.
	 */
	public NewsLimitedHomeActivity mainApp;
	String mFileKey;

	MuPDFCore mCore;
	PDFReaderView mDocView;
	SearchListDecor mListDecor;
	int mToolBarOffset = 0;
	String mNewFeedId = null;
	View mSearchView;
	/**
	 * Stays null until a crop returns or the clippings popup is dismissed; after that it mirrors
	 * what was written to mClippingInfoName.
	 */
	List<ClippingItem> mClippingList;

	private boolean mIsNavShowed = false;
	private String mThumbnailFolderName;
	private NewsPageAdapter mAdapter = null;

	/**
	 * Holds an intent for a different file key; onDestroy starts it once this instance has
	 * finished, so the other PDF opens in a new activity.
	 */
	private Intent mNewTaskIntent = null;

	private LinearLayout mNav_menu_layout = null;
	private TextView mPageRangeTV = null;
	private TextView mDateInfoTV = null;
	EditText mSearchFieldET = null;
	private ImageView mToHomeView = null;
	private ImageView mThumbnailView = null;
	private ImageView mOutlineView = null;
	private LinearLayout mClippingView = null;
	ClippingListAdapter mClippingListAdapter = null;

	/**
	 * Set only when the download service connects. While it is null, saveCurrentPageNum does
	 * nothing.
	 */
	DownloadService mService = null;

	private ExitReceiver mListener = null;

	boolean mBound = false, mIsPDFInvalid = false;
	private boolean mIsListenerRegistered = false;
	private boolean mIsServiceBound = false;
	/**
	 * When true, a crop is started after the first layout of the reader; it is saved across
	 * recreation so a pending crop survives a restart.
	 */
	private boolean mIsCropImageNeeded = false;
	/**
	 * True between onResume and onPause; startCropActivity launches only while it holds.
	 */
	private boolean mIsTop=false;

	/**
	 * Seconds counted by timerRunnable since the last onStart; onStop sends it as the timing
	 * value.
	 */
	long readingDuration = 0;
	long startTime = 0;
	private boolean isMagazine=false;

	public static MainPDFActivity getInstance(){
		return mInstance;
	}

	
	/**
	 * Created while the activity is constructed on the main thread, so timerRunnable runs there
	 * too.
	 */
	final Handler timerHandler = new Handler();
	
	/**
	 * Reposts itself every 1000 ms and adds one per run, so readingDuration roughly tracks elapsed
	 * seconds until the callback is removed.
	 */
	Runnable timerRunnable = new Runnable() {

		@Override
		public void run() {
			readingDuration++;

			timerHandler.postDelayed(this, 1000);
		}
	};

	/**
	 * Sets up the reader in this order: lock the orientation, set the content view, bind the
	 * service, read the extras and build the paths, open the core and database, restore saved
	 * state, build the UI, then show the start page. When the core fails to open, every step after
	 * the null check is skipped and the layout stays without a reader.
	 */
	@SuppressWarnings("deprecation")
	@TargetApi(9)
	@Override
	public void onCreate(Bundle savedInstanceState) {

		mainApp = new NewsLimitedHomeActivity();
		startTime = System.currentTimeMillis();
		
		// Counts whole seconds of reading, one tick per second, until onStop removes the callback.
		// onStart resets readingDuration and restarts counting after each stop.
		timerHandler.postDelayed(timerRunnable, 0);
		
	
		mOrientation = getResources().getConfiguration().orientation;
		Log.d("ORIT:", Integer.toString(mOrientation));

		// Locking to the sensor variant of the current orientation keeps the page layout fixed
		// while still allowing a flip by 180 degrees.
		if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}
		
		// mMyRunnable only writes a log line two seconds after creation.
		new Handler().postDelayed(mMyRunnable,2000);

		mInstance = this;

		super.onCreate(savedInstanceState);
		// requestFeature must come before setContentView, because Android rejects feature requests
		// once content has been added.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);


		setContentView(R.layout.activity_main);


		// The returned flag lets onDestroy unbind only when binding succeeded. BIND_AUTO_CREATE
		// starts the service if it is not running.
		mIsServiceBound = bindService(new Intent(MainPDFActivity.this, MagazineDownloadService.class), mConnection, Context.BIND_AUTO_CREATE);
		// The receiver is created here, but it is registered in onResume and unregistered in
		// onDestroy.
		mListener = new ExitReceiver();
		mListener.setActivity(MainPDFActivity.this);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		mFileKey = bundle.getString(FILE_KEY);
		mNewFeedId = bundle.getString(NEWSFEED_ID);
		mDateInfo = bundle.getString(DATEINFO);
		// When the intent has no page number, 1 is used, which leaves the restored or default page
		// in charge below.
		int pageNum = bundle.getInt(PAGENUM, 1);

		// With file key k, the folder is archiveDir + "k/", holding k.pdf, k.sqlite, the pagepng
		// thumbnail folder, ImageGallery and the hidden .clipping_info file.
		mMainPath = FileManager.getArchiveDir() + mFileKey + "/";
		mCoreName = mFileKey + ".pdf";
		mCorePath = mMainPath + mCoreName;
		mDatabasePath = mMainPath + mFileKey + ".sqlite";
		mPngPath = mMainPath + "pagepng/";
		mGalleryPath = mMainPath + "ImageGallery/";
		mClippingInfoName = mMainPath + ".clipping_info";

		
		// parseBoolean returns true only for the text "true" in any case, so a missing extra means
		// not a magazine. The value is copied into CONFIG for other screens.
		isMagazine = Boolean.parseBoolean(bundle.getString("isMagazine"));
		CONFIG.articleISmagazine = isMagazine;
		setThumbnailFolder(mPngPath);



		Display display = getWindowManager().getDefaultDisplay();

		// Full display size in pixels; the deprecated getters are why the method suppresses
		// deprecation warnings.
		mWidth = display.getWidth();
		mHeight = display.getHeight();

		mParentSize = new Point(mWidth, mHeight);

		mCore = initializeCore(mCorePath, mParentSize);

		if (mCore == null) {
			mIsPDFInvalid = true;
		} else {
			// The database can only be opened after the core, because initalizeDatabase passes it
			// the core's page count.
			mDBHelper = DatabaseHelper.getInstance();
			initalizeDatabase();
		

		// Landscape shows two pages per screen, portrait one.
		if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			mCore.setDisplayPages(2);
			mToolBarOffset = 6;
		} else {
			mCore.setDisplayPages(1);
			mToolBarOffset = 15;
		}
		// Converts a saved screen number when orientation changed. Example: saved 3 in landscape,
		// now portrait, gives (3-1)*2 = 4; saved 5 in portrait, now landscape, gives 5/2+1 = 3.
		if (savedInstanceState != null) {
			int orientation = savedInstanceState.getInt(ORIENTATION_VAL,
					mOrientation);
			int pageNumTemp = savedInstanceState.getInt(CURRENT_PAGE_NUM,
					mCurrentPageNum);
			mIsCropImageNeeded = savedInstanceState.getBoolean(
					NEED_START_CROP_IMAGE, false);
			if (orientation != mOrientation) {
				if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
					mCurrentPageNum = (pageNumTemp - 1) * 2;
				} else {
					mCurrentPageNum = pageNumTemp / 2 + 1;
				}
			} else {
				mCurrentPageNum = pageNumTemp;
			}
		}

		// Builds the reader from mCore and mDBHelper and attaches it to the page container; the
		// views found below are separate layout parts.
		initializeUI();


		mNav_menu_layout = (LinearLayout) findViewById(R.id.nav_menu);
		mPageRangeTV = (TextView) findViewById(R.id.tv_page_range);
		mDateInfoTV = (TextView) findViewById(R.id.tv_date_info);
		mSearchFieldET = (EditText) findViewById(R.id.et_search_field);
		mToHomeView = (ImageView) findViewById(R.id.btn_to_home);
		mThumbnailView = (ImageView) findViewById(R.id.btn_show_thumbnail);
		mOutlineView = (ImageView) findViewById(R.id.btn_show_outline);
		mClippingView = (LinearLayout) findViewById(R.id.btn_to_clippings);

		// Hides the keyboard at start so the search field does not open with it showing.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mSearchFieldET.getWindowToken(), 0);

		// Must run after the findViewById calls above, since the listeners attach to those views.
		addKeyListeners();
		// The intent page wins only when it is above 1 and no later page was restored. Example: a
		// fresh start with PAGENUM 7 gives index 6 in portrait and 3 in landscape; otherwise the
		// index is mCurrentPageNum - 1.
		int viewerPageNum = pageNum > 1 && mCurrentPageNum <= 1 ? getViewerPageNum(pageNum)
				: mCurrentPageNum - 1;

		mDocView.setDisplayedViewIndex(viewerPageNum);
		// Also sets mCurrentPageNum from the index, which onSaveInstanceState and onBackPressed
		// rely on.
		setPageRange(viewerPageNum);
		mDateInfoTV.setText(mDateInfo);
		getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		}

		
	}

	/**
	 * Starts a Flurry session that onStop ends. The timer is removed before it is reposted, so
	 * only one tick chain runs, including the one onCreate started. The count restarts from zero
	 * on each start.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		
		FlurryAgent.onStartSession(this, getString(R.string.flurry_app_key));
		timerHandler.removeCallbacks(timerRunnable);
		readingDuration = 0;
		timerHandler.postDelayed(timerRunnable, 0);

	}

	@Override
	protected void onPause() {
		// Clearing mIsTop stops startCropActivity from launching while another screen covers this
		// one.
		super.onPause();
		
		
		mIsTop=false;
		
	}

	
	/**
	 * Only logs a message when called.
	 */
	public void onRendered(){
		
		LOG.e(TAG,"MainPDFRendered");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mIsTop=true;

		// The flag prevents a second registration on each resume; the receiver stays registered
		// through pause and stop until onDestroy.
		if (!mIsListenerRegistered) {
			registerReceiver(mListener, new IntentFilter(
					getString(R.string.action_exit_app)));
			mIsListenerRegistered = true;
		}
		
		
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Closes the floating search result view so it does not remain when the activity is
		// hidden.
		if (mListDecor != null) {
			mListDecor.closeFloatView();
		}
		
		
		// The counter is stopped before its value is read, so the figure sent below is final for
		// this visit.
		timerHandler.removeCallbacks(timerRunnable);
		
		
		Log.v("isMag", "" + isMagazine);

		Tracker t = mainApp.getTracker(NewsLimitedHomeActivity.TrackerName.APP_TRACKER);

		// Sends one timing hit per stop under "Editions" or "Lift-Outs". The value is seconds read
		// and the variable is the file key. Dimension 1 is device model and maker, 2 the edition
		// or lift-out id, and 3 the magazine id.
		if(!isMagazine){
			t.send(new HitBuilders.TimingBuilder()
				    .setCategory("Editions")
				    .setValue(readingDuration)
				    .setVariable(mFileKey)
				    .setLabel("Session-Read")
				    .setCustomDimension(1, Build.MODEL
							+ " (" + Build.MANUFACTURER + ")")
					.setCustomDimension(2, CONFIG.articleEditionID  + "" )
					.setCustomDimension(3, CONFIG.magazineID)
				    .build());
			
		}else{

			t.send(new HitBuilders.TimingBuilder()
				    .setCategory("Lift-Outs")
				    .setValue(readingDuration)
				    .setVariable(mFileKey)
				    .setLabel("Session-Read")
				    .setCustomDimension(1, Build.MODEL
							+ " (" + Build.MANUFACTURER + ")")
					.setCustomDimension(2, CONFIG.articleLiftoutID  + "" )
					.setCustomDimension(3, CONFIG.magazineID)
				    .build());
			
			
			
		}

		// Sends the share counter for this category with the date as dimension 4. It then resets
		// the counter to zero, so each stop reports only shares counted since the previous report.
		if(!isMagazine){
			
				
			t.send(new HitBuilders.EventBuilder()
					  .setCategory("Editions")
					  .setAction("ArticleSharedSummary")
					  .setLabel(mFileKey)
					  .setValue((long)CONFIG.articleEditionSummary)
					  .setCustomDimension(1,  Build.MODEL
								+ " (" + Build.MANUFACTURER + ")")
					  .setCustomDimension(2, CONFIG.articleEditionID + "" )
					  .setCustomDimension(3, CONFIG.magazineID)
					  .setCustomDimension(4, CONFIG.getCurrentDate())
					  .build());
			
			CONFIG.articleEditionSummary = 0;
			Log.v("EditionID", CONFIG.articleEditionID + "");
				
		}else{
			t.send(new HitBuilders.EventBuilder()
					  .setCategory("Lift-Outs")
					  .setAction("ArticleSharedSummary")
					  .setLabel(mFileKey)
					  .setValue((long)CONFIG.articleLiftOutSummary)
					  .setCustomDimension(1,  Build.MODEL
								+ " (" + Build.MANUFACTURER + ")")
					  .setCustomDimension(2, CONFIG.articleLiftoutID + "" )
					  .setCustomDimension(3, CONFIG.magazineID)
					  .setCustomDimension(4, CONFIG.getCurrentDate())
					  .build());
			
			CONFIG.articleLiftOutSummary = 0;
			Log.v("LiftoutID", CONFIG.articleLiftoutID + "");
			
		}	
		
		FlurryAgent.onEndSession(this);
		
	
	}

	/**
	 * Releases the core, the page bitmaps, the database, the service binding and the receiver. It
	 * then saves the text sizes, and starts any intent for another file key that was deferred by
	 * handleNewIntent.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		if (mCore != null) {
			mCore.onDestroy();
		}
		if (mDocView != null) {
			// Each child of the reader is cast to PageView, so the adapter is expected to produce
			// only PageView pages.
			mDocView.applyToChildren(new ReaderView.ViewMapper() {
				public void applyToView(View view) {
					((PageView) view).releaseBitmaps();
				}
			});
		}
		if (mDBHelper != null) {
			mDBHelper.closeDatabase();
		}

		// The flag records a successful bindService call in onCreate, so the binding is released
		// even when no connection has arrived yet.
		if (mIsServiceBound) {
			unbindService(mConnection);
			mBound = false;
			mIsServiceBound = false;
		}
		if (mIsListenerRegistered) {
			unregisterReceiver(mListener);
			mIsListenerRegistered = false;
		}
		// Writes the article text sizes and zoom scale from CONFIG to shared preferences.
		saveArticleConfig();
		if (mNewTaskIntent != null) {
			startActivity(mNewTaskIntent);
		}
		mInstance = null;
	}

	/**
	 * Stores the current page in the service's feed object before leaving. A home screen is
	 * started only when CONFIG.PRODUCT_NAME is non-empty.
	 */
	@Override
	public void onBackPressed() {
		saveCurrentPageNum();
		if(!CONFIG.PRODUCT_NAME.equals("")){
			startActivity(new Intent(this,NewsLimitedHomeActivity.class));
		}
		this.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the one startCropActivity uses. The crop activity returns the image
		// path in the intent action and the crop bounds in the "crop-rect" extra.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				String imagePath = data.getAction();
				Rect cropRect = data.getParcelableExtra("crop-rect");
				PageView v = (PageView) mDocView.getDisplayedView();
				// The displayed PageView maps the crop rectangle to the article under it; when an
				// article is found, its id, headline, content and page fill the clipping.
				ArticleArticle article = v.getArticleIdByRect(cropRect);
				ClippingItem xCc = new ClippingItem();
				
				xCc.setUriPath(imagePath);
				
				
				
				if(!(article == null)){
				
					
					xCc.setArticleID(article.getArticleId());
					
					xCc.setTitleString(article.getHeadline1());
					xCc.setContentString(article.getContent());
					xCc.setPageNum(article.getPage_No());
		
				}else{
					// With no article under the crop, the page is estimated instead. In landscape, a
					// crop whose centre lies right of half the page width is assigned to the next page.
					int currentPage = mOrientation == Configuration.ORIENTATION_LANDSCAPE ? getDBPageNum(mCurrentPageNum - 1)
							: getDBPageNum(mCurrentPageNum);
					// Example: landscape with mCurrentPageNum 3 gives getDBPageNum(2) = 4. If that
					// page is 600 units wide and the crop centre is at x 400, past 300, the
					// clipping gets page 5.
					int pageNumShown = currentPage;
					PointF mPointF = mDBHelper.getPageDimensions(pageNumShown);
					if (mOrientation == Configuration.ORIENTATION_LANDSCAPE && mPointF != null
							&& cropRect.centerX() > mPointF.x / 2) {
						pageNumShown = pageNumShown + 1;
					}
					xCc.setPageNum(pageNumShown);
				}	
						
				// When no list is held yet, the stored clippings are read first
				// and the new clipping is appended to them.
				if (mClippingList == null) {

					if (mIsCropImageNeeded) {
						mClippingList = loadClippingItems();
					} else {
						
						mClippingList = loadClippingItems();
					}
				}

				// The new clipping goes at the end, so the list keeps creation order.
				mClippingList.add(xCc);

				mIsCropImageNeeded = false;

				// The whole list is rewritten to the hidden clipping file each time a crop is
				// added.
				LocalPersistence.writeObjectToFile(null, mClippingList,
						mClippingInfoName);

			} else if (resultCode == 80001) {
				// crop is still pending and restarts after the next layout
				mIsCropImageNeeded = true;
			}
		}

	}

	/**
	 * Saves the screen number and orientation so onCreate can convert the page after a rotation,
	 * together with the pending-crop flag; it also asks EditionStateKeeper to persist its article
	 * state.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(CURRENT_PAGE_NUM, mCurrentPageNum);
		outState.putInt(ORIENTATION_VAL, mOrientation);
		outState.putBoolean(NEED_START_CROP_IMAGE, mIsCropImageNeeded);
		
		EditionStateKeeper.getInstance(MainPDFActivity.this).saveArticleToPersist();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		handleNewIntent(intent);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * A different file key defers the new intent and finishes this activity, and onDestroy then
	 * starts it. The same key only moves the reader. Example: portrait PAGENUM 4 goes to index 3,
	 * while PAGENUM 1 or 0 keeps the current screen.
	 */
	public void handleNewIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		String fileKey = bundle.getString(FILE_KEY);
		if (fileKey.compareTo(mFileKey) != 0) {
			mNewTaskIntent = intent;
			finish();
		} else {
			int pageNum = bundle.getInt(PAGENUM);
			String articleId = bundle.getString(ARTICLEID);
			int viewerPageNum = pageNum > 1 ? getViewerPageNum(pageNum)
					: mCurrentPageNum - 1;
			mDocView.setDisplayedViewIndex(viewerPageNum);
			setPageRange(viewerPageNum);
			mNewTaskIntent = null;
		}
	}
	
	/**
	 * Toggles the navigation menu between visible and gone, and keeps mIsNavShowed in step with
	 * it.
	 */
	public void showOrHideNavMenu() {
		if (mIsNavShowed) {
			mNav_menu_layout.setVisibility(View.GONE);
			
		} else {
			mNav_menu_layout.setVisibility(View.VISIBLE);
			
		}
		mIsNavShowed = !mIsNavShowed;
	}

	/**
	 * countPages runs inside the try, so an exception while opening or counting pages returns
	 * null, and onCreate treats null as an unreadable PDF.
	 */
	private MuPDFCore initializeCore(String corePath, Point parentSize) {
		MuPDFCore core = null;
		try {
			core = new MuPDFCore(corePath);
			core.countPages();
		} catch (Exception e) {
			e.printStackTrace();
			core = null;
		}

		return core;
	}

	/**
	 * The adapter serves pages from the core and the database. The global layout listener runs
	 * once and then removes itself, so a pending crop starts only after the page container has
	 * been laid out and can be captured.
	 */
	private void initializeUI() {

		mDocView = new PDFReaderView(this) {
		};

		mAdapter = new NewsPageAdapter(this, mCore, mDBHelper);

		mDocView.setAdapter(mAdapter);
		RelativeLayout pageContainer = (RelativeLayout) findViewById(R.id.page_container);
		pageContainer.addView(mDocView);
		pageContainer.requestFocus();
		mDocView.getViewTreeObserver().addOnGlobalLayoutListener(
				new OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						operationAfterLayout();
						mDocView.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
					}
				});

	}

	/**
	 * Starts a pending crop; runs only from the one-shot layout listener set in initializeUI.
	 */
	final void operationAfterLayout() {
		 if (mIsCropImageNeeded) {
			 startCropActivity();
		 }

	}

	private void initalizeDatabase() {

		mNumOfPages = mCore.countPages();
		mDBHelper.openDatabase(getApplicationContext(), mDatabasePath,
				mMainPath, mFileSize, mNumOfPages);
	}

	/**
	 * Takes a zero-based view index. Example with 20 pages: portrait index 4 shows "5 / 20".
	 * Landscape index 0 shows "1 / 20", index 3 shows "6 - 7 / 20", and index 10 shows "20 / 20",
	 * because 10*2 equals the page count.
	 */
	public void setPageRange(int start) {
		if (start > mNumOfPages) {
			mCurrentPageNum = mNumOfPages;
		} else if (start < 0) {
			mCurrentPageNum = 1;
		} else {
			mCurrentPageNum = start + 1;
		}
		String range = String.valueOf(mCurrentPageNum);

		if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (start * 2 == mNumOfPages) {
				range = String.valueOf(mNumOfPages);
			} else if (start != 0) {
				range = start * 2 + " - " + (start * 2 + 1);
			}

		}

		range = range + " / " + mNumOfPages;

		if (mPageRangeTV != null) {
			mPageRangeTV.setText(range);
		}
	}

	/**
	 * Called in onCreate with the pagepng folder before addListenerForThumbnail reads it.
	 */
	public void setThumbnailFolder(String folderName) {
		mThumbnailFolderName = folderName;
	}

	/**
	 * The home, clipping and thumbnail buttons are always wired. Search and sections are wired
	 * only when CONFIG enables them, and their controls are hidden otherwise.
	 */
	private void addKeyListeners() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (mToHomeView != null) {
			mToHomeView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if(!CONFIG.PRODUCT_NAME.equals("")){
						startActivity(new Intent(MainPDFActivity.this,NewsLimitedHomeActivity.class));
						
					}
					finish();
				}
			});
		}
		if (CONFIG.IS_SEARCH_AVAILABLE) {
			addListenerForSearch(inflater);
		} else {
			FrameLayout fl = (FrameLayout) findViewById(R.id.frame_search_field);
			fl.setVisibility(View.GONE);
		}
		if (CONFIG.IS_SECTION_AVAILABLE) {
			addListenerForSection(inflater);
		} else {
			mOutlineView.setVisibility(View.GONE);
		}
		addListenerForClipping(inflater);
		addListenerForThumbnail(inflater);
	}

	/**
	 * Last query sent to SearchTask; finishSearch reuses it as the highlight word and as the zoom
	 * target text.
	 */
	String searchText;

	/**
	 * Focus opens the keyboard. Enter trims the text and runs SearchTask only when it is
	 * non-empty, then clears focus and hides the keyboard either way. Returning true consumes the
	 * Enter key, while other keys pass through to the field.
	 */
	private void addListenerForSearch(LayoutInflater inflater) {
		if (mSearchFieldET != null) {

			final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			mSearchFieldET.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
								.showSoftInput(mSearchFieldET, 0);
					}
				}

			});

			mSearchFieldET.setOnKeyListener(new OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_ENTER) {
						searchText = mSearchFieldET.getText().toString().trim();
						if (!TextUtils.isEmpty(searchText)){
							new SearchTask(mCore, MainPDFActivity.this, searchText)
									.execute();
						}
						mSearchFieldET.clearFocus();
						imm.hideSoftInputFromWindow(((EditText) v).getWindowToken(), 0);
						return true;
					}
					return false;
				}
			});
		}
	}

	/**
	 * Called with the search results and the chosen index. In landscape it also shows the article
	 * in a dialog with the query highlighted. In both orientations XTaskPDFZoom then moves to the
	 * article's screen.
	 */
	@SuppressWarnings("serial")
	public void finishSearch(List<ArticleArticle> articles, int id) {
		ArticleArticle article = articles.get(id);
		
		if (mOrientation == Configuration.ORIENTATION_LANDSCAPE){
			MainPDFActivity activity = mInstance;					
			SearchResultDialog dialog = SearchResultDialog.getInstance();
			dialog.setHighLightWord(searchText);
			dialog.setData(article);
			
			dialog.show(activity.getSupportFragmentManager(), "");
			dialog.setRetainInstance(true);
		}
		
		int viewIndex = getViewerPageNum(article.getPage_No());
		

		
		new XTaskPDFZoom(mCore, mInstance, searchText,viewIndex,article).execute(new Integer[] { viewIndex }); 
					
	}

	/**
	 * The popup is 60% of screen width in portrait and 35% in landscape; for example, 1080 pixels
	 * gives 648 in portrait. Clippings can be added only from the open popup, and deletions reach
	 * the file only when it is dismissed.
	 */
	private void addListenerForClipping(LayoutInflater inflater) {

		if (mClippingView != null) {
			View view = inflater.inflate(R.layout.list_clippings, null);
			final ListView clipping_list = (ListView) view
					.findViewById(R.id.list_clipping);

			int mScreenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
			final PopupWindow window = generateListWindow(
					view,
					(int) ((mOrientation == Configuration.ORIENTATION_PORTRAIT ? LIST_CLIP_PORTRAIT_WIDTH_RATIO
							: LIST_CLIP_LAND_WIDTH_RATIO) * mScreenWidth),0);
			final ImageView add = (ImageView) view
					.findViewById(R.id.img_clipping_add);
			ImageView forward = (ImageView) view
					.findViewById(R.id.img_clipping_forward);
			
			mClippingListAdapter = new ClippingListAdapter(this, mInstance,
					R.layout.list_item_clipping, new ArrayList<ClippingItem>());
			OnClickListener l = new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opening refills the adapter from the held list or from the file. A pending
					// crop is cancelled when a list loaded from file is non-empty, or when the
					// adapter count differs from the held list.
					if (!(window != null && window.isShowing())) {
						mClippingListAdapter
								.setItemList(mClippingList == null ? loadClippingItems()
										: mClippingList);
						clipping_list.setAdapter(mClippingListAdapter);
						if (mClippingList == null) {
							if (mClippingListAdapter.getCount() > 0) {
								mIsCropImageNeeded = false;
							}
						} else {
							if (mClippingListAdapter.getCount() != mClippingList
									.size()) {
								mIsCropImageNeeded = false;
							}
						}
						
						window.showAsDropDown(mClippingView);
					}
				}
			};
			mClippingView.setOnClickListener(l);
			forward.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (window != null && window.isShowing()) {
						window.dismiss();
					}
				}
			});
			add.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (window != null && window.isShowing()) {
						startCropActivity();
					}
				}
			});
			// Tapping a clipping only closes the popup.
			clipping_list.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					window.dismiss();
				}
			});
			// A long press turns on remove mode for every row, and dismissing the popup turns it
			// off again.
			clipping_list
					.setOnItemLongClickListener(new OnItemLongClickListener() {
						@Override
						public boolean onItemLongClick(AdapterView<?> adapterView,
								View view, int position, long l) {
							((ClippingListAdapter) adapterView.getAdapter())
									.setRemoveMode(true);
							return false;
						}
					});
			// Copies the adapter's items, which already reflect any deletions, into mClippingList
			// and rewrites the file, so removals persist only on dismiss.
			window.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					mClippingListAdapter.setRemoveMode(false);
					if (mClippingList == null) {
						mClippingList = new ArrayList<ClippingItem>();
					} else {
						mClippingList.clear();
					}
					int clipping_count = mClippingListAdapter.getCount();
					for (int i = 0; i < clipping_count; i++) {
						mClippingList.add(mClippingListAdapter.getItem(i));
					}
					LocalPersistence.writeObjectToFile(null, mClippingList,
							mClippingInfoName);
				}
			});
		}
	}

	/**
	 * Labels come from the database outline, each indented by three spaces. The button toggles the
	 * popup, and picking a row moves the reader to that section's page in the current orientation.
	 */
	private void addListenerForSection(LayoutInflater inflater) {
		if (mOutlineView != null) {
			final List<OutlineInfo> outlineInfos = mDBHelper.getOutlineInfos();
			String[] items = new String[outlineInfos.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = "   " + outlineInfos.get(i).getInfo();
			}
			ListAdapter sectionListAdapter = new ArrayAdapter<String>(this,
					R.layout.list_item_section, items);

			View view = inflater.inflate(R.layout.sections_list, null);
			final ListView sectionListView = (ListView) view
					.findViewById(R.id.sections_list);
			sectionListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			sectionListView.setSelector(android.R.drawable.screen_background_light_transparent);
			sectionListView.setAdapter(sectionListAdapter);

			int mScreenWidth = getWindow().getWindowManager().getDefaultDisplay()
					.getWidth();
			final PopupWindow window = generateListWindow(view,
					(int) (mScreenWidth * LIST_SECTION_WIDTH_RATIO), 0);

			mOutlineView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					if (window != null && window.isShowing()) {
						window.dismiss();
						return;
					}

					window.showAsDropDown(mOutlineView, 0, 0);

					// The item listener is set again on each opening; it closes the popup before
					// moving the reader.
					sectionListView
							.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									window.dismiss();
									int page = outlineInfos
											.get(position).getPageNum();
									mDocView.setDisplayedViewIndex(getViewerPageNum(page));
								}
							});
				}
			});
		}
	}

	/**
	 * The grid lists the "t_" files in the thumbnail folder after a placeholder in position 0. Its
	 * size is a fraction of the screen: width 90% or 56% by orientation, height 60%.
	 */
	private void addListenerForThumbnail(LayoutInflater inflater) {
		final List<ThumbnailsItem> thumbnailsItems = getThumbnailsItems(mThumbnailFolderName);

		ThumbnailsListAdapter thumbnailsListAdapter = new ThumbnailsListAdapter(this,
				this, thumbnailsItems);
		View view = inflater.inflate(R.layout.list_thumbnail, null);
		final GridView thumbnailListView = (GridView) view
				.findViewById(R.id.thumbnail_list);
		thumbnailListView.setSelector(android.R.drawable.screen_background_light_transparent);
		thumbnailListView.setAdapter(thumbnailsListAdapter);
		thumbnailListView.setHorizontalSpacing(0);
		thumbnailListView.setVerticalSpacing(15);

		int mScreenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int mScreenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
		final PopupWindow window = generateListWindow(
				view,
				(int) ((mOrientation == Configuration.ORIENTATION_PORTRAIT ? LIST_THUMBNAIL_WIDTH_RATIO_PORT
						: LIST_THUMBNAIL_WIDTH_RATIO_LAND) * mScreenWidth),
				(int) (mScreenHeight * LIST_THUMBNAIL_HEIGHT_RATIO));

		mThumbnailView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (window != null && window.isShowing()) {
					window.dismiss();
					return;
				}

				window.showAsDropDown(mThumbnailView, 0, 0);

				thumbnailListView
						.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								window.dismiss();
								// The thumbnail's number from its file name is treated as a
								// database page, and an empty article id goes to the title zoom.
								jumpToPage(
										thumbnailsItems.get(position).getImageNum(),
										"");
							}
						});

			}
		});
	}

	/**
	 * Captures the view through its drawing cache and writes it to the first free name in the clip
	 * folder. Example: when 0.jpg and 1.jpg exist, it writes 2.jpg. It returns null when writing
	 * fails.
	 */
	private File saveScreenShot(View view) {
		String filePath = "";
		String fileName = "";
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();

		Bitmap b = view.getDrawingCache();

		filePath = mMainPath + CLIPPING_PATH;
		File dir = new File(filePath);

		if (!dir.exists())
			dir.mkdirs();

		int index = 0;
		File file;
		FileOutputStream out = null;
		while (true) {
			fileName = index + ".jpg";
			file = new File(dir, fileName);
			Log.i(TAG, String.valueOf(file));
			if (!file.exists()) {
				break;
			}
			index++;
		}
		try {

			out = new FileOutputStream(file);
			// JPEG quality 40 keeps clipping images small. A failed write is logged, and null is
			// returned to the caller.
			b.compress(Bitmap.CompressFormat.JPEG, 40, out);

			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			if (out != null) {
				try {
					out.close();
				} catch (Exception closeException) {
					closeException.printStackTrace();
				}
			}
			file = null;
		}

		// Releasing the cache frees the bitmap that was captured for this screenshot.
		view.destroyDrawingCache();
		return file;
	}

	/**
	 * Runs only while the activity is on top. Otherwise mIsCropImageNeeded is left as it is. After
	 * launch the flag is cleared, so the layout listener does not start a second crop.
	 */
	final void startCropActivity() {

		if (mInstance.mIsTop) {
			View container = mInstance.findViewById(R.id.page_container);
			File file = saveScreenShot(container);

			if (file == null) {
				return;
			}
			Intent intent = new Intent(getApplicationContext(), CropImage.class);
			intent.putExtra("image-path", file.getAbsolutePath());
			intent.putExtra("scale", true);
			startActivityForResult(intent, 1);
			mIsCropImageNeeded = false;
		}

	}

	/**
	 * Returns an empty list when the file yields nothing. Each stored object is cast to
	 * ClippingItem.
	 */
	final List<ClippingItem> loadClippingItems() {
		List<ClippingItem> items = new ArrayList<ClippingItem>();
		List<Object> objects = LocalPersistence.readListFromFile(this,
				mClippingInfoName);
		if (objects != null) {
			for (Object o : objects) {
				ClippingItem ci = (ClippingItem) o;
				items.add(ci);
			}
		}
		return items;
	}

	/**
	 * Focusable and outside-touchable, so a tap outside closes the popup. A width or height of 0
	 * means wrap the content, as used for section popups.
	 */
	private PopupWindow generateListWindow(View view, int width, int height) {
		PopupWindow window = new PopupWindow(view);
		window.setTouchable(true);
		window.setContentView(view);
		window.setFocusable(true);
		window.setOutsideTouchable(true);

		window.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.border));

		if (0 != width) {
			window.setWidth(width);
		} else {
			window.setWidth(LayoutParams.WRAP_CONTENT);
		}

		if (0 != height) {
			window.setHeight(height);
		} else {
			window.setHeight(LayoutParams.WRAP_CONTENT);
		}
		return window;
	}

	/**
	 * Each item's number is the first run of three or more digits in the name. For example,
	 * t_012.png gives 12, and a name with no such run gives 0. Items follow listFiles order, which
	 * Java does not promise to be sorted. A missing folder leaves only the placeholder.
	 */
	private List<ThumbnailsItem> getThumbnailsItems(String folderName) {
		List<ThumbnailsItem> result = new ArrayList<ThumbnailsItem>();
		ThumbnailsItem tItem = new ThumbnailsItem();
		tItem.setImageNum(0);
		tItem.setImagePath("");
		result.add(tItem);
		File file = new File(folderName);
		File[] files = file.listFiles();
		if (files == null) {
			return result;
		}
		Pattern p = Pattern.compile("[0-9]{3,}");
		for (File fileTemp : files) {
			String fileName = fileTemp.getName();
			if (fileTemp.isFile() && fileName.startsWith("t_")) {
				Matcher m = p.matcher(fileName);
				ThumbnailsItem item = new ThumbnailsItem();
				item.setImageNum(m.find() ? Integer.parseInt(fileName.substring(m.start(), m.end())) : 0);
				item.setImagePath(fileTemp.getAbsolutePath());
				result.add(item);
			}
		}
		return result;
	}

	public String getFileKey() {
		return mFileKey;
	}

	public String getNewsfeedId() {
		return mNewFeedId;
	}

	/**
	 * Portrait maps page 7 to index 6. Landscape maps 6 and 7 to index 3 and page 1 to index 0, so
	 * screen n shows pages 2n and 2n+1 and the first screen shows page 1 alone.
	 */
	final int getViewerPageNum(int dbPageNum) {
		int result = 0;
		if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
			result = dbPageNum - 1;
		} else {
			result = dbPageNum / 2;
		}
		return result;
	}

	/**
	 * Gives the left page of a landscape screen, for example 3 gives 6 and 0 gives 1. In portrait
	 * it returns its argument unchanged, so callers pass the one-based mCurrentPageNum.
	 */
	private int getDBPageNum(int viewerPageNum) {
		int result = 1;
		if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
			result = viewerPageNum;
		} else {
			if (viewerPageNum > 0) {
				result = viewerPageNum * 2;
			}
		}
		return result;
	}

	public int getOrientation() {
		return mOrientation;
	}

	public String getDateInfo() {
		return mDateInfo;
	}

	public boolean isNavShowed() {
		return mIsNavShowed;
	}

	/**
	 * commit writes synchronously to the preferences file named after the package.
	 */
	private void saveArticleConfig() {

		SharedPreferences persistence = getSharedPreferences(getPackageName(),
				MODE_PRIVATE);
		SharedPreferences.Editor editor = persistence.edit();
		editor.putFloat("article_title_size",
				CONFIG.articleTitleSize);
		editor.putFloat("article_content_size",
				CONFIG.articleContentSize);
		editor.putFloat("article_zoom_scale", CONFIG.articleZoomScale);
		editor.commit();
	}

	/**
	 * Looks up the feed object by mNewFeedId in the service's feed list first, then in its stored
	 * feed. If neither has it, or the service is not connected, nothing is recorded.
	 */
	private void saveCurrentPageNum(int currentPageNum) {
		if (mService != null) {
			
			
			if (mService.getFeedObjList() != null) {
				NewsFeedObj obj = NewsFeedObj.getObj(mService.getFeedObjList(),
						mNewFeedId);
				if (obj == null) {
					obj = NewsFeedObj.getObj(mService.getStoredNewsFeed(),
							mNewFeedId);
				}
				if (obj != null) {
					obj.setCurrentPageNum(currentPageNum);
				}
			}
		}
	}
	
	final void saveCurrentPageNum() {
		
		saveCurrentPageNum(mCurrentPageNum);
	}

	/**
	 * The binder is cast to MagazineDownloadService.LocalBinder to reach the service object
	 * directly.
	 */
	ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName arg0, IBinder arg1) {
			MagazineDownloadService.LocalBinder binder = (MagazineDownloadService.LocalBinder) arg1;
			mService = binder.getService();
			mBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			mBound = false;
		}
	};

	/**
	 * Moves to the screen for a database page, then zooms to the title rectangle that the database
	 * holds for the article id.
	 */
	public void jumpToPage(int page, String articleId) {
		int pageNum = getViewerPageNum(page);
		mDocView.setDisplayedViewIndex(pageNum);
		mDocView.zoomWithTitleRect(mDBHelper.getArticleDimensions(articleId)
				.getRect());
	}

	/**
	 * Clipping text longer than 200 characters is shortened; the ratios size the popups as
	 * fractions of the screen width or height.
	 */
	private final static int CLIPPING_TEXT_LENGTH = 200;
	private final static float LIST_CLIP_PORTRAIT_WIDTH_RATIO = 0.6f;
	private final static float LIST_CLIP_LAND_WIDTH_RATIO = 0.35f;
	private final static float LIST_SECTION_WIDTH_RATIO = 0.5f;
	private final static float LIST_THUMBNAIL_WIDTH_RATIO_PORT = 0.9f;
	private final static float LIST_THUMBNAIL_WIDTH_RATIO_LAND = 0.56f;
	private final static float LIST_THUMBNAIL_HEIGHT_RATIO = 0.6f;

	/**
	 * Inflates a new row view on every getView call, without reusing convertView. Both activity
	 * arguments come from the same reader.
	 */
	static class ClippingListAdapter extends ArrayAdapter<ClippingItem> {

		private MainPDFActivity mActivity;
		private boolean mIsRemoveModeShow = false;
		MainPDFActivity mMainPDFActivity;

		public ClippingListAdapter(MainPDFActivity activity,
				MainPDFActivity mainPDF, int textViewId, List<ClippingItem> objects) {
			super(activity, textViewId, objects);
			this.mActivity = activity;
			this.mMainPDFActivity = mainPDF;
		}

		/**
		 * Replaces the adapter contents with the given items, keeping their order.
		 */
		public void setItemList(List<ClippingItem> items) {
			this.clear();
			for (ClippingItem item : items) {
				this.add(item);
			}
			this.notifyDataSetChanged();
		}

		/**
		 * Remove mode shows the delete row on every item, not just the one that was long-pressed.
		 */
		public void setRemoveMode(boolean removeMode) {
			this.mIsRemoveModeShow = removeMode;
			this.notifyDataSetChanged();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) this.mActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.list_item_clipping, parent,
					false);
			final ClippingItem item = this.getItem(position);
			LinearLayout clipping_item_brief = (LinearLayout) view
					.findViewById(R.id.clipping_item_brief);
			ImageView mImageView = (ImageView) view.findViewById(R.id.img_clipping);
			TextView tv_clipping_title = (TextView) view
					.findViewById(R.id.tv_clipping_title);
			TextView tv_clipping_content = (TextView) view
					.findViewById(R.id.tv_clipping_content);
			LinearLayout ll_clipping_delete = (LinearLayout) view
					.findViewById(R.id.ll_clipping_delete);
			TextView tv_clipping_delete = (TextView) view
					.findViewById(R.id.tv_clipping_delete);

			String uriPath = item.getUriPath();
			Bitmap bitmap = null;
			// Rows with an image get a width of 120 times its aspect ratio, for example 180 for a
			// 300 by 200 bitmap. A long press on the image marks only that item for removal.
			if (!TextUtils.isEmpty(uriPath)) {
				mImageView.setImageURI(Uri.parse(uriPath));
				bitmap = ((BitmapDrawable) mImageView.getDrawable())
						.getBitmap();
				if (bitmap != null && bitmap.getHeight() != 0) {
					float ratio = (float) bitmap.getWidth()
							/ (float) bitmap.getHeight();
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mImageView
							.getLayoutParams();
					params.width = (int) (120 * ratio);
					mImageView.setLayoutParams(params);
				}
				mImageView
						.setOnLongClickListener(new View.OnLongClickListener() {
							@Override
							public boolean onLongClick(View v) {
								if (!item.isBeingRemoved()) {
									item.setIsBeingRemoved(true);
									notifyDataSetChanged();
								}
								return false;
							}
						});
			}
			String title = item.getTitleString();
			String content = item.getContentString();
			tv_clipping_title.setText(title);

			// Turns <br/> into line breaks. Content over 200 characters is stripped of HTML, loses
			// its image and keeps its first 200 characters with a four-space indent and "...".
			// Spaces are then doubled. The length is checked before the HTML is stripped.
			if (TextUtils.isEmpty(content)) {
				tv_clipping_content.setText("");
			} else {
				content = content.replaceAll("<br/>", "\n");
				if (content.length() > CLIPPING_TEXT_LENGTH) {
					content = Html.fromHtml(content).toString();
					mImageView.setVisibility(View.GONE);
					content = "    " + content.substring(0, Math.min(CLIPPING_TEXT_LENGTH, content.length()))
							+ "...";
					content = content.replaceAll(" ", "  ");
				}
				tv_clipping_content.setText(content);
			}

			if (item.isBeingRemoved() || mIsRemoveModeShow) {
				clipping_item_brief.setVisibility(View.GONE);
				ll_clipping_delete.setVisibility(View.VISIBLE);
			} else {
				clipping_item_brief.setVisibility(View.VISIBLE);
				ll_clipping_delete.setVisibility(View.GONE);
			}
			// Delete removes the item only from the adapter; the clipping file changes when the
			// popup is dismissed.
			tv_clipping_delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					item.setIsBeingRemoved(false);
					MainPDFActivity.ClippingListAdapter.this.remove(item);
					MainPDFActivity.ClippingListAdapter.this
							.notifyDataSetChanged();
				}
			});

			// Tapping elsewhere on the delete row cancels that item's removal state and shows its
			// summary again.
			ll_clipping_delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					item.setIsBeingRemoved(false);
					MainPDFActivity.ClippingListAdapter.this.notifyDataSetChanged();
				}
			});

			return view;
		}
	}

	/**
	 * Pairs a page number taken from a thumbnail file name with that file's absolute path;
	 * position 0 is a placeholder with number 0 and an empty path.
	 */
	class ThumbnailsItem {

		private int mImageNum;
		private String mImagePath;

		public int getImageNum() {
			return mImageNum;
		}

		public void setImageNum(int imageNum) {
			mImageNum = imageNum;
		}

		public String getImagePath() {
			return mImagePath;
		}

		public void setImagePath(String imagePath) {
			mImagePath = imagePath;
		}
	}

	/**
	 * Reuses row views through a ViewHolder. Position 0 shows a fixed drawable, and other rows
	 * decode their thumbnail file on each bind.
	 */
	private static class ThumbnailsListAdapter extends ArrayAdapter<ThumbnailsItem> {

		private MainPDFActivity m_MainPDFActivity;

		public ThumbnailsListAdapter(MainPDFActivity MainPDFActivity,
				Context context, List<ThumbnailsItem> objects) {
			super(context, 0, objects);
			m_MainPDFActivity = MainPDFActivity;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) m_MainPDFActivity
						.getBaseContext().getSystemService(
								Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.grid_item_thumbnail_image, parent, false);
				holder = new ViewHolder();
				holder.thumbnailImage = (ImageView) convertView
						.findViewById(R.id.thumbnail_image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			ThumbnailsItem thumbnailsItem = getItem(position);

			if (0 == position) {
				holder.thumbnailImage
						.setImageResource(R.drawable.thumbnail_dosomething);
			} else {
				String imagePath = thumbnailsItem.getImagePath();
				Bitmap bm = BitmapFactory.decodeFile(imagePath);
				holder.thumbnailImage.setImageBitmap(bm);
			}
			holder.thumbnailImage.setScaleType(ImageView.ScaleType.FIT_XY);

			return convertView;
		}

		class ViewHolder {
			ImageView thumbnailImage;
		}

	}
	
	/**
	 * Only logs a message; onCreate posts it once with a two-second delay.
	 */
	private Runnable mMyRunnable = new Runnable() {

		@Override
		public void run() {

			LOG.e("SAVE_DATA", "YES");

		}
	};
}
