/*
 * Builds one pager page per sport config, titled by its display name. A sport whose display name
 * is exactly "Super Racing" gets a full-screen web view page that loads that sport's URL; every
 * other sport gets a SportFragment. The constructor also picks a default sport: the one saved in
 * preferences or, when none is saved, the first sport in the app's scores config, after showing a
 * toast.
 */
package com.sylavel.app.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Toast;

import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.SportFragment;
import com.sylavel.app.fragment.article.WebViewPageFragment;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;

import java.util.List;

public class ScoresFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<SportConfig> sports;
    private SportConfig defaultSport;
    private Context context;

    public ScoresFragmentPagerAdapter(Context context, FragmentManager fm, List<SportConfig> sports) {
        super(fm);
        this.sports = sports;
        this.context = context;
        //Check for default sport defined by user.
        if(defaultSport == null && MyPreferences.getDefaultSport(context) == null){
            Toast.makeText(context, context.getString(R.string.default_sport_message),Toast.LENGTH_LONG).show();
            // Requires the scores config to list at least one sport.
            defaultSport =AppSettings.GetInstance().getScoresConfig().getSports().get(0);
        } else if(defaultSport == null) {
            defaultSport = MyPreferences.getDefaultSport(context);
        }

    }

    @Override
    public Fragment getItem(int position) {
        // Matched by exact, case-sensitive display name.
        if (sports.get(position).getDisplayName().equals("Super Racing")) {
            SportConfig sport = sports.get(position);
            WebViewPageFragment webViewPageFragment = new WebViewPageFragment();
            Bundle args = new Bundle();
            args.putBoolean("fullscreen", true);
            args.putString("webviewFragmentPageUrl", sport.getUrl());
            webViewPageFragment.setArguments(args);
            return webViewPageFragment;
        } else {
            return new SportFragment(sports.get(position));
        }
    }

    @Override
    public int getCount() {
        // A null list gives no pages; getItem and getPageTitle are only asked for positions below
        // this count.
        return (sports != null) ? sports.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sports.get(position).getDisplayName();
    }
}
