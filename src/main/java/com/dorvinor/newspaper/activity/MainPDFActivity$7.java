/*
 * On gaining focus the search field's hint is cleared and any open floating results list is
 * closed; losing focus changes nothing.
 */
package com.dorvinor.newspaper.activity;

import android.view.View;

class MainPDFActivity$7
    implements android.view.View.OnFocusChangeListener
{

    MainPDFActivity$7(MainPDFActivity mainpdfactivity)
    {
        activity = mainpdfactivity;
    }

    public void onFocusChange(View view, boolean flag)
    {
        if(flag)
        {
            activity.mSearchFieldET.setHint("");
            if(activity.mListDecor != null && activity.mListDecor.isIsShowing())
                activity.mListDecor.closeFloatView();
        }
    }

    final MainPDFActivity activity;
}
