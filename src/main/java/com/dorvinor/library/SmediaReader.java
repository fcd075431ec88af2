/*
 * Reader screen that lays a navigation menu over the page viewer it inherits, and picks one of two
 * menu styles in onCreate. In the first style, full-screen panels for sections, page thumbnails
 * and clippings are swapped with the main reader through ViewTransition. In the second, three
 * buttons open anchored PopupWindows holding the same lists. Each list click turns a page key into
 * an index with getPageIndex and shows it in viewFlipper. Clippings are filtered by the newsfeed
 * id taken from the intent, and an EventBus subscription registered between onStart and onStop
 * reloads them and refreshes the badge count.
 */
package com.dorvinor.library;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.marckregio.makunatlib.util.ViewTransition;
import com.melviza.zhao.HeaderFixGridView;
import com.melviza.zhao.HeaderGridView;
import com.melviza.zhao.eventbus.MessageEvent;
import com.melviza.zhao.storage.ClippingsLoader;
import com.melviza.zhao.util.ContextHelper;
import com.melviza.zhao.util.DimensionUtil;
import com.melviza.zhao.util.Logger;
import com.dorvinor.library.activity.ReaderBaseActivity;
import com.dorvinor.library.adapters.ClippingsListAdapter;
import com.dorvinor.library.adapters.ThumbnailGridAdapter;
import com.dorvinor.library.model.ClippingItem;
import com.dorvinor.library.util.ArticleSearch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmediaReader extends ReaderBaseActivity implements View.OnClickListener {

    /**
     * Root view of the page viewer; each menu panel is switched or toggled against it, so its
     * visibility tells whether a menu is open.
     */
    private RelativeLayout mainReader;

    /**
     * Phone-style menu panel, bound only in the first branch of onCreate, so it stays null in the
     * popup layout.
     */
    private LinearLayout readerMenu;

    /**
     * Thumbnail panel that pageThumbnailsButton switches to and doneThumbnailsButton switches away
     * from.
     */
    private LinearLayout thumbnailMenu;

    /**
     * Clippings panel; its visibility decides whether a clipping click or the add button must also
     * return to the main reader.
     */
    private LinearLayout clippingMenu;

    private ImageView menuButton;

    private TextView doneReaderButton;

    private TextView doneThumbnailsButton;

    private TextView goBackButton;

    private ListView sectionsListPhone;

    private ListView clippingsList;

    /**
     * Phone thumbnail grid; setupThumbnailsHeader adds a header row, so its click positions are
     * offset by the header cells.
     */
    private HeaderGridView thumbnailsPhoneGrid;

    private RelativeLayout pageThumbnailsButton;

    private RelativeLayout pageClippingsButton;

    /**
     * The three popup-style menu buttons are bound only in the second branch of onCreate;
     * highlightSelectedButton and togglePopup tell them apart by identity.
     */
    private TextView clippingsButton;

    private TextView thumbnailsButton;

    private TextView sectionsButton;

    /**
     * The single popup that may be open at a time; togglePopup replaces it on every new selection
     * and onBackPressed and onDestroy dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * Rebound every time a clippings popup or the clippings panel is built, because each of those
     * inflates or looks up its own copy of the view.
     */
    private RelativeLayout clippingAddButton;

    private TextView doneClippingButton;

    private ImageView toEmailButton;

    /**
     * Reassigned each time the thumbnails popup is inflated, so it always refers to the grid of
     * the latest popup.
     */
    private HeaderFixGridView thumbnailsTabletGrid;

    /**
     * Badge with the count of clippings for this newsfeed; it exists only in the phone-style
     * layout, which is why updateClippings checks it for null.
     */
    private TextView clippingBadgeText;

    /**
     * Starts non-null so the equals call in getClippingsForNewsfeed works even when the intent has
     * no newsfeed_id extra.
     */
    private String newsfeedId = "";

    public static String articleNameKey = "articlename";
    public static String articleDateKey = "articledate";
    /**
     * Static, so every reader instance shares it; onCreate overwrites it from the date_info extra
     * and both share handlers format it into the message header.
     */
    public static String dateInfo = "";

    private TextView thumbnailPageSection;

    private TextView thumbnailSectionsTitle;

    private ScrollView thumbnailScrollView;

    private ImageView onePageButton;

    private ImageView twoPageButton;

    private TextView clippingPageTitle;

    private TextView clippingTextView;

    private ScrollView clippingScrollView;

    /**
     * Button whose popup is currently shown; togglePopup compares against it to close the popup on
     * a second tap, and the popup's dismiss listener clears it.
     */
    private View anchorView = null;

    /**
     * Clears all three highlights first, so at most one button is tinted; other views only get the
     * reset. The left compound drawable (index 0 of left, top, right, bottom) gets an SRC_IN
     * filter, which repaints its opaque pixels in the highlight colour while keeping its shape.
     */
    private void highlightSelectedButton(View view){
        resetMenuButtonColors();
        if(view == sectionsButton || view == clippingsButton || view == thumbnailsButton){
            TextView textView = (TextView)view;
            int highlightColor = getResources().getColor(R.color.primary_color_text);
            textView.setTextColor(highlightColor);
            Drawable drawable = textView.getCompoundDrawables()[0];
            if(drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.primary_color_text), PorterDuff.Mode.SRC_IN));
            }
        }
    }
    private void resetMenuButtonColors(){
        resetButtonColor(sectionsButton);
        resetButtonColor(clippingsButton);
        resetButtonColor(thumbnailsButton);

    }

    /**
     * The null check matters because the popup buttons are never bound in the phone layout, yet
     * onDestroy and the dismiss listeners still call the reset.
     */
    private void resetButtonColor(TextView button){
        if(button == null) return;
        int textColor = getResources().getColor(R.color.smedia_black_333333);
        button.setTextColor(textColor);
        Drawable drawable = button.getCompoundDrawables()[0];
        if(drawable != null) {
            drawable.clearColorFilter();
        }
    }

    /**
     * Linear scan that returns a new list each call, so an adapter built from it does not see
     * later changes to the shared clippings until it is rebuilt.
     */
    private List<ClippingItem> getClippingsForNewsfeed() {
        List<ClippingItem> result = new ArrayList<ClippingItem>();
        for (ClippingItem clip : clippings) {
            if (newsfeedId.equals(clip.getNote()))
                result.add(clip);
        }
        return result;
    }

    /**
     * After the search field loses focus, focus is handed to a dummy layout, so it lands on a view
     * that shows no keyboard instead of on whatever focusable view comes next.
     */
    private void clearEditTextFocus() {
        LinearLayout dummyLayout = (LinearLayout) findViewById(R.id.focus_dummy_linearlayout);
        if (searchEditText != null) {
            searchEditText.clearFocus();
        }
        if (dummyLayout != null) {
            dummyLayout.requestFocus();
        }
    }

    /**
     * Emulates a sticky title: once the section label has scrolled to 50 px or less from the
     * screen top the fixed title appears. For example, a label at y = 30 shows it and one at y =
     * 120 hides it. The 50 is raw pixels, not dp.
     */
    private void setupThumbnailScrollListener(){
        thumbnailScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int[] coordinates = new int[2];
                thumbnailPageSection.getLocationOnScreen(coordinates);
                int y = coordinates[1];
                if(y <= 50){
                    thumbnailSectionsTitle.setVisibility(View.VISIBLE);
                }else{
                    thumbnailSectionsTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same sticky-title rule as the thumbnail panel, with the clipping text view as the marker and
     * the 50 px screen threshold.
     */
    private void setupClippingScrollListener(){
        clippingScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int[] coordinates = new int[2];
                clippingTextView.getLocationOnScreen(coordinates);
                int y = coordinates[1];
                if(y <= 50){
                    clippingPageTitle.setVisibility(View.VISIBLE);
                }else{
                    clippingPageTitle.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Adds a text header row to the phone grid and shows the fixed page title only once the first
     * visible item is no longer the header. The visibility checks avoid resetting the same state
     * on every scroll callback. Callers add the header only when the grid has none, so it is never
     * duplicated.
     */
    private void setupThumbnailsHeader(){
        final TextView pageTitleView = (TextView)findViewById(R.id.page_thumbnails_page__title);
        TextView thumbnailsTextView = (TextView)LayoutInflater.from(getBaseContext()).inflate(R.layout.header_roboto, null);
        thumbnailsTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        thumbnailsTextView.setText("Page thumbnails");
        thumbnailsPhoneGrid.addHeaderView(thumbnailsTextView);
        thumbnailsPhoneGrid.refreshHeaders();
        thumbnailsPhoneGrid.setOnScrollListener(new AbsListView.OnScrollListener(){

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(firstVisibleItem == 0){
                    if(pageTitleView.getVisibility() == View.VISIBLE){
                        pageTitleView.setVisibility(View.GONE);
                    }
                }else{
                    if(pageTitleView.getVisibility() == View.GONE){
                        pageTitleView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * Builds and shows the popup for one of the three buttons, or closes it when the same button
     * is tapped again. Each branch inflates new content and sets a size in dp converted to pixels.
     * Any existing popup is then discarded, so each selection gets a new PopupWindow sized for its
     * own content. A view that matches no button leaves popupView null, and nothing is shown.
     */
    private void togglePopup(final View view){

        // Second tap on the button that owns the open popup: dismissing runs its listener, which
        // clears anchorView and the highlight.
        if(anchorView == view && popupWindow != null){
            popupWindow.dismiss();
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = null;
        int w = 0;
        int h = 0;



        if(view == sectionsButton){
            popupView = inflater.inflate(R.layout.sections_list, null);
            final ListView list = (ListView)popupView.findViewById(R.id.sections_tablet);
            // Section names become plain list rows; row i maps back to sections.get(i), so the
            // adapter and the list must keep the same order.
            final List<ArticleSearch.SectionItem> sections = articleSearch.getSections();
            int r = sections.size();
            String[] items = new String[r];
            for(int i = 0; i < r; i++){
                items[i] = sections.get(i).getName();
            }
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.list_item_section, items);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ArticleSearch.SectionItem selectedItem = sections.get(i);
                    int index = getPageIndex(selectedItem.getPageKey());
                    viewFlipper.setDisplayedViewIndex(index);
                    if(popupWindow != null) {
                        popupWindow.dismiss();
                        return;
                    }
                }
            });
            w = (int) DimensionUtil.dpToPx(375, getBaseContext());
            h = (int) DimensionUtil.dpToPx(420, getBaseContext());
        }else if (view == thumbnailsButton) {
            popupView = inflater.inflate(R.layout.thumbnail_list, null);
            // The header is added only if the newly inflated grid has none, so reinflating the
            // popup never stacks headers.
            thumbnailsTabletGrid = (HeaderFixGridView)popupView.findViewById(R.id.thumbnail_list);
            if(thumbnailsTabletGrid.getHeaderViewCount() == 0) {
                View createdView = inflater.inflate(R.layout.thumbnail_gridview_headerview, null);
                thumbnailsTabletGrid.addHeaderView(createdView);
            }
            final List<ThumbnailItem> thumbnails = getThumbnailItems(currentArticle);
            thumbnailsTabletGrid.setAdapter(new ThumbnailGridAdapter(this, thumbnails, pageView));
            // getRealAdapter returns the ThumbnailGridAdapter beneath the grid's own wrapping,
            // which is needed to set the image loader.
            ThumbnailGridAdapter thumbnailGridAdapter = (ThumbnailGridAdapter)thumbnailsTabletGrid.getRealAdapter();
            thumbnailGridAdapter.setImageLoader(imageLoader);
            thumbnailsTabletGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Unlike the phone grid, this handler uses the click position unchanged as the
                    // index into thumbnails.
                    ThumbnailGridAdapter adapter = (ThumbnailGridAdapter) thumbnailsTabletGrid.getRealAdapter();
                    adapter.setSelectedPosition(position);
                    ThumbnailItem thumbnailItem = thumbnails.get(position);

                    int index = getPageIndex(thumbnailItem.getPageKey());
                    viewFlipper.setDisplayedViewIndex(index);

                    if(popupWindow != null) {
                        popupWindow.dismiss();
                        return;
                    }
                }
            });
            w = (int) DimensionUtil.dpToPx(400, getBaseContext());
            h = (int) DimensionUtil.dpToPx(390, getBaseContext());
        }else if(view == clippingsButton){

            popupView = inflater.inflate(R.layout.clipping_list, null);

            clippingAddButton = (RelativeLayout) popupView
                    .findViewById(R.id.clipping_add);
            clippingAddButton.setOnClickListener(this);

            toEmailButton = (ImageView) popupView
                    .findViewById(R.id.toemail);

            clippingsList = (ListView)popupView.findViewById(R.id.clippings_tablet);

            LinearLayout emptyLayout = (LinearLayout) popupView.findViewById(R.id.empty);

            // The filtered list is captured by the click and share handlers below, so they act on
            // the snapshot taken when the popup was built.
            final List<ClippingItem> clippings = getClippingsForNewsfeed();
            // With no clippings the list is hidden and the empty layout shown; no adapter is set
            // in that case.
            if (clippings.size() > 0) {
                clippingsList.setAdapter(new ClippingsListAdapter(this,
                        clippings));
                clippingsList.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            } else {
                clippingsList.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            clippingsList
                    .setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(
                                AdapterView<?> parent, final View view,
                                final int position, final long id) {
                            // A long press toggles the row's selection state through the adapter
                            // instead of navigating, and returning true stops a normal click from
                            // firing too.
                            ClippingsListAdapter adapter = ((ClippingsListAdapter) clippingsList
                                    .getAdapter());
                            // reverse the state of the item
                            // selected in the list
                            adapter.toggleItemSelection(true, position);
                            return true;
                        }
                    });
            clippingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // go to the saved clipping page on click
                    ClippingItem clip = clippings.get(position);
                    // First jumps to the index found for the clip's getFlags value, then asks
                    // viewFlipper to show the page id of the section found by the clip's getRank
                    // value within currentSection.
                    viewFlipper.setDisplayedViewIndex(getPageIndex(clip.getFlags()));
                    viewFlipper.showPage(currentSection, articleSearch.findSection(clip.getRank()).getPageId());
                    ClippingsListAdapter adapter = ((ClippingsListAdapter) clippingsList
                            .getAdapter());
                    // Hide check boxes
                    adapter.setCheckBoxesHidden(true);
                    popupWindow.dismiss();
                }
            });

            toEmailButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // No share intent is built when this newsfeed has no clippings.
                    if (clippings.size() <= 0)
                        return;

                    String text = getString(R.string.smedia_text_share_clipping_head);

                    // The header is the format string filled with dateInfo, followed by a space
                    // and the app name; each clipping then adds its title and subtitle on new
                    // lines.
                    String header = String.format(text, dateInfo) + " "
                            + getResources().getString(R.string.app_name);

                    StringBuilder bldr = new StringBuilder(header);
                    final ArrayList<Uri> pageUris = new ArrayList<Uri>();
                    final Intent emailIntent = new Intent(
                            Intent.ACTION_SEND_MULTIPLE);

                    emailIntent.setType("text/html");

                    emailIntent.putExtra(Intent.EXTRA_EMAIL,
                            new String[] { "" });
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");

                    for (int i = 0; i < clippings.size(); i++) {
                        ClippingItem item = clippings.get(i);
                        bldr.append("\n" + item.getTitle());
                        bldr.append("\n" + item.getSubtitle() + "\n");
                        String p = item.getPath();
                        // Each clipping's file path becomes a file URI; all of them travel
                        // together as EXTRA_STREAM attachments of the ACTION_SEND_MULTIPLE intent.
                        pageUris.add(Uri.fromFile(new File(p)));
                    }

                    emailIntent.putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM, pageUris);
                    bldr.append(AppConfig.footerText);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, bldr.toString());
                    // A chooser lets the user pick the sending app; the popup closes right after
                    // the chooser is started.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    popupWindow.dismiss();
                }
            });
            w = (int) DimensionUtil.dpToPx(375, getBaseContext());
            h = (int) DimensionUtil.dpToPx(410, getBaseContext());
        }

        View anchor = null;
        if(view != null){
            // Dismissing the old popup runs its current listener at once, which clears anchorView
            // and resets every button colour.
            if(popupWindow != null){
                popupWindow.dismiss();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        ClippingsListAdapter adapter = ((ClippingsListAdapter) clippingsList
                                .getAdapter());
                        adapter.setCheckBoxesHidden(true);

                        resetMenuButtonColors();
                    }
                });
                // Re-tints the new selection, because the dismiss just above wiped the highlight
                // that onClick set.
                highlightSelectedButton(view);
            }
            // Forces a new PopupWindow below, since the content view and size are fixed when a
            // PopupWindow is constructed.
            popupWindow = null;
            anchor = view;
        }

        if(popupView != null) {
            if (popupWindow == null) {
                // Not focusable, so key events such as Back keep reaching the activity, where
                // onBackPressed dismisses the popup.
                popupWindow = new PopupWindow(popupView, w, h, false);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        anchorView = null;
                        resetMenuButtonColors();
                    }
                });
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(null);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    popupWindow.setElevation(2);
                }
            }
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // The negative x offset shifts the popup left by half its width. For example, with
                // w = dpToPx(400) at a density of 2, w is 800 px and the popup starts 400 px left
                // of the anchor's left edge.
                popupWindow.showAsDropDown(anchor, -w / 2, 0);
                anchorView = view;
            }

        }
    }
    /**
     * Phone-panel version of the clippings popup, run each time the clippings panel opens so the
     * adapter and handlers get a fresh filtered list. A clipping click here also closes the panel,
     * and sharing leaves the panel open. The share subject is filled in here, while the popup
     * sends an empty one.
     */
    private void setupClippingsList(){


        clippingAddButton = (RelativeLayout) findViewById(R.id.clipping_add);
        clippingAddButton.setOnClickListener(this);

        toEmailButton = (ImageView) findViewById(R.id.toemail);

        clippingsList = (ListView)findViewById(R.id.clippings_tablet);

        LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.empty);

        final List<ClippingItem> clippings = getClippingsForNewsfeed();
        if (clippings.size() > 0) {
            clippingsList.setAdapter(new ClippingsListAdapter(this,
                    clippings));
            clippingsList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            clippingsList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        clippingsList
                .setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(
                            AdapterView<?> parent, final View view,
                            final int position, final long id) {
                        ClippingsListAdapter adapter = ((ClippingsListAdapter) clippingsList
                                .getAdapter());
                        // reverse the state of the item
                        // selected in the list
                        adapter.toggleItemSelection(true, position);
                        return true;
                    }
                });
        clippingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // go to the saved clipping page on click
                ClippingItem clip = clippings.get(position);
                viewFlipper.setDisplayedViewIndex(getPageIndex(clip.getFlags()));
                viewFlipper.showPage(currentSection, articleSearch.findSection(clip.getRank()).getPageId());
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                // When the click came from the clippings panel, the menu is hidden and the panel
                // is switched back to the main reader so the chosen page is visible.
                if(clippingMenu.getVisibility() == View.VISIBLE) {
                    if(readerMenu.getVisibility() == View.VISIBLE){
                        readerMenu.setVisibility(View.GONE);
                    }
                    new ViewTransition(view.getContext()).switchViews(mainReader, clippingMenu);
                }
            }
        });

        toEmailButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clippings.size() <= 0)
                    return;

                String text = getString(R.string.smedia_text_share_clipping_head);

                String header = String.format(text, dateInfo) + " "
                        + getResources().getString(R.string.app_name);

                StringBuilder bldr = new StringBuilder(header);
                final ArrayList<Uri> pageUris = new ArrayList<Uri>();
                final Intent emailIntent = new Intent(
                        Intent.ACTION_SEND_MULTIPLE);

                emailIntent.setType("text/html");

                emailIntent.putExtra(Intent.EXTRA_EMAIL,
                        new String[] { "" });
                // The subject is "Clipping from" followed by the app name, and the body repeats
                // the popup's header, clipping lines and footer.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Clipping from "
                        + getResources().getString(R.string.app_name));

                for (int i = 0; i < clippings.size(); i++) {
                    ClippingItem item = clippings.get(i);
                    bldr.append("\n" + item.getTitle());
                    bldr.append("\n" + item.getSubtitle() + "\n");
                    String p = item.getPath();
                    pageUris.add(Uri.fromFile(new File(p)));
                }

                emailIntent.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM, pageUris);
                bldr.append(AppConfig.footerText);
                emailIntent.putExtra(Intent.EXTRA_TEXT, bldr.toString());
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            }
        });
    }

    /**
     * Fills the phone sections list and makes a tap jump to the section's page and toggle the menu
     * closed. The ArticleSearch instance is fetched here only if it is still null. Any exception
     * while building the list is logged, and the list is left as it was.
     */
    private void setupSectionsList() {
        try{
            if (articleSearch == null)
                articleSearch = ArticleSearch.getInstance();

            final List<ArticleSearch.SectionItem> sections = articleSearch.getSections();
            int r = sections.size();
            String[] items = new String[r];
            for(int i = 0; i < r; i++){
                items[i] = sections.get(i).getName();
            }
            ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.list_item_section, items);
            sectionsListPhone.setAdapter(adapter);
            sectionsListPhone.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    ArticleSearch.SectionItem selectedItem = sections.get(position);
                    int index = getPageIndex(selectedItem.getPageKey());
                    viewFlipper.setDisplayedViewIndex(index);
                    new ViewTransition(parent.getContext()).toggleViews(mainReader, readerMenu);
                }
            });
        }catch (Exception ex){
            Log.e("SmediaReader", ex.getMessage());
        }
    }

    private void setupThumbnailsList(){

        // The header is added only once, even if this setup runs again.
        if(thumbnailsPhoneGrid.getHeaderViewCount() == 0) {
            setupThumbnailsHeader();
        }


        final List<ThumbnailItem> thumbnails = getThumbnailItems(currentArticle);

        final ThumbnailGridAdapter adapter = new ThumbnailGridAdapter(this, thumbnails, pageView);

        thumbnailsPhoneGrid.setAdapter(adapter);
        adapter.setImageLoader(imageLoader);
        thumbnailsPhoneGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // the header row takes up the first cells of the grid
                int realPosition = position - getResources().getInteger(R.integer.smedia_thumnails_row_number);
                Logger.debug("itemclick", realPosition);
                adapter.setSelectedPosition(realPosition);

                ThumbnailItem thumbnailItem = thumbnails.get(realPosition);

                int index = getPageIndex(thumbnailItem.getPageKey());
                viewFlipper.setDisplayedViewIndex(index);

                // Reuses the done button's onClick branch to close the thumbnail panel after the
                // jump.
                onClick(doneThumbnailsButton);
            }
        });
    }

    /**
     * After the base class applies its orientation layout, the phone-style menu is closed by
     * running the done button's handler. The condition is the same one onCreate uses to pick that
     * layout.
     */
    @Override
    public void applyOrientationLayout() {
        super.applyOrientationLayout();
        if (getResources().getBoolean(R.bool.portrait_only)
                || (ContextHelper.getDeviceType(getApplicationContext()) == 3
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                || (ContextHelper.getDeviceType(getApplicationContext()) == 4
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            onClick(doneReaderButton);
        }
    }

    /**
     * On a touch down outside the focused EditText's visible bounds, focus is cleared and the soft
     * keyboard hidden. The event is still passed to super, so the tap also reaches the view under
     * it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outR = new Rect();
                v.getGlobalVisibleRect(outR);
                if (!outR.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    Context ctx = getBaseContext();
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup; only when none is showing does it finish the activity,
        // without calling super.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }else {
            finish();
        }
    }

    /**
     * Routes every registered click by comparing view identity. Fields that one layout never binds
     * stay null, so their branches never match there.
     */
    @Override
    public void onClick(View view) {

        if (view == menuButton) {
            // Opens the menu only from the reader view; the badge count is refreshed and search
            // focus cleared whether or not the menu was toggled.
            if(mainReader.getVisibility() == View.VISIBLE)
                new ViewTransition(this).toggleViews(mainReader, readerMenu);
            List<ClippingItem> clippingsForNewsfeed = getClippingsForNewsfeed();

            if(clippingsForNewsfeed.size() > 0){
                clippingBadgeText.setText(clippingsForNewsfeed.size() + "");
            }else{
                clippingBadgeText.setText("0");
            }

            clearEditTextFocus();
        }else if(view == doneReaderButton){
            if(readerMenu.getVisibility() == View.VISIBLE)
                new ViewTransition(this).toggleViews(mainReader, readerMenu);
        }else if(view == pageThumbnailsButton) {
            // The image loader is set on the grid's underlying adapter before the thumbnail panel
            // is shown.
            ThumbnailGridAdapter thumbnailGridAdapter = (ThumbnailGridAdapter)thumbnailsPhoneGrid.getRealAdapter();
            thumbnailGridAdapter.setImageLoader(imageLoader);
            new ViewTransition(this).switchViews(readerMenu, thumbnailMenu);
        }else if(view == doneThumbnailsButton) {
            // The menu is hidden directly so that only the thumbnail panel takes part in the
            // switch back to the main reader.
            if(readerMenu.getVisibility() == View.VISIBLE)
                readerMenu.setVisibility(View.GONE);
            new ViewTransition(this).switchViews(mainReader, thumbnailMenu);

        }else if(view == goBackButton){

            finish();

        }else if(view == pageClippingsButton){
            new ViewTransition(this).switchViews(mainReader, clippingMenu);
            // The list is built after the transition starts, so the panel always shows the
            // clippings as they are at open time.
            setupClippingsList();
        }else if(view == doneClippingButton){
            if(readerMenu.getVisibility() == View.VISIBLE)
                readerMenu.setVisibility(View.GONE);
            new ViewTransition(this).switchViews(mainReader, clippingMenu);
        }else if(view == clippingsButton){
            // Each popup button is highlighted before togglePopup runs; togglePopup clears or
            // reapplies the highlight as the popup closes or reopens.
            highlightSelectedButton(clippingsButton);
            togglePopup(view);
        }else if(view == thumbnailsButton){
            highlightSelectedButton(thumbnailsButton);
            togglePopup(view);
        }else if(view == sectionsButton){
            highlightSelectedButton(sectionsButton);
            togglePopup(view);
        }else if(view == clippingAddButton){
            // Hides the keyboard and closes any popup, then, in the phone layout, returns from the
            // clippings panel to the main reader.
            dismissKeyboard();

            if(popupWindow != null){
                popupWindow.dismiss();
            }

            if(clippingMenu != null && clippingMenu.getVisibility() == View.VISIBLE){
                if(readerMenu.getVisibility() == View.VISIBLE)
                    readerMenu.setVisibility(View.GONE);
                new ViewTransition(this).switchViews(mainReader, clippingMenu);
            }

        }else if(view == onePageButton){
            pageView.setDisplayPages(1);

            // Switching the pages-per-view count resets to the first page and detaches viewFlipper
            // from the content layout before calling refreshPages.
            setCurrentPage(0);
            getContentLayout().removeView(viewFlipper);
            refreshPages();

            // The two-argument getDrawable with a theme exists only from Lollipop on, so older
            // versions use the single-argument form; both set the same active and inactive icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                onePageButton.setImageDrawable(getResources()
                        .getDrawable(R.drawable.one_page_active, null));

                twoPageButton.setImageDrawable(getResources().getDrawable(
                        R.drawable.two_page_inactive, null));
            }else {
                onePageButton.setImageDrawable(getResources()
                        .getDrawable(R.drawable.one_page_active));

                twoPageButton.setImageDrawable(getResources().getDrawable(
                        R.drawable.two_page_inactive));
            }
        }else if(view == twoPageButton){
            pageView.setDisplayPages(2);

            setCurrentPage(0);
            getContentLayout()
                    .removeView(viewFlipper);

            refreshPages();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                onePageButton.setImageDrawable(getResources()
                        .getDrawable(R.drawable.one_page_inactive, null));

                twoPageButton.setImageDrawable(getResources().getDrawable(
                        R.drawable.two_page_active, null));
            }else {
                onePageButton.setImageDrawable(getResources()
                        .getDrawable(R.drawable.one_page_inactive));

                twoPageButton.setImageDrawable(getResources().getDrawable(
                        R.drawable.two_page_active));
            }
        }
    }

    /**
     * Reads the launch extras before super.onCreate. The intent must carry an extras bundle, since
     * date_info is read from it unconditionally, while newsfeed_id is optional. Views are looked
     * up only after super.onCreate, which the lookups below rely on to have set the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppConfig.readerActive = true;
        AppConfig.readerType = 7;


        Bundle extras = getIntent().getExtras();
        dateInfo = extras.getString("date_info");
        if (extras.containsKey("newsfeed_id")) {
            newsfeedId = extras.getString("newsfeed_id");
        }

        super.onCreate(savedInstanceState);

        mainReader = (RelativeLayout)findViewById(R.id.main_reader);

        // Chooses the phone-style panels when the portrait_only resource is true, or when
        // ContextHelper reports device type 3 or 4 in portrait; otherwise the popup buttons are
        // bound.
        if (getResources().getBoolean(R.bool.portrait_only)
                || (ContextHelper.getDeviceType(getApplicationContext()) == 3
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                || (ContextHelper.getDeviceType(getApplicationContext()) == 4
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            readerMenu = (LinearLayout)findViewById(R.id.reader_menu);

            //menuButton
            menuButton = (ImageView)findViewById(R.id.menu_btn);
            menuButton.setOnClickListener(this);
            //doneReaderButton
            doneReaderButton = (TextView)findViewById(R.id.done_reader_btn);
            doneReaderButton.setOnClickListener(this);
            doneThumbnailsButton = (TextView)findViewById(R.id.done_thumbnails_btn);
            doneThumbnailsButton.setOnClickListener(this);
            sectionsListPhone = (ListView)findViewById(R.id.sections_phone);

            thumbnailsPhoneGrid = (HeaderGridView)findViewById(R.id.thumbnails_phone);

            pageThumbnailsButton = (RelativeLayout)findViewById(R.id.page_thumbnails);
            pageThumbnailsButton.setOnClickListener(this);

            thumbnailMenu = (LinearLayout)findViewById(R.id.thumbnail_menu);

            pageClippingsButton = (RelativeLayout)findViewById(R.id.page_clippings);
            pageClippingsButton.setOnClickListener(this);

            clippingMenu = (LinearLayout)findViewById(R.id.clipping_menu);
            doneClippingButton = (TextView)findViewById(R.id.done_clipping_btn);
            doneClippingButton.setOnClickListener(this);

            clippingBadgeText = (TextView)findViewById(R.id.clip_badge);
            thumbnailPageSection = (TextView)findViewById(R.id.thumbnail_page_section);
            thumbnailSectionsTitle = (TextView)findViewById(R.id.thumbnail_sections_title);
            thumbnailScrollView = (ScrollView)findViewById(R.id.thumbnail_scrollview);
            clippingScrollView = (ScrollView)findViewById(R.id.clipping_scrollview);
            clippingTextView = (TextView)findViewById(R.id.clipping_textview);
            clippingPageTitle = (TextView)findViewById(R.id.clipping_page_title);

            // These setup calls need the views bound above: the scroll listeners use the marker
            // and title views, and the thumbnail setup needs the grid and the page title view.
            setupThumbnailScrollListener();
            setupClippingScrollListener();
            setupSectionsList();
            setupThumbnailsList();
        }else{
            clippingsButton = (TextView)findViewById(R.id.clippings_btn);
            clippingsButton.setOnClickListener(this);
            thumbnailsButton = (TextView)findViewById(R.id.thumbnails_btn);
            thumbnailsButton.setOnClickListener(this);
            sectionsButton = (TextView)findViewById(R.id.sections_btn);
            sectionsButton.setOnClickListener(this);

            onePageButton = (ImageView) findViewById(R.id.one_page);
            onePageButton.setOnClickListener(this);

            twoPageButton = (ImageView) findViewById(R.id.two_page);
            twoPageButton.setOnClickListener(this);
        }

        // The back-to-library button exists in both layouts, so it is bound outside the branch.
        goBackButton = (TextView)findViewById(R.id.goback);
        goBackButton.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing popup before the window goes away, which avoids leaking its window,
        // then drops the reference.
        resetMenuButtonColors();
        if(popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();


        // Registering in onStart and unregistering in onStop means clipping events arrive only
        // while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread because it updates the badge view. It reloads every clipping from
     * storage into the shared list, then recounts those for this newsfeed. In the popup layout
     * there is no badge, so it returns after the reload, and the next popup picks up the new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClippings(MessageEvent event){
        if(event.task == MessageEvent.EventTask.UPDATE_CLIPPINGS){
            clippings = new ClippingsLoader(getApplicationContext()).loadClippings();
            if(clippingBadgeText == null) return;
            List<ClippingItem> clippingsForNewsfeed = getClippingsForNewsfeed();

            if(clippingsForNewsfeed.size() > 0){
                clippingBadgeText.setText(clippingsForNewsfeed.size() + "");
            }else{
                clippingBadgeText.setText("0");
            }

        }
    }
}
