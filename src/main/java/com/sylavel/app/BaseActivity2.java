package com.sylavel.app;

import android.widget.PopupMenu;

import com.sylavel.app.view.ActionOverflowMenuHelper;

/**
 * The base of the edition app's secondary screens (catalog, settings, information): the daily
 * restart check of BaseFragmentActivity, and the action bar's overflow menu (search, settings),
 * made on first use.
 */
public abstract class BaseActivity2 extends BaseFragmentActivity {
    private PopupMenu actionBarMenu;

    protected PopupMenu getActionBarMenu() {
        if (actionBarMenu == null) {
            actionBarMenu = ActionOverflowMenuHelper.prepareSettingsPopupMenu(this);
        }
        return actionBarMenu;
    }
}
