package com.sylavel.app.menu;

import android.os.AsyncTask;

/**
 * Reloads the drawer's rows after a menu click: marks the rows (and the edition rows under the
 * start screen row) that match the listener's current section, then redraws the drawer. A drawer
 * that was cleared is left alone.
 */
class ContentLoadTask extends AsyncTask<Void, Void, Boolean> {
    private final DrawerAdapter adapter;

    ContentLoadTask(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (adapter.rows == null) {
            return false;
        }
        DrawerAdapter.updateSelectedRows(adapter, adapter.rows);
        DrawerAdapter.updateSelectedRows(adapter, adapter.mEditionList);
        return true;
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (loaded) {
            adapter.notifyDataSetChanged();
        }
    }
}
