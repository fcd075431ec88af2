/*
 * Shows one archived PDF edition, chosen by the file key in the launching intent, and lets the
 * reader page through it, search its articles and clip regions of a page. onCreate builds every
 * path from that key, opens the PDF with MuPDFCore and the edition's database through
 * DatabaseHelper, then builds a PDFReaderView fed by NewsPageAdapter. Landscape shows two pages
 * per view, so page numbers, 0-based view indexes and mCurrentPageNum are converted back and forth
 * by getViewerPageNum, getDBPageNum and setPageRange. Search results come from a full-text query
 * and open in a popup; choosing one runs a SearchTask and zooms to the article. Clipping takes a
 * screenshot, sends it to CropImage with request code 1, and stores the cropped result through
 * SmediaCropDatabaseHelper in the static clipping list.
 */
package com.dorvinor.library.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFCore;
import com.melviza.zhao.adapter.SearchListviewAdapter;
import com.melviza.zhao.db.SmediaCropDatabaseHelper;
import com.melviza.zhao.eventbus.MessageEvent;
import com.dorvinor.library.CONFIG;
import com.dorvinor.library.R;
import com.dorvinor.library.adapter.NewsPageAdapter;
import com.dorvinor.library.intface.IPDFView;
import com.dorvinor.library.model.ArticleArticle;
import com.dorvinor.newspaper.model.ClippingItem;
import com.dorvinor.library.model.EditionStateKeeper;
import com.dorvinor.library.model.SearchTask;
import com.dorvinor.library.model.SearchTaskResult;
import com.dorvinor.library.util.DatabaseHelper;
import com.dorvinor.library.util.FileManager;
import com.dorvinor.library.util.LocalPersistence;
import com.dorvinor.newspaper.view.PDFReaderView;
import com.dorvinor.library.view.PageView;
import com.artifex.mupdfdemo.ReaderView;
import com.dorvinor.newspaper.view.SearchListDecor;
import com.dorvinor.util.cropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MainPDFActivity extends FragmentActivity{
    /**
     * Set in onCreate and cleared at the end of onDestroy; startCropActivity reads mIsTop through
     * it, and finishSearch passes it to SearchTask.
     */
    public static MainPDFActivity mInstance = null;


	/**
	 * Static, so it outlives a single activity: onCreate loads it from the crop database only
	 * while it is empty, and each successful crop replaces it with the database's full contents.
	 */
	public static List<ClippingItem> mClippingList = new ArrayList<ClippingItem>();



    private SmediaCropDatabaseHelper db;



	private ListView searchResultListView;
	private PopupWindow searchResultPopupWindow;
	private RelativeLayout searchResultRL;

	public PDFReaderView mDocView = null;
	private RelativeLayout page_container;

	public DatabaseHelper mDBHelper;
	public MuPDFCore mCore;

	private SearchListDecor mListDecor;

	private String mMainPath; // <datadir>/<fileKey>/
	private String mDatabasePath; // database path
	private String mPngPath; // <datadir>/<fileKey>/pagepng/
	/**
	 * Set in onCreate to the ImageGallery/ folder under mMainPath.
	 */
	private String mGalleryPath; //
	private String mCorePath; // <datadir>/<fileKey>/<fileKey>.pdf
	private String mCoreName; // <fileKey>.pdf

	/**
	 * Display width and height read in onCreate and handed to initializeCore.
	 */
	private Point mParentSize;

	/**
	 * Page count from mCore.countPages() in initalizeDatabase; setPageRange clamps and labels
	 * against it.
	 */
	private int mNumOfPages; // set page range by actually pages
	/**
	 * 1-based number of the current view, not of a PDF page: in two-page mode it counts spreads.
	 * setPageRange stores index + 1 here, and onSaveInstanceState saves it.
	 */
	public int mCurrentPageNum = 1; // check current page

	private String mFileSize;
	private String mFileKey; // set each pdf file a unique name for folder and
								// database and pdf name

	private String mDateInfo = null;
	public String mThumbnailFolderName;

	/**
	 * Holds a Configuration orientation constant; with portrait_only it is always
	 * ORIENTATION_PORTRAIT, whatever the device is doing.
	 */
	public int mOrientation; // for 1: portrait, for 2: landscape
	private int mWidth = 0;
	private int mHeight = 0;

	private int mToolBarOffset = 0;

	private boolean mIsNavShowed = false;


	private LinearLayout mNav_menu_layout = null;
	private TextView mPageRangeTV = null;
	
	
	protected EditText mSearchFieldET = null;
	
	private String searchText;

	private ImageView mThumbnailView = null;
	private ImageView mOutlineView = null;
	private LinearLayout mClippingView = null;

	private ClippingListAdapter mClippingListAdapter = null;

	private String mNewFeedId = null; // for clipping

	private NewsPageAdapter mAdapter = null;
	private Intent mNewTaskIntent = null;

	private boolean mBound = false;
	/**
	 * Set when the core cannot be opened, in which case onCreate builds no viewer, database or
	 * search UI.
	 */
	private boolean mIsPDFInvalid = false;
	private boolean mIsListenerRegistered = false;
	/**
	 * Raised by crop result code 80001 or restored from saved state; operationAfterLayout starts a
	 * crop while it is true.
	 */
	private boolean mIsCropImageNeeded = false;
	/**
	 * True between onResume and onPause; startCropActivity does nothing while it is false.
	 */
	private boolean mIsTop = false; // lifecycle state for activity
	private String mClippingInfoName;

	private TextView mDateInfoTV;

	/**
	 * Whole seconds since startTime, kept current by timerRunnable.
	 */
	private long readingDuration = 0;
	private long startTime = 0;
	private boolean isMagazine = false;
	boolean isKeyBoardOpen = false;
	

	/**
	 * Created during field initialisation on the activity's thread, so the timer runs on that
	 * thread's looper.
	 */
	final Handler timerHandler = new Handler();

	// keeps the elapsed reading seconds up to date
	Runnable timerRunnable = new Runnable() {
		@Override
		public void run() {
			// The result counts whole seconds, so 75 s after start it holds 75. The runnable
			// re-posts itself every 500 ms until onDestroy removes it.
			long seconds = (System.currentTimeMillis() - startTime) / 1000;
			readingDuration = seconds;
			timerHandler.postDelayed(this, 500);
		}
	};

	/**
	 * Returns the live instance, or null before onCreate and after onDestroy.
	 */
	public static MainPDFActivity getInstance() {
		return mInstance;
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The reading timer starts before anything else, so time spent loading the PDF is counted
		// too.
		startTime = System.currentTimeMillis();
        timerHandler.postDelayed(timerRunnable, 0);
		
		// A locked portrait layout skips the delayed release below. Otherwise the activity first
		// follows the sensor within its current orientation and, two seconds later,
		// orientationRunnable lets it rotate freely.
		if (getResources().getBoolean(R.bool.portrait_only)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// This reads the constant Configuration.ORIENTATION_PORTRAIT through the instance, not
			// the device's current orientation.
			mOrientation = getResources().getConfiguration().ORIENTATION_PORTRAIT;
		} else {
			// set by devices' status
			mOrientation = getResources().getConfiguration().orientation;
			if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			} else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			}
            
            // delay change orientation
            new Handler().postDelayed(orientationRunnable, 2000);

		}
		mInstance = this;

		super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView, otherwise
		// requestFeature throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mainpdf);

		// The extras must exist and carry file_key and date_info; date_info needs at least four
		// characters, because four are cut from its end.
		Bundle extras = this.getIntent().getExtras();
		mFileKey = extras.getString("file_key");
		mNewFeedId = extras.getString("newsfeed_id");
		mDateInfo = extras.getString("date_info");
		// Drops the last four characters, so "ABCDEFGH" becomes "ABCD".
		mDateInfo = mDateInfo.substring(0, mDateInfo.length() - 4);
		// A 1-based PDF page number, converted to a view index further down.
		int targetPageNum = extras.getInt("page_num", 1);

		mMainPath = FileManager.getArchiveDir() + mFileKey + "/";
		// 初始化PDF文件存放目录
		mCoreName = mFileKey + ".pdf";

		mCorePath = mMainPath + mCoreName; // PDF路径
		mDatabasePath = mMainPath + mFileKey + ".sqlite"; // 数据库路径
		mPngPath = mMainPath + "pagepng/"; // PDF图片路径
		mGalleryPath = mMainPath + "ImageGallery/";
		mClippingInfoName = mMainPath + ".clipping_info";

		this.setThumbnailFolder(mPngPath);

        Display display = this.getWindowManager().getDefaultDisplay();
        mWidth = display.getWidth();
        mHeight = display.getHeight();	    
		
	    mParentSize = new Point(mWidth, mHeight); // max window size of device
	                                                         // at the moment;
	                                                         // will be set to the viewer size whenever it changes
	    mCore = initializeCore(mCorePath, mParentSize);
	    
	    // With no core, mDocView and mDBHelper stay null; onDestroy checks both before use.
	    if (mCore == null) {
			mIsPDFInvalid = true;
	    }
	    else {
	    	mDBHelper = DatabaseHelper.getInstance();
	    	initalizeDatabase();
	    	// set render article mode to get displayed page
	      // check displayed page at the moment
	      if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
	        mCore.setDisplayPages(2);
	      }
	      else {
	        mCore.setDisplayPages(1);
	      }
	      
	      // After recreation the saved number counts views in the old mode. Landscape to portrait,
	      // spread 3 becomes (3-1)*2 = 4. Portrait to landscape, page 5 becomes 5/2+1 = 3.
	      if (savedInstanceState != null) {
	        int originalVal = savedInstanceState.getInt("orientation_val", mOrientation);
	        int currentPageNum = savedInstanceState.getInt("current_page_num", mCurrentPageNum);
	        mIsCropImageNeeded = savedInstanceState.getBoolean("need_start_crop_image", false);
	        if (originalVal != mOrientation) { // revert page num if reversed the
	                                                             // screen
	          if (mCore.getDisplayPages() == 1) {
	            // from landscape to portrait
	            mCurrentPageNum = (currentPageNum - 1) * 2;
	          }
	          else {
	            // from portrait to landscape
	            mCurrentPageNum = (currentPageNum / 2) + 1;
	          }
	        }
	        else {
	          mCurrentPageNum = currentPageNum;
	
	        }
	      }

	      // Must run after mDBHelper is set, because the adapter it creates receives it, and
	      // before mDocView is used below.
	      initializeUI();
	      
	      this.mNav_menu_layout = (LinearLayout) this.findViewById(R.id.nav_menu);
	      this.mPageRangeTV = (TextView) this.findViewById(R.id.tv_page_range);
	      mDateInfoTV = (TextView) this.findViewById(R.id.tv_date_info);
	      this.mSearchFieldET = (EditText) this.findViewById(R.id.et_search_field);
	      this.mThumbnailView = (ImageView) this.findViewById(R.id.btn_show_thumbnail);
	      this.mOutlineView = (ImageView) this.findViewById(R.id.btn_show_outline);
	      this.mClippingView = (LinearLayout) this.findViewById(R.id.btn_to_clippings);
	      
	      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	      imm.hideSoftInputFromWindow(mSearchFieldET.getWindowToken(), 0);
	      // The page from the intent wins only when no later view was restored. For page 7 that
	      // gives index 3 in landscape and 6 in portrait; otherwise the restored 1-based number
	      // becomes a 0-based index.
	      if ((targetPageNum > 1) && (mCurrentPageNum <= 1)) {
	        targetPageNum = getViewerPageNum(targetPageNum);
	      }
	      else {
	        targetPageNum = mCurrentPageNum - 1;
	      }
	
	      mDocView.setDisplayedViewIndex(targetPageNum);
	      setPageRange(targetPageNum);
	      mDateInfoTV.setText(mDateInfo);
	      
	      // Sets the flag straight on the window's attributes so the screen stays on while
	      // reading.
	      getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
	      
	
	      searchResultRL = (RelativeLayout) this.findViewById(R.id.search_result_rl);
	      // The popup and its list are built once here and reused by every search, with only the
	      // content view swapped.
	      searchResultPopupWindow = new PopupWindow(this.getApplicationContext());
	      searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
	      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	        searchResultPopupWindow.setElevation(2.0f);
	      }
	
	      searchResultListView = new ListView(this.getApplicationContext());
	      searchResultListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	
	      addListenerForSearch();
	      db = new SmediaCropDatabaseHelper(this.getApplicationContext());		
	      // An already filled static list, such as one left by an earlier instance, is kept as it
	      // is.
	      if(mClippingList.size() == 0){
	      	mClippingList = db.getAllClippings();
	      }   
	    }

	}

	/**
	 * Finishes directly instead of calling super, after the saveCurrentPageNum hook.
	 */
	@Override
	public void onBackPressed() {
		saveCurrentPageNum();

		getSharedPreferences(getPackageName(), MODE_PRIVATE);

		this.finish();
	}

	/**
	 * Posted two seconds after onCreate when orientation is not locked; it returns rotation
	 * control to the sensor.
	 */
	private Runnable orientationRunnable = new Runnable() {
        @Override
        public void run() {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    };

    /**
     * Teardown order: stop the timer, destroy the core, release every child page's bitmaps, close
     * the database, save reader settings, then launch any intent queued by handleNewIntent.
     */
    @Override
	protected void onDestroy() {
		super.onDestroy();
		timerHandler.removeCallbacks(timerRunnable);

		// Drop the Core
		if (mCore != null) {
			mCore.onDestroy();
			mCore = null;
		}

		// 释放 bitmap load
		if(mDocView !=null){
			// Every child of the reader must implement IPDFView, since each is cast before its
			// bitmaps are released.
			mDocView.applyToChildren(new ReaderView.ViewMapper() {
					
					@Override
					public void applyToView(View view) {
						((IPDFView)view).releaseBitmaps();
					}
				});
		}

		if(mDBHelper !=null )
			mDBHelper.closeDatabase();

		if (this.mIsListenerRegistered) {
			this.mIsListenerRegistered = false;
		}
		this.saveArticleConfig();
		// Set when a new intent named a different file; launching it here, after this activity has
		// torn down, opens the other edition in a fresh instance.
		if (this.mNewTaskIntent != null) {
			startActivity(this.mNewTaskIntent);
		}

		MainPDFActivity.mInstance = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.handleNewIntent(intent);

	}

	/**
	 * A different file key queues the intent and finishes this activity, and onDestroy starts it.
	 * The same key only moves the viewer: a missing page_num reads as 0, which keeps the current
	 * view, and page 9 in landscape goes to index 4.
	 */
	public void handleNewIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		String paramFileKey = bundle.getString("file_key");

		if (paramFileKey.compareTo(this.mFileKey) != 0) {
			// finish the old one and call a new task
			this.mNewTaskIntent = intent;

			this.finish();

		}
		else {
			int pageNum = bundle.getInt("page_num");
			bundle.getString("article_id");
			
			if (pageNum > 1) {
				pageNum = getViewerPageNum(pageNum);
			}
			else {
				pageNum = mCurrentPageNum - 1;
			}
			
			mDocView.setDisplayedViewIndex(pageNum);
			setPageRange(pageNum);
			

			this.mNewTaskIntent = null;
		}
	}
	

	/**
	 * Sets up the search field: hint visibility follows text and focus, and the editor action runs
	 * the query and fills the popup.
	 */
	private void addListenerForSearch() {
		if (mSearchFieldET != null) {
			final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// create onEditText to search
			
			
			mSearchFieldET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									@Override
									public boolean onEditorAction(TextView v, int actionId,
											KeyEvent event) {
										imm.hideSoftInputFromWindow(mSearchFieldET.getWindowToken(), 0);
										searchText = mSearchFieldET.getText()
												.toString();
										EventBus.getDefault()
												.post(new MessageEvent(
														MessageEvent.EventTask.SEARCH_LIBRARY, searchText));
										return true;
									}
								});

			// The hint shows only when the field is both empty and unfocused; typing or focusing
			// hides it.
			final RelativeLayout searchHintRl = (RelativeLayout) findViewById(R.id.lib_search_middle_hint);
			mSearchFieldET = (EditText) findViewById(R.id.et_search_field);
			mSearchFieldET.addTextChangedListener(new TextWatcher() {
								@Override
								public void afterTextChanged(Editable editable) {
									if (editable.length() == 0
											&& !mSearchFieldET.hasFocus()) {
										searchHintRl.setVisibility(View.VISIBLE);
									} else {
										searchHintRl.setVisibility(View.GONE);
									}
								}

								@Override
								public void beforeTextChanged(CharSequence s,
										int start, int count, int after) {

								}

								@Override
								public void onTextChanged(CharSequence s,
										int start, int before, int count) {
								}

							});

			mSearchFieldET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
								@Override
								public void onFocusChange(View view,
										boolean hasFocus) {
									if (hasFocus) {
										searchHintRl.setVisibility(View.GONE);
									} else {
										if (mSearchFieldET.getText().toString()
												.length() == 0) {
											searchHintRl
													.setVisibility(View.VISIBLE);
										} else {
											searchHintRl
													.setVisibility(View.GONE);
										}
									}
								}
							});

			// Each editor action runs a full-text query against the edition database. Hits fill
			// the shared list view with an item click that calls finishSearch; no hits show a "no
			// result" text instead.
			mSearchFieldET
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

							imm.hideSoftInputFromWindow(mSearchFieldET.getWindowToken(), 0);
							searchText = mSearchFieldET.getText().toString();

							final List<ArticleArticle> articles = mDBHelper.searchKeywordFTS(searchText);

							if (articles.size() > 0) {
								SearchListviewAdapter searchListviewAdapter = new SearchListviewAdapter(getApplicationContext(),articles, MainPDFActivity.getInstance());

								searchResultListView.setAdapter(searchListviewAdapter);
								searchResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent,
											View view, int position,
											long id) {
										finishSearch(
												articles,
												position);
									}
								});
								searchResultPopupWindow.setContentView(searchResultListView);

							} else {
								TextView searchResultTitle = new TextView(getApplicationContext());
								searchResultTitle.setText(getString(R.string.text_no_result_found_for,searchText));
								searchResultTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
								searchResultPopupWindow.setContentView(searchResultTitle);

							}
							// Outside touches plus the background drawable set in onCreate let a
							// tap outside close the popup.
							searchResultPopupWindow.setOutsideTouchable(true);
							searchResultPopupWindow.setFocusable(true);
							// Anchored under searchResultRL, then resized to wrap its new content.
							searchResultPopupWindow.showAsDropDown(searchResultRL);
							searchResultPopupWindow.update(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							return true;
						}
					});

		}

	}
	
	private void operationAfterLayout() {
		if (mIsCropImageNeeded) {
			// This runs on every global layout. Starting the crop activity clears the flag, and
			// startCropActivity does nothing unless the activity is resumed.
			startCropActivity();
		}
	}

	public boolean isNavShowed() {
		return mIsNavShowed;
	}

	public void setThumbnailFolder(String folder) {
		this.mThumbnailFolderName = folder;

	}

	@Override
	protected void onResume() {

		if (page_container != null) {
			page_container.requestFocus();
		}

		super.onResume();
		mIsTop = true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt("current_page_num", mCurrentPageNum);
		outState.putInt("orientation_val", mOrientation);
		outState.putBoolean("need_start_crop_image", mIsCropImageNeeded);
		
    EditionStateKeeper.getInstance(this).saveArticleToPersist();
    
    outState.putBoolean("isKeyBoardOpen", isKeyBoardOpen);
	}

	private void saveCurrentPageNum() {
	}

	/**
	 * Takes a 0-based view index. It clamps mCurrentPageNum to 1..mNumOfPages and writes a "pages
	 * / total" label. In landscape with 20 pages, index 0 shows "1 / 20", index 3 shows "6 - 7 /
	 * 20" and index 10 shows "20 / 20".
	 */
	public void setPageRange(int pageNum) {

		if (pageNum > mNumOfPages) {
			mCurrentPageNum = mNumOfPages;
		}
		else if (pageNum < 0) {
			mCurrentPageNum = 1;
		}
		else {
			mCurrentPageNum = pageNum + 1;
		}

		String firstPageNum = String.valueOf(mCurrentPageNum);
		String lastPageNum = "";

		if ((mOrientation == Configuration.ORIENTATION_LANDSCAPE) && (mCore.getDisplayPages() == 2)) {
			int dispPages = pageNum * 2;
			if (dispPages == this.mNumOfPages) {
				firstPageNum = String.valueOf(mNumOfPages);
				lastPageNum = "";
			}
			else if (pageNum != 0) {
				firstPageNum = String.valueOf(pageNum * 2);
				lastPageNum = " - " + (pageNum * 2 + 1);
			}
		}

		String pageRangeStr = firstPageNum + lastPageNum + " / " + mNumOfPages;
		if (this.mPageRangeTV != null)
			this.mPageRangeTV.setText(pageRangeStr);
	}

	/**
	 * Turns a 1-based PDF page into a 0-based view index. In single-page mode page 5 gives 4. In
	 * two-page mode page 1 gives 0, the cover alone, and pages 4 and 5 both give 2, matching the
	 * spreads labelled by setPageRange.
	 */
	public int getViewerPageNum(int pageIndex) {
		if (mCore.getDisplayPages() == 1) {
			return pageIndex - 1;
		}
		else { // 横向
			return pageIndex / 2;
		}
	}

	/**
	 * Maps mCurrentPageNum to a page number. In single-page mode it returns the value unchanged.
	 * In two-page mode spread 3 gives page 4, the left page, and spread 1 or less gives page 1.
	 */
	private int getDBPageNum(int pageIndex) {
		if (mCore.getDisplayPages() == 1) {
			return pageIndex;
		}
		else {
			if (pageIndex > 1) {
				return (pageIndex - 1) * 2;
			}
			else {
				return 1;
			}
		}
	}


	/**
	 * Pairs a thumbnail file path with the page number parsed from its name.
	 */
	public class ThumbnailsItem {
		private String imagePath = null;
		private int imageNum = 0;

		public int getImageNum() {
			return imageNum;
		}

		public String getImagePath() {
			return imagePath;
		}

		public void setImageNum(int imageNum) {
			this.imageNum = imageNum;
		}

		public void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}
	}

	/**
	 * Always starts with a placeholder whose number is 0 and whose path is empty. Each regular
	 * file named "t_..." adds an item numbered by the first run of three or more digits, so
	 * "t_012.png" gives 12 and a name without such a run gives 0. The order follows listFiles, and
	 * path must be a readable directory for that array to be iterated.
	 */
	public List<ThumbnailsItem> getThumbnailsItems(String path) {
		List<ThumbnailsItem> items = new ArrayList<ThumbnailsItem>();
		ThumbnailsItem sampleItem = new ThumbnailsItem();
		sampleItem.setImageNum(0);
		sampleItem.setImagePath("");
		items.add(sampleItem);

		File dir = new File(path);
		File[] files = dir.listFiles();

		Pattern comextPattern = Pattern.compile("[0-9]{3,}");

		for (File file : files) {
			String fileName = file.getName();
			if (file.isFile() && fileName.startsWith("t_")) {
				Matcher matcher = comextPattern.matcher(fileName);
				int intNum = 0;
				if (matcher.find()) {
					intNum = Integer.parseInt(fileName.substring(matcher.start(), matcher.end()));
				}
				ThumbnailsItem item = new ThumbnailsItem();
				item.setImageNum(intNum);
				item.setImagePath(file.getAbsolutePath());
				items.add(item);
			}
		}
		return items;
	}

	public String getDateInfo() {
		return mDateInfo;
	}

	
	
	/**
	 * Takes the index of the chosen result. The search runs from that article's view index; when
	 * it ends, the viewer moves there, zooms to the article's rectangle from the database, and the
	 * popup closes.
	 */
	public void finishSearch(List<ArticleArticle> articles, int article) {
		final ArticleArticle selectedVP = articles.get(article);

		if(this.mOrientation == Configuration.ORIENTATION_LANDSCAPE){
		}
		
		final int pageNum = getViewerPageNum(selectedVP.getPage_No());

		new SearchTask(this.mCore, this.mInstance, searchText) {

			@Override
			protected void onPostExecute(SearchTaskResult result) {
				super.onPostExecute(result);

				mDocView.setDisplayedViewIndex(pageNum);
				mDocView.zoomWithTitleRect(mOrientation,
						mDBHelper.getArticleDimensions(selectedVP.getArticleId()).getRect());
				onSearchDone();
			}

			@Override
			protected void onTextFound(SearchTaskResult result) {
				// Each found match is stored in the static SearchTaskResult slot, which the page
				// views can read back.
				SearchTaskResult.set(result);
			}

			@Override
			protected void onTextNotFound(int mSearchStart) {

			}
		}.execute(pageNum);
	}

	public void onSearchDone() {
		if (searchResultPopupWindow != null && searchResultPopupWindow.isShowing()) {
			searchResultPopupWindow.dismiss();
		}
	}

	/**
	 * Takes a 1-based page, moves the viewer to its view and zooms to the article's stored
	 * rectangle; mDBHelper must know the article id.
	 */
	public void jumpToPage(int _pageNum, String _articleId) {
		int pageNum = getViewerPageNum(_pageNum);
		mDocView.setDisplayedViewIndex(pageNum);
		mDocView.zoomWithTitleRect(mOrientation, mDBHelper.getArticleDimensions(_articleId).getRect());
	}

	/**
	 * Stores the shared CONFIG reader sizes in the package-named preferences; commit writes them
	 * synchronously before onDestroy continues.
	 */
	private void saveArticleConfig() {
		// 保存用户设置
		SharedPreferences.Editor editor = this.getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
		editor.putFloat("article_title_size", CONFIG.articleTitleSize);
		editor.putFloat("article_content_size", CONFIG.articleContentSize);
		editor.putFloat("article_zoom_scale", CONFIG.articleZoomScale);
		editor.commit();
	}

	@Override
	protected void onPause() {

		super.onPause();
		this.mIsTop = false;
	}

	/**
	 * Request code 1 is the crop started by startCropActivity. The cropped image path travels as
	 * the result's action, and the crop rectangle as the "crop-rect" extra.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// do clipping operation
		if (requestCode == 1) {

			if (resultCode == Activity.RESULT_OK) {
				String imgPath = data.getAction();
				Rect cropRect = data.getParcelableExtra("crop-rect");

				// 判断article是否存在
				PageView currentPageView = ((PageView) mDocView.getDisplayedView());
				// An article on the displayed page that the rectangle maps to supplies id,
				// headline, content and page for the clipping.
				com.dorvinor.newspaper.model.ArticleArticle articleArticle = currentPageView.getArticleIdByRect(cropRect);

				ClippingItem clippingItem = new ClippingItem();
				clippingItem.setUriPath(imgPath);
				clippingItem.setNewsFeedObjId(mNewFeedId);

				if (articleArticle != null) {
					clippingItem.setArticleID(articleArticle.getArticleId());
					clippingItem.setTitleString(articleArticle.getHeadline1());
					clippingItem.setContentString(articleArticle.getContent());
					clippingItem.setPageNum(articleArticle.getPage_No());
				}
				else {

					// With no article, the page comes from the current view: spread 3 in landscape
					// gives page 4, the left page of that spread.
					int pageNum = getDBPageNum(mCurrentPageNum);
					PointF pointF = mDBHelper.getPageDimensions(pageNum);
					// Check which article page belong to (only two-page mode shows a right page)
					if (mCore.getDisplayPages() == 2 && pointF != null && cropRect.centerX() > (pointF.x / 2)) {
						clippingItem.setPageNum(pageNum + 1);
					}
					else {
						clippingItem.setPageNum(pageNum);
					}

				}

				db.addClipping(clippingItem);

				if (mClippingList == null) {
					if (mIsCropImageNeeded) {
						mClippingList = loadClippingItems();
					}
					else {
						mClippingList = new ArrayList<ClippingItem>();
					}
				}
				
				// The list is reloaded in full from the database, so it also includes the clipping
				// just added.
				mClippingList = db.getAllClippings();
					
				mIsCropImageNeeded = false;

			}
			else if (resultCode == 80001) {
				// This result code sets the flag again, so the crop restarts on the next layout
				// pass while the activity is resumed.
				mIsCropImageNeeded = true;
			}
		}

		// for overlay draw permission
		if (requestCode == 655 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (Settings.canDrawOverlays(this)) {
			}
		}

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Closes the search list's floating view, if one exists, before the activity is hidden.
	 */
	@Override
	protected void onStop() {
		if (mListDecor != null) {
			mListDecor.closeFloatView();
		}
		super.onStop();
	}

	

	/**
	 * The page count must be read first, because openDatabase receives it; mCore must be non-null.
	 */
	private void initalizeDatabase() {
		mNumOfPages = mCore.countPages();


		mDBHelper.openDatabase(getApplicationContext(), mDatabasePath, mMainPath, mFileSize, mNumOfPages);
	}

	/**
	 * countPages runs inside the try, so a file that opens but cannot be counted also yields null.
	 */
	private MuPDFCore initializeCore(String path, Point size) {
		MuPDFCore core = null;

		try {
			core = new MuPDFCore(path);
			core.countPages();
		} catch (Exception e) {
			e.printStackTrace();
			core = null;
		}

		return core;
	}

	/**
	 * Reads the clipping list serialised at mClippingInfoName; a null read gives an empty list,
	 * and each element is assumed to be a ClippingItem.
	 */
	public List<ClippingItem> loadClippingItems() {
		List<ClippingItem> clippingItems = new ArrayList<ClippingItem>();
		List<Object> objItem4s = LocalPersistence.readListFromFile(this, mClippingInfoName);
		if (objItem4s != null) {
			for (ClippingItem clippingItem : (List<ClippingItem>) (List<?>) objItem4s) {
				clippingItems.add(clippingItem);
			}
		}
		return clippingItems;
	}

	private class ClippingListAdapter extends ArrayAdapter<ClippingItem> {

		List<ClippingItem> items;
		Context context;

		protected ClippingListAdapter() {
			super(null, 0);
		}

		/**
		 * Reuses convertView when one is given and otherwise inflates list_item_clipping.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View viewToUse = convertView;

			if (convertView == null) {
				LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				viewToUse = mInflater.inflate(R.layout.list_item_clipping, parent, false);
			}

			ClippingItem clippingItem = items.get(position);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 4;
			BitmapFactory.decodeFile(clippingItem.getUriPath(), options);

			return viewToUse;
		}
	}

	public String getClippingInfoName() {
		return mClippingInfoName;
	}

	/**
	 * Captures v's drawing cache as a JPEG at quality 40 in clip_dir under mMainPath, creating
	 * that folder when needed. Any write failure closes the stream and returns null.
	 */
	private File saveScreenShot(View v) {
		v.setDrawingCacheEnabled(true);
		v.buildDrawingCache();
		Bitmap bm = v.getDrawingCache();
		File dir = new File(mMainPath + "clip_dir");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		int fileNum = 0;
		File imgFile = null;
		// The post-increment names the file before counting up, so with 0.jpg and 1.jpg present
		// the loop settles on 2.jpg.
		do {
			String fileName = fileNum++ + ".jpg";
			imgFile = new File(dir, fileName);
		} while (imgFile.exists());

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(imgFile);
			bm.compress(Bitmap.CompressFormat.JPEG, 40, out);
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
			imgFile = null;
		}

		v.destroyDrawingCache();
		return imgFile;
	}

	/**
	 * Runs only while the activity is resumed. When the screenshot fails, it returns with
	 * mIsCropImageNeeded still set, so the next layout pass tries again.
	 */
	public void startCropActivity() {
		if (mInstance.mIsTop) {
			File imgFile = saveScreenShot(mInstance.findViewById(R.id.page_container));
			if (imgFile == null) {
				return;
			}

			Intent cropImageIntent = new Intent(mInstance, CropImage.class);
			cropImageIntent.putExtra("image-path", imgFile.getAbsolutePath());
			// tell the cropImage activity can scale crop rectangle
			cropImageIntent.putExtra("scale", true);
			// Request code 1 is the one onActivityResult treats as a finished crop.
			startActivityForResult(cropImageIntent, 1);
			mIsCropImageNeeded = false;
		}
	}

	public RelativeLayout getPage_container() {
		return page_container;
	}
	


	/**
	 * Builds the reader with page-change handling, fills it from NewsPageAdapter and adds it to
	 * page_container. mCore and mDBHelper must already be set, since the adapter is built with
	 * them.
	 */
	public void initializeUI() {
		mDocView = new PDFReaderView(this) {
			@Override
			protected void onMoveToChild(int i) {

				// Without a core no page label can be computed, so moves are ignored.
				if (mCore == null) {
					return;
				}
				setPageRange(i);
				super.onMoveToChild(i);
			}
			
			@Override
			protected void onDocMotion() {
			}

		};
		mAdapter = new NewsPageAdapter(this, mCore, mDBHelper);
		mDocView.setAdapter(mAdapter);


		this.page_container = (RelativeLayout) this.findViewById(R.id.page_container);
		page_container.addView(mDocView);
		page_container.requestFocus();

		// The listener stays registered, so operationAfterLayout runs after every layout pass of
		// the reader, not only the first.
		mDocView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() { 
					operationAfterLayout();
				}
			});
	}


}
