/*
 * Page entry for a full-screen promo in the article pager: keeps section and position through
 * ArticlePaginated and inflates the promo layout unattached, leaving attachment to the caller.
 */
package com.sylavel.app.fragment.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;
import com.sylavel.theaustralian.R;

public class FullscreenPromoPage extends ArticlePaginated {

    public FullscreenPromoPage(Section section, int position) {
        super(section, position);
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener pageCreator) {
        return inflater.inflate(R.layout.article_full_screen_promo_layout, container, false);
    }

}
