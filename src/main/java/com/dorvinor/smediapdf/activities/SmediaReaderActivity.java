/*
 * Runs the reader screen around the inherited PDF view, with two UI paths chosen in onCreate by
 * the smedia_portrait_only boolean resource. In portrait-only layouts, the sections list and the
 * thumbnail grid are filled once at start-up and shown as slide-in menus through MenuTransition.
 * Otherwise, each toolbar button builds a BubbleDialog popup on demand, and the activity keeps
 * only one open at a time. Clippings (saved page areas) are loaded from getClippings() into a
 * ClippingListAdapter, which can be shared by email, printed or deleted. Page navigation in both
 * paths goes through viewIndexForPage, so single-page and dual-page modes map page numbers the
 * same way.
 */
package com.dorvinor.smediapdf.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorvinor.smediapdf.R;
import com.dorvinor.smediapdf.adapters.ClippingListAdapter;
import com.dorvinor.smediapdf.adapters.PdfPrintAdapter;
import com.dorvinor.smediapdf.adapters.ThumbnailAdapter;
import com.dorvinor.smediapdf.data.ClippingDatabase;
import com.dorvinor.smediapdf.data.DocumentStore;
import com.dorvinor.smediapdf.preferences.PreferenceStore;
import com.dorvinor.smediapdf.constants.AppConfig2;
import com.dorvinor.smediapdf.customviews.HeaderGridView;
import com.dorvinor.smediapdf.customviews.RobotoTextView;
import com.dorvinor.smediapdf.customviews.TimesNewRomanPSMTTextView;
import com.dorvinor.smediapdf.dialog.bubble.BubbleDialog;
import com.dorvinor.smediapdf.transitions.MenuTransition;
import com.dorvinor.smediapdf.models.ClippingItem;
import com.dorvinor.smediapdf.models.ThumbnailItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmediaReaderActivity extends PdfActivity {

    /**
     * Static, so the value is shared by every instance. It is read only by toEmailClicked, where
     * it fills the share text, and stays empty unless other code assigns it.
     */
    public static String bookTitle = "";

    private LinearLayout readerMenu;
    private LinearLayout clippingMenu;
    private LinearLayout clippingToolsLayout;
    private ListView clippingsList;
    private LinearLayout emptyLayout;
    private ClippingListAdapter clippingAdapter;
    private TextView selectButton;
    private TextView toEmailButton;
    private TextView clippingDeleteButton;
    private TextView clippingPrintButton;
    private FrameLayout clippingAddLayout;
    private RelativeLayout mainReader;
    private HeaderGridView thumbnailsGrid;
    private LinearLayout thumbnailMenu;
    private ScrollView thumbnailScrollView;
    private TimesNewRomanPSMTTextView sectionsTitleView;
    private TextView pageSectionView;
    private RobotoTextView clipBadge;

    /**
     * Holds the bitmaps handed to PdfPrintAdapter for the current print job. clippingPrintClicked
     * clears and refills it for each job.
     */
    private ArrayList<Bitmap> pageBitmaps = new ArrayList<Bitmap>();

    private Uri toShareUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Highlights the tapped tablet tab. All tabs are reset first, then this one is recoloured and
     * the icon paired with it is tinted. The pairing is by field: clippingsClicked stores its
     * button in thumbnailTab, so that tint lands on thumbnailIcon, which onCreate binds to
     * imgClippingicon.
     */
    private void saveViewAsImage(View view) {
        resetTabs();
        ((TextView) view).setTextColor(getResources().getColor(R.color.primary_color_text));
        Drawable drawable = null;
        if (view == thumbnailTab) {
            drawable = thumbnailIcon.getDrawable();
        } else if (view == searchTab) {
            drawable = searchIcon.getDrawable();
        } else if (view == outlineTab) {
            drawable = outlineIcon.getDrawable();
        }
        if (drawable != null) {
            // SRC_IN keeps the icon's shape but replaces every visible pixel with the text colour,
            // so icon and label match.
            drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.primary_color_text), PorterDuff.Mode.SRC_IN));
        }

    }

    /**
     * Phone path: fills the sections_phone list with section titles from searchDatabase. Any
     * exception, including a missing list view, ends the activity and shows a toast instead of
     * leaving a half-built menu.
     */
    private void cropIfPending() {
        try {
            final List<DocumentStore.SectionItem> sections = searchDatabase.getSections();
            // With no sections the list gets no adapter and no click listener, so it stays empty.
            if (sections.size() > 0) {
                String[] items = new String[sections.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = sections.get(i).getTitle();
                }
                ArrayAdapter<String> sectionsAdapter = new ArrayAdapter<>(this,
                        R.layout.smedia_list_item_section, items);
                final ListView sectionsLayout = (ListView) findViewById(R.id.sections_phone);
                sectionsLayout.setAdapter(sectionsAdapter);
                sectionsLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Row position equals the index into sections, because the titles array
                        // was built in the same order.
                        DocumentStore.SectionItem sectionItem = sections.get(position);
                        int pageNumber = sectionItem.getPageNumber();
                        showPage(viewIndexForPage(pageNumber));
                        // toggleMenu is a toggle, so jumping to a section closes the reader menu
                        // that held the list.
                        new MenuTransition(parent.getContext()).toggleMenu(mainReader, readerMenu);
                    }
                });
            }
        } catch (Exception ex) {
            finish();
            Toast.makeText(this, "Some error occurred, Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registered on the tree observer, so it runs on every scroll change in the window, not only
     * on scrolls of this ScrollView. When pageSectionView reaches within 50 screen pixels of the
     * top, the fixed sectionsTitleView is shown in its place. For example, a y of 48 shows the
     * title and a y of 120 hides it.
     */
    private void onSearchDismissed() {
        thumbnailScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int[] location = new int[2];
                pageSectionView.getLocationOnScreen(location);
                if (location[1] <= 50) {
                    sectionsTitleView.setVisibility(View.VISIBLE);
                } else {
                    sectionsTitleView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Phone path: fills the thumbnail grid from indexDocument(docTitle). Any exception shows a
     * long toast and finishes the activity.
     */
    private void setupSearchField() {
        // The guard stops repeated calls from adding a second header row.
        if (thumbnailsGrid.getHeaderViewCount() == 0) {
            addThumbnailHeader();
        }
        try {
            final List<ThumbnailItem> items = indexDocument(docTitle);
            // The adapter and click listener are attached only when indexDocument returned
            // entries. Otherwise the grid has no ThumbnailAdapter, and pageThumbnailsClicked
            // relies on one being there.
            if (items.size() > 0) {
                final ThumbnailAdapter adapter = new ThumbnailAdapter(this, items, core);
                thumbnailsGrid.setAdapter(adapter);
                adapter.setSelectedPosition(currentPage);
                thumbnailsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parentView, View clickedView, int position, long id) {
                        // Grid positions include the entries of the header row
                        int positionInList = position - 4;
                        adapter.setSelectedPosition(positionInList);
                        // This local currentPage shadows the inherited field and is not written
                        // back to it.
                        int currentPage = items.get(positionInList).getPageNumber();
                        int viewIndex = viewIndexForPage(currentPage);
                        showPage(viewIndex);
                        // Hides the main menu directly rather than animating it, so only the
                        // thumbnail submenu slides out.
                        if (readerMenu.getVisibility() == View.VISIBLE) {
                            readerMenu.setVisibility(View.GONE);
                        }
                        new MenuTransition(getBaseContext()).toggleSubMenu(mainReader, thumbnailMenu);
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Cannot open the PDF now.Please try again later", 1).show();
            finish();
        }
    }

    /**
     * Phone path: builds a new adapter from getClippings() on each call, so the list reflects
     * clippings added since the last time it was opened.
     */
    private void initPageClippingsList() {
        clippingAdapter = new ClippingListAdapter(this, getClippings());
        // When there are no clippings, the list is hidden and Select is disabled. The listeners
        // below are still attached, so the adapter stays usable when later code toggles selection.
        if (!clippingAdapter.isEmpty()) {
            clippingsList.setAdapter(clippingAdapter);
            clippingsList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            selectButton.setEnabled(true);
        } else {
            clippingsList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            selectButton.setEnabled(false);
        }
        clippingAdapter.setOnClippingClickListener(new ClippingListAdapter.OnClippingClickListener() {
            @Override
            public void onClippingClick(int position) {
                // getItem can return null, and then no page is zoomed, but the submenu is still
                // closed.
                ClippingItem clippingItem = (ClippingItem) clippingAdapter.getItem(position);
                if (clippingItem != null) {
                    showPageZoomed(clippingItem.getPageNumber(), clippingItem.getArea());
                }
                // Closes the clipping submenu after the jump so the zoomed page is visible.
                if (clippingMenu.getVisibility() == View.VISIBLE) {
                    if (readerMenu.getVisibility() == View.VISIBLE) {
                        readerMenu.setVisibility(View.GONE);
                    }
                    new MenuTransition(getApplicationContext()).toggleSubMenu(mainReader, clippingMenu);
                }
            }
        });
        clippingAdapter.setOnClippingsChangedListener(new ClippingListAdapter.OnClippingsChangedListener() {
            @Override
            public void onClippingsChanged() {
                // The email, delete and print buttons are enabled together, and only while at
                // least one clipping is selected.
                if (clippingAdapter.hasSelection()) {
                    toEmailButton.setEnabled(true);
                    clippingDeleteButton.setEnabled(true);
                    clippingPrintButton.setEnabled(true);
                } else {
                    toEmailButton.setEnabled(false);
                    clippingDeleteButton.setEnabled(false);
                    clippingPrintButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Tablet counterpart of initPageClippingsList. It does not bind the adapter to any list;
     * clippingsClicked binds it to the list inside the popup after this returns.
     */
    private void initTabletClippings() {
        clippingAdapter = new ClippingListAdapter(this, getClippings());
        clippingAdapter.setOnClippingClickListener(new ClippingListAdapter.OnClippingClickListener() {
            @Override
            public void onClippingClick(int position) {
                ClippingItem clippingItem = (ClippingItem) clippingAdapter.getItem(position);
                if (clippingItem != null) {
                    showPageZoomed(clippingItem.getPageNumber(), clippingItem.getArea());
                }
                // Closes the popup after jumping, so the zoomed clipping is not covered.
                dismissBubble();
            }
        });
        clippingAdapter.setOnClippingsChangedListener(new ClippingListAdapter.OnClippingsChangedListener() {
            @Override
            public void onClippingsChanged() {
                refreshClippingButtons();
            }
        });
    }

    /**
     * Reads the action buttons from the current popup's content, not from the activity layout. It
     * does nothing when no popup exists. The view stored in select is the tv_clipping_delete
     * button.
     */
    private void refreshClippingButtons() {
        if (bubbleDialog != null) {
            TextView toEmail = (TextView) bubbleDialog.findViewById(R.id.toemail);
            TextView select = (TextView) bubbleDialog.findViewById(R.id.tv_clipping_delete);
            TextView print = (TextView) bubbleDialog.findViewById(R.id.tv_clipping_print);
            boolean enabled = clippingAdapter.hasSelection();
            toEmail.setEnabled(enabled);
            select.setEnabled(enabled);
            print.setEnabled(enabled);
        }
    }

    /**
     * Adds the "page thumbnails" header row to the phone grid and keeps a fixed title in step with
     * it. The header is inflated without a parent, so its layout params are set by hand. The -2
     * values are WRAP_CONTENT.
     */
    private void addThumbnailHeader() {
        final TimesNewRomanPSMTTextView title = (TimesNewRomanPSMTTextView) findViewById(R.id.page_thumbnails_page__title);
        final TimesNewRomanPSMTTextView header = (TimesNewRomanPSMTTextView) LayoutInflater.from(getBaseContext()).inflate
                (R.layout.smedia_header_roboto_new, null);
        header.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        header.setText(getString(R.string.page_thumbnails));
        thumbnailsGrid.addHeaderView(header);
        // Asks the HeaderGridView to lay out the newly added header before the first scroll.
        thumbnailsGrid.refreshHeaders();
        thumbnailsGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // While the first row (the header) is visible, the separate fixed title is hidden
                // so the same text does not appear twice. Once the header scrolls away, the fixed
                // title is shown. The visibility checks avoid redundant calls on every scroll
                // frame.
                if (firstVisibleItem == 0) {
                    if (title.getVisibility() == View.VISIBLE) {
                        title.setVisibility(View.GONE);
                    }
                } else if (title.getVisibility() == View.GONE) {
                    title.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Removes each selected clipping from the database first and then from the adapter, one item
     * at a time, so the stored data and the visible list change together.
     */
    private void deleteSelectedClippings() {
        ClippingDatabase cdb = ClippingDatabase.getInstance(this);
        Iterator<ClippingItem> it = clippingAdapter.getSelectedClippings().iterator();
        while (it.hasNext()) {
            ClippingItem selected = it.next();
            cdb.deleteClipping(selected);
            clippingAdapter.remove(selected);
        }
    }


    /**
     * Any open popup is closed before captureAndCrop so it does not cover the page being captured.
     * On phone layouts the clipping submenu is then closed as well. clippingMenu is null when the
     * layout has no clipping_menu view.
     */
    public void addClippingClicked(View view) {
        dismissBubble();
        captureAndCrop();
        if (clippingMenu != null && clippingMenu.getVisibility() == View.VISIBLE) {
            if (readerMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
            }
            new MenuTransition(this).toggleSubMenu(mainReader, clippingMenu);
        }
    }

    @Override
    public int viewIndexForPage(int page) {
        if (core.getDisplayPages() == 1) {
            return page - 1;
        } else {
            return page / 2;
        }
    }

    /**
     * Lists the files in the indexDir directory and returns thumbnail entries sorted by page
     * number, always led by a placeholder entry with page 0 and an empty path. Any exception, such
     * as listFiles returning null for a missing directory, is logged, and the entries gathered so
     * far are returned.
     */
    public List<ThumbnailItem> indexDocument(final String indexDir) {
        List<ThumbnailItem> result = new ArrayList<ThumbnailItem>();
        try {
            // Empty first entry
            ThumbnailItem utem = new ThumbnailItem();
            int noVal = 0;
            utem.setPageNumber(noVal);
            utem.setImagePath("");
            result.add(utem);
            File iDir = new File(indexDir);
            File[] fileArray = iDir.listFiles();
            // A page number is the first run of three or more digits in a file name. For example,
            // "t_012.png" gives 12.
            final Pattern p = Pattern.compile("[0-9]{3,}");

            // The sort runs over every file, not only the "t_" ones. A name with no such digit run
            // is parsed whole, parseInt throws, and the catch returns just the placeholder.
            // Subtraction is enough here because the page numbers are small.
            Arrays.sort(fileArray, new Comparator<File>() {
                public int compare(File o1, File o2) {

                    String s1 = o1.getName();
                    Matcher matcher1 = p.matcher(s1);
                    if (matcher1.find())
                        s1 = s1.substring(matcher1.start(), matcher1.end());
                    String s2 = o2.getName();
                    Matcher matcher2 = p.matcher(s2);
                    if (matcher2.find())
                        s2 = s2.substring(matcher2.start(), matcher2.end());
                    int n1 = Integer.parseInt(s1);
                    int n2 = Integer.parseInt(s2);
                    return n1 - n2;
                }
            });

            for (File file : fileArray) {
                String name = file.getName();
                // Only regular files whose names start with "t_" become entries. A matching file
                // without a digit run keeps page 0.
                if (file.isFile() && name.startsWith("t_")) {
                    final Matcher matcher = p.matcher(name);
                    int page = 0;
                    if (matcher.find()) {
                        String str = name.substring(matcher.start(), matcher.end());
                        page = Integer.parseInt(str);
                    }

                    ThumbnailItem item = new ThumbnailItem();
                    item.setPageNumber(page);
                    item.setImagePath(file.getAbsolutePath());
                    result.add(item);
                }
            }
        } catch (final Exception e) {
            Log.d("getThumbnailsItems", e.getMessage());
        }
        return result;
    }

    /**
     * After deletion nothing is left selected, so all three action buttons are disabled. When no
     * clippings remain, the panel returns to its non-selection state: Select is disabled and
     * relabelled, the add control is shown again, the tools are hidden and the empty message
     * appears.
     */
    public void clippingDeletePhone(View view) {
        deleteSelectedClippings();
        toEmailButton.setEnabled(false);
        clippingPrintButton.setEnabled(false);
        clippingDeleteButton.setEnabled(false);
        if (clippingAdapter.isEmpty()) {
            selectButton.setEnabled(false);
            selectButton.setText(R.string.select);
            clippingAddLayout.setVisibility(View.VISIBLE);
            clippingToolsLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Tablet counterpart of clippingDeletePhone. It resets the controls found inside the open
     * popup, and does nothing beyond the deletion when no popup exists. The view stored in select
     * is the delete button.
     */
    public void clippingDeleteTablet(View view) {
        deleteSelectedClippings();
        if (bubbleDialog != null) {
            TextView toEmail = (TextView) bubbleDialog.findViewById(R.id.toemail);
            TextView select = (TextView) bubbleDialog.findViewById(R.id.tv_clipping_delete);
            TextView print = (TextView) bubbleDialog.findViewById(R.id.tv_clipping_print);
            toEmail.setEnabled(false);
            select.setEnabled(false);
            print.setEnabled(false);
            if (clippingAdapter.isEmpty()) {
                FrameLayout clipAdd = (FrameLayout) bubbleDialog.findViewById(R.id.clipping_add);
                LinearLayout clipTools = (LinearLayout) bubbleDialog.findViewById(R.id.clipping_tools);
                TextView selectButton = (TextView) bubbleDialog.findViewById(R.id.tv_select);
                LinearLayout emptyLayout = (LinearLayout) bubbleDialog.findViewById(R.id.empty);
                selectButton.setEnabled(false);
                selectButton.setText(R.string.select);
                clipAdd.setVisibility(View.VISIBLE);
                clipTools.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Decodes each selected clipping's image file and passes the list to PdfPrintAdapter under a
     * job name built from the publication. BitmapFactory.decodeFile returns null for a missing or
     * undecodable file, and that null is added to the list as is. requireNonNull throws if the
     * print service is unavailable.
     */
    public void clippingPrintClicked(View view) {
        List<ClippingItem> selectedClippings = clippingAdapter.getSelectedClippings();
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.print_job_name, getPublication());
        // Cleared first so bitmaps from an earlier job are not printed again.
        pageBitmaps.clear();
        Iterator<ClippingItem> it = selectedClippings.iterator();
        while (it.hasNext()) {
            ClippingItem clippingItem = (ClippingItem) it.next();
            Bitmap bitmap = BitmapFactory.decodeFile(clippingItem.getImagePath());
            pageBitmaps.add(bitmap);
        }
        Objects.requireNonNull(printManager).print(jobName, new PdfPrintAdapter(this, pageBitmaps), null);
    }


    /**
     * Tablet path: opens the clippings popup under the tapped button. The popup is shown before
     * initTabletClippings creates the adapter. The adapter's change listener then finds the action
     * buttons through bubbleDialog, whose content is already set at that point.
     */
    public void clippingsClicked(View view) {
        thumbnailTab = (TextView) view.findViewById(R.id.clippings_btn);
        saveViewAsImage(thumbnailTab);
        // Any popup still open is dismissed before bubbleDialog is replaced, so the old one is not
        // left orphaned on screen.
        dismissBubble();
        bubbleDialog = new BubbleDialog(this).applyDefaultStyle().setAdjustForStatusBar(true).setPosition(BubbleDialog.Position.BOTTOM);
        View clippingListLayout = LayoutInflater.from(this).inflate(R.layout.smedia_64bit_clipping_list, null);
        bubbleDialog.setContent(clippingListLayout).setAnchorView(view).show();
        ListView clippingsTablet = (ListView) clippingListLayout.findViewById(R.id.clippings_tablet);
        LinearLayout emptyLayout = (LinearLayout) clippingListLayout.findViewById(R.id.empty);
        TextView select = (TextView) clippingListLayout.findViewById(R.id.tv_select);
        initTabletClippings();
        if (!clippingAdapter.isEmpty()) {
            clippingsTablet.setAdapter(clippingAdapter);
            clippingsTablet.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            select.setEnabled(true);
        } else {
            clippingsTablet.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            select.setEnabled(false);
        }
    }

    /**
     * The main menu is hidden directly and only the clipping submenu is animated out.
     */
    public void closeClippingClicked(View view) {
        if (clippingMenu.getVisibility() == View.VISIBLE) {
            readerMenu.setVisibility(View.GONE);
            new MenuTransition(this).toggleSubMenu(mainReader, clippingMenu);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // getGlobalVisibleRect and getRawX/Y are both in screen coordinates, so they can
                // be compared directly.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Same pattern as closeClippingClicked, applied to the thumbnail submenu.
     */
    public void doneThumbnailsClicked(View view) {
        readerMenu.setVisibility(View.GONE);
        new MenuTransition(this).toggleSubMenu(mainReader, thumbnailMenu);
    }

    public void doublePageClicked(View view) {
        // setDualPage is called only when the mode actually changes, which avoids rebuilding the
        // layout for a no-op tap. singlePageClicked mirrors this.
        if (core.getDisplayPages() != 2) {
            setDualPage(true);
        }
    }

    public void goBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onArticleOpened() {
        super.onArticleOpened();
        // Opening an article closes the reader menu if it is showing, so the article is not
        // covered.
        if (readerMenu != null && readerMenu.getVisibility() == View.VISIBLE) {
            new MenuTransition(this).toggleMenu(mainReader, readerMenu);
        }
    }

    public void menuClicked(View view) {
        new MenuTransition(this).toggleMenu(mainReader, readerMenu);
        if (clipBadge != null) {
            // Refreshed on every toggle, so the badge counts clippings added since the menu was
            // last opened.
            clipBadge.setText(String.valueOf(getClippingCount()));
        }
    }

    @Override
    public void onBackPressed() {
        if (readerMenu != null) {
            if (readerMenu.getVisibility() == View.VISIBLE) {
                new MenuTransition(this).toggleMenu(mainReader, readerMenu);
            }
            finish();
        } else if (thumbnailMenu != null) {
            if (thumbnailMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
                new MenuTransition(this).toggleSubMenu(mainReader, thumbnailMenu);
            }
            finish();
        } else if (clippingMenu != null) {
            if (clippingMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
                new MenuTransition(this).toggleSubMenu(mainReader, clippingMenu);
            }
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views looked up below come from the layout that super.onCreate installs, so they
        // must be fetched after this call. Views missing from the current layout come back null.
        super.onCreate(savedInstanceState);
        mainReader = (RelativeLayout) findViewById(R.id.main_reader);
        AppConfig2.readerStarted = true;
        readerMenu = (LinearLayout) findViewById(R.id.reader_menu);
        thumbnailsGrid = (HeaderGridView) findViewById(R.id.thumbnails_phone);
        clippingMenu = (LinearLayout) findViewById(R.id.clipping_menu);
        clipBadge = (RobotoTextView) findViewById(R.id.clip_badge);
        thumbnailMenu = (LinearLayout) findViewById(R.id.thumbnail_menu);
        clippingToolsLayout = (LinearLayout) findViewById(R.id.clipping_tools);
        selectButton = (TextView) findViewById(R.id.tv_select);
        toEmailButton = (TextView) findViewById(R.id.toemail);
        clippingDeleteButton = (TextView) findViewById(R.id.tv_clipping_delete);
        clippingPrintButton = (TextView) findViewById(R.id.tv_clipping_print);
        clippingAddLayout = (FrameLayout) findViewById(R.id.clipping_add);
        clippingsList = (ListView) findViewById(R.id.clippings_tablet);
        emptyLayout = (LinearLayout) findViewById(R.id.empty);

        // Phone layouts build their menus immediately. The order matters: the scroll listener,
        // then the sections list, then the thumbnail grid. Tablet layouts only bind the tab icons
        // here and build each popup when its button is tapped.
        if (getResources().getBoolean(R.bool.smedia_portrait_only)) {
            thumbnailScrollView = (ScrollView) findViewById(R.id.thumbnail_scrollview);
            sectionsTitleView = (TimesNewRomanPSMTTextView) findViewById(R.id.thumbnail_sections_title);
            pageSectionView = (TextView) findViewById(R.id.thumbnail_page_section);
            onSearchDismissed();
            cropIfPending();
            setupSearchField();
        } else {
            RadioButton onePage = (RadioButton) findViewById(R.id.one_page);
            RadioButton twoPage = (RadioButton) findViewById(R.id.two_page);
            // The radio pair exists only in some layouts. The local one_page actually holds
            // isDualPageMode(), so dual mode checks twoPage and single mode checks onePage.
            if (!(onePage == null || twoPage == null)) {
                boolean one_page = isDualPageMode();
                onePage.setChecked(!one_page);
                twoPage.setChecked(one_page);
            }
            // The icon fields are paired with tab fields in saveViewAsImage. thumbnailIcon is
            // bound to imgClippingicon and searchIcon to imgThumbicon, matching which tab field
            // each button handler fills.
            thumbnailIcon = (ImageView) findViewById(R.id.imgClippingicon);
            outlineIcon = (ImageView) findViewById(R.id.imgSectionicon);
            searchIcon = (ImageView) findViewById(R.id.imgThumbicon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (readerView != null) {
            // Keys are built from the newsfeed id. For example, an id of 42 stores the view index
            // under "saved42" and the display-page count under "42displayPages". The null checks
            // cover a reader that never finished opening.
            PreferenceStore.getInstance(this).saveLastPage("saved" + getNewsfeedId(), readerView.getDisplayedViewIndex());
        }
        if (core != null) {
            PreferenceStore.getInstance(this).saveDisplayPages(getNewsfeedId() + "displayPages", core.getDisplayPages());
        }
        resetTabs();
        // Dismisses any popup so it is not left attached to a destroyed window.
        dismissBubble();
    }

    public void pageClippingsClicked(View view) {
        new MenuTransition(this).toggleSubMenu(readerMenu, clippingMenu);
        // The list is rebuilt after the submenu starts opening, so new clippings appear each time
        // it is opened.
        initPageClippingsList();
    }

    public void pageThumbnailsClicked(View view) {
        ((ThumbnailAdapter) thumbnailsGrid.getRealAdapter()).setSelectedPosition(currentPage);
        new MenuTransition(this).toggleSubMenu(readerMenu, thumbnailMenu);
    }

    /**
     * Tablet counterpart of cropIfPending, shown in a popup. It jumps by setting the reader view's
     * index directly and closes the popup. It has no exception handler, so a failure in
     * getSections propagates to the caller.
     */
    public void sectionsClicked(View view) {
        outlineTab = (TextView) view.findViewById(R.id.sections_btn);
        saveViewAsImage(outlineTab);
        dismissBubble();
        this.bubbleDialog = new BubbleDialog(this).applyDefaultStyle().setAdjustForStatusBar(true).setPosition(BubbleDialog.Position.BOTTOM);
        View sectionsListLayout = LayoutInflater.from(this).inflate(R.layout.smedia_sections_list_new, null);
        ListView sectionsList = (ListView) sectionsListLayout.findViewById(R.id.sections_tablet);
        final List<DocumentStore.SectionItem> sections = searchDatabase.getSections();
        String[] sectionsTitles = new String[sections.size()];
        for (int i = 0; i < sectionsTitles.length; i++) {
            sectionsTitles[i] = sections.get(i).getTitle();
        }
        ArrayAdapter<String> sectionsAdapter = new ArrayAdapter(this, R.layout.smedia_list_item_section, sectionsTitles);
        sectionsList.setAdapter(sectionsAdapter);
        sectionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DocumentStore.SectionItem sectionItem = sections.get(position);
                int pageNumber = sectionItem.getPageNumber();
                int viewIndex = viewIndexForPage(pageNumber);
                readerView.setDisplayedViewIndex(viewIndex);
                dismissBubble();
            }
        });
        bubbleDialog.setContent(sectionsListLayout).setAnchorView(view).show();
    }

    /**
     * Toggles selection mode on the phone panel. Entering it swaps the add control for the tools
     * and relabels the button Cancel. Leaving it restores the label, clears the selected list and
     * disables the actions, so the next selection starts empty.
     */
    public void selectClippingPhone(View view) {
        clippingAdapter.toggleSelectionMode();
        clippingAddLayout.setVisibility(clippingAdapter.isSelectionMode() ? View.GONE : View.VISIBLE);
        clippingToolsLayout.setVisibility(clippingAdapter.isSelectionMode() ? View.VISIBLE : View.GONE);
        if (clippingAdapter.isSelectionMode()) {
            selectButton.setText(getString(R.string.cancel));
            return;
        }
        selectButton.setText(getString(R.string.select));
        clippingAdapter.getSelectedClippings().clear();
        toEmailButton.setEnabled(false);
        clippingDeleteButton.setEnabled(false);
        clippingPrintButton.setEnabled(false);
    }

    /**
     * Tablet counterpart of selectClippingPhone, working on the views inside the open popup. When
     * leaving selection mode it does not clear the selection; it re-evaluates the action buttons
     * through refreshClippingButtons instead.
     */
    public void selectClippingTablet(View view) {
        if (bubbleDialog != null) {
            FrameLayout clipAdd = (FrameLayout) bubbleDialog.findViewById(R.id.clipping_add);
            LinearLayout clipTools = (LinearLayout) bubbleDialog.findViewById(R.id.clipping_tools);
            TextView selectButton = (TextView) bubbleDialog.findViewById(R.id.tv_select);
            clippingAdapter.toggleSelectionMode();
            clipAdd.setVisibility(clippingAdapter.isSelectionMode() ? View.GONE : View.VISIBLE);
            clipTools.setVisibility(clippingAdapter.isSelectionMode() ? View.VISIBLE : View.GONE);
            if (clippingAdapter.isSelectionMode()) {
                selectButton.setText(getString(R.string.cancel));
                return;
            }
            selectButton.setText(R.string.select);
            refreshClippingButtons();
        }
    }

    public void singlePageClicked(View view) {
        if (core.getDisplayPages() != 1) {
            setDualPage(false);
        }
    }

    /**
     * Tablet path: shows the thumbnails in a popup grid. Any exception shows a long toast and
     * finishes the activity.
     */
    public void thumbnailsClicked(View view) {
        searchTab = (TextView) view.findViewById(R.id.thumbnails_btn);
        saveViewAsImage(searchTab);
        dismissBubble();
        bubbleDialog = new BubbleDialog(this).applyDefaultStyle().setAdjustForStatusBar(true).setPosition(BubbleDialog.Position.BOTTOM);
        try {
            final List<ThumbnailItem> items = indexDocument(docTitle);
            if (items != null && !items.isEmpty()) {
                final ThumbnailAdapter adapter = new ThumbnailAdapter(getApplicationContext(), items, core);
                View thumbListLayout = LayoutInflater.from(this).inflate(R.layout.thumbnail_list, null);
                final GridView thumbnailList = (GridView) thumbListLayout.findViewById(R.id.thumbnail_list);
                thumbnailList.setAdapter(adapter);
                adapter.setSelectedPosition(currentPage);
                thumbnailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // This grid has no header, so the tap position indexes items directly.
                    // Position 0 is the placeholder with page 0.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ((ThumbnailAdapter) thumbnailList.getAdapter()).setSelectedPosition(position);
                        int pageNumber = items.get(position).getPageNumber();
                        int viewIndex = viewIndexForPage(pageNumber);
                        readerView.setDisplayedViewIndex(viewIndex);
                        dismissBubble();
                        // Resets the tab highlight that saveViewAsImage set when the popup opened.
                        resetTabs();
                    }
                });
                bubbleDialog.setContent(thumbListLayout).setAnchorView(view).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.cannot_open_pdf), 1).show();
            finish();
        }

    }

    public void toEmailClicked(View view) {
        if (clippingAdapter.isEmpty()) {
            return;
        }
        List<ClippingItem> selectedClippings = clippingAdapter.getSelectedClippings();
        if (selectedClippings.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.select_clipping_to_share), 0).show();
            return;
        }
        StringBuilder sb = new StringBuilder(getString(R.string.smedia_share_clipping
                , bookTitle, getPublication()));
        ArrayList<Uri> uriList = new ArrayList<>();
        Intent emailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        emailIntent.setType("text/html");
        // The recipient and subject are left blank for the user to fill in within the chosen app.
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{""});
        emailIntent.putExtra("android.intent.extra.SUBJECT", "");
        for (int i = 0; i < selectedClippings.size(); i++) {
            ClippingItem clippingItem = (ClippingItem) selectedClippings.get(i);
            sb.append("\n");
            sb.append(clippingItem.getTitle());
            sb.append("\n");
            sb.append(clippingItem.getText());
            sb.append("\n");
            uriList.add(toShareUri(new File(clippingItem.getImagePath())));
        }
        emailIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
        sb.append(copyright);
        emailIntent.putExtra("android.intent.extra.TEXT", sb.toString());
        // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION. It lets the receiving app read the
        // content URIs that FileProvider produced.
        emailIntent.addFlags(1);
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
    }
}
