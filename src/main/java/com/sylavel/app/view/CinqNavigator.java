/*
 * Builds a footer navigation bar with Contents, Editions and Live text buttons and a settings
 * image, each toggling a panel above it together with a shared overlay. The host calls setup to
 * supply the context, edition and catalog manager, then setupFooterNavigation to find the child
 * views, style the buttons and attach click handlers; the show methods rely on both having run.
 * Each main click first calls the static reset, which clears all four static showing flags,
 * restores default button styles, detaches list adapters and hides panels and the overlay, then
 * opens its own panel unless its flag showed it was already open. Most items inside the Live and
 * Settings panels start another activity, and each then resets the bar. Adapters are created once
 * and kept in fields, so later opens and the notify, scroll and section methods reuse them.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.ActionFeatureMap.ActionType;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.OnlineNewsListActivity;
import com.sylavel.app.SettingsActivity;
import com.sylavel.app.SportsActivity;
import com.sylavel.app.WeatherActivity;
import com.sylavel.app.analytics.WebViewActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.menu.CinqArticleAdapter;
import com.sylavel.app.menu.CinqCatalogAdapter;
import com.sylavel.app.menu.CinqSectionAdapter;
import com.sylavel.theaustralian.R;

import it.sephiroth.android.library.widget.HListView;

public class CinqNavigator extends RelativeLayout {

    /**
     * Edition whose sections feed the section adapter in showContent; set by setup.
     */
    private EditionT3 edition;
    /**
     * Source for the catalog adapter built on the first showEditions; set by setup.
     */
    private CatalogManagerT3 catalogManager;
    /**
     * Result of inflate with attachToRoot true, which returns this navigator itself, so view
     * lookups and plain findViewById search the same tree.
     */
    public View view;

    /**
     * The child lists and panels below stay null until setupFooterNavigation looks them up, so the
     * show methods must not run before it.
     */
    HListView sectionList;
    /**
     * Shared by the article list and the edition catalog; showContent and showEditions swap its
     * adapter.
     */
    HListView articleAndEditionList;
    HorizontalScrollView liveNewsScroll;
    ImageView settingsButton;

    /**
     * A sibling found through the parent, not a child of this layout; isOverlayVisible treats null
     * as hidden.
     */
    View overlay = null;

    /**
     * Static, so the flags are shared by every navigator instance; at most one is set after a
     * button click, because each click runs reset, which clears all four, before a show method
     * sets its own.
     */
    public static boolean mIsShowingCinqContent = false;
    public static boolean mIsShowingCinqEditions = false;
    public static boolean mIsShowingCinqSettings = false;
    public static boolean mIsShowingCinqLive = false;

    /**
     * Created on first use and kept; reset only detaches them from the lists, so reopening a panel
     * reattaches the same instance.
     */
    CinqArticleAdapter articleAdapter = null;
    CinqSectionAdapter sectionAdapter = null;
    ListAdapter catalogAdapter = null;
    /**
     * Static so the static reset can restore their default style; each call to
     * setupFooterNavigation replaces them with this instance's views.
     */
    static TextView contentsButton = null;
    static TextView editionsButton = null;
    static TextView liveNewsButton = null;
    Context context = null;
    /**
     * Left offset passed to setSelectionFromLeft so the selected edition sits mid-screen; zero
     * until setupFooterNavigation computes it.
     */
    int centerOffset = 0;

    

    public CinqNavigator(Context context) {
        super(context);
        inflateLayout();
    }

    public CinqNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public CinqNavigator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    /**
     * Shared by all three constructors; merges the cinq_navigation layout into this view at
     * construction, before setup supplies any data.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        view = inflater.inflate(R.layout.cinq_navigation, this, true);
    }
    
    
    /**
     * Only stores references; it must run before setupFooterNavigation, which reads context for
     * fonts, resources and the window manager, and before the show methods that hand edition and
     * catalogManager to adapters. showContent and the help item cast context to EditionActivity.
     */
    public void setup(final Context context, EditionT3 edition, CatalogManagerT3 catalogManager) {
        this.context = context;
        this.edition = edition;
        this.catalogManager = catalogManager;
    }
    
    /**
     * The view must already have a parent here, because the overlay is looked up through
     * getParent.
     */
    public void setupFooterNavigation() {
        findViewById(R.id.cinq_navigation_footer).setVisibility(View.VISIBLE);
        
        sectionList = (HListView)view.findViewById(R.id.sectionList);
        articleAndEditionList = (HListView)view.findViewById(R.id.articleAndEditionList);
        liveNewsScroll = (HorizontalScrollView)view.findViewById(R.id.live_news);
        settingsButton = (ImageView)view.findViewById(R.id.app_settings_menu_button);

        overlay = ((View) view.getParent()).findViewById(R.id.cinq_navigation_overlay);

        contentsButton = (TextView)view.findViewById(R.id.cinqnav_contents);
        // Each text button starts in the default style; setSelectedStyle marks the open one and
        // reset reverts all three.
        setDefaultStyle(contentsButton);
        Fonts.setFont(contentsButton, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        
        contentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("content", ActionType.CLICK));
                // Pressing the button of the open panel closes it; pressing it while closed first
                // resets any other open panel, so only one panel shows at a time.
                if (mIsShowingCinqContent) { //we are showing now, turn off
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                    final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                    if(overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                } else { //we are not showing, turn on
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                    showContent();
                }            }
        });
        
        editionsButton = (TextView)view.findViewById(R.id.cinqnav_editions);
        setDefaultStyle(editionsButton);
        Fonts.setFont(editionsButton, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        // Same toggle as the contents button, keyed on the editions flag.
        editionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("editions", ActionType.CLICK));
                if (mIsShowingCinqEditions) { //we are showing now, turn off
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                    final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                    if(overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                } else { //we are not showing, turn on
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                    showEditions();
                }
            }
        });

        liveNewsButton = (TextView)view.findViewById(R.id.cinqnav_livenews);
        setDefaultStyle(liveNewsButton);
        Fonts.setFont(liveNewsButton, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        // Same toggle, keyed on the live flag.
        liveNewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("live", ActionType.CLICK));
                if (mIsShowingCinqLive) { //we are showing now, turn off
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                    final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                    if(overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                } else { //we are not showing, turn on
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                    showLive();
                }
            }
        });

        // Same toggle pattern but with no analytics event; the trigger is an ImageView, so neither
        // setSelectedStyle nor reset's restyling touches it.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsShowingCinqSettings) { //we are showing now, turn off
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                    final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                    if(overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                } else { //we are not showing, turn on
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                    showSettings();
                }
            }
        });


        // Asks for a new layout pass now that the footer is visible and its buttons are restyled.
        requestLayout();
        invalidate();


        // The full display width, not this view's width, is used so the offset centres items on
        // the screen.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        // Treating an item as height pixels wide, a 1080 px display and a 200 px height give (1080
        // - 200) / 2 = 440 px, the left gap that centres it.
        int height = (int) getResources().getDimension(R.dimen.cinq_top_list_height);

        // offset that centres a list item horizontally on the screen
        centerOffset = (width - height) / 2;

    }

    public void showEditions() {
        mIsShowingCinqEditions = true;

        // Built once; the same adapter instance is reattached on each later open.
        if(catalogAdapter == null) {
            catalogAdapter = new CinqCatalogAdapter(context, catalogManager);
        }

        articleAndEditionList.setAdapter(catalogAdapter);
        articleAndEditionList.setVisibility(View.VISIBLE);
        // No divider between editions; showContent sets 1 when the same list shows articles, so
        // each show method sets its own.
        articleAndEditionList.setDividerWidth(0);


        setSelectedStyle(editionsButton);

        // The field is typed as ListAdapter, so the cast is guarded; any other adapter simply
        // skips the scroll.
        if(catalogAdapter instanceof  CinqCatalogAdapter) {
            articleAndEditionList.setSelectionFromLeft(((CinqCatalogAdapter) catalogAdapter).getSelectedEditionIndex(),centerOffset);
        }

        // overlay is only assigned in setupFooterNavigation, so this call needs that method to
        // have run.
        overlay.setVisibility(View.VISIBLE);
    }


    /**
     * Labels, visibility and listeners of the live items are reassigned on every open, replacing
     * the previous listeners.
     */
    public void showLive() {
        mIsShowingCinqLive = true;
        // Local final copy so the anonymous listeners below capture the view itself rather than
        // reading the field later.
        final HorizontalScrollView liveNewsScroll = this.liveNewsScroll;

        TextView weather = (TextView)liveNewsScroll.findViewById(R.id.livenews_weather);
        Fonts.setFont(weather, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("weather", ActionType.CLICK));
                final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                if(overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                // Unlike the scores and news items, this intent carries no FLAG_ACTIVITY_NEW_TASK,
                // so it opens in the caller's task.
                Intent intent = new Intent(context, WeatherActivity.class);
                context.startActivity(intent);
                // Hides the strip directly, then reset clears flags, styles, lists and the overlay
                // through the cinq_navigation view.
                liveNewsScroll.setVisibility(View.GONE);
                reset(v.getRootView().findViewById(R.id.cinq_navigation));
            }
        });
        TextView olympicNews = (TextView)liveNewsScroll.findViewById(R.id.livenews_olympics);
        View olympicDivider = liveNewsScroll.findViewById(R.id.olympicNewsDivider);
         // The Olympic item and divider are only switched to visible here; when the feature is off
         // they keep whatever visibility the layout or an earlier open left.
         if(AppSettings.GetInstance().isOlympicsNewsEnabled()){
            olympicNews.setVisibility(View.VISIBLE);
            olympicDivider.setVisibility(View.VISIBLE);

            // Without a config the item keeps its existing text.
            if(AppSettings.GetInstance().getOlympicsNewsConfig() != null){
                olympicNews.setText(AppSettings.GetInstance().getOlympicsNewsConfig().mLabel);
            }
        }
        Fonts.setFont(olympicNews, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        olympicNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("olympics_news", ActionType.CLICK));
                final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                if(overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                Intent intent = new Intent(context, OnlineNewsListActivity.class);
                // This boolean extra is the only difference from the online news item below, which
                // opens the same activity.
                intent.putExtra("is_olympic_news", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                liveNewsScroll.setVisibility(View.GONE);
                reset(v.getRootView().findViewById(R.id.cinq_navigation));
            }
        });
        
        TextView scores = (TextView)liveNewsScroll.findViewById(R.id.livenews_scores);
        Fonts.setFont(scores, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        scores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("scores", ActionType.CLICK));
                final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                if(overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                Intent intent = new Intent(context, SportsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                liveNewsScroll.setVisibility(View.GONE);
                reset(v.getRootView().findViewById(R.id.cinq_navigation));
            }
        });

        TextView onlineNews = (TextView)liveNewsScroll.findViewById(R.id.livenews_live);
        Fonts.setFont(onlineNews, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        onlineNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("online_news", ActionType.CLICK));
                final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                if(overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                Intent intent = new Intent(context, OnlineNewsListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                liveNewsScroll.setVisibility(View.GONE);
                reset(v.getRootView().findViewById(R.id.cinq_navigation));
            }
        });

        TextView videoHub = (TextView)liveNewsScroll.findViewById(R.id.livenews_videohub);
        AppSettings.GetInstance().enableVideoHub();
        videoHub.setVisibility(GONE);

        TextView olympicMedalTally = (TextView)liveNewsScroll.findViewById(R.id.livenews_olympics_medal_tally);
        View olympicMedalTallyDivider= liveNewsScroll.findViewById(R.id.olympicMTDivider);
         // Same rule as the Olympic news item: shown and relabelled only when the feature is on.
         if(AppSettings.GetInstance().isOlympicsNewsEnabled()){
            olympicMedalTally.setVisibility(View.VISIBLE);
            olympicMedalTallyDivider.setVisibility(View.VISIBLE);
                olympicMedalTally.setText(AppSettings.GetInstance().getOlympicMedalTallyLabel());
            }
        Fonts.setFont(olympicMedalTally, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        olympicMedalTally.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("olympics_medal_tally", ActionType.CLICK));
                final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                if(overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                // The medal tally and schedule items open the same web activity and differ only in
                // the content and label extras, read from AppSettings at click time.
                intent.putExtra("htmlContent", AppSettings.GetInstance().getOlympicMedalTallyHtmlContent());
                intent.putExtra("label", AppSettings.GetInstance().getOlympicMedalTallyLabel());
                intent.putExtra("isUrl", true);
                intent.putExtra("show_actionbar_title", true);
               context.startActivity(intent);
                liveNewsScroll.setVisibility(View.GONE);
                reset(v.getRootView().findViewById(R.id.cinq_navigation));
            }
        });
        TextView olympicSchedule = (TextView)liveNewsScroll.findViewById(R.id.livenews_olympics_schedule);
        View olympicScheduleDivider = liveNewsScroll.findViewById(R.id.olympicScheduleDivider);
        if(AppSettings.GetInstance().isOlympicsNewsEnabled()){
            olympicSchedule.setVisibility(View.VISIBLE);
            olympicScheduleDivider.setVisibility(View.VISIBLE);
                olympicSchedule.setText(AppSettings.GetInstance().getOlympicScheduleLabel());
            }
        Fonts.setFont(olympicSchedule, context.getApplicationContext().getResources().getString(R.string.article_title_font));
        olympicSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("olympics_schedule", ActionType.CLICK));
                final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                if(overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("htmlContent", AppSettings.GetInstance().getOlympicScheduleHtmlContent());
                intent.putExtra("label", AppSettings.GetInstance().getOlympicScheduleLabel());
                intent.putExtra("isUrl", true);
                intent.putExtra("show_actionbar_title", true);
               context.startActivity(intent);
                liveNewsScroll.setVisibility(View.GONE);
                reset(v.getRootView().findViewById(R.id.cinq_navigation));
            }
        });

        requestLayout();
        invalidate();
        
        // The strip is made visible last, after all labels and listeners are set.
        liveNewsScroll.setVisibility(View.VISIBLE);
        setSelectedStyle(liveNewsButton);
        overlay.setVisibility(View.VISIBLE);
    }

    /**
     * Requires context to be an EditionActivity, since it asks it for the current section, whether
     * an article is showing and its position.
     */
    public void showContent() {
        mIsShowingCinqContent = true;

        EditionActivity act = (EditionActivity)context;

        // The article adapter is built first because the section adapter takes it as an argument;
        // both use the current section at creation time, and later section changes reach the
        // article adapter through sectionChanged.
        if(articleAdapter == null) {
            articleAdapter = new CinqArticleAdapter(context, act.getCurrentSection());
        }

        if(sectionAdapter == null) {
            sectionAdapter = new CinqSectionAdapter(context,
                    ((EditionActivity)context).getCurrentSection(), edition.getSections(),edition, articleAdapter);
        }

        sectionList.setAdapter(sectionAdapter);

        // set the default section
        //TODO, should study the way we use current section
        sectionList.setSelection(edition.getSections().indexOf(((EditionActivity)context).getCurrentSection()));
        sectionList.setVisibility(View.VISIBLE);

        articleAndEditionList.setAdapter(articleAdapter);

        // Scrolls to the open article when one is showing and mPosition is set; -1 means no
        // position, so the list then starts at the first item.
        if(act.isShowingArticle() && act.mPosition != -1) {
            articleAndEditionList.setSelection(act.mPosition);
        } else {
            articleAndEditionList.setSelection(0);
        }
            articleAndEditionList.setVisibility(View.VISIBLE);
            // Articles get divider width 1, whereas the catalog uses 0.
            articleAndEditionList.setDividerWidth(1);


        setSelectedStyle(contentsButton);
        overlay.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the settings panel with a settings and a help item; unlike the other panels it changes
     * no button style.
     */
    public void showSettings() {
        mIsShowingCinqSettings = true;
        view.findViewById(R.id.app_settings).setVisibility(VISIBLE);

        // Same view as the one made visible above, looked up again so the listeners can hide it.
        final RelativeLayout settingsLayout = (RelativeLayout) findViewById(R.id.app_settings);

            ImageView settings = (ImageView) view.findViewById(R.id.cinq_settings);
            settings.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                    if(overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an
                    // Activity.
                    Intent intent = new Intent(context, SettingsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    settingsLayout.setVisibility(View.GONE);
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));
                }
            });


            ImageView help = (ImageView) view.findViewById(R.id.cinq_help);
            help.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final View overlay = v.getRootView().getRootView().findViewById(R.id.cinq_navigation_overlay);
                    if(overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                    // Help hands over to the host activity instead of starting one here, so
                    // context must be an EditionActivity.
                    EditionActivity act = (EditionActivity)context;
                    act.onClickDrawerSettings();
                    settingsLayout.setVisibility(View.GONE);
                    reset(v.getRootView().findViewById(R.id.cinq_navigation));

                }
            });

        overlay.setVisibility(View.VISIBLE);
    }

    /**
     * False before setupFooterNavigation has found the overlay.
     */
    public boolean isOverlayVisible(){
        return overlay != null && overlay.getVisibility() == View.VISIBLE;
    }
    
    /**
     * Reads colours through the stored context, so setup must have run; the static setDefaultStyle
     * uses the view's own resources instead.
     */
    private void setSelectedStyle(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.nav_footer_button_selected_text));
        textView.setBackgroundColor(context.getResources().getColor(R.color.nav_footer_button_selected_background));
    }
    
    private static void setDefaultStyle(TextView textView) {
        textView.setTextColor(textView.getResources().getColor(R.color.nav_footer_button_text));
        textView.setBackgroundColor(textView.getResources().getColor(R.color.nav_footer_button_background));
    }

    /**
     * Static so it can be called with only a view, as the click handlers do; v is the
     * cinq_navigation view, and the overlay is searched in its parent, so v must have one.
     */
    public static void reset(View v) {
        mIsShowingCinqContent = false;
        mIsShowingCinqEditions = false;
        mIsShowingCinqSettings = false;
        mIsShowingCinqLive = false;

        // The buttons are null until a setupFooterNavigation has run.
        if(contentsButton != null) {
            setDefaultStyle(contentsButton);
        }

        if(editionsButton != null) {
            setDefaultStyle(editionsButton);
        }

        if(liveNewsButton != null) {
            setDefaultStyle(liveNewsButton);
        }

        // Each panel is looked up and allowed to be null, so v may hold some or none of them.
        HListView articleAndEditionList = (HListView)v.findViewById(R.id.articleAndEditionList);
        HListView sectionList = (HListView)v.findViewById(R.id.sectionList);
        HorizontalScrollView liveNewsScroll = (HorizontalScrollView)v.findViewById(R.id.live_news);
        RelativeLayout settingsView = (RelativeLayout)v.findViewById(R.id.app_settings);

        View overlay = ((View) v.getParent()).findViewById(R.id.cinq_navigation_overlay);
            if(overlay != null && overlay.getVisibility() == View.VISIBLE) {
                overlay.setVisibility(View.GONE);
            }

            if(articleAndEditionList != null && articleAndEditionList.getVisibility() == View.VISIBLE) {
                // Detaching leaves the adapters cached in navigator fields intact for the next
                // open.
                articleAndEditionList.setAdapter(null);
                articleAndEditionList.setVisibility(View.GONE);
            }

        if(sectionList != null && sectionList.getVisibility() == View.VISIBLE) {
                sectionList.setAdapter(null);
                sectionList.setVisibility(View.GONE);
            }

        if(liveNewsScroll != null && liveNewsScroll.getVisibility() == View.VISIBLE) {
            liveNewsScroll.setVisibility(View.GONE);
        }

        if(settingsView != null && settingsView.getVisibility() == View.VISIBLE) {
            settingsView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Refreshes only adapters created so far; before the first showContent it does nothing.
     */
    public void notifyDataChanged() {
        if(articleAdapter != null) {
            articleAdapter.notifyDataSetChanged();
        }

        if(sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * The list is null until setupFooterNavigation, so calls before that are ignored.
     */
    public void setArticlesPositionToStart() {
        if (articleAndEditionList != null) {
            articleAndEditionList.smoothScrollToPosition(0);
        }
    }

    /**
     * Scrolls whichever adapter the shared list holds, articles or editions; i is an adapter
     * position.
     */
    public void setArticlestoPosition(int i){
        if(articleAndEditionList != null){
            articleAndEditionList.smoothScrollToPosition(i);
            }
        }

    /**
     * Points the cached article adapter at the new section; does nothing until showContent has
     * created it.
     */
    public void sectionChanged(Section section) {
        if(articleAdapter != null) {
            articleAdapter.updateArticles(section);
        }
    }

}
