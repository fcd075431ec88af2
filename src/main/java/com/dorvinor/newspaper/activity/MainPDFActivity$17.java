/*
 * Shows the thumbnail grid popup under the tapped button, scrolls the grid to the current page,
 * and installs a listener that jumps to a tapped thumbnail's page.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.List;

class MainPDFActivity$17
    implements android.view.View.OnClickListener
{

    MainPDFActivity$17(MainPDFActivity mainpdfactivity, PopupWindow popupwindow, GridView gridview, List list)
    {
        activity = mainpdfactivity;
        thumbnailWindow = popupwindow;
        thumbnailListView = gridview;
        thumbnailList = list;
    }

    public void onClick(View view)
    {
        thumbnailWindow.showAsDropDown(view, 0, activity.mToolBarOffset);
        thumbnailWindow.update();
        int i;
        // When mOrientation is 1 the grid position equals mCurrentPageNum; otherwise it is 2 *
        // mCurrentPageNum - 1, so page 3 selects position 5.
        if(activity.mOrientation == 1)
            i = activity.mCurrentPageNum;
        else
            i = -1 + 2 * activity.mCurrentPageNum;
        thumbnailListView.setSelection(i);
        thumbnailListView.setOnItemClickListener(new MainPDFActivity$17$1(this));
    }

    final MainPDFActivity activity;
    final List thumbnailList;
    final GridView thumbnailListView;
    final PopupWindow thumbnailWindow;
}
