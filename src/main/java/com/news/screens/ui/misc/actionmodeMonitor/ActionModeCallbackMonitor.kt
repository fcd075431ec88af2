/*
 * Tracks the text-selection ActionMode without changing its menu, so callers can tell whether a
 * selection is active. The mode is set on create and on prepare, and cleared on destroy.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallbackMonitor : ActionMode.Callback {

    var actionMode: ActionMode? = null

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        actionMode = mode
        //Don't add option to the menu
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        actionMode = null
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        actionMode = mode
        // Returning false means the menu was not changed here.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
}
