/*
 * Shows a downloaded PDF edition in a page reader, with article search, a page label and
 * screen-capture clippings. onCreate reads the intent extras and opens the document and its SQLite
 * data under the file key. It then picks a start view index from saved preferences, a
 * search-library page or saved instance state, sets one or two display pages on the static core,
 * and builds the reader view. The page conversions and the label read the display-page count that
 * core holds. A clipping runs from startCrop to the CropImage activity, and onActivityResult turns
 * the result into a ClippingItem. onDestroy clears core and the static activity.
 */
package com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.artifex.mupdf.android.PageView;
import com.artifex.mupdf.android.ReaderView;
import com.artifex.mupdf.android.SmediaMuPDFCore;
import com.artifex.mupdf.android.SmediaReaderView;
import com.constant.AppConstants;
import com.dialog.bubble.BubbleDialog;
import com.inteface.Analytics;
import com.inteface.PageSegment;
import com.inteface.ReaderPageView;
import com.model.ArticleArticle;
import com.model.ClippingItem;
import com.model.ClippingStore;
import com.util.ClippingDatabase;
import com.util.FeedRepository;
import com.util.FileHelper;
import com.util.ScreenUtils;
import com.util.SearchResultStore;
import com.util.cropimage.CropImage;

import viewer.adapter.ReaderPageAdapter;
import viewer.adapter.SearchResultAdapter;
import viewer.prefs.PagePreferences;
import viewer.resources.values.Bools;
import viewer.resources.values.Drawables;
import viewer.resources.values.Ids;
import viewer.resources.values.Layouts;
import viewer.resources.values.Strings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PdfActivity extends FragmentActivity
{
    /**
     * Passed to the reader view and page adapter; startAnalyticsTracking skips it when null.
     */
    public Analytics analytics;
	/**
	 * Set by initDocument to the storage dir plus fileKey plus "/"; the PDF, the .sqlite file and
	 * clip_dir all live under it.
	 */
	private String basePath;
    private Point displaySize;
	private String fileKey;
	/**
	 * Static, so getNewsfeedId works without an instance; it keys saved pages, display-page prefs
	 * and clippings.
	 */
	private static String newsfeedId;
    /**
     * Configuration value: 1 is portrait, 2 is landscape; fixed to 1 when the app is
     * portrait-only.
     */
    public int orientation;
	/**
	 * Set when a new intent names a different file; onDestroy starts it after this activity
	 * finishes.
	 */
	private Intent pendingIntent;
    public String pageImageDir;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that span.
     */
    public static PdfActivity activity;
    private String dateInfo = null;
    /**
     * Set from saved state or by result code 80001; cleared when a clipping is stored or the crop
     * screen is launched.
     */
    private boolean needStartCrop = false;
    private final ViewTreeObserver.OnGlobalLayoutListener cropLayoutListener = () -> startCropIfPending();
    /**
     * Two-page preference for landscape; the page count actually in use is held by core.
     */
    private boolean twoPages = true;
    private boolean isForSearchLibrary = false;
    private LinearLayout clippingsButton;
    private TextView pageRangeText = null;
    private EditText searchField = null;
    private ImageView searchCloseButton = null;
    private SearchResultAdapter searchResultAdapter;
    private ListView searchResultList;
    private RelativeLayout searchResultLayout;
    private RelativeLayout pageContainer;
    private int pageCount;
    private List<ArticleArticle> searchResults;
    private PopupWindow searchPopup;
    private ImageView thumbnailButton;
    private Parcelable listState;
    private ImageView outlineButton;
    /**
     * Shared static document; null when opening failed or after onDestroy.
     */
    public static SmediaMuPDFCore core;
    public FeedRepository pdfDataManager;
    /**
     * 1-based value written by updatePageLabel and onMoveToChild; in two-page mode it is view
     * index plus one, not a document page.
     */
    public int currentPage = 1;
    private int pageNum;
    private String publication;
    private boolean isResumed = false;
    private boolean isReleasing = false;
	boolean isKeyboardOpen = false;
    protected SmediaReaderView readerView;
    protected BubbleDialog bubbleDialog = null;

	public static String getNewsfeedId()
	{
		return newsfeedId;
	}

	public static PdfActivity getInstance()
	{
		return activity;
	}

    /**
     * False while core is null; otherwise true only when core shows two pages.
     */
    public static boolean isTwoPageMode()
    {
        SmediaMuPDFCore pdf = PdfActivity.core;
        return ((pdf == null || pdf.getDisplayPages() != 2) ? 0 : 1) != 0;
    }

    /**
     * Relies on searchPopup and searchResultList already existing, which is why onCreate calls it
     * last; does nothing without a search field.
     */
    private void initSearchLayout() {
        if (searchField != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            searchField.setOnFocusChangeListener((v, z) -> {
                if (z) {
                    searchField.setHint("");
                }
            });
            // On the editor action it hides the keyboard and searches the typed text. It keeps the
            // hits in searchResults and SearchResultStore, then drops the popup below
            // searchResultLayout with either the hit list or a no-result message.
            searchField.setOnEditorActionListener((v, i, keyEvent) -> {
                InputMethodManager inputMethodManager2 = inputMethodManager;
                if (inputMethodManager2 != null) {
                    inputMethodManager2.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                }
                String obj = searchField.getText().toString();
                final List<ArticleArticle> results = pdfDataManager.search(obj);
                searchResults = results;
                SearchResultStore.getInstance().setResults(results);
                if (results.size() > 0) {
                    PdfActivity activity2 = PdfActivity.this;
                    searchResultAdapter = new SearchResultAdapter(activity2.getApplicationContext(), results, activity);
                    searchResultList.setAdapter(searchResultAdapter);
                    
                    // Captures the list's scroll state so onSaveInstanceState can store it under
                    // "state".
                    listState = searchResultList.onSaveInstanceState();
                    searchResultList.setAdapter(searchResultAdapter);
                    searchPopup.setBackgroundDrawable(getResources().getDrawable(Drawables.smedia_bg_white));
                    searchPopup.setContentView(searchResultList);
                    // A tap opens the tapped hit, then clears the field and closes the popup.
                    searchResultList.setOnItemClickListener((parent, view, position, id) -> {
                        PdfActivity.this.openSearchResult(results, position);
                        searchField.getText().clear();
                        searchPopup.dismiss();
                    });
                } else {
                    TextView textView = new TextView(getApplicationContext());
                    textView.setText(getString(Strings.smedia_text_no_result_found_for, obj));
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                    textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    searchPopup.setContentView(textView);
                }
                searchPopup.setOutsideTouchable(true);
                searchPopup.setFocusable(true);
                searchPopup.showAsDropDown(searchResultLayout);
                // Resizes the shown popup to wrap its content.
                searchPopup.update(-2, -2);
                return true;
            });
			searchField.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void afterTextChanged(Editable editable)
				{
					// 0 is View.VISIBLE and 8 is View.GONE, so the close button shows only while
					// the field has text.
					if (editable.length() > 0)
					{
						searchCloseButton.setVisibility(0);
					}
				    else
					{
						searchCloseButton.setVisibility(8);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
				{
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
				{
				}
			});
        }
    }

    // Maps a rectangle in screen coordinates to page coordinates of the displayed page
    private Rect convertRectToPage(Rect rect, ClippingItem clippingItem) {
        // Placeholder label; onActivityResult replaces it when an article covers the rect.
        clippingItem.setLabel("not an article");
        // Removes the view's left offset and scale: with cvLeft 100, mScale 2 and rect.left 300,
        // left becomes 100; a width of 200 then gives right 200.
        int left = (int) ((rect.left - readerView.cvLeft) / readerView.mScale);
        int right = (int) (left + ((rect.right - rect.left) / readerView.mScale));
        int top = (int) ((rect.top - readerView.cvTop) / readerView.mScale);
        int bottom = (int) (top + ((rect.bottom - rect.top) / readerView.mScale));
        // In two-page mode a left past half the display width lies on the right-hand page, so the
        // document page goes up by one: currentPage 3 gives page 4, or 5 on the right.
        int viewIndex = toDocumentPage(currentPage);
        if (core.getDisplayPages() == 2 && left > displaySize.x / 2) {
            viewIndex++;
        }
        clippingItem.setOffset(viewIndex);
        // Only in landscape two-page mode is x shifted by half the screen width, into the right
        // page's own coordinates.
        if (core.getDisplayPages() == 2 && orientation == 2 && left > ScreenUtils.getScreenWidth(this) / 2) {
            left -= ScreenUtils.getScreenWidth(this) / 2;
            right -= ScreenUtils.getScreenWidth(this) / 2;
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * Inverse direction for clippings. In one-page mode i is returned unchanged; otherwise an
     * i above 1 gives (i-1)*2 (3 gives 4), and 1 or less gives 1.
     */
    private int toDocumentPage(int i) {
        return core.getDisplayPages() != 1 ? i > 1 ? (i - 1) * 2 : 1 : i;
    }

    /**
     * Any exception, including one from countPages, is logged and gives null, which initDocument
     * and onCreate take as a failed open.
     */
    private SmediaMuPDFCore openCore(String path) {
        try {
            SmediaMuPDFCore smediaMuPDFCore = new SmediaMuPDFCore(path);
            smediaMuPDFCore.countPages();
            return smediaMuPDFCore;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Needs core set; pageCount bounds the view index in updatePageLabel.
     */
    private void loadDocumentData(String str) {
        pageCount = core.countPages();
        pdfDataManager.loadDatabase(getApplicationContext(), str, basePath);
    }

	/**
	 * Always false.
	 */
	public boolean isClippingMode()
	{
		return false;
	}

	private void startCropIfPending()
	{
		if (needStartCrop)
		{
			startCrop();
		}
	}

	/**
	 * The second argument is used as an index into list. The hit's 1-based page becomes a view
	 * index, the view zooms to that article's title rect, and then the onPageChanged hook runs.
	 */
	public void openSearchResult(List<ArticleArticle> list, int articleId)
	{
		int toViewIndex = toViewIndex(list.get(articleId).getPageNumber());
		readerView.setDisplayedViewIndex(toViewIndex);
		readerView.zoomWithTitleRect(orientation, pdfDataManager.findArticleTitle(list.get(articleId).getArticleId()).getRect());
		onPageChanged();
	}

    /**
     * onCreate sets articleBoxMode to 7 beforehand, so it stays 7 when there are no extras.
     * date_info must be present and at least four characters long, because its last four are cut
     * off.
     */
    public void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pageNum = extras.getInt("page_num", 1);
            fileKey = extras.getString("file_key");
            newsfeedId = extras.getString("newsfeed_id");
            dateInfo = extras.getString("date_info");
            dateInfo = dateInfo.substring(0, dateInfo.length() - 4);
            isForSearchLibrary = extras.getBoolean("is_for_search_library");
            publication = extras.getString("publication");
            AppConstants.folderName = extras.getString("folder_name");
            extras.getString("copy_right_new");
            if (extras.getBoolean("article_box_enabled")) {
                AppConstants.articleBoxMode = 7;
            } else {
                AppConstants.articleBoxMode = 0;
            }
            if (extras.containsKey("publisher")) {
                extras.getString("publisher");
            }
        }
    }

	private void handleBack()
	{
	}

	/**
	 * Saved position for the current newsfeedId from ClippingDatabase.
	 */
	protected final long getSavedPosition()
	{
		return ClippingDatabase.getInstance(this).getSavedPosition(newsfeedId);
	}

    public String getDateInfo() {
        return this.dateInfo;
    }

    public RelativeLayout getPageContainer() {
        return this.pageContainer;
    }

    public String getPublication() {
        return this.publication;
    }

    /**
     * Maps a 1-based page to a view index. With one page, 5 gives 4. With two, it divides by 2:
     * page 1 is alone at index 0, pages 2 and 3 share index 1, and 5 gives 2.
     */
    public int toViewIndex(int i) {
        if (core.getDisplayPages() == 1) {
            return i - 1;
        }
        return i / 2;
    }
    
    /**
     * A different file_key finishes this activity and leaves the intent for onDestroy to start.
     * Otherwise page_num above 1 is shown; 1 or less keeps the current page, whose index is
     * currentPage minus one.
     */
    public void handleNewIntent(Intent intent)
	{
		Bundle extras = intent.getExtras();
		if (extras != null)
		{
			String str = fileKey;
			String string = extras.getString("file_key");
			if (string != null && string.compareTo(str) != 0)
			{
				pendingIntent = intent;
				finish();
				return;
			}
			int viewIndex;
			int i = extras.getInt("page_num");
			if (i > 1)
			{
				viewIndex = toViewIndex(i);
			}
			else
			{
				viewIndex = currentPage;
				viewIndex--;
			}
			readerView.setDisplayedViewIndex(viewIndex);
			updatePageLabel(viewIndex);
		}
	}

	/**
	 * twoPages is used only when isOrientationChanged is true. The index is then converted: to two
	 * pages, 5 becomes 3; to one page, 3 becomes 5.
	 */
	public void createReaderView(int pageIndex, boolean twoPages, boolean isOrientationChanged)
	{
		updatePageLabel(pageIndex);
		final List highlights = pdfDataManager.getHighlights();
		try
		{
			readerView = new SmediaReaderView(this, getNewsfeedId(), currentPage, analytics)
			{
				@Override
				protected void onMoveToChild(int i)
				{
					// Each page move cancels the pending marking and posts a new one, so search
					// hits are marked only after a page stays shown for 2 seconds.
					if (PdfActivity.this.handler.hasMessages(0))
					{
						PdfActivity.this.handler.removeCallbacksAndMessages(null);
					}
					PdfActivity.this.handler.postDelayed(() ->
					{
						for (FeedRepository.SearchHit searchHit : (List<FeedRepository.SearchHit>) highlights)
						{
							// Every hit on the current 1-based page (i + 1) or before it gets
							// isViewed.
							if (searchHit.getPage() <= i + 1)
							{
								searchHit.isViewed();
							}
						}
					}, 2000L);
					// Stored before the core check, so currentPage still follows the view after
					// core is cleared.
					PdfActivity.this.currentPage = i + 1;
					if (PdfActivity.core == null)
					{
						return;
					}
					PdfActivity.this.updatePageLabel(i);
					super.onMoveToChild(i);
				}

				@Override
				protected void onDocMotion()
				{
				}

				@Override
				protected void onTapMainDocArea()
				{
				}
			};
		}
		catch (NullPointerException unused)
		{
			try
			{
				recreate();
			}
			catch (Exception unused2)
			{
				onBackPressed();
			}
			return;
		}
		// The adapter gets the same core, repository and analytics that the pages render from.
		readerView.setAdapter(new ReaderPageAdapter(this, core, pdfDataManager, analytics, getNewsfeedId(), currentPage));
		readerView.setDisplayedViewIndex(pageIndex);
		int displayedViewIndex = pageIndex;
		if (isOrientationChanged)
		{
			if (twoPages)
			{
				readerView.setDisplayedViewIndex((displayedViewIndex + 1) / 2);
			}
			else
			{
				readerView.setDisplayedViewIndex((displayedViewIndex * 2) - 1);
			}
		}
		// requestFocus on the container follows, so the reader's parent holds focus after the view
		// is attached.
		pageContainer.addView(readerView);
		pageContainer.requestFocus();
		// Runs on every layout pass. startCropIfPending acts only while needStartCrop is set, and
		// starting the crop clears it. The one listener is registered once, not once per call.
		readerView.getViewTreeObserver().removeOnGlobalLayoutListener(cropLayoutListener);
		readerView.getViewTreeObserver().addOnGlobalLayoutListener(cropLayoutListener);
	}

	/**
	 * index is a view index, not a page.
	 */
	protected void showPageIndex(int index)
	{
		readerView.setDisplayedViewIndex(index);
	}

	/**
	 * page is 1-based; zoomWithTitleRect gets the orientation so it can fit the rect.
	 */
	protected void showPageWithRect(int page, Rect rect)
	{
		int viewIndex = toViewIndex(page);
		readerView.setDisplayedViewIndex(viewIndex);
		readerView.zoomWithTitleRect(orientation, rect);
	}

	/**
	 * i is the 1-based page; str is the article id looked up for its title rect.
	 */
	public void showPageWithTitle(int i, String str)
	{
		showPageWithRect(i, pdfDataManager.findArticleTitle(str).getRect());
	}

	protected final List<ClippingItem> getClippings()
	{
		return ClippingDatabase.getInstance(this).getClippings(newsfeedId);
	}

	/**
	 * Builds the paths under basePath: <fileKey>.pdf, <fileKey>.sqlite and pagepng/. If opening
	 * fails it returns with core null and pdfDataManager unset, and onCreate finishes.
	 */
	public void initDocument()
	{
		basePath = FileHelper.getStorageDir(this) + fileKey + "/";
		String basePathFileKey = fileKey + ".pdf";
		String basePathNameURI = basePath + basePathFileKey;
		String basePathDb = basePath + fileKey + ".sqlite";
		String pagepngBasePath = basePath + "pagepng/";
		String imageGalleryBasePath = basePath + "ImageGallery/";
		String clippingInfoPath = basePath + ".clipping_info";
		setPageImageDir(pagepngBasePath);
		displaySize = new Point();
		// displaySize is read later by convertRectToPage to find which half a clipping lies in.
		getWindowManager().getDefaultDisplay().getSize(displaySize);

		if ((PdfActivity.core = openCore(basePathNameURI)) == null)
		{
			return;
		}

		pdfDataManager = FeedRepository.getInstance();
		loadDocumentData(basePathDb);
	}

	/**
	 * Request 1 is the crop launched by startCrop, and -1 is RESULT_OK. The crop rect is in screen
	 * coordinates: article lookup uses it as is, while the page-segment lookup uses the page
	 * coordinates from convertRectToPage.
	 */
	@Override
	protected void onActivityResult(int i, int resultCode, final Intent data) {
		super.onActivityResult(i, resultCode, data);

        if (i == 1) {
            if (resultCode == -1) {
                String stringExtra = data.getAction();
	        	Rect rect = (Rect) data.getParcelableExtra("crop-rect");
	        	Rect rect2 = new Rect(rect.left, rect.top, rect.right, rect.bottom);
				PageView pageView2 = (PageView) readerView.getDisplayedView();
				ArticleArticle articleIdByRect = pageView2.getArticleIdByRect(rect2);
				final ClippingItem clippingItem = new ClippingItem();
                clippingItem.setTooltip(stringExtra);
                if (orientation == 2) {
                    clippingItem.setVisible(false);
                } else {
                    clippingItem.setVisible(true);
                }
                Rect rectConverted = convertRectToPage(rect, clippingItem);
                if (articleIdByRect != null) {
                    clippingItem.setSelected(true);
                    clippingItem.setLabel(articleIdByRect.getArticleId());
                    clippingItem.setHint(articleIdByRect.getTitle());
					clippingItem.setSubtitle(articleIdByRect.getSubtitle());
					// Replaces the offset from convertRectToPage with the article's own page.
					clippingItem.setOffset(articleIdByRect.getPageNumber());
                } else {
                    PageSegment pageSegment = pageView2.getPageSegmentByRect(rectConverted);
                    // Only a segment of type 2 pins the clipping, with its value as the icon.
                    if (pageSegment != null && pageSegment.getType() == 2) {
                        clippingItem.setPinned(true);
                        clippingItem.setIcon(pageSegment.getValue());
                    }
                }
                clippingItem.setExpanded(true);
	            clippingItem.setBounds(rectConverted);
                clippingItem.setCaption(newsfeedId);
	            ClippingDatabase.getInstance(this).addClipping(clippingItem);
	        	needStartCrop = false;
            } else if (resultCode == 80001) {
				// Re-arms the crop, so the next layout pass calls startCrop again.
				needStartCrop = true;
	        }
	    }
    }

    @Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	/**
	 * Does not call super, so the activity is not finished here; back only clears the search text.
	 */
	@Override
	public void onBackPressed()
	{
		handleBack();
		searchField.setText("");
	}

    /**
     * setupOrientation runs first because every start-index choice below reads orientation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(Layouts.smedia_64bit_activity_mainpdf);
        setupOrientation();
        activity = this;
        pageRangeText = (TextView) findViewById(Ids.tv_page_range);
        final TextView textView = (TextView) findViewById(Ids.tv_date_info);
        searchField = (EditText) findViewById(Ids.et_search_field);
        searchCloseButton = (ImageView) findViewById(Ids.search_field_close_btn);
        thumbnailButton = (ImageView) findViewById(Ids.btn_show_thumbnail);
        outlineButton = (ImageView) findViewById(Ids.btn_show_outline);
        clippingsButton = (LinearLayout) findViewById(Ids.btn_to_clippings);
        searchResultLayout = (RelativeLayout) findViewById(Ids.search_result_rl);
        pageContainer = (RelativeLayout) findViewById(Ids.page_container);
        AppConstants.articleBoxMode = 7;
        readIntentExtras();
        initDocument();
        if (core == null) {
            finish();
            return;
        }
        // 0 means no saved page for this newsfeed.
        int savedPage = PagePreferences.getInstance(this).getSavedPage("saved" + newsfeedId);
        int i = 0;
        if (savedPage != 0) {
            if (!getResources().getBoolean(Bools.smedia_portrait_only)) {
                int savedDisplayPages = PagePreferences.getInstance(this).getSavedDisplayPages(newsfeedId + "displayPages");
                // In effect only an index saved in two-page mode and restored in portrait is
                // converted, 3 becoming 5; every other case keeps the saved index.
                if ((savedDisplayPages != 1 || orientation != 1) && (savedDisplayPages != 1 || orientation != 2 || twoPages)) {
                    if (savedDisplayPages == 2 && orientation == 1) {
                        savedPage = (savedPage * 2) - 1;
                    }
                }
            }
            i = savedPage;
        }
        // Overrides the saved page: page 7 gives index 3 in landscape two-page mode and 6
        // otherwise.
        if (isForSearchLibrary) {
            if (orientation == 2 && twoPages) {
                i = pageNum / 2;
            } else {
                i = pageNum - 1;
            }
        }
        if (bundle != null) {
            int i3 = bundle.getInt("orientation_val", orientation);
            final int i4 = bundle.getInt("current_page_num", currentPage);
            final List parcelableArrayList = bundle.getParcelableArrayList("searchResults");
            final String s = bundle.getString("searchText");
            // The popup is rebuilt 100 ms later; it replaces the one onCreate makes further down.
            if (!s.isEmpty() && parcelableArrayList != null) {
                searchField.setText(s);
                SearchResultStore.getInstance().setResults(parcelableArrayList);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    searchPopup = new PopupWindow(getApplicationContext());
                    if (Build.VERSION.SDK_INT >= 21) {
                        searchPopup.setElevation(2.0f);
                    }
                    searchPopup.setBackgroundDrawable(getResources().getDrawable(Drawables.smedia_white));
                    searchResultList = new ListView(getApplicationContext());
                    searchResultList.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    if (searchField != null) {
                        PdfActivity activity2 = PdfActivity.this;
                        searchResultAdapter = new SearchResultAdapter(activity2.getApplicationContext(), parcelableArrayList, activity);
                        searchResultList.setAdapter(searchResultAdapter);
                        listState = searchResultList.onSaveInstanceState();
                        searchResultList.setAdapter(searchResultAdapter);
                        searchPopup.setBackgroundDrawable(getResources().getDrawable(Drawables.smedia_bg_white));
                        searchPopup.setContentView(searchResultList);
                        searchResultList.setOnItemClickListener((parent, view, position, id) -> {
                            PdfActivity.this.openSearchResult(parcelableArrayList, position);
                            searchField.getText().clear();
                            searchPopup.dismiss();
                        });
                    }
                    searchPopup.setOutsideTouchable(true);
                    searchPopup.setFocusable(true);
                    searchPopup.showAsDropDown(searchResultLayout);
                    searchPopup.update(-2, -2);
                }, 100);
            }
            needStartCrop = bundle.getBoolean("need_start_crop_image", false);
            Log.d("PDFActivity", i4 + " ----- saveInstanceState");
            // This index is used only when orientation changed; otherwise current_page_num
            // replaces it.
            i = bundle.getInt("mShouldDisplayPage");
            twoPages = bundle.getBoolean("two_pages", true);
            // current_page_num holds either a view index or a 1-based page, depending on
            // SearchResultStore.usesPageNumber at save time. On an orientation change the view
            // index mShouldDisplayPage is converted: 4 becomes 7 in portrait after two-page mode,
            // and 5 becomes 3 in landscape two-page mode.
            if (i3 != orientation) {
                int i5 = orientation;
                if (i5 == 1) {
                    if (twoPages) {
                        i = i > 0 ? i * 2 - 1 : 0;
                    }
                } else if (i5 == 2) {
                    if (twoPages) {
                        i = (i + 1) / 2;
                    }
                }
            } else {
                i = i4;
            }
        }
        // Two display pages only in landscape with twoPages set.
        int i6 = (orientation == 2 && twoPages) ? 2 : 1;
        core.setDisplayPages(i6);
        // false, because the index was already converted above.
        createReaderView(i, twoPages, false);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
        getWindow().getAttributes().flags |= 128;
        // Created before initSearchLayout, whose listeners use this popup and list.
        searchPopup = new PopupWindow(getApplicationContext());
        if (Build.VERSION.SDK_INT >= 21) {
            searchPopup.setElevation(2.0f);
        }
        searchPopup.setBackgroundDrawable(getResources().getDrawable(Drawables.smedia_white));
        searchResultList = new ListView(getApplicationContext());
        searchResultList.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        initSearchLayout();
    }

    /**
     * Frees core, each child page's bitmaps and the repository. It then starts a pending intent
     * left by handleNewIntent and clears the static instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmediaMuPDFCore pDFCore = PdfActivity.core;
        if (pDFCore != null) {
            pDFCore.onDestroy();
            core = null;
        }
        ReaderView readerView2 = this.readerView;
        if (readerView2 != null) {
            readerView2.applyToChildren(new ReaderView.ViewMapper() {
                @Override
                public void applyToView(View view) {
                    ((ReaderPageView) view).releaseBitmaps();
                }
            });
        }
        FeedRepository feedRepository = this.pdfDataManager;
        if (feedRepository != null) {
            feedRepository.close();
        }
        if (this.isReleasing) {
            this.isReleasing = false;
        }
        if (pendingIntent != null) {
            startActivity(pendingIntent);
        }
        activity = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    protected void onPause() {
        new Date();
        super.onPause();
        this.isResumed = false;
    }

    /**
     * Runs after onCreate and sets the search text and results again from the bundle.
     */
    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        searchField.setText(bundle.getString("searchText"));
        searchResults = bundle.getParcelableArrayList("searchResults");
        listState = bundle.getParcelable("state");
        if (listState != null) {
            searchField.getText().toString().equals("");
        }
    }

    @Override
    protected void onResume() {
        new Date();
        RelativeLayout relativeLayout = this.pageContainer;
        if (relativeLayout != null) {
            relativeLayout.requestFocus();
        }
        super.onResume();
        this.isResumed = true;
    }

    /**
     * In landscape, two_pages records what core actually shows; in portrait it records the
     * preference. Pending clippings are flushed and the bubble dialog is dismissed.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (!SearchResultStore.usesPageNumber(this)) {
            bundle.putInt("current_page_num", readerView.getDisplayedViewIndex());
        } else {
            bundle.putInt("current_page_num", currentPage);
        }
        bundle.putInt("orientation_val", orientation);
        bundle.putBoolean("need_start_crop_image", needStartCrop);
        ClippingStore.getInstance(this).flush();
        bundle.putBoolean("isKeyBoardOpen", isKeyboardOpen);
        bundle.putString("searchText", searchField.getText().toString());
        bundle.putInt("mShouldDisplayPage", readerView.getDisplayedViewIndex());
        bundle.putParcelableArrayList("searchResults", (ArrayList) searchResults);
        bundle.putParcelable("state", listState);
        int i = orientation;
        boolean z = true;
        if (i == 2) {
            if (core.getDisplayPages() != 2) {
                z = false;
            }
            bundle.putBoolean("two_pages", z);
        } else if (i == 1) {
            bundle.putBoolean("two_pages", twoPages);
        }
        BubbleDialog bubbleDialog2 = this.bubbleDialog;
        if (bubbleDialog2 != null) {
            bubbleDialog2.dismiss();
        }
    }

    /**
     * Closes the search popup so it is not left showing while the activity is hidden.
     */
    @Override
    protected void onStop() {
        PopupWindow popupWindow = this.searchPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onStop();
    }

    /**
     * Clears the field, hides the close button and closes the keyboard.
     */
    public void onStopSearch(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        searchField.setText(null);
        searchCloseButton.setVisibility(8);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
    }

    protected void onPageChanged() {
    }

    /**
     * No-op when core already shows the requested count. Otherwise it sets core, removes the view
     * and rebuilds it. readerView still points to the removed view when its index is read, because
     * createReaderView replaces the field only afterwards.
     */
    protected final void setTwoPageMode(boolean z) {
        if (isTwoPageMode() != z) {
            twoPages = z;
            SmediaMuPDFCore pDFCore = core;
            int i = 1;
            if (z) {
                i = 2;
            }
            pDFCore.setDisplayPages(i);
            updatePageLabel(readerView.getDisplayedViewIndex());
            getPageContainer().removeView(readerView);
            createReaderView(readerView.getDisplayedViewIndex(), z, true);
        }
    }

    /**
     * i is a view index. currentPage becomes i + 1, pageCount when i exceeds it, or 1 when i is
     * negative.
     */
    protected void updatePageLabel(int i) {
        int i2;
        int i3 = this.pageCount;
        if (i > i3) {
            i2 = i3;
        } else if (i < 0) {
            i2 = 1;
        } else {
            i2 = i + 1;
        }
        this.currentPage = i2;
        TextView textView = this.pageRangeText;
        if (textView != null) {
            String valueOf = String.valueOf(this.currentPage);
            // In landscape two-page mode the label shows the spread: index 0 shows 1; with 10
            // pages, index 2 shows the range 4 to 5 and index 5 shows 10.
            if (this.orientation == 2 && core.getDisplayPages() == 2) {
                int i10 = i * 2;
                int i11 = this.pageCount;
                if (i10 == i11) {
                    valueOf = String.valueOf(i11);
                } else if (i != 0) {
                    valueOf = getString(Strings.page_range, Integer.valueOf(i10), Integer.valueOf(i10 + 1));
                }
            }
            this.pageRangeText.setText(getString(Strings.page_numbers, valueOf, Integer.valueOf(this.pageCount)));
        }
    }

    public void setPageImageDir(String str) {
        pageImageDir = str;
    }

    /**
     * Portrait-only builds lock to 1, SCREEN_ORIENTATION_PORTRAIT. Otherwise it locks to sensor
     * portrait (7) or sensor landscape (6), matching the current orientation, and unlocks after 2
     * seconds.
     */
    public void setupOrientation() {
        if (getResources().getBoolean(Bools.smedia_portrait_only)) {
            setRequestedOrientation(1);
            orientation = 1;
            return;
        }
        orientation = getResources().getConfiguration().orientation;
        if (orientation == 1) {
            setRequestedOrientation(7);
        } else {
            setRequestedOrientation(6);
        }
        new Handler().postDelayed(unlockOrientation, 2000L);
    }

    /**
     * Runs only while resumed and not destroyed. needStartCrop is cleared only once the page image
     * is saved, so a failed save leaves the next layout pass to try again.
     */
    protected void startCrop() {
        if (activity.isResumed && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            File saveViewAsImage = saveViewAsImage(findViewById(Ids.page_container));
            if (saveViewAsImage != null) {
                Intent intent = new Intent(this, CropImage.class);
                intent.putExtra("image-path", saveViewAsImage.getAbsolutePath());
                intent.putExtra("scale", true);
                startActivityForResult(intent, 1);
                needStartCrop = false;
            }
        }
    }

	/**
	 * Writes to the first free name in clip_dir (0.jpg, 1.jpg, ...) at JPEG quality 40. Null when
	 * the directory cannot be created or the write fails.
	 */
	private File saveViewAsImage(View view)
	{
		// The container is captured through its drawing cache, which is destroyed on both the
		// success and failure paths.
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap drawingCache = view.getDrawingCache();
		File file = new File(basePath + "clip_dir");
		if (file.exists() || file.mkdirs())
		{
			int i = 0;
			File file2;
			// Counts up from 0 to the first name not already on disk.
			do
			{
				file2 = new File(file, i + ".jpg");
				i++;
			} while (file2.exists());
			try {
				FileOutputStream fileOutputStream = new FileOutputStream(file2);
				drawingCache.compress(Bitmap.CompressFormat.JPEG, 40, fileOutputStream);
				fileOutputStream.flush();
				fileOutputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
				view.destroyDrawingCache();
				file2.delete();
				return null;
			}
			view.destroyDrawingCache();
			return file2;
		}
		return null;
	}

	/**
	 * Does nothing when analytics is null.
	 */
	public void startAnalyticsTracking()
	{
		Analytics analytics2 = this.analytics;
		if (analytics2 != null)
		{
			analytics2.startTracking();
		}
	}

	/**
	 * Main-thread handler used only to delay marking search hits in onMoveToChild.
	 */
	private Handler handler = new Handler();

	// Releases the initial orientation lock so the sensor decides again
	private final Runnable unlockOrientation = () ->
	{
		setRequestedOrientation(4);
	};
}
