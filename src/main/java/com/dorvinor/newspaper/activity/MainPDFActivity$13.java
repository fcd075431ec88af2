/*
 * Jumps to a tapped clipping: the row position indexes mClippingList, the clipping's page is
 * mapped to a viewer index, and the view zooms to the article's rectangle from the database before
 * the popup closes.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.dorvinor.newspaper.model.ClippingItem;

class MainPDFActivity$13
    implements android.widget.AdapterView.OnItemClickListener
{

    MainPDFActivity$13(MainPDFActivity mainpdfactivity, PopupWindow popupwindow)
    {
        activity = mainpdfactivity;
        clippingListWindow = popupwindow;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position i must match mClippingList's order, because that list, not the adapter's, is
        // read here.
        ClippingItem clippingitem = activity.mClippingList.get(i);
        activity.mDocView.setDisplayedViewIndex(activity.getViewerPageNum(clippingitem.getPageNum()));
        activity.mDocView.zoomWithTitleRect(activity.mDBHelper.getArticleDimensions(clippingitem.getArticleID()).getRect());
        clippingListWindow.dismiss();
    }

    final MainPDFActivity activity;
    final PopupWindow clippingListWindow;
}
