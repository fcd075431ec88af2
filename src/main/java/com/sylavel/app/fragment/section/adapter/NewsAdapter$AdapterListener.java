/*
 * Callbacks that NewsAdapter uses to get its section, scroll state and footer, and to request more
 * results.
 */
package com.sylavel.app.fragment.section.adapter;

import android.view.View;

import com.sylavel.api.client.content.Section;

public interface NewsAdapter$AdapterListener {
    void onReachBottom();

    int getScrollState();

    Section getSection();

    View prepareFooter();

    boolean hasMoreResult();
}
