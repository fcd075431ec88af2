/*
 * Handles a tap in the outline list: it closes the outline popup, reads the tapped entry as
 * outline info, converts its page number to a viewer index and shows that page.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinor.newspaper.util.DatabaseHelper$OutlineInfo;

class MainPDFActivity$15$1
    implements android.widget.AdapterView.OnItemClickListener
{

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        parent.outlineWindow.dismiss();
        DatabaseHelper$OutlineInfo outlineinfo = (DatabaseHelper$OutlineInfo)parent.outlineInfos.get(i);
        int j = parent.activity.getViewerPageNum(outlineinfo.getPageNum());
        parent.activity.mDocView.setDisplayedViewIndex(j);
    }

    final MainPDFActivity$15 parent;

    MainPDFActivity$15$1(MainPDFActivity$15 listener)
    {
        parent = listener;
    }
}
