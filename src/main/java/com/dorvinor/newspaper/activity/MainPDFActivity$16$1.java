/*
 * Closes the outline popup on a tap, then takes the outline entry at the tapped position, maps its
 * page number through getViewerPageNum and displays that viewer page.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinor.newspaper.util.OutlineInfo;

class MainPDFActivity$16$1
    implements android.widget.AdapterView.OnItemClickListener
{

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        parent.outlineWindow.dismiss();
        OutlineInfo outlineinfo = (OutlineInfo)parent.outlineInfos.get(i);
        int j = parent.activity.getViewerPageNum(outlineinfo.getPageNum());
        parent.activity.mDocView.setDisplayedViewIndex(j);
    }

    final MainPDFActivity$16 parent;

    MainPDFActivity$16$1(MainPDFActivity$16 listener)
    {
        parent = listener;
    }
}
