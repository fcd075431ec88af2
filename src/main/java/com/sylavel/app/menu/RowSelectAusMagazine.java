/*
 * Menu row that shows a magazine image picked by keywords in its name. Tapping the image opens
 * CatalogActivity, closes the drawer when the host is an EditionActivity, and logs a menu click.
 * It extends Row directly and keeps its own selection flag, which setView uses to tint the row
 * background.
 */
package com.sylavel.app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.app.CatalogActivity;
import com.sylavel.app.EditionActivity;
import com.sylavel.theaustralian.R;

public class RowSelectAusMagazine extends Row {

    /**
     * Used both to load the drawables and to start CatalogActivity.
     */
    final Context context;
    String magazineName;
    /**
     * May be null; it is used only to close the drawer after a click.
     */
    Activity activity;


    private boolean isSelected = false;

    public RowSelectAusMagazine(String magazineName,
                                Context context, Activity activity) {
        super(true);
        this.magazineName = magazineName;
        this.context = context;
        this.activity=activity;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setView(View rowView) {
        super.setView(rowView);
        ImageView img = (ImageView) rowView.findViewById(R.id.magazineImage);
        // The lowercased name is checked for "wish", "deal" and "magazine" in that order, and the
        // first match wins. For example, "The Deal Magazine" gets the thedeal image because "deal"
        // is tested before "magazine". Any other name falls back to the masthead logo.
        if (magazineName.toLowerCase().contains("wish")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.wish));
        } else if (magazineName.toLowerCase().contains("deal")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.thedeal));
        } else if (magazineName.toLowerCase().contains("magazine")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.magazine));
        } else {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.masthead_logo));
        }

        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(context, CatalogActivity.class);
                // Android requires NEW_TASK to start an activity from a Context that is not an
                // Activity, and the stored context may be one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The instanceof test is already false for null; the drawer is closed only when
                // the host is an EditionActivity.
                if(activity!=null&&activity instanceof EditionActivity ){
                    ((EditionActivity)activity).closeDrawer();

                }
                // Every tap is logged as a "startscreen" click, whatever the magazine's name.
                AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("startscreen", ActionFeatureMap.ActionType.CLICK));
            }
        });
        if (isSelected()) {
            rowView.setBackgroundColor(rowView.getResources().getColor(R.color.menu_liftout_color_pressed));

        }
    }

    @Override
    public int getViewId() {
        return R.layout.menu_row_aus_magazine;
    }

}
