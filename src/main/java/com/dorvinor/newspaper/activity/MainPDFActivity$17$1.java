/*
 * Navigates to a tapped thumbnail's page and closes the grid popup; position 0 is ignored, so
 * tapping the first grid cell leaves the popup open and the page unchanged.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.AdapterView;

class MainPDFActivity$17$1
    implements android.widget.AdapterView.OnItemClickListener
{

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(i > 0)
        {
            parent.thumbnailWindow.dismiss();
            parent.activity.mDocView.setDisplayedViewIndex(parent.activity.getViewerPageNum(((MainPDFActivity.ThumbnailsItem)parent.thumbnailList.get(i)).getImageNum()));
        }
    }

    final MainPDFActivity$17 parent;

    MainPDFActivity$17$1(MainPDFActivity$17 listener)
    {
        parent = listener;
    }
}
