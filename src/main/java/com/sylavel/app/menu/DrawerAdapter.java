/*
 * Backs the navigation drawer's two-level expandable list: each entry of rows is a group, and only
 * a RowSelectAction of type START_SCREEN has children, which are the entries of mEditionList.
 * Group and child views are inflated from each row's own layout id and handed to the row through
 * setView. hasClickedOn turns a tap on a group into its effect, either starting another activity
 * or calling the DrawerAdapter$OnListMenuSelected listener, and on listener paths it then posts a
 * ContentLoadTask through the shared handler. updateSelectedRows marks which selectable rows match
 * the current section or position.
 */
package com.sylavel.app.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.ActionFeatureMap.ActionType;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.layout.gelcap.SectionT3;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.CatalogActivity;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.OnlineNewsListActivity;
import com.sylavel.app.SportsActivity;
import com.sylavel.app.VideoHubActivity;
import com.sylavel.app.WeatherActivity;
import com.sylavel.app.analytics.WebViewActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.theaustralian.R;
import com.dorvinor.newspaper.activity.NewsLimitedHomeActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Adapter to handle all the list entries for the drawer.
 * <p/>
 * This creates a 2 level expandable list view. Each row is a group; the start screen row
 * can be expanded to show the rows of the edition list (mEditionList) as its children.
 */
public class DrawerAdapter extends BaseExpandableListAdapter {
    /**
     * Intent extra key under which PRINT_EDITION passes the masthead config name to
     * NewsLimitedHomeActivity.
     */
    public static final String PRODUCT = "product";

    Activity activity;


    /**
     * Top-level entries indexed by group position; clear sets this to null, after which getCount
     * and getGroupCount report 0 and a new list must be assigned before other methods use it.
     */
    public List<Row> rows = new ArrayList<>();

    DrawerAdapter$OnListMenuSelected listener;

    /**
     * Created along with the adapter, so posted runnables run on the looper of the thread that
     * built it; every ContentLoadTask launch goes through this handler.
     */
    private Handler handler = new Handler();

    /**
     * Child rows shown under the START_SCREEN group; every other group has none.
     */
    public List<Row> mEditionList = new ArrayList<>();

    /**
     * Read once from the is_metro boolean resource in the constructor; it decides whether
     * OLYMPIC_NEWS goes through the listener or opens OnlineNewsListActivity.
     */
    boolean isMetro = false;

    /**
     * Marks the selectable rows of the given list that match the current section or the current position
     */
    static void updateSelectedRows(DrawerAdapter adapter, List<? extends Row> list) {
        // Does nothing without a listener or a current section, so flags set by an earlier call
        // stay as they were.
        if (adapter.listener != null && adapter.listener.getCurrentSection() != null) {
            Section currentSection = adapter.listener.getCurrentSection();
            // Counts the RowTitle rows seen so far, so a position that skips titles can be matched
            // to a list index.
            int titleCount = 0;
            for (int i = 0; i < list.size(); i++) {
                Row row = list.get(i);
                if (row instanceof RowTitle) {
                    titleCount++;
                } else {
                    boolean selected;
                    if (row instanceof RowSelectCategory) {
                        Section section = ((RowSelectCategory) list.get(i)).section;
                        // Since && binds tighter than ||, this reads (Lok on and position plus
                        // titles equals i) or (Lok off and titles equal). Example: list Title,
                        // Cat, Cat, Title, Cat with current position 2: at i=4 titleCount is 2 and
                        // 2+2 equals 4, so only the last category is selected. adapter.activity
                        // must be an EditionActivity when Lok is on.
                        if (BaseApplicationHelper.isLokEnabled()
                                && ((EditionActivity) adapter.activity).getCurrentPosition() + titleCount == i
                                || !BaseApplicationHelper.isLokEnabled()
                                && section.getTitle().equals(currentSection.getTitle())) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                    } else if (row instanceof RowSelectAction) {
                        Section contentSearches = ((RowSelectAction) list.get(i)).contentSearches;
                        RowSelectAction.RowSelectActionEnum type = ((RowSelectAction) list.get(i)).type;
                        // Action rows compare the position to the raw index with no title offset,
                        // and this cast needs adapter.activity to be an EditionActivity. CUSTOM
                        // and CUSTOM_GENERATED rows can also match by title, which needs a
                        // non-null contentSearches.
                        if (((EditionActivity) adapter.activity).getCurrentPosition() == i) {
                            selected = true;
                        } else if ((type == RowSelectAction.RowSelectActionEnum.CUSTOM
                                || type == RowSelectAction.RowSelectActionEnum.CUSTOM_GENERATED)
                                && contentSearches.getTitle().equals(currentSection.getTitle())) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                    } else {
                        selected = false;
                    }
                    // Only RowSelect rows carry a flag; any other non-title row is passed over,
                    // even though selected was computed.
                    if (row instanceof RowSelect) {
                        ((RowSelect) list.get(i)).setSelected(selected);
                    }
                }
            }
        }
    }

    /**
     * Default constructor for a new DrawerAdapter
     *
     * @param activity The activity that you are using for your drawer
     * @param listener The listener that handles the selected menu entries
     */
    public DrawerAdapter(Activity activity, DrawerAdapter$OnListMenuSelected listener) {
        this.activity = activity;
        this.listener = listener;
        // The activity's resources must define is_metro.
        this.isMetro = activity.getResources().getBoolean(R.bool.is_metro);
    }

    /**
     * If a Row has been clicked on, then respond to that click
     *
     * @param groupPosition The position in the list of rows that was selected
     */
    public void hasClickedOn(int groupPosition) {
        // Rows other than RowSelectAction and RowSelectCategory, and action rows with a null type,
        // fall through with no effect.
        Row row = rows.get(groupPosition);
        if (row instanceof RowSelectAction) {
            RowSelectAction selectRow = (RowSelectAction) row;
            if (null != selectRow.type) {
                if (selectRow.type == RowSelectAction.RowSelectActionEnum.START_SCREEN) {
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, CatalogActivity.class));
						AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("startscreen", ActionFeatureMap.ActionType.CLICK));
                    }

                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.PRINT_EDITION) {
                    if (activity != null) {
						// The masthead config name from resources is sent under PRODUCT.
						String product = activity.getResources().getString(R.string.s_media_masthead_config_name);
						Intent intent = new Intent(activity, NewsLimitedHomeActivity.class);
						intent.putExtra(PRODUCT, product);
						activity.startActivity(intent);
                    }
                    // Logged even when activity is null, unlike START_SCREEN, whose log sits
                    // inside the null check.
                    AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("printedition", ActionFeatureMap.ActionType.CLICK));

                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.CUSTOM) {
                    // A CUSTOM row becomes a one-section edition: its contentSearches section is
                    // both the whole section list and the chosen section.
                    LinkedList<Section> mSections = new LinkedList<Section>();
                    mSections.add(selectRow.contentSearches);
                    listener.editionHasChanged(mSections, selectRow.contentSearches);

                    // Posting defers the load to the handler's queue, so it runs after this click
                    // handling has finished.
                    handler.post(new DrawerAdapter$1(this));

                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.CUSTOM_GENERATED) {
                    // Calls menuHasChanged instead of editionHasChanged, so no new section list is
                    // passed.
                    listener.menuHasChanged(selectRow.contentSearches);

                    handler.post(new DrawerAdapter$2(this));
                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.ONLINE_NEWS) {
                    // With Lok on, online news goes through the listener and a content reload;
                    // with Lok off a separate activity opens and nothing is reloaded. The
                    // analytics log below runs in both cases.
                    if (BaseApplicationHelper.isLokEnabled()) {
                        listener.liveNewsSelected();
                        handler.post(new DrawerAdapter$3(this));

                    } else {
                        activity.startActivity(new Intent(activity, OnlineNewsListActivity.class));
                    }

                    AnalyticsTracker.getInstance().logAction(AnalyticsAction.ONLINE_NEWS, ActionFeatureMap.create("online_news", ActionFeatureMap.ActionType.CLICK));
                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.LOCAL_NEWS) {
                    listener.localNewsSelected();

                    handler.post(new DrawerAdapter$4(this));

                    AnalyticsTracker.getInstance().logAction(AnalyticsAction.LOCAL_NEWS, ActionFeatureMap.create("local_news", ActionFeatureMap.ActionType.CLICK));
                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.SUPER_FOOTY) {
                    listener.superFootySelected();

                    handler.post(new DrawerAdapter$5(this));

                    AnalyticsTracker.getInstance().logAction(AnalyticsAction.SUPER_FOOTY, ActionFeatureMap.create("super_footy", ActionFeatureMap.ActionType.CLICK));
                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.SCORES) {
                    // SCORES, WEATHER and VIDEO_HUB only open their activity and log a screen
                    // view; the drawer content is not reloaded.
                    activity.startActivity(new Intent(activity, SportsActivity.class));

                    AnalyticsTracker.getInstance().logSectionScreenView(AnalyticsAction.SCORES.description);
                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.WEATHER) {
                    activity.startActivity(new Intent(activity, WeatherActivity.class));

                    AnalyticsTracker.getInstance().logSectionScreenView(AnalyticsAction.WEATHER.description);
                } else if (selectRow.type == RowSelectAction.RowSelectActionEnum.VIDEO_HUB) {
                    activity.startActivity(new Intent(activity, VideoHubActivity.class));

                    AnalyticsTracker.getInstance().logSectionScreenView(AnalyticsAction.VIDEO_HUB.description);
				} else if (selectRow.type == RowSelectAction.RowSelectActionEnum.OLYMPIC_NEWS) {
					// Metro builds route olympic news through the listener and a reload; other
					// builds open OnlineNewsListActivity with is_olympic_news set and
					// FLAG_ACTIVITY_NEW_TASK.
					if (isMetro) {
						listener.olympicNewsSelected();

						handler.post(new DrawerAdapter$6(this));
					} else {
						Intent newsActivity = new Intent(activity, OnlineNewsListActivity.class);
						newsActivity.putExtra("is_olympic_news", true);
						newsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(newsActivity);
					}

					AnalyticsTracker.getInstance().logSectionScreenView(AnalyticsAction.OLYMPICS_NEWS.description);
				} else if (selectRow.type == RowSelectAction.RowSelectActionEnum.OLYMPIC_MEDAL_TALLY) {
					// Medal tally and schedule both open WebViewActivity with content and label
					// from AppSettings, isUrl set to true and the action bar title shown.
					Intent intent = new Intent(activity, WebViewActivity.class);
					intent.putExtra("htmlContent", AppSettings.GetInstance().getOlympicMedalTallyHtmlContent());
					intent.putExtra("label", AppSettings.GetInstance().getOlympicMedalTallyLabel());
					intent.putExtra("isUrl", true);
					intent.putExtra("show_actionbar_title", true);
					activity.startActivity(intent);

					AnalyticsTracker.getInstance().logSectionScreenView(AnalyticsAction.OLYMPICS_MEDAL.description);
				} else if (selectRow.type == RowSelectAction.RowSelectActionEnum.OLYMPIC_SCHEDULE) {
					Intent intent = new Intent(activity, WebViewActivity.class);
					intent.putExtra("htmlContent", AppSettings.GetInstance().getOlympicScheduleHtmlContent());
					intent.putExtra("label", AppSettings.GetInstance().getOlympicScheduleLabel());
					intent.putExtra("isUrl", true);
					intent.putExtra("show_actionbar_title", true);
					activity.startActivity(intent);

					AnalyticsTracker.getInstance().logSectionScreenView(AnalyticsAction.OLYMPICS_SCHEDULE.description);
                }
            }
        } else if (row instanceof RowSelectCategory) {
            Section mSection = ((RowSelectCategory) row).section;
            // The analytics name is menu_section_ plus the lowercased title, so a section titled
            // Sport logs menu_section_sport.
            String title = mSection.getTitle().toLowerCase();
            AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("menu_section_" + title, ActionFeatureMap.ActionType.CLICK));
            // Without CSS, only a SectionT3 switches edition, passing the T3 edition's full
            // section list; a non-T3 section without CSS triggers no listener call but still
            // reloads below. With CSS the section changes through menuHasChanged.
            if (!listener.editionHasCSS(mSection)) {
                if (mSection instanceof SectionT3)
                    listener.editionHasChanged(listener.getT3Edition().getSections(), mSection);
            } else listener.menuHasChanged(((RowSelectCategory) row).section);

            // Every category click reloads content, whichever branch ran.
            handler.post(new DrawerAdapter$7(this));

        }
    }


    /**
     * Returns the number of rows being managed
     */
    public int getCount() {
        // Same count as getGroupCount, with the null case after clear giving 0.
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getGroupCount() {
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: rows Title, START_SCREEN action and Category with three edition rows give
        // counts 0, 3 and 0.
        return rows.get(groupPosition) instanceof RowSelectAction && ((RowSelectAction) rows.get(groupPosition)).type == RowSelectAction.RowSelectActionEnum.START_SCREEN ? mEditionList.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rows.get(groupPosition);
    }

    /**
     * The children of a group, as getChild gives them one by one: an empty list for a group
     * without children.
     */
    public List<?> getChildren(int groupPosition) {
        // Returns the shared mEditionList itself, not a copy, when the group has children.
        return getChildrenCount(groupPosition) > 0 ? mEditionList : new ArrayList<Object>();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null for any group other than START_SCREEN; the list view asks only for children below
        // getChildrenCount, which is 0 there.
        return rows.get(groupPosition) instanceof RowSelectAction && ((RowSelectAction) rows.get(groupPosition)).type == RowSelectAction.RowSelectActionEnum.START_SCREEN ? mEditionList.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are all 0, which is why hasStableIds returns false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View groupView, ViewGroup parent) {
        Row row = rows.get(groupPosition);
        // groupView is never reused: each call inflates the row's own layout, since getViewId can
        // differ between rows, and setView below binds the result.
        View rowView = LayoutInflater.from(activity).inflate(row.getViewId(), parent, false);

        //Only the start screen row shows the expand button
        if (rows.get(groupPosition) instanceof RowSelectAction) {
            final ImageView expandButton = (ImageView) rowView.findViewById(R.id.expandButton);
            final View expandDivider = rowView.findViewById(R.id.expandDivider);
            // Only START_SCREEN shows the expand button and divider; for other action rows their
            // visibility stays as the layout sets it.
            if (((RowSelectAction) rows.get(groupPosition)).type == RowSelectAction.RowSelectActionEnum.START_SCREEN) {
                expandButton.setVisibility(View.VISIBLE);
                expandDivider.setVisibility(View.VISIBLE);
                expandButton.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
                // The arrow points up and the textured background appears while expanded; resource
                // 0 clears the background when collapsed.
                expandButton.setBackgroundResource(isExpanded ? R.drawable.textured_background : 0);
            }
        }
        row.setView(rowView);
        return rowView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View childView, ViewGroup parent) {
        // Children exist only under START_SCREEN and come from mEditionList; any other group
        // returns null.
        if (rows.get(groupPosition) instanceof RowSelectAction && ((RowSelectAction) rows.get(groupPosition)).type == RowSelectAction.RowSelectActionEnum.START_SCREEN) {
            Row row = mEditionList.get(childPosition);
            View rowView = LayoutInflater.from(activity).inflate(row.getViewId(), parent, false);
            //Only display the colour image bar on the collapsed item
            View colourImage = rowView.findViewById(R.id.colorImageBar);
            // Not every row layout has the colour bar, hence the null check; children hide it.
            if (null != colourImage) {
                colourImage.setVisibility(View.GONE);
            }

            row.setView(rowView);
            return rowView;
        }
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Posts a {@link ContentLoadTask} that loads the content of the rows
     */
    public void updateContent() {
        // The load is posted rather than started here, so it runs from the handler's queue on the
        // adapter's thread.
        handler.post(new DrawerAdapter$8(this));
    }

    /**
     * Clears the rows and releases the list
     */
    public void clear() {
        // The null check makes a second clear do nothing; afterwards the counts report 0.
        if (rows != null) {
            rows.clear();
            rows = null;
        }
    }
}
