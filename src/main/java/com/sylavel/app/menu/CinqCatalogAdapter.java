/*
 * Backs the edition picker in the menu: builds an ordered list of cached catalog editions plus a
 * trailing print-edition entry, draws each row with label, date, a thumbnail and an optional group
 * divider, and handles row clicks itself. The constructor sorts the catalog by the digits in each
 * key and records where each run of equal groups begins, which getView uses for dividers. A click
 * on a normal edition starts an asynchronous load that, on success, opens a new EditionActivity
 * for it and finishes the current one; the print-edition entry instead opens a separate home
 * activity. The context must be the EditionActivity whose current edition is highlighted.
 */
package com.sylavel.app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.EditionDownloaderListener;
import com.sylavel.api.client.exception.NewsSDKException;
import com.sylavel.api.client.util.TimeUtils;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.api.layout.storage.StorageManagerT3;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.CinqNavigator;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;
import com.dorvinor.newspaper.activity.NewsLimitedHomeActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.squareup.picasso.Callback;

public class CinqCatalogAdapter
        extends BaseAdapter
        implements View.OnClickListener {

    private static Logger log = LoggerFactory.getLogger(CinqCatalogAdapter.class);

    /**
     * Ascending by key digits, with a print-edition placeholder always last.
     */
    private List<EditionT3> editions = new ArrayList<>();
    /**
     * Indexes into editions where a row starts a new group; each gets a divider.
     */
    private List<Integer> groupStartIndexes = new ArrayList<>();
    Context context;
    /**
     * The activity's edition at construction time; rows whose label equals its label are
     * highlighted.
     */
    private EditionT3 selectedEdition;

    public CinqCatalogAdapter(Context context, CatalogManagerT3 catalog) {
        this.context = context;
        EditionActivity la = (EditionActivity)this.context;
        this.selectedEdition = (EditionT3)la.getEdition();

        List<EditionT3> editions2 = (List)catalog.getCachedCatalog().getItems();
        if (editions2 != null) {
            String prev_group = null;
            // Sorts by the number formed from the key's digits, largest first; keys with no
            // digits, or too many to fit an int, count as Integer.MAX_VALUE and come first. Keys
            // are never negative after stripping, so key2 - key1 cannot overflow.
            Collections.sort(editions2, new Comparator<EditionT3>() {
                public int compare(EditionT3 edition1, EditionT3 edition2) {
                    int key1 = Integer.MAX_VALUE;
                    int key2 = Integer.MAX_VALUE;
                    try {
                        String keyOne = edition1.key.replaceAll("[^0-9]", "");
                        key1 = Integer.parseInt(keyOne);
                    } catch (NumberFormatException ex) {

                    }
                    try {
                        String keyTwo = edition2.key.replaceAll("[^0-9]", "");
                        key2 = Integer.parseInt(keyTwo);
                    } catch (NumberFormatException ex) {

                    }
                    return key2 - key1;
                }
            });
            // Walking the sorted list backwards reverses it; e.g. keys C, A12, B7 sorted as [C,
            // A12, B7] are added as B7, A12, C.
            for (int i = editions2.size() - 1; i >= 0; i--) {

                Edition edition3 = (Edition)editions2.get(i);
                if (edition3 != null) {
                    this.editions.add((EditionT3)edition3);

                    // prev_group starts null, so the first edition with a non-null group always
                    // opens a group; later only a change from the previous entry's group opens
                    // one, so a group appearing in two separate runs gets two dividers.
                    if (!((EditionT3)edition3).group.equals(prev_group)) {
                        prev_group = ((EditionT3)edition3).group;
                        this.groupStartIndexes.add(Integer.valueOf(editions2.size() - i - 1));
                    }

                }
            }

        }

        // Placeholder row for the print edition: empty label, FEATURED type so its date is hidden,
        // and its own group start so a divider appears above it.
        EditionT3 fakeEdition = new EditionT3();
        fakeEdition.label = "";
        fakeEdition.group = "print_edition";
        fakeEdition.type = Edition.Type.FEATURED.toString();

        this.groupStartIndexes.add(Integer.valueOf(editions.size()));
        this.editions.add(fakeEdition);
    }

    @Override
    public int getCount() {
        return this.editions.size();
    }

    @Override
    public Object getItem(int i) {
        return this.editions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        EditionT3 edition = (EditionT3)getItem(i);
        // Fonts and view lookups happen only on inflation; recycled rows reuse the holder from the
        // tag.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.editions, null);

            //create a holder for the list item
            EditionViewHolder editionViewHolder = new EditionViewHolder(this);

            //find our text, image and progress spinner in the list item and set it in the holder

            editionViewHolder.image = (ImageView) view.findViewById(R.id.edition_image);
            editionViewHolder.label = (TextView)view.findViewById(R.id.editionDay);
            editionViewHolder.date = (TextView)view.findViewById(R.id.editionDate);
            editionViewHolder.progress = (ProgressBar)view.findViewById(R.id
                    .catalog_screenshot_loading);
            editionViewHolder.divider = view.findViewById(R.id.viewDivider);

            Fonts.setFont(editionViewHolder.label, context.getString(R.string
                            .catalog_name_font_cinq)
            );
            Fonts.setFont(editionViewHolder.date, context.getString(R.string
                            .catalog_time_font_cinq)
            );

            view.setTag(editionViewHolder);
        }
        EditionViewHolder holder = (EditionViewHolder)view.getTag();

        //Set title to edition label
        holder.label.setText(edition.label);

        //Set edition date
        holder.date.setText("");
        // The text was cleared just above, so a recycled row shows no stale date; ts is read at
        // seconds precision and formatted with a pattern from resources.
        try {
            // If parsing fails, the date stays empty.
            long millis = TimeUtils.getTimestamp(edition.ts, TimeUtils.DateTimeFormats
                    .PRECISION_SECONDS);
            String editionDate = new SimpleDateFormat(context.getString(R.string
                    .edition_picker_simple_date_format_cinq))
                    .format(millis);
            holder.date.setText(editionDate);
        } catch (NewsSDKException nse) {
            nse.printStackTrace();
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        //Hide the date of featured editions
        if (Edition.Type.FEATURED == Edition.Type.valuefrom(edition.type)) {
            // INVISIBLE rather than GONE keeps the row's layout the same for featured rows.
            holder.date.setVisibility(View.INVISIBLE);
        } else {
            holder.date.setVisibility(View.VISIBLE);
        }

        if (edition.group != null && edition.group.equals("print_edition")) {
            holder.image.setImageResource(R.drawable.print_edition);
            holder.image.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);
        } else {
            //Show the progress spinner now
            holder.progress.setVisibility(View.VISIBLE);

            Activity parent = (Activity) this.context;
            ImageView view1 = holder.image;
            ProgressBar progressBar = holder.progress;

            // A screenshot is requested only when the storage folder for edition.first exists;
            // otherwise the default drawable is shown.
            File editionDir = new File(StorageManagerT3.GetInstance(
                    this.context).getFolderPath
                    (edition.first));
            if (editionDir.exists()) {
                //build the thumbnail url and set it

                String url_domain = parent.getApplicationContext().getResources()
                        .getString(R.string.catalog_domain);
                String url_pub = parent.getApplicationContext().getResources()
                        .getString(R.string.edition_code);

                String url = url_domain + "/" + url_pub + "/screenshots/";
                //Use the digits of the key, or today's date, as the screenshot name
                if (edition.key.contains("ITPLIVE")) {
                    String digits = edition.key.replaceAll("[^0-9]", "");
                    url += digits;
                } else if (edition.key.contains("NOW")) {
                    url += new SimpleDateFormat("yyyyMMdd").format(new Date()).toString();
                }

                // Keys matching neither case leave the name empty, so the URL ends in
                // screenshots/.png; e.g. key ITPLIVE123 gives screenshots/123.png.
                url += ".png";
                final Activity finalAct = parent;
                final ImageView finalImage = view1;
                //Load the image using Picasso caching lib
                PicassoHelper.with(finalAct.getApplicationContext())
                        .load(url)
                        .placeholder(R.drawable.edition_placeholder)
                        .into(view1, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            // On failure the pending request for this image view is cancelled.
                            @Override
                            public void onError() {
                                PicassoHelper.with(finalAct.getApplicationContext())
                                        .cancelRequest(finalImage);
                            }
                        });
                // The spinner is hidden as soon as the request is queued, not when it finishes;
                // the placeholder covers the loading time.
                view1.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            } else {
                view1.setVisibility(View.VISIBLE);
                view1.setImageResource(R.drawable.cinq_edition_default);
                progressBar.setVisibility(View.GONE);
            }
        }

        //Show divider where appropriate
        if (groupStartIndexes.contains(i)) {
            // contains boxes i to Integer, so this is a value match against the recorded group
            // starts.
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        //Highlight the selected edition
        if (this.selectedEdition.label.equals(edition.label))
            view.setBackgroundColor(context.getResources().getColor(R.color.nav_editions_list_background));
        else
            view.setBackgroundColor(context.getResources().getColor(R.color.nav_item_background));

        // Stored on every bind so onClick resolves the edition currently shown in a recycled row;
        // the adapter itself is every row's listener.
        holder.position = i;
        view.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {

        // Rows are matched through their holder tag; a view without one is ignored.
        EditionViewHolder holder = (EditionViewHolder)v.getTag();
        if (holder != null) {
            EditionT3 edition = this.editions.get(holder.position);
            if (edition.group != null && edition.group.equals("print_edition")) {
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU,
                        ActionFeatureMap.create("printedition", ActionFeatureMap.ActionType.CLICK));
                // Print-edition placeholder: logs the click, then opens the separate home activity
                // with the masthead config name as the product extra.
                Intent intent = new Intent(context, NewsLimitedHomeActivity.class);
                intent.putExtra("product", context.getResources().getString(R.string.s_media_masthead_config_name));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                this.onClickEdition(edition);

                //Also close the menu when user clicks on an edition
                View mainMenu = ((View)v.getParent().getParent());
                // The menu root is taken as two levels above the clicked row.
                CinqNavigator.reset(mainMenu);
            }
        }

        return;
    }

    /**
     * Flags the activity as loading and shows its loading UI before starting the async load; the
     * download analytics action is logged right after the load starts, not when it ends.
     */
    public void onClickEdition(Edition edition) {

        final EditionActivity la = (EditionActivity)this.context;
        la.isLoadingNewEdition = true;
        la.setLoadingNewEdition();
        edition.loadAsync(new EditionDownloaderListener() {
            public void onFinished(int status, int percentageProgress) {

            }

            @Override
            public void onProgress(float perc, int val, int total) {

            }

            // this is where edition async load completes and loads
        }, new Edition.OnEditionLoadedListener() {
            // The loading UI is dismissed only if the activity is still alive. On success a new
            // EditionActivity opens for the loaded edition and this one finishes; on failure the
            // flag is cleared and a toast is posted to the UI thread.
            public void editionLoaded(Edition edition, Exception exception) {

                if (!((Activity)context).isFinishing()) {
                    la.dismissLoadingNewEdition();
                }


                if (edition != null) {
                    Intent edition_intent = EditionActivity.getIntent(context, edition);
                    context.startActivity(edition_intent);
                    la.isLoadingNewEdition = false;
                    ((Activity)context).finish();
                } else {
                    la.isLoadingNewEdition = false;
                    ((Activity)context).runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "An error occurred, please try again later.",
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }, (EditionActivity)this.context, new Edition.PreferencesListener() {
            // Section blacklist checks during loading are delegated to the app settings.
            public boolean isSectionBlackListed(String section) {
                return AppSettings.GetInstance().isSectionBlackListed(section);
            }
        });

        AnalyticsTracker.getInstance().logAction(AnalyticsAction.DOWNLOAD_EDITION);
    }

    /**
     * Returns -1 if the list or the selection is null, otherwise the position found by
     * equals-based indexOf, which is also -1 when absent.
     */
    public int getSelectedEditionIndex() {
        if (this.editions == null || this.selectedEdition == null) {
            return -1;
        } else {
            return this.editions.indexOf(this.selectedEdition);
        }
    }

}
