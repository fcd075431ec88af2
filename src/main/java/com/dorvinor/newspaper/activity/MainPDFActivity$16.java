/*
 * Opens the outline popup under the tapped button, shifted by mToolBarOffset, and hooks the
 * outline list so a tap navigates to the entry's page; the popup, list and outline entries are
 * captured when this listener is built.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

class MainPDFActivity$16
    implements android.view.View.OnClickListener
{

    MainPDFActivity$16(MainPDFActivity mainpdfactivity, PopupWindow popupwindow, ListView listview, List list)
    {
        activity = mainpdfactivity;
        outlineWindow = popupwindow;
        outlineListView = listview;
        outlineInfos = list;
    }

    public void onClick(View view)
    {
        outlineWindow.showAsDropDown(view, 0, activity.mToolBarOffset);
        outlineWindow.update();
        // A new item listener replaces the previous one on every open.
        outlineListView.setOnItemClickListener(new MainPDFActivity$16$1(this));
    }

    final MainPDFActivity activity;
    final List outlineInfos;
    final ListView outlineListView;
    final PopupWindow outlineWindow;
}
