package com.sylavel.app.view;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.sylavel.app.SearchContentActivity;
import com.sylavel.app.SettingsActivity;
import com.sylavel.theaustralian.R;

/**
 * The action bar's overflow menu: search opens the search screen, settings the settings screen.
 */
public final class ActionOverflowMenuHelper {

    private ActionOverflowMenuHelper() {
    }

    /** A popup menu anchored at the top end of the activity's content; callers show it. */
    public static PopupMenu prepareSettingsPopupMenu(final Activity activity) {
        PopupMenu menu = new PopupMenu(activity, activity.findViewById(android.R.id.content), Gravity.END);
        menu.getMenuInflater().inflate(R.menu.action_overflow, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_search) {
                    activity.startActivity(new Intent(activity, SearchContentActivity.class));
                    return true;
                } else if (item.getItemId() == R.id.action_settings) {
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    return true;
                }
                return false;
            }
        });
        return menu;
    }
}
