/*
 * Builds one pager page per sport config, titled by its display name. Each page is a
 * SportsTypeFragment given that config and the series list stored under its display name in
 * seriesByName. A sport with no entry in the map gets a null series list, and the sports list must
 * be non-null for getCount.
 */
package com.sylavel.app.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sylavel.api.sports.model.Series;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.SportsTypeFragment;

import java.util.List;
import java.util.Map;

public class SportsTypeAdapter extends FragmentPagerAdapter {
    private List<SportConfig> sports;
    private Map<String, List<Series>> seriesByName;

    public SportsTypeAdapter(FragmentManager fm, List<SportConfig> sports, Map<String, List<Series>> seriesByName) {
        super(fm);
        this.sports = sports;
        this.seriesByName = seriesByName;
    }

    @Override
    public int getCount() {
        return sports.size();
    }

    @Override
    public Fragment getItem(int position) {
        SportConfig config = sports.get(position);
        return new SportsTypeFragment(config, seriesByName.get(config.getDisplayName()));
    }

    @Override
    public String getPageTitle(int position) {
        return sports.get(position).getDisplayName();
    }
}
