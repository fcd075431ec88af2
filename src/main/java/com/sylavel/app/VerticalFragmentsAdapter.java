/*
 * Supplies one OnlineNewsDetailFragment per item of the content list. Each fragment gets the
 * item's id and the local, Olympics and super footy flags as arguments. Every fragment created is
 * recorded in a public position-to-fragment map, and the entry is removed when the pager destroys
 * that page. Owners can therefore look up the live fragment shown at a position.
 */
package com.sylavel.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.sylavel.api.content.model.Content;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerticalFragmentsAdapter extends FragmentStatePagerAdapter {


    /**
     * Holds an entry only while a page exists: filled in getItem and cleared in destroyItem, so a
     * lookup for an offscreen, destroyed position returns null.
     */
    public Map<Integer, Fragment> mItems = new HashMap<Integer, Fragment>();

    public List<Content> mNews;
    public boolean mLocal;
    public boolean mOlympics;
    public boolean mSuperFooty;

    public VerticalFragmentsAdapter(FragmentManager fragmentManager, List<Content> news, boolean isLocal, boolean isOlympics, boolean isSuperFooty) {
        super(fragmentManager);
        mNews = news;
        mLocal = isLocal;
        mOlympics = isOlympics;
        mSuperFooty = isSuperFooty;
    }


    @Override
    public Fragment getItem(int i) {

        Bundle getArgs = new Bundle();
        // The item at this position must have an id, because getValue() is called on it directly.
        getArgs.putString("news_id", mNews.get(i).getId().getValue());
        getArgs.putBoolean("showRoadblock", true);
        getArgs.putBoolean("is_local", mLocal);
        getArgs.putBoolean("is_olympic_news", mOlympics);
        getArgs.putBoolean("is_super_footy_news", mSuperFooty);

        OnlineNewsDetailFragment onf = new OnlineNewsDetailFragment();
        onf.setArguments(getArgs);

        // Put before returning, so the fragment is findable by position as soon as the pager adds
        // it.
        mItems.put(i, onf);

        return onf;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The map entry is removed first, so mItems never hands out a fragment the base class is
        // tearing down.
        mItems.remove(Integer.valueOf(position));
        super.destroyItem(container, position, object);
    }


    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public int getCount() {
        // The page count follows the list size; the list is read live on each call.
        return mNews.size();
    }
}
