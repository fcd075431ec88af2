/*
 * Key handling for the search field, where only key-down events act. Back closes a visible results
 * list; Enter hides the keyboard, runs a full-text search on the typed text and shows the matches
 * in the shared floating list decor, wired to open a picked article. Every other key returns
 * false, so the field still receives ordinary typing.
 */
package com.dorvinor.newspaper.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorvinor.newspaper.adapter.SearchEditionListAdapter;
import com.dorvinor.newspaper.view.SearchListDecor;

import java.util.List;

class MainPDFActivity$8
    implements android.view.View.OnKeyListener
{

    MainPDFActivity$8(MainPDFActivity mainpdfactivity, InputMethodManager inputmethodmanager)
    {
        activity = mainpdfactivity;
        imm = inputmethodmanager;
    }

    public boolean onKey(View view, int i, KeyEvent keyevent)
    {
        boolean flag;
        flag = false;
        if (keyevent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Back with no decor yet falls through to the else branch and returns false, as does Back
        // while the list is hidden, leaving the event unconsumed for the activity.
        if (KeyEvent.KEYCODE_BACK == i && activity.mListDecor != null)
        {
            // 如果搜索结果正在显示，则关闭它
            if (activity.mListDecor.isIsShowing())
            {
                activity.mListDecor.closeFloatView();
                flag = true;
            }
        }
        else
        {
            if( i == KeyEvent.KEYCODE_ENTER )
            {
                imm.hideSoftInputFromWindow(activity.mSearchFieldET.getWindowToken(), 0);
                activity.searchText = activity.mSearchFieldET.getText().toString();
                List articles = activity.mDBHelper.searchKeywordFTS(activity.searchText);
                SearchEditionListAdapter searcheditionlistadapter =
                    new SearchEditionListAdapter(activity.getApplicationContext(),
                        articles, MainPDFActivity.mInstance);
                // The decor is a singleton, set up with the window manager and mSearchView before
                // the adapter and search text are added.
                activity.mListDecor = SearchListDecor.getInstance();
                activity.mListDecor.setListDecor(activity.getWindowManager(),
                    activity.mSearchView, activity.getApplication());
                activity.mListDecor.addFuncForList(searcheditionlistadapter, activity.searchText);
                activity.mListDecor.getListView().requestFocus();
                // The listener captures this search's article list, so tap positions match the
                // rows just shown.
                activity.mListDecor.getListView().setOnItemClickListener(new MainPDFActivity$8$1(this, articles));
                flag = true;
            }
            else
            {
                flag = false;
            }
        }
        return flag;
    }

    final MainPDFActivity activity;
    final InputMethodManager imm;
}
