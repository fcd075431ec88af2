package com.sylavel.app.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sylavel.api.sports.model.Series;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.SportsStatsFragment;

import java.util.List;

/**
 * One page per series, titled by the series code. A sport whose series request failed has no
 * series list and no pages.
 */
public class SportsStatsAdapter extends FragmentPagerAdapter {
    private SportConfig sportConfig;
    private List<Series> series;

    public SportsStatsAdapter(FragmentManager fm, SportConfig config, List<Series> series) {
        super(fm);
        this.sportConfig = config;
        this.series = series;
    }

    @Override
    public int getCount() {
        return series == null ? 0 : series.size();
    }

    @Override
    public Fragment getItem(int position) {
        return SportsStatsFragment.newInstance(sportConfig, series.get(position));
    }

    @Override
    public String getPageTitle(int position) {
        return series.get(position).getCode();
    }
}
