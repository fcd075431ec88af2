package com.sylavel.app.menu;

import android.widget.CompoundButton;

/**
 * Stores the toggle state and passes it on to the row's listener
 */
final class RowFullScreen$1 implements CompoundButton.OnCheckedChangeListener
{

    final RowFullScreen row;

    RowFullScreen$1(RowFullScreen row)
    {
        this.row = row;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The state is stored first so a rebuilt view shows it. The listener is optional.
        row.fullScreen = isChecked;
        if(row.listener != null)
            row.listener.setToFullScreen(isChecked);
    }
}
