/*
 * An Android reader screen built on PdfActivity that adds page thumbnails, section lists and saved
 * clippings on top of the PDF view. When the smedia_portrait_only resource is true, these appear
 * as inline panels that ParsedCacheConsumer switches in and out against readerLayout; otherwise
 * the click handlers open them as BubbleDialog popups anchored to the tapped view. Both paths
 * share clippingsAdapter, which backs selection, delete, print and email, and bubbleDialog, which
 * dismissBubble clears before each new popup. Page numbers from sections and thumbnails pass
 * through toViewIndex before the reader is moved, and onDestroy stores the last view index and
 * page mode.
 */
package com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dialog.bubble.BubbleDialog;
import com.inteface.Analytics;
import com.model.ClippingItem;
import com.model.ThumbnailItem;
import com.util.ClippingDatabase;
import com.util.ParsedCacheConsumer;
import com.util.PdfDataManager;
import com.view.HeaderGridView;
import com.view.RobotoCondensedTextView;
import com.view.RobotoTextView;

import g.a.ClippingPrintAdapter;
import g.a.DummyDataMapper;
import g.a.ThumbnailAdapter;
import g.i.PreferenceStore;
import g.p.b.BoolRes;
import g.p.b.DataFetchMapper;
import g.p.b.ErrorConsumer;
import g.p.b.StringRes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmediaReaderActivity extends PdfActivity {
    /**
     * Static, so whatever title was set last is shared by every instance; toEmailClicked puts it
     * into the share text.
     */
    public static String documentTitle = "";
    /**
     * Cached object returned by getInstance; it is created with new, not by the system, so it does
     * not go through onCreate.
     */
    private static SmediaReaderActivity instance;
    /**
     * Static so that getInstance can hand analytics to the activity the system later creates;
     * onCreate copies it into the inherited field.
     */
    private static Analytics analytics2;
    private LinearLayout readerMenu;
    private LinearLayout thumbnailMenu;
    private LinearLayout clippingMenu;
    private RobotoTextView clipBadge;
    private HeaderGridView thumbnailGrid;
    private RelativeLayout readerLayout;
    private FrameLayout clippingAddLayout;
    private LinearLayout clippingToolsLayout;
    private TextView selectButton;
    private TextView emailButton;
    private TextView deleteButton;
    private TextView printButton;
    private DummyDataMapper clippingsAdapter;
    private ListView clippingsTabletList;
    private LinearLayout emptyLayout;
    private ScrollView thumbnailScrollView;
    private RobotoTextView sectionsTitle;
    private TextView thumbnailPageSection;
    /**
     * Reused across print requests: clippingPrintClicked clears it and refills it with one decoded
     * bitmap per selected clipping before handing it to ClippingPrintAdapter.
     */
    private final ArrayList<Bitmap> printBitmaps = new ArrayList<>();

    /**
     * Creates the cached instance on the first call only, but replaces the static analytics on
     * every call, so the latest caller's Analytics wins.
     */
    public static SmediaReaderActivity getInstance(final Analytics cydenexReaderAnalytics) {
        if (instance == null) {
            instance = new SmediaReaderActivity();
        }
        SmediaReaderActivity.analytics2 = cydenexReaderAnalytics;
        return instance;
    }

    private Uri getFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    private void registerScrollListener() {
        // Runs on every scroll of the phone thumbnail panel and compares the on-screen top of the
        // page section with a fixed 50 px line.
        this.thumbnailScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int[] positions = new int[2];
            thumbnailPageSection.getLocationOnScreen(positions);

            // Shows the sticky sections title once the page section has scrolled up to within 50
            // px of the screen top (e.g. y=30), and hides it again below that (e.g. y=120).
            if (positions[1] <= 50) {
                sectionsTitle.setVisibility(View.VISIBLE);
            } else {
                sectionsTitle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Tablet counterpart of the selection listener in setupClippingsMenu; it looks the buttons up
     * inside the open bubble each time, so it does nothing when no bubble is showing.
     */
    private void updateTabletSelectButtons() {
        if (bubbleDialog != null) {
            final TextView email = bubbleDialog.findViewById(DataFetchMapper.toemail);
            final TextView delete = bubbleDialog.findViewById(DataFetchMapper.tv_clipping_delete);
            final TextView print = bubbleDialog.findViewById(DataFetchMapper.tv_clipping_print);

            final boolean isSelectedClipping = clippingsAdapter.hasSelection();
            email.setEnabled(isSelectedClipping);
            delete.setEnabled(isSelectedClipping);
            print.setEnabled(isSelectedClipping);
        }
    }

    /**
     * Adds the "page thumbnails" header to the phone grid and hides the separate page title while
     * the grid's first row is visible.
     */
    private void addThumbnailHeader() {
        final RobotoTextView pageTitle = findViewById(DataFetchMapper.page_thumbnails_page__title);
        RobotoCondensedTextView header = (RobotoCondensedTextView) LayoutInflater.from(getBaseContext()).inflate(
                ErrorConsumer.smedia_header_roboto_new, null);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setText(getString(StringRes.page_thumbnails));
        thumbnailGrid.addHeaderView(header);
        thumbnailGrid.updateHeaders();

        thumbnailGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // At item 0 the inline header is on screen, so the standalone title is hidden;
                // after scrolling past it the title is shown. The visibility checks avoid
                // redundant setVisibility calls on every scroll event.
                if (firstVisibleItem == 0) {
                    if (pageTitle.getVisibility() == View.VISIBLE) {
                        pageTitle.setVisibility(View.GONE);
                    }
                } else {
                    if (pageTitle.getVisibility() == View.GONE) {
                        pageTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh adapter from getClippings() each time the phone clipping panel opens, so it
     * reflects clippings added since the last visit.
     */
    private void setupClippingsMenu() {
        clippingsAdapter = new DummyDataMapper(this, getClippings());
        if (!clippingsAdapter.isEmpty()) {
            clippingsTabletList.setAdapter(clippingsAdapter);
            clippingsTabletList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            selectButton.setEnabled(true);
        } else {
            clippingsTabletList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);

            selectButton.setEnabled(false);
        }

        // Tapping a clipping jumps to its page offset and highlight rectangle, then closes the
        // reader menu and the clipping panel so the page is visible.
        clippingsAdapter.setOnClippingClickListener(index -> {
            ClippingItem item = clippingsAdapter.getItem(index);
            if (item != null) {
                showPageWithRect(item.getOffset(), item.getBounds());
            }
            if (clippingMenu.getVisibility() == View.VISIBLE) {
                if (readerMenu.getVisibility() == View.VISIBLE) {
                    readerMenu.setVisibility(View.GONE);
                }

                new ParsedCacheConsumer(getApplicationContext()).switchViews(readerLayout, clippingMenu);
            }
        });

        // Email, delete and print are enabled only while at least one clipping is selected.
        clippingsAdapter.setOnSelectionChangedListener(() -> {
            if (clippingsAdapter.hasSelection()) {
                emailButton.setEnabled(true);
                deleteButton.setEnabled(true);
                printButton.setEnabled(true);
            } else {
                emailButton.setEnabled(false);
                deleteButton.setEnabled(false);
                printButton.setEnabled(false);
            }
        });
    }

    /**
     * Fills the phone sections list; on any exception the activity finishes and a toast is shown.
     */
    private void setupSectionsMenu() {
        try {
            final List<PdfDataManager.SearchHit> searches = pdfDataManager.getSections();
            if (searches.size() > 0) {
                final String[] items = new String[searches.size()];
                for (int i = 0; i < searches.size(); i++) items[i] = searches.get(i).getTitle();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                        ErrorConsumer.smedia_list_item_section, items);

                final ListView sectionsPhone = findViewById(DataFetchMapper.sections_phone);
                sectionsPhone.setAdapter(adapter);
                sectionsPhone.setOnItemClickListener((parent, view, position, id) -> {
                    // Section page numbers are converted to view indexes because the reader may
                    // show two pages per view.
                    int newViewIndex = toViewIndex(searches.get(position).getPageNumber());
                    showPageIndex(newViewIndex);

                    // Closes the reader menu after jumping so the chosen section is visible.
                    new ParsedCacheConsumer(parent.getContext()).toggleView(readerLayout, readerMenu);
                });
            }
        } catch (Exception e) {
            finish();
            Toast.makeText(this, "Some error occurred, Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The header is added only once, since this can run again and HeaderGridView would otherwise
     * stack duplicate headers.
     */
    private void setupThumbnailsMenu() {
        if (thumbnailGrid.getHeaderViewCount() == 0) addThumbnailHeader();

        try {
            final List<ThumbnailItem> thumbnailItems = getThumbnailItems(pageImageDir);
            if (thumbnailItems.size() > 0) {

                final ThumbnailAdapter adapter = new ThumbnailAdapter(this,
                        thumbnailItems, core);
                thumbnailGrid.setAdapter(adapter);
                // Highlights the current page on open; pageThumbnailsClicked resets it each time
                // the panel is shown.
                adapter.setSelectedPosition(currentPage);
                thumbnailGrid.setOnItemClickListener((parent, view, position, id) -> {
                    // Grid positions are offset by 4 relative to thumbnailItems, so a tap at grid
                    // position 4 selects list index 0 and position 9 selects index 5; the same
                    // offset is used for the highlight and the page lookup.
                    adapter.setSelectedPosition(position - 4);
                    int pageIndex = position - 4;
                    int newViewIndex = toViewIndex(thumbnailItems.get(pageIndex).getPageNumber());
                    showPageIndex(newViewIndex);
                    if (readerMenu.getVisibility() == View.VISIBLE) {
                        readerMenu.setVisibility(View.GONE);
                    }
                    // After jumping, both the reader menu and the thumbnail panel are closed.
                    new ParsedCacheConsumer(getBaseContext()).switchViews(readerLayout, thumbnailMenu);
                });
            }
        } catch (Exception e) {
            Log.e("THUMBNAIL", "ISSUE_HERE_2");
            Toast.makeText(getApplicationContext(), "Cannot open the PDF now.Please try again later", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Tablet variant: a tap on a clipping jumps to it and closes the bubble instead of switching
     * phone panels.
     */
    private void setupClippingsTablet() {
        clippingsAdapter = new DummyDataMapper(this, getClippings());
        clippingsAdapter.setOnClippingClickListener(index -> {
            final ClippingItem item = clippingsAdapter.getItem(index);
            if (item != null) {
                showPageWithRect(item.getOffset(), item.getBounds());
            }

            dismissBubble();
        });

        clippingsAdapter.setOnSelectionChangedListener(this::updateTabletSelectButtons);
    }

    /**
     * Clearing the field after dismiss lets the other methods use bubbleDialog != null to mean a
     * popup is open.
     */
    private void dismissBubble() {
        if (bubbleDialog != null) {
            bubbleDialog.dismiss();
            bubbleDialog = null;
        }
    }

    /**
     * Removes each selected clipping from both the persistent database and the adapter, so the
     * list and storage stay in step.
     */
    private void deleteSelectedClippings() {
        final ClippingDatabase clippingDatabase = ClippingDatabase.getInstance(this);
        for (ClippingItem item : clippingsAdapter.getSelectedItems()) {
            clippingDatabase.deleteClipping(item);
            clippingsAdapter.remove(item);
        }
    }

    /**
     * Returns a list whose first entry is a placeholder with page 0 and an empty path, followed by
     * one item per "t_" file in numeric order. If listing, sorting or parsing throws, the
     * exception is logged and whatever was collected so far is returned, which is at least the
     * placeholder.
     */
    public List<ThumbnailItem> getThumbnailItems(String directoryPath) {
        List<ThumbnailItem> thumbnailsItemList = new ArrayList<>();

        try {
            ThumbnailItem defaultThumbnailsItem = new ThumbnailItem();
            defaultThumbnailsItem.setPageNumber(0);
            defaultThumbnailsItem.setImagePath("");
            thumbnailsItemList.add(defaultThumbnailsItem);

            File mediaThumbnails = new File(directoryPath);
            // listFiles returns null when the path is not a readable directory; Arrays.sort then
            // throws, and the catch below returns only the placeholder.
            File[] files = mediaThumbnails.listFiles();

            // Matches the first run of three or more digits, so "t_0012.jpg" yields 12 while
            // "t_12.jpg" has no match and counts as 0.
            final Pattern pattern = Pattern.compile("[0-9]{3,}");
            // sort files by the number in their names
            Arrays.sort(files, (first, second) -> {
                // Both extracted numbers are non-negative ints, so their difference cannot
                // overflow. A run too long for an int makes parseInt throw, which ends the whole
                // scan in the catch.
                String fileName = first.getName();
                Matcher matcher = pattern.matcher(fileName);
                String firstNo;
                if (matcher.find())
                    firstNo = fileName.substring(matcher.start(), matcher.end());
                else
                    firstNo = "0";

                fileName = second.getName();
                matcher = pattern.matcher(fileName);
                String secondNo;
                if (matcher.find())
                    secondNo = fileName.substring(matcher.start(), matcher.end());
                else
                    secondNo = "0";

                // Every file in the directory is compared, not just "t_" files. A name with no
                // three-digit run sorts as number 0.
                return Integer.parseInt(firstNo) - Integer.parseInt(secondNo);
            });

            // Files arrive here already in numeric order, so the thumbnails follow page order
            // after the placeholder.
            for (File file : files) {

                String fileName = file.getName();
                // Only regular files named "t_..." become thumbnails; subdirectories and other
                // files are skipped after sorting.
                if (file.isFile() && fileName.startsWith("t_")) {

                    final Matcher matcher = pattern.matcher(fileName);
                    final ThumbnailItem thumbnailItem = new ThumbnailItem();
                    // The page number is the same digit run used for sorting; a matching name with
                    // no such run gets page 0.
                    thumbnailItem.setPageNumber(matcher.find() ? Integer.parseInt(fileName.substring(matcher.start(),
                            matcher.end())) : 0);
                    thumbnailItem.setImagePath(file.getAbsolutePath());
                    thumbnailsItemList.add(thumbnailItem);
                }
            }
        } catch (Exception e) {
            Log.d("getThumbnailsItems", "Failed to read thumbnails", e);
        }

        return thumbnailsItemList;
    }

    @Override
    protected void onPageChanged() {
        super.onPageChanged();

        // Turning the page closes the reader menu if it is open, so the menu does not stay over
        // new content.
        if (readerMenu != null && readerMenu.getVisibility() == View.VISIBLE) {
            new ParsedCacheConsumer(this).toggleView(readerLayout, readerMenu);
        }
    }

    @Override
    public int toViewIndex(int pageIndex) {
        // Single-page mode uses one-based page numbers, so page 5 becomes view 4. In two-page mode
        // pages are paired by integer division, so pages 4 and 5 both become view 2.
        return core.getDisplayPages() == 1 ? pageIndex - 1 : pageIndex / 2;
    }

    /**
     * Closes any popup first, saves the clipping, then closes the phone clipping panel if it is
     * showing.
     */
    public void addClippingClicked(View view) {
        dismissBubble();

        addClipping();

        if (clippingMenu != null && clippingMenu.getVisibility() == View.VISIBLE) {
            if (readerMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
            }

            new ParsedCacheConsumer(this).switchViews(readerLayout, clippingMenu);
        }
    }

    /**
     * After a delete nothing is selected, so the action buttons are disabled; if the list is now
     * empty, the panel resets to its add-clipping, not-selecting state.
     */
    public void clippingDeletePhone(View view) {
        deleteSelectedClippings();

        emailButton.setEnabled(false);
        printButton.setEnabled(false);
        deleteButton.setEnabled(false);

        if (clippingsAdapter.isEmpty()) {
            selectButton.setEnabled(false);
            selectButton.setText(StringRes.select);
            clippingAddLayout.setVisibility(View.VISIBLE);
            clippingToolsLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same reset as the phone variant, applied to the copies of the views inside the open bubble;
     * when no bubble is open, only the deletion happens.
     */
    public void clippingDeleteTablet(View view) {
        deleteSelectedClippings();

        if (bubbleDialog != null) {
            final TextView email = bubbleDialog.findViewById(DataFetchMapper.toemail);
            final TextView delete = bubbleDialog.findViewById(DataFetchMapper.tv_clipping_delete);
            final TextView print = bubbleDialog.findViewById(DataFetchMapper.tv_clipping_print);

            email.setEnabled(false);
            delete.setEnabled(false);
            print.setEnabled(false);

            if (clippingsAdapter.isEmpty()) {
                final FrameLayout addClipping = bubbleDialog.findViewById(DataFetchMapper.clipping_add);
                final LinearLayout tools = bubbleDialog.findViewById(DataFetchMapper.clipping_tools);
                final TextView select = bubbleDialog.findViewById(DataFetchMapper.tv_select);
                final LinearLayout empty = bubbleDialog.findViewById(DataFetchMapper.empty);

                select.setEnabled(false);
                select.setText(StringRes.select);
                addClipping.setVisibility(View.VISIBLE);
                tools.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Prints the selected clippings as one job named after the publication.
     */
    public void clippingPrintClicked(View view) {
        final List<ClippingItem> selectedItems = clippingsAdapter.getSelectedItems();

        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        String jobName = getString(StringRes.print_job_name, getPublication());

        printBitmaps.clear();
        for (ClippingItem clippingItem : selectedItems) {
            // A clipping's tooltip holds the path of its saved image; the same path is attached as
            // a file in toEmailClicked.
            Bitmap bitmap = BitmapFactory.decodeFile(clippingItem.getTooltip());
            printBitmaps.add(bitmap);
        }

        // requireNonNull turns a missing print service into an immediate NullPointerException
        // rather than a later failure.
        Objects.requireNonNull(printManager).print(jobName, new ClippingPrintAdapter(this, printBitmaps), null);
    }

    /**
     * Replaces any open popup with a clipping list bubble anchored to the tapped view.
     */
    public void clippingsClicked(View view) {
        dismissBubble();

        bubbleDialog = new BubbleDialog(this);
        bubbleDialog.applyBubbleStyle();
        bubbleDialog.setAutoAdjust(true);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        View bubbleView = LayoutInflater.from(this).inflate(ErrorConsumer.smedia_64bit_clipping_list, null);
        bubbleDialog.setBubbleContentView(bubbleView);
        bubbleDialog.setAnchorView(view);
        bubbleDialog.show();

        // These local views belong to the bubble and shadow the phone-panel fields of the same
        // names.
        final ListView clippingList = bubbleView.findViewById(DataFetchMapper.clippings_tablet);
        final LinearLayout emptyLayout = bubbleView.findViewById(DataFetchMapper.empty);
        final TextView selectButton = bubbleView.findViewById(DataFetchMapper.tv_select);
        // Must run before the isEmpty check below, because it creates the clippingsAdapter that
        // the check and the list use.
        setupClippingsTablet();

        if (!clippingsAdapter.isEmpty()) {
            clippingList.setAdapter(clippingsAdapter);
            clippingList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            selectButton.setEnabled(true);
        } else {
            clippingList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            selectButton.setEnabled(false);
        }
    }

    /**
     * Closes the phone clipping panel and hides the reader menu, but only if the panel is open.
     */
    public void closeClippingClicked(View view) {
        if (clippingMenu.getVisibility() == View.VISIBLE) {
            readerMenu.setVisibility(View.GONE);
            new ParsedCacheConsumer(this).switchViews(readerLayout, clippingMenu);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a gesture is tested once at its start and then passed on
        // unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // tapping outside the focused EditText clears its focus and hides the keyboard
                    v.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Leaves the thumbnail panel and hides the reader menu without changing the page.
     */
    public void doneThumbnailsClicked(View view) {
        readerMenu.setVisibility(View.GONE);
        new ParsedCacheConsumer(this).switchViews(readerLayout, thumbnailMenu);
    }

    /**
     * Switches to two-page mode only if the reader is not already showing two pages, so repeated
     * taps do nothing.
     */
    public void doublePageClicked(View view) {
        if (core.getDisplayPages() != 2)
            setTwoPageMode(true);
    }

    public void goBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Also refreshes the clip badge with getSavedPosition() every time the menu is toggled.
     */
    public void menuClicked(View view) {
        new ParsedCacheConsumer(this).toggleView(readerLayout, readerMenu);
        if (clipBadge != null) {
            clipBadge.setText(String.valueOf(getSavedPosition()));
        }
    }

    @Override
    public void onBackPressed() {
        // The first non-null menu field decides which panel is closed before leaving; each branch
        // ends in finish().
        if (readerMenu != null) {
            if (readerMenu.getVisibility() == View.VISIBLE) {
                new ParsedCacheConsumer(this).toggleView(readerLayout, readerMenu);
            }
            finish();
        } else if (thumbnailMenu != null) {
            if (thumbnailMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
                new ParsedCacheConsumer(this).switchViews(readerLayout, thumbnailMenu);
            }
            finish();
        } else if (clippingMenu != null) {
            if (clippingMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
                new ParsedCacheConsumer(this).switchViews(readerLayout, clippingMenu);
            }
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the inherited analytics field is already filled
        // during it.
        analytics = analytics2;
        super.onCreate(savedInstanceState);

        readerLayout = findViewById(DataFetchMapper.main_reader);
        // Global flag read elsewhere in the app; set on every create of this screen.
        com.constant.Constants.isSmedia = true;
        readerMenu = findViewById(DataFetchMapper.reader_menu);
        thumbnailGrid = findViewById(DataFetchMapper.thumbnails_phone);
        clippingMenu = findViewById(DataFetchMapper.clipping_menu);
        clipBadge = findViewById(DataFetchMapper.clip_badge);
        thumbnailMenu = findViewById(DataFetchMapper.thumbnail_menu);

        // Any of these ids absent from the layout yields null, and the handlers that use them
        // expect the phone layout.
        clippingToolsLayout = findViewById(DataFetchMapper.clipping_tools);
        selectButton = findViewById(DataFetchMapper.tv_select);
        emailButton = findViewById(DataFetchMapper.toemail);
        deleteButton = findViewById(DataFetchMapper.tv_clipping_delete);
        printButton = findViewById(DataFetchMapper.tv_clipping_print);
        clippingAddLayout = findViewById(DataFetchMapper.clipping_add);
        clippingsTabletList = findViewById(DataFetchMapper.clippings_tablet);
        emptyLayout = findViewById(DataFetchMapper.empty);

        // This resource selects the phone layout, with inline sections and thumbnails panels; the
        // other branch only syncs the one/two-page radio buttons.
        if (getResources().getBoolean(BoolRes.smedia_portrait_only)) {
            thumbnailScrollView = findViewById(DataFetchMapper.thumbnail_scrollview);
            sectionsTitle = findViewById(DataFetchMapper.thumbnail_sections_title);
            thumbnailPageSection = findViewById(DataFetchMapper.thumbnail_page_section);

            registerScrollListener();

            // Sections are set up before thumbnails; either may finish the activity if its data
            // cannot be read.
            setupSectionsMenu();
            setupThumbnailsMenu();
        } else {
            RadioButton stateOne = findViewById(DataFetchMapper.one_page);
            RadioButton stateTwo = findViewById(DataFetchMapper.two_page);

            // The radio buttons are optional in the layout, so they are synced only when both
            // exist.
            if (stateOne != null && stateTwo != null) {
                final boolean twoPageMode = isTwoPageMode();
                stateOne.setChecked(!twoPageMode);
                stateTwo.setChecked(twoPageMode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The reading position is saved after super.onDestroy, keyed per newsfeed, so the same
        // document can reopen where it was left.
        super.onDestroy();
        if (readerView != null)
            PreferenceStore.getInstance(this)
                    .saveIndex("saved" + getNewsfeedId(), readerView.getDisplayedViewIndex());
        // The display mode is stored under the newsfeed id followed by "displayPages", so one-page
        // and two-page choices are kept per document.
        if (core != null)
            PreferenceStore.getInstance(this)
                    .saveInt("" + getNewsfeedId() + "displayPages", core.getDisplayPages());
    }

    /**
     * Opens the clipping panel from the reader menu and reloads the clipping list into it.
     */
    public void pageClippingsClicked(View view) {
        new ParsedCacheConsumer(this).switchViews(readerMenu, clippingMenu);
        setupClippingsMenu();
    }

    public void pageThumbnailsClicked(View view) {
        ((ThumbnailAdapter) thumbnailGrid.getRealAdapter()).setSelectedPosition(currentPage);
        new ParsedCacheConsumer(this).switchViews(readerMenu, thumbnailMenu);
    }

    /**
     * Tablet sections popup; unlike setupSectionsMenu it has no try block and builds the list even
     * when there are no sections.
     */
    public void sectionsClicked(View view) {
        dismissBubble();

        bubbleDialog = new BubbleDialog(this);
        bubbleDialog.applyBubbleStyle();
        bubbleDialog.setAutoAdjust(true);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        View bubbleView = LayoutInflater.from(this).inflate(ErrorConsumer.smedia_sections_list_new, null);
        final ListView sectionsTablet = bubbleView.findViewById(DataFetchMapper.sections_tablet);

        final List<PdfDataManager.SearchHit> searches = pdfDataManager.getSections();

        // Only titles reach the adapter; the click handler indexes the same searches list, so list
        // position and section stay aligned.
        final String[] items = new String[searches.size()];
        for (int i = 0; i < searches.size(); i++) items[i] = searches.get(i).getTitle();

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                ErrorConsumer.smedia_list_item_section, items);
        sectionsTablet.setAdapter(adapter);

        sectionsTablet.setOnItemClickListener((parent, view1, position, id) -> {
            int newViewIndex = toViewIndex(searches.get(position).getPageNumber());
            // Moves the reader view directly rather than through showPageIndex as the phone list
            // does.
            readerView.setDisplayedViewIndex(newViewIndex);

            if (analytics2 != null) {
                getNewsfeedId();
            }

            dismissBubble();
        });
        bubbleDialog.setBubbleContentView(bubbleView);
        bubbleDialog.setAnchorView(view);
        bubbleDialog.show();
    }

    /**
     * Each tap toggles selection mode: entering it swaps the add area for the tools row; leaving
     * it clears the selection and disables the action buttons.
     */
    public void selectClippingPhone(View view) {
        clippingsAdapter.toggleSelectionMode();
        clippingAddLayout.setVisibility(clippingsAdapter.isSelectionMode() ? View.GONE : View.VISIBLE);
        clippingToolsLayout.setVisibility(clippingsAdapter.isSelectionMode() ? View.VISIBLE : View.GONE);

        if (clippingsAdapter.isSelectionMode()) {
            selectButton.setText(getString(StringRes.cancel));
        } else {
            selectButton.setText(getString(StringRes.select));
            // Clearing the returned list empties the adapter's selection, since the adapter reads
            // its selection from this list.
            clippingsAdapter.getSelectedItems().clear();

            emailButton.setEnabled(false);
            deleteButton.setEnabled(false);
            printButton.setEnabled(false);
        }
    }

    /**
     * Tablet variant acting on the bubble's views; does nothing when no clipping bubble is open.
     */
    public void selectClippingTablet(View view) {
        if (bubbleDialog != null) {
            final FrameLayout addClipping = bubbleDialog.findViewById(DataFetchMapper.clipping_add);
            final LinearLayout tools = bubbleDialog.findViewById(DataFetchMapper.clipping_tools);
            final TextView select = bubbleDialog.findViewById(DataFetchMapper.tv_select);

            clippingsAdapter.toggleSelectionMode();
            addClipping.setVisibility(clippingsAdapter.isSelectionMode() ? View.GONE : View.VISIBLE);
            tools.setVisibility(clippingsAdapter.isSelectionMode() ? View.VISIBLE : View.GONE);

            if (clippingsAdapter.isSelectionMode()) {
                select.setText(getString(StringRes.cancel));
            } else {
                // Refreshes the bubble buttons from the adapter's current selection after leaving
                // selection mode.
                select.setText(StringRes.select);
                updateTabletSelectButtons();
            }
        }
    }

    /**
     * Switches to single-page mode only if the reader is not already showing one page.
     */
    public void singlePageClicked(View view) {

        if (core.getDisplayPages() != 1)
            setTwoPageMode(false);
    }

    /**
     * Tablet thumbnails popup; the bubble is created first but shown only when there are items to
     * list, and a read failure finishes the activity.
     */
    public void thumbnailsClicked(View view) {
        dismissBubble();

        bubbleDialog = new BubbleDialog(this);
        bubbleDialog.applyBubbleStyle();
        bubbleDialog.setAutoAdjust(true);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);

        try {
            List<ThumbnailItem> thumbnailItems = getThumbnailItems(pageImageDir);
            // getThumbnailItems never returns null and, once its placeholder is added, the list is
            // not empty, so the popup opens even with no thumbnail files.
            if (thumbnailItems != null && !thumbnailItems.isEmpty()) {
                ThumbnailAdapter thumbAdapter = new ThumbnailAdapter(getApplicationContext(),
                        thumbnailItems, core);
                View bubbleView = LayoutInflater.from(this).inflate(ErrorConsumer.thumbnail_list, null);
                GridView thumbList = bubbleView.findViewById(DataFetchMapper.thumbnail_list);
                thumbList.setAdapter(thumbAdapter);
                ((ThumbnailAdapter) thumbList.getAdapter()).setSelectedPosition(currentPage);
                thumbList.setOnItemClickListener((parent, view1, position, id) -> {
                    ((ThumbnailAdapter) thumbList.getAdapter()).setSelectedPosition(position);
                    int newViewIndex = toViewIndex(thumbnailItems.get(position).getPageNumber());
                    readerView.setDisplayedViewIndex(newViewIndex);
                    dismissBubble();
                });
                bubbleDialog.setBubbleContentView(bubbleView);
                bubbleDialog.setAnchorView(view);
                bubbleDialog.show();
            }
        } catch (Exception e) {
            Log.e("THUMBNAIL", "ISSUE_HERE_5");
            Toast.makeText(getApplicationContext(), getString(StringRes.cannot_open_pdf), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public void toEmailClicked(View view) {
        // Returns silently when there are no clippings at all. The analytics event below fires
        // only when a selection is shared.
        if (clippingsAdapter.isEmpty()) return;

        // Selection is checked separately from emptiness: with clippings present but none
        // selected, a toast asks the user to pick one.
        final List<ClippingItem> clippingItems = clippingsAdapter.getSelectedItems();
        if (clippingItems.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(StringRes.select_clipping_to_share),
                    Toast.LENGTH_SHORT).show();
        } else {
            if (analytics2 != null) {
                analytics2.onClippingsShared();
            }

            // The body starts with a header naming documentTitle and the publication, then gets
            // hint and subtitle lines for each clipping, e.g. two selected clippings add six
            // lines.
            StringBuilder content = new StringBuilder(getString(StringRes.smedia_share_clipping,
                    documentTitle, getPublication()));
            ArrayList<Uri> uris = new ArrayList<>();

            // ACTION_SEND_MULTIPLE carries a list of stream URIs, which lets several clipping
            // images be attached at once.
            Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            String newLine = System.lineSeparator();
            emailIntent.setType("text/html");
            // The recipient and subject are left blank for the user to fill in in the chosen app.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            for (int index = 0; index < clippingItems.size(); index++) {
                final ClippingItem clipping = clippingItems.get(index);

                content.append(newLine).append(clipping.getHint()).append(newLine)
                        .append(clipping.getSubtitle()).append(newLine);

                // Each clipping's image file is attached; getFileUri picks a content URI or file
                // URI by API level.
                uris.add(getFileUri(new File(clipping.getTooltip())));
            }

            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            emailIntent.putExtra(Intent.EXTRA_TEXT, content.append("Copyright\u00a0\u00a9 2020 " + getPublication()).toString());
            // Grants the receiving app read access to the content URIs in EXTRA_STREAM, which it
            // could not open otherwise.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(emailIntent, getString(StringRes.send_email)));
        }
    }
}
