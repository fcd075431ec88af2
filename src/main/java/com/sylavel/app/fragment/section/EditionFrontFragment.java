package com.sylavel.app.fragment.section;

import android.support.v4.app.Fragment;

/**
 * The edition front page. Only its listener is used here: the host ({@code EditionActivity})
 * answers the front page's drawer, settings and logo buttons.
 */
public class EditionFrontFragment extends Fragment {

    public interface FrontPageActionListener {
        void drawerButtonClicked();

        void settingsButtonClicked();

        void frontLogoClicked();
    }
}
