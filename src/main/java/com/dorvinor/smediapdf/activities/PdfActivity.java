/*
 * Shows one stored PDF, selected by the intent's file key, in a SmediaReaderView backed by a
 * shared static SmediaMuPDFCore, and lets the user search its articles and save screen crops as
 * clippings. onCreate reads the extras, opens and indexes the document, and picks the starting
 * view index from saved preferences, a search-library request or recreation state before building
 * the reader. One view index covers one page in single mode, or a spread of two pages in two-page
 * landscape mode, so page numbers are converted by viewIndexForPage, toDisplayIndex and
 * updatePageNumber. A crop runs as a chain: needStartCrop is set, the reader's layout listener
 * calls captureAndCrop, which saves a JPEG and starts CropActivity, and onActivityResult maps the
 * returned rectangle to page coordinates and saves a ClippingItem.
 */
package com.dorvinor.smediapdf.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.dorvinor.smediapdf.R;
import com.dorvinor.smediapdf.adapters.PageAdapter;
import com.dorvinor.smediapdf.adapters.SearchResultAdapter;
import com.dorvinor.smediapdf.constants.AppConfig;
import com.dorvinor.smediapdf.cropimage.CropActivity;
import com.dorvinor.smediapdf.database.ClippingDatabase;
import com.dorvinor.smediapdf.database.DocumentStore;
import com.dorvinor.smediapdf.dialog.bubble.BubbleDialog;
import com.dorvinor.smediapdf.interfaces.ReaderCallback;
import com.dorvinor.smediapdf.interfaces.ReleasablePage;
import com.dorvinor.smediapdf.loaders.ThumbnailLoader;
import com.dorvinor.smediapdf.models.ArticleArticle;
import com.dorvinor.smediapdf.models.ClippingItem;
import com.dorvinor.smediapdf.models.DataSync;
import com.dorvinor.smediapdf.models.PageSegment;
import com.dorvinor.smediapdf.preferences.PreferenceStore;
import com.dorvinor.smediapdf.tasks.TaskHandle;
import com.dorvinor.smediapdf.utils.DisplayUtils;
import com.dorvinor.smediapdf.utils.SearchHistory;
import com.dorvinor.smediapdf.utils.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class PdfActivity extends FragmentActivity
        implements ReaderCallback {

    private Parcelable listState;
    private SearchResultAdapter searchAdapter;
    private ListView searchList;
    public DocumentStore searchDatabase;
    /**
     * One-based page number last derived by updatePageNumber from a view index.
     */
    public int currentPage = 1;
    public String docTitle;
    public String copyright;
    /**
     * Static and shared with isDualPageMode and the reader's onMoveToChild. It is set by
     * initDocument and set to null in onDestroy, so code that runs after destruction must handle
     * null.
     */
    public static SmediaMuPDFCore core;
    boolean loaded = false;
    private String searchText;
    public int orientation;
    private Point size;
    private PopupWindow searchPopup;
    private String fileKey;
    private String docDir;
    private String docTag;
    private int pageCount;
    private String publication;
    private String publisher;
    private int initialPage;
    private String newsfeedId = null;
    private String dateInfo = null;
    /**
     * Whether landscape shows two pages per view. It starts true, is saved under "two_pages" and
     * is read back in onCreate when the activity is recreated.
     */
    private boolean twoPages = true;
    private boolean fromSearchLibrary = false;

    /**
     * Requests a crop on the next layout pass. It is stored in the saved state so a pending crop
     * survives rotation, and it is cleared once CropActivity has been started or its result has
     * been saved.
     */
    private boolean needStartCrop = false;
    /**
     * Runs on every global layout of the reader view, but does work only while needStartCrop is
     * set.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener cropLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cropIfPending();
                }
            };
    // Displays
    private LinearLayout navMenu = null;
    private TextView pageRangeTV = null;
    private EditText searchField = null;
    private ImageView thumbnailButton = null;
    private ImageView outlineButton = null;
    private LinearLayout clippingsButton = null;

    // Data fields
    private String clippingInfoPath;

    /**
     * Set in onResume and cleared in onPause. It gates captureAndCrop so no snapshot is taken
     * while the activity is in the background.
     */
    private boolean resumed = false;
    private boolean destroying = false;
    private RelativeLayout searchResultRL;
    private RelativeLayout pageContainer;
    private String galleryDir;
    protected BubbleDialog bubbleDialog = null;
    protected TextView thumbnailTab;
    protected TextView searchTab;
    protected TextView outlineTab;
    protected ImageView thumbnailIcon;
    protected ImageView searchIcon;
    protected ImageView outlineIcon;

    boolean keyboardOpen = false;
    protected SmediaReaderView readerView;
    private TaskHandle taskHandle;

    /**
     * Set in onCreate and set to null at the end of onDestroy. It is passed to the search adapter
     * and read by captureAndCrop.
     */
    public static PdfActivity instance;

    /**
     * Jumps to a page in the open document. If the intent names another file key, the intent is
     * parked in pendingIntent and the activity finishes, and onDestroy then starts the parked
     * intent so the other document opens in a fresh activity.
     */
    public void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        String intentFileKey = extras.getString("file_key");
        if (intentFileKey != null && intentFileKey.compareTo(fileKey) != 0) {
            pendingIntent = intent;
            finish();
            return;
        }
        int pageNum = extras.getInt("page_num");
        // A missing page_num reads as 0, and 0 or 1 keeps the current view (currentPage - 1).
        // Otherwise the page is converted, so page 5 gives view index 2 in two-page mode and 4 in
        // single mode.
        int displayedViewIndex = pageNum > 1 ? viewIndexForPage(pageNum) : this.currentPage - 1;
        readerView.setDisplayedViewIndex(displayedViewIndex);
        updatePageNumber(displayedViewIndex);
        pendingIntent = null;
    }

    /**
     * Intent for a different document, started from onDestroy once this activity has gone.
     */
    private Intent pendingIntent = null;

    /**
     * Takes a view index directly, unlike showPageZoomed, which converts a page number first.
     */
    protected void showPage(int pageNumber) {
        readerView.setDisplayedViewIndex(pageNumber);
    }

    /**
     * Converts the page number to a view index, shows that view and zooms it to the given
     * rectangle for the current orientation.
     */
    protected void showPageZoomed(int pageNumber, Rect rect) {
        int pageIndex = viewIndexForPage(pageNumber);
        readerView.setDisplayedViewIndex(pageIndex);
        readerView.zoomWithTitleRect(orientation, rect);
    }

    public void showPageForTitle(int pageNumber, String articleTitle) {
        showPageZoomed(pageNumber, searchDatabase.findTitle(articleTitle).getRect());
    }

    /**
     * Builds a new reader view on each call and adds it to pageContainer, so the caller must
     * remove any previous reader first, as setDualPage does. With isLand set, the index is
     * remapped from the other mode: isHD gives (i + 1) / 2, so 5 becomes 3, and otherwise i * 2 -
     * 1, so 3 becomes 5. onCreate passes false and the index is used as given.
     */
    public void setupReader(int initialIndex, boolean isHD, boolean isLand) {
        updatePageNumber(initialIndex);
        readerView = new SmediaReaderView(this) {
            @Override
            protected void onTapMainDocArea() {
            }

            @Override
            protected void onDocMotion() {
            }

            @Override
            protected void onMoveToChild(int i) {
                // Page moves after the core has been released are ignored, so updatePageNumber
                // never reaches a null core.
                if (PdfActivity.core == null)
                    return;
                updatePageNumber(i);
                super.onMoveToChild(i);
            }
        };
        readerView.setAdapter(new PageAdapter(this, core, searchDatabase));
        readerView.setDisplayedViewIndex(initialIndex);
        if (isLand) {
            if (isHD) {
                readerView.setDisplayedViewIndex((initialIndex + 1) / 2);
            } else {
                readerView.setDisplayedViewIndex((initialIndex * 2 - 1));
            }
        }
        pageContainer.addView(readerView);
        pageContainer.requestFocus();
        final ViewTreeObserver viewTreeObserver = readerView.getViewTreeObserver();
        // Removing the listener before adding it keeps a single registration on this observer.
        viewTreeObserver.removeGlobalOnLayoutListener(cropLayoutListener);
        viewTreeObserver.addOnGlobalLayoutListener(cropLayoutListener);
    }

    /**
     * Clippings are scoped to this document's newsfeed id.
     */
    protected final List<ClippingItem> getClippings() {
        return ClippingDatabase.getInstance(this).getClippings(newsfeedId);
    }

    protected final long getClippingCount() {
        return ClippingDatabase.getInstance(this).countClippings(newsfeedId);
    }

    /**
     * Restores the default text colour and clears the tint on the icon paired with the tab. A tab
     * that matches none of the three known tabs gets only its colour reset.
     */
    protected void resetTabStyle(TextView secondThumbnailTab) {
        if (secondThumbnailTab == null) {
            return;
        }
        secondThumbnailTab.setTextColor(getResources().getColor(R.color.smedia_black_333333));
        Drawable img = null;
        if (secondThumbnailTab == thumbnailTab) {
            img = thumbnailIcon.getDrawable();
        } else if (secondThumbnailTab == searchTab) {
            img = searchIcon.getDrawable();
        } else if (secondThumbnailTab == outlineTab) {
            img = outlineIcon.getDrawable();
        }
        if (img != null) {
            img.clearColorFilter();
        }
    }

    public void setDocTitle(String s) {
        docTitle = s;
    }

    protected void captureAndCrop() {
        // isAtLeast(INITIALIZED) is false only in the DESTROYED state. If the image cannot be
        // saved, needStartCrop stays set, so the next layout pass tries again. Request code 1 is
        // matched in onActivityResult.
        if (instance.resumed && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            View rootView = findViewById(R.id.page_container);
            File imageFile = saveViewAsImage(rootView);
            if (imageFile != null) {
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("image-path", imageFile.getAbsolutePath());
                intent.putExtra("scale", true);
                startActivityForResult(intent, 1);
                needStartCrop = false;
            }
        }
    }

    protected void onArticleOpened() {
    }

    public void openArticle(List<ArticleArticle> searchList, int position) {
        ArticleArticle article = searchList.get(position);
        int pageNum = article.getPage();
        int viewIndex = viewIndexForPage(pageNum);
        readerView.setDisplayedViewIndex(viewIndex);
        readerView.zoomWithTitleRect(orientation, searchDatabase.findTitle(article.getTitle()).getRect());
        onArticleOpened();
    }

    /**
     * Acts only when the mode really changes. The core's page count per view is updated first so
     * the new adapter sees it. The old reader's index is passed with isLand true, so switching
     * from single to dual mode at index 4 lands on (4 + 1) / 2 = 2.
     */
    protected final void setDualPage(boolean dualPage) {
        if (isDualPageMode() != dualPage) {
            twoPages = dualPage;
            core.setDisplayPages(dualPage ? 2 : 1);
            updatePageNumber(readerView.getDisplayedViewIndex());
            getPageContainer().removeView(readerView);
            setupReader(readerView.getDisplayedViewIndex(), dualPage, true);
        }
    }

    /**
     * In single mode page 7 maps to index 6. In two-page mode index i holds pages 2i and 2i + 1
     * with page 1 alone at 0, so pages 6 and 7 both map to 3.
     */
    public int viewIndexForPage(int pageNum) {
        return core.getDisplayPages() == 1 ? pageNum - 1 : pageNum / 2;
    }

    protected void dismissBubble() {
        if (bubbleDialog != null) {
            bubbleDialog.dismiss();
            bubbleDialog.cancel();
            System.out.println("orientation check---bubble dialog");
            bubbleDialog = null;
        }
    }

    /**
     * countPages is called at once so that a file that cannot be read fails here. Any exception
     * yields null, which initDocument treats as a failed load.
     */
    private SmediaMuPDFCore openCore(String path) {
        SmediaMuPDFCore core = null;
        try {
            core = new SmediaMuPDFCore(path);
            core.countPages();
        } catch (Exception e) {
            e.printStackTrace();
            core = null;
        }
        return core;
    }

    /**
     * Needs a non-null core. It sets pageCount, which updatePageNumber uses to clamp and label
     * pages.
     */
    private void indexDocument(String storePath) {
        pageCount = core.countPages();
        searchDatabase.register(
                getApplicationContext(),
                storePath,
                docDir,
                docTag,
                pageCount
        );
    }

    /**
     * Does nothing without extras, leaving the previous field values in place. The date string
     * loses its last four characters. The article mode set here overrides the default of 7 that
     * onCreate set just before, and publisher falls back to the publication name.
     */
    public void readIntentExtras() {
        Bundle ex = getIntent().getExtras();
        if (ex != null) {
            initialPage = ex.getInt("page_num", 1);
            fileKey = ex.getString("file_key");
            newsfeedId = ex.getString("newsfeed_id");
            dateInfo = ex.getString("date_info");
            dateInfo = dateInfo.substring(0, dateInfo.length() - 4);

            fromSearchLibrary = ex.getBoolean("is_for_search_library");
            publication = ex.getString("publication");
            AppConfig.folderName = ex.getString("folder_name");
            copyright = ex.getString("copy_right_new");
            if (ex.getBoolean("article_box_enabled")) {
                AppConfig.articleMode = 7;
            } else {
                AppConfig.articleMode = 0;
            }

            if (ex.containsKey("publisher")) {
                publisher = ex.getString("publisher");
            } else {
                publisher = publication;
            }
        }
    }

    /**
     * currentPage is displayedIndex + 1, forced to 1 for negative input and to pageCount above
     * pageCount. In two-page landscape mode (orientation 2 is landscape) the label shows a range
     * instead: index 3 gives pages 6 to 7, index 0 gives page 1, and index 6 with 12 pages gives
     * page 12 alone.
     */
    protected void updatePageNumber(int displayedIndex) {
        if (displayedIndex > pageCount) {
            currentPage = pageCount;
        } else if (displayedIndex < 0) {
            currentPage = 1;
        } else {
            currentPage = displayedIndex + 1;
        }
        if (pageRangeTV != null) {
            String pageNumText = String.valueOf(currentPage);
            if (orientation == 2 && core.getDisplayPages() == 2) {
                if (displayedIndex * 2 == pageCount) {
                    pageNumText = String.valueOf(pageCount);
                } else if (displayedIndex == 0) {
                    pageNumText = String.valueOf(currentPage);
                } else {
                    pageNumText = getString(R.string.page_range,
                            displayedIndex * 2,
                            displayedIndex * 2 + 1
                    );
                }
            }
            pageRangeTV.setText(
                    getString(R.string.page_numbers, pageNumText, pageCount));
        }
    }

    /**
     * All paths sit under the storage base path in a folder named after the file key. docTitle
     * receives the page-image folder path. If opening fails, loadFailed is set and searchDatabase
     * is never assigned, so onCreate must stop at once.
     */
    public void initDocument() {
        docDir = StoragePaths.getBasePath() + fileKey + "/";
        String docTitle = fileKey + ".pdf";
        String filePath = docDir + docTitle;
        String storePath = docDir + fileKey + ".sqlite";
        String pngDir = docDir + "pagepng" + "/";
        setDocTitle(pngDir);
        galleryDir = docDir + "ImageGallery" + "/";
        clippingInfoPath = docDir + ".clipping_info";
        Display display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        core = openCore(filePath);
        if (core == null) {
            loadFailed = true;
            return;
        }
        // init sqlite with doc dir
        searchDatabase = DocumentStore.getInstance();
        indexDocument(storePath);
    }

    public String getDateInfo() {
        return dateInfo;
    }

    public String getPublication() {
        return publication;
    }

    public boolean isEmbedded() {
        return false;
    }

    /**
     * Static, so it reads the shared core, and returns false once the core has been released.
     */
    public static boolean isDualPageMode() {
        return core != null && core.getDisplayPages() == 2;
    }

    private void cropIfPending() {
        if (needStartCrop) {
            captureAndCrop();
        }
    }

    private int toDisplayIndex(int index) {
        // In dual mode a value of 2 or more maps to (index - 1) * 2, so 4 becomes 6. Values of 1
        // or less map to 1. In single mode the value is returned unchanged.
        if (core.getDisplayPages() != 1) {   // getDisplayPages() == 2
            if (index > 1) {
                index = (index - 1) * 2;
            } else {
                index = 1;
            }
        }
        return index;
    }

    /**
     * requestFeature must run before setContentView. applyOrientation runs before the page
     * arithmetic below because that arithmetic depends on orientation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.smedia_64bit_activity_mainpdf);
        applyOrientation();
        instance = this;

        navMenu = findViewById(R.id.nav_menu);
        pageRangeTV = findViewById(R.id.tv_page_range);
        TextView dateInfoTV = findViewById(R.id.tv_date_info);
        searchField = findViewById(R.id.et_search_field);
        thumbnailButton = findViewById(R.id.btn_show_thumbnail);
        outlineButton = findViewById(R.id.btn_show_outline);
        clippingsButton = findViewById(R.id.btn_to_clippings);
        searchResultRL = findViewById(R.id.search_result_rl);
        pageContainer = findViewById(R.id.page_container);

        // Default article mode, which readIntentExtras replaces whenever extras are present.
        AppConfig.articleMode = 7;

        readIntentExtras();
        initDocument();
        if (loadFailed) {
            finish();
            return;
        }

        dateInfoTV.setText(dateInfo);

        new ThumbnailLoader(this, this, core).start();

        // The saved page is stored per newsfeed together with the mode it was saved in. A page
        // saved in two-page mode and now read in portrait goes from 3 to 5, and one saved in
        // single mode and now read in two-page landscape goes from 4 to 3.
        int savedPage = PreferenceStore.getInstance(this).getSavedPage("saved" + newsfeedId);
        System.out.println("hello page no is " + savedPage);
        dismissBubble();
        if (savedPage != 0) {
            if (!getResources().getBoolean(R.bool.smedia_portrait_only)) {
                int displayPages = PreferenceStore.getInstance(this).getDisplayPages(newsfeedId + "displayPages");
                if (displayPages == 1 && orientation == 1) {
                    savedPage = savedPage;
                } else if (displayPages == 1 && orientation == 2 && !twoPages) {
                    savedPage = savedPage;
                } else if (displayPages == 2 && orientation == 1) {
                    savedPage = savedPage * 2 - 1;
                } else if (displayPages == 1 && orientation == 2) {
                    savedPage = (savedPage / 2) + 1;
                }
            }
        } else {
            savedPage = 0;
        }
        // A request from the search library overrides the saved page. Page 7 opens view 3 in
        // two-page landscape mode and view 6 otherwise.
        if (fromSearchLibrary) {
            if ((orientation == 2 && twoPages)) savedPage = initialPage / 2;
            else savedPage = initialPage - 1;
        }
        // Recreation state has the last word. page is normally a view index. When rotated into
        // portrait with two pages, index 4 becomes 4 * 2 - 1 = 7. When rotated into
        // landscape, 4 becomes (4 + 1) / 2 = 2 and 5 becomes 3.
        if (savedInstanceState != null) {
            int prevOrientation = savedInstanceState.getInt("orientation_val", orientation);
            int page = savedInstanceState.getInt("current_page_num", currentPage);
            needStartCrop = savedInstanceState.getBoolean("need_start_crop_image", false);
            Log.d("PDFActivity", page + " ----- saveInstanceState");
            // mShouldDisplayPage is always the reader's view index. It is replaced by
            // current_page_num when the orientation has not changed.
            savedPage = savedInstanceState.getInt("mShouldDisplayPage");
            twoPages = savedInstanceState.getBoolean("two_pages", true);
            if (prevOrientation == orientation) {
                savedPage = page;
            } else if (orientation == 1) {
                if (twoPages) {
                    savedPage = savedPage > 0 ? savedPage * 2 - 1 : 0;
                } else {
                    savedPage = savedPage;
                }
            } else if (orientation == 2) {
                if (twoPages) {
                    savedPage = (savedPage + 1) / 2;
                } else {
                    savedPage = savedPage;
                }
            }
        }
        // The core's mode must be set before setupReader so the adapter and viewIndexForPage use
        // the right mapping.
        core.setDisplayPages(orientation == 2 && twoPages ? 2 : 1);
        setupReader(savedPage, twoPages, false);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
        // Adds the keep-screen-on flag to the window's layout attributes while a document is open.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        // One popup is created here and reused. Its content is replaced on each search.
        searchPopup = new PopupWindow(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            searchPopup.setElevation(2);
        }

        searchPopup.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_white));
        searchList = new ListView(getApplicationContext());
        searchList.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setupSearchField();
    }

    private void onSearchDismissed() {
    }

    /**
     * Sets up focus and submit handling for the search field.
     */
    private void setupSearchField() {
        if (searchField != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Focusing the field clears its hint and resets all tab styles.
                    if (hasFocus) {
                        searchField.setHint("");
                        resetTabs();
                    }
                }
            });
            searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                    }
                    // Each submit searches the document store, records the results in
                    // SearchHistory, then shows either a result list or a "no result" message in
                    // the popup under searchResultRL.
                    searchText = searchField.getText().toString();
                    final List<ArticleArticle> results = searchDatabase.search(searchText);
                    SearchHistory.getInstance().record(results);
                    if (results.size() > 0) {
                        searchAdapter = new SearchResultAdapter(getApplicationContext(), results, instance);
                        searchList.setAdapter(searchAdapter);
                        // The list position is captured right after the adapter is set and is
                        // written out in onSaveInstanceState.
                        listState = searchList.onSaveInstanceState();
                        searchList.setAdapter(searchAdapter);
                        searchPopup.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_bg_white));
                        searchPopup.setContentView(searchList);
                        // Set a listener for when a list item is clicked
                        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Choosing a result jumps to and zooms on the article, then closes
                                // the popup.
                                openArticle(results, position);
                                searchPopup.dismiss();
                            }
                        });
                    } else {
                        TextView emptyView = new TextView(getApplicationContext());
                        emptyView.setText(getString(R.string.smedia_text_no_result_found_for, searchText));
                        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        searchPopup.setContentView(emptyView);
                    }
                    searchPopup.setOutsideTouchable(true);
                    searchPopup.setFocusable(true);
                    searchPopup.showAsDropDown(searchResultRL);
                    searchPopup.update(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Returning true marks the editor action as handled.
                    return true;
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        if (pageContainer != null) {
            pageContainer.requestFocus();
        }
        super.onResume();
        resumed = true;
    }

    /**
     * Releases the core and sets the shared static to null, then frees each page's bitmaps, which
     * requires every reader child to be a ReleasablePage. A parked intent for another document is
     * started last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (core != null) {
            core.onDestroy();
            core = null;
        }
        if (readerView != null) {
            readerView.applyToChildren(new ReaderView.ViewMapper() {
                @Override
                public void applyToView(View view) {
                    ((ReleasablePage) view).releaseBitmaps();
                }
            });
        }
        if (searchDatabase != null) {
            searchDatabase.close();
        }
        if (destroying) {
            destroying = false;
        }
        if (pendingIntent != null) {
            startActivity(pendingIntent);
        }
        instance = null;
    }

    /**
     * Puts the saved search text back into the field and keeps the list state so it can be saved
     * again.
     */
    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        searchText = state.getString("searchText");
        searchField.setText(searchText);
        listState = state.getParcelable("state");
        if (listState != null) {
            searchField.getText().toString().equals("");
        }
    }

    /**
     * super is not called, so Back clears the search text instead of closing the activity.
     */
    @Override
    public void onBackPressed() {
        onSearchDismissed();
        searchField.setText("");
    }

    /**
     * Every key written here is read back in onCreate or onRestoreInstanceState. In search mode
     * current_page_num stores the one-based currentPage rather than the view index. In landscape
     * two_pages reflects the core's real mode, and in portrait it keeps the preference.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!SearchHistory.isSearchMode(this)) {
            outState.putInt("current_page_num", readerView.getDisplayedViewIndex());
        } else {
            outState.putInt("current_page_num", currentPage);
        }
        outState.putInt("orientation_val", orientation);
        outState.putBoolean("need_start_crop_image", needStartCrop);
        DataSync.getInstance(this).sync();
        outState.putBoolean("isKeyBoardOpen", keyboardOpen);
        outState.putString("searchText", searchField.getText().toString());

        outState.putInt("mShouldDisplayPage", readerView.getDisplayedViewIndex());
        outState.putParcelable("state", listState);
        if (orientation == 2 /*landscape*/) {
            outState.putBoolean("two_pages", core.getDisplayPages() == 2);
        } else if (orientation == 1 /* portrait */) {
            outState.putBoolean("two_pages", twoPages);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Cancels the running task and closes the search popup so neither outlives the visible
     * activity.
     */
    @Override
    protected void onStop() {
        if (taskHandle != null) {
            taskHandle.cancel();
        }
        if (searchPopup != null) {
            searchPopup.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Converts a crop rectangle from screen coordinates to page coordinates
     * and stores the page it falls on in the clipping.
     */
    private Rect toPageRect(Rect cropRect, ClippingItem clipping) {
        // Screen coordinates are shifted by the reader content's offset and divided by its scale.
        // With left 300, cvLeft 100 and mScale 2, left becomes 100, and a 200 pixel wide crop
        // gives right 200.
        int left = (int) ((cropRect.left - readerView.cvLeft) / readerView.mScale);
        int right = (int) (left + (cropRect.right - cropRect.left) / readerView.mScale);
        int top = (int) ((cropRect.top - readerView.cvTop) / readerView.mScale);
        int bottom = (int) (top + (cropRect.bottom - cropRect.top) / readerView.mScale);

        // In two-page mode a crop starting past half the screen width belongs to the right-hand
        // page. For example, currentPage 3 maps to display index 4, and the right page is 5.
        int dislpayIndex = toDisplayIndex(currentPage);
        int realIndex = core.getDisplayPages() == 2 && left > size.x / 2 ? dislpayIndex + 1 : dislpayIndex;

        clipping.setArticleTitle("not an article");
        clipping.setPage(realIndex);

        // For a right-hand page, half the screen width is removed so the rectangle is relative to
        // that page.
        if (core.getDisplayPages() == 2 && orientation == 2) {
            if (left > DisplayUtils.getScreenWidth(this) / 2) {
                left = left - DisplayUtils.getScreenWidth(this) / 2;
                right = right - DisplayUtils.getScreenWidth(this) / 2;
            }
        }

        Rect pageRect = new Rect(left,top,right,bottom);

        return pageRect;
    }

    /**
     * Handles the result of CropActivity started by captureAndCrop. -1 is RESULT_OK, and the
     * action string carries the cropped text. The article test uses a copy of the screen
     * rectangle, while the segment lookup uses the page rectangle. An article match overrides the
     * page number set by toPageRect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == -1) {
                String cropText = data.getAction();
                Rect cropRect = data.getParcelableExtra("crop-rect");
                Rect titleRect = new Rect(
                        cropRect.left,
                        cropRect.top,
                        cropRect.right,
                        cropRect.bottom
                );
                PageView pageView = (PageView) readerView.getDisplayedView();
                ArticleArticle article = pageView.getArticleIdByRect(titleRect);
                ClippingItem clipping = new ClippingItem();
                clipping.setText(cropText);
                if (orientation == 2) {
                    clipping.setPortrait(false);
                } else {
                    clipping.setPortrait(true);
                }
                Rect pageRect = toPageRect(cropRect, clipping);
                if (article != null) {
                    clipping.setArticle(true);
                    clipping.setArticleTitle(article.getTitle());
                    clipping.setArticleId(article.getArticleId());
                    clipping.setArticleIndex(article.getIndex());
                    clipping.setPage(article.getPage());
                } else {
                    PageSegment segment = pageView.getPageSegmentByRect(pageRect);
                    // Only segments of type 2 are recorded on the clipping.
                    if (segment != null && segment.getType() == 2) {
                        clipping.setSegment(true);
                        clipping.setSegmentId(segment.getId());
                    }
                }
                clipping.setCropped(true);
                clipping.setRect(pageRect);
                clipping.setNewsfeedId(newsfeedId);
                ClippingDatabase.getInstance(this).save(clipping);
                needStartCrop = false;
            } else if (resultCode == 80001) {
                needStartCrop = true;
            }
        }
    }

    private boolean loadFailed = false;

    /**
     * Applies valid orientation values to the activity
     * according to the device's orientation and portrait-only mode.
     */
    public void applyOrientation() {
        if (!getResources().getBoolean(R.bool.smedia_portrait_only)) {
            Configuration configuration = getResources().getConfiguration();
            orientation = configuration.orientation;

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            dismissBubble();

            // Release the orientation lock after 2 secs
            new Handler().postDelayed(orientationResetTask, 2000L);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    private Runnable orientationResetTask = new Runnable() {
        @Override
        public void run() {
            PdfActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    };

    public RelativeLayout getPageContainer() {
        return pageContainer;
    }

    protected void resetTabs() {
        resetTabStyle(thumbnailTab);
        resetTabStyle(searchTab);
        resetTabStyle(outlineTab);
    }

    public static PdfActivity getInstance() {
        return instance;
    }

    /**
     * Renders the view through its drawing cache and writes it to clip_dir under the document
     * folder, using the first unused name in the sequence 0.jpg, 1.jpg and so on. It returns null
     * if the folder cannot be created.
     */
    private File saveViewAsImage(View rootView) {
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap imageBitmap = rootView.getDrawingCache();
        File dir = new File(this.docDir + "clip_dir");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        int index = 0;
        String filename;
        File file;
        do {
            filename = index + ".jpg";
            file = new File(dir, filename);
            index++;
        } while (file.exists());

        // Write errors are printed and yield null.
        FileOutputStream outstream = null;
        try {
            outstream = new FileOutputStream(file);
            // JPEG quality 40 keeps the snapshot small. It is only used as input to the cropper.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 40, outstream);
            outstream.flush();
            outstream.close();
        } catch (Exception e) {
            e.printStackTrace();
            rootView.destroyDrawingCache();
            file.delete();
            return null;
        }
        // The cache is destroyed on both the success and the failure path so the snapshot bitmap
        // is not held.
        rootView.destroyDrawingCache();
        return file;
    }

    public String getNewsfeedId() {
        return newsfeedId;
    }
}
