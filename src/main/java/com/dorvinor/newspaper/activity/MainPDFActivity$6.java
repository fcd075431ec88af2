/*
 * Handles the leave button: the current page is saved first, the home activity is opened when
 * CONFIG.PRODUCT_NAME is non-empty, and the viewer always finishes.
 */
package com.dorvinor.newspaper.activity;

import android.content.Intent;
import android.view.View;

import com.dorvinor.newspaper.CONFIG;

class MainPDFActivity$6
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        activity.saveCurrentPageNum();
        if(!CONFIG.PRODUCT_NAME.equals(""))
        {
            Intent intent = new Intent(activity, NewsLimitedHomeActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    final MainPDFActivity activity;

    MainPDFActivity$6(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }
}
