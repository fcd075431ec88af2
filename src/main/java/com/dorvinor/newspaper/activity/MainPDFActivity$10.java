/*
 * Handles the button that opens the clipping list popup: it reloads the activity's clippings,
 * fills and shows the list only when there is at least one, and drops the popup below the button.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

class MainPDFActivity$10
    implements android.view.View.OnClickListener
{

    MainPDFActivity$10(MainPDFActivity mainpdfactivity, ListView listview, PopupWindow popupwindow)
    {
        activity = mainpdfactivity;
        clippingListView = listview;
        clippingListWindow = popupwindow;
    }

    public void onClick(View view)
    {
        activity.mClippingList = activity.loadClippingItems();
        if(activity.mClippingList != null && activity.mClippingList.size() > 0)
        {
            activity.mClippingListAdapter.setItemList(activity.loadClippingItems());
            clippingListView.setAdapter(activity.mClippingListAdapter);
            clippingListView.setVisibility(View.VISIBLE);
        } else
        {
            clippingListView.setVisibility(View.GONE);
        }
        // The popup opens in both cases, so with no clippings it appears with the list hidden;
        // mToolBarOffset shifts it vertically below the button.
        clippingListWindow.showAsDropDown(view, 0, activity.mToolBarOffset);
        clippingListWindow.update();
    }

    final MainPDFActivity activity;
    final ListView clippingListView;
    final PopupWindow clippingListWindow;
}
