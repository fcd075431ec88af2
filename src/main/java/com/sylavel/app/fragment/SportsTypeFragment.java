/*
 * Shows one sport's series as a second row of tabs, each page built by SportsStatsAdapter from the
 * sport config and the series list. The constructor stores both as arguments, and onCreateView
 * reads them back before building the pager.
 */
package com.sylavel.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.sports.model.Series;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.adapter.SportsStatsAdapter;
import com.sylavel.app.view.PagerSlidingTabStrip;
import com.sylavel.theaustralian.R;

import java.io.Serializable;
import java.util.List;

public class SportsTypeFragment extends Fragment {
    private PagerSlidingTabStrip tabStrip;
    List<Series> series;
    SportConfig sportConfig;

    public SportsTypeFragment() {
    }

    /**
     * The values also travel as Serializable arguments, so a fragment that the system recreates
     * through the empty constructor gets them back.
     */
    public SportsTypeFragment(SportConfig sportConfig, List<Series> series) {
        this.sportConfig = sportConfig;
        this.series = series;
        Bundle args = new Bundle();
        args.putSerializable("config", sportConfig);
        // The cast requires the list's runtime class to be Serializable, such as ArrayList;
        // otherwise it throws ClassCastException.
        args.putSerializable("series", (Serializable) series);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reading the arguments here restores the values after the system recreates the fragment,
        // when the fields are still null.
        if (getArguments() != null) {
            sportConfig = (SportConfig) getArguments().getSerializable("config");
            series = (List<Series>) getArguments().getSerializable("series");
        }
        View view = inflater.inflate(R.layout.pager_sports_type, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);

        viewPager.setAdapter(new SportsStatsAdapter(getChildFragmentManager(), sportConfig, series));
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        tabStrip.setViewPager(viewPager);
        // White strip with black text, the reverse of the sport-level tabs.
        tabStrip.setBackgroundColor(Color.WHITE);
        tabStrip.setTextColor(Color.BLACK);

        return view;
    }
}
