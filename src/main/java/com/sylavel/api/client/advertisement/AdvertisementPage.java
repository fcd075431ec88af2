package com.sylavel.api.client.advertisement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;

/**
 * A full-page advertisement between a section's pages: a web view that shows the ad's page, or an
 * empty page when no ad URL was given.
 */
public class AdvertisementPage implements Page {

    private final String adUrl;
    private final Section section;

    public AdvertisementPage(String adUrl, Section section) {
        this.adUrl = adUrl;
        this.section = section;
    }

    @Override
    public Section getSection() {
        return section;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener listener) {
        WebView view = new WebView(inflater.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (adUrl != null) {
            view.loadUrl(adUrl);
        }
        return view;
    }
}
