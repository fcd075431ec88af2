/*
 * Holds an endpoint, path, search and retrieve string as public fields. It satisfies `Page` while
 * returning null from both `getSection` and `generateView`, so it carries settings but produces no
 * section or view.
 */
package com.sylavel.app.fragment.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;

public class APISectionPageDefault implements Page {

    public String mEndpoint;
    public String mPath;
    public String mSearch;
    public String mRetrieve;

    /**
     * Stores the four values as given, with no null or format checks.
     */
    public APISectionPageDefault(String endpoint, String path, String search, String retrieve) {
        mEndpoint = endpoint;
        mPath = path;
        mSearch = search;
        mRetrieve = retrieve;
    }

    @Override
    public Section getSection() {
        return null;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener pageCreatorListener) {
        return null;
    }
}
