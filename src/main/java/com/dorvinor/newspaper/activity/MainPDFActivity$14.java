/*
 * Long-pressing a clipping row switches the adapter into remove mode and redraws it; returning
 * true consumes the press so no item click follows.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;
import android.widget.AdapterView;

class MainPDFActivity$14
    implements android.widget.AdapterView.OnItemLongClickListener
{

    MainPDFActivity$14(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
    {
        activity.mClippingListAdapter.setRemoveMode(true);
        activity.mClippingListAdapter.notifyDataSetChanged();
        return true;
    }

    final MainPDFActivity activity;
}
