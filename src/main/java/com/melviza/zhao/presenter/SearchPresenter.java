package com.melviza.zhao.presenter;

import android.app.Activity;

import com.marckregio.makunatlib.util.Permissions;
import com.melviza.zhao.eventbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Use MVP to process the search tasks
 */

public class SearchPresenter {
    private Activity activity;
    private int mWidth = 0;
    private int mHeight = 0;
    private Permissions permissions;

    public SearchPresenter(Activity act) {
        activity = act;
        permissions = new Permissions(act);
    }

    /**
     * Activity call this method to submit search tasks to EventBus
     *
     * @param keyword user input search keyword
     */
    public void searchArticle(String keyword) {
        // The search itself is done by subscribers to SEARCH_LIBRARY events; with none registered,
        // no search runs.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EventTask.SEARCH_LIBRARY, keyword));

    }

}
