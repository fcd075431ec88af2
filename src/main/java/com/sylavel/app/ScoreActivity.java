/*
 * Shows one pager page per sport from the app's scores config, themed with the config's section
 * colour on the toolbar icon, the scores image and the tab indicator. The page first shown is the
 * sport stored as the default preference, or else the first sport, in which case a toast explains
 * the choice. Tapping a match logs its status to analytics and opens SportDetailsActivity for that
 * sport, but only when the sport has a URL. When no scores config exists, the activity hands over
 * to the splash screen and finishes.
 */
package com.sylavel.app;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.ScoresConfig;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.SportFragment.SportCallback;
import com.sylavel.app.fragment.adapter.ScoresFragmentPagerAdapter;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;

import java.util.List;

import roboguice.activity.RoboActionBarActivity;

public class ScoreActivity extends RoboActionBarActivity implements SportCallback {

    private ViewPager mSportsViewPager;
    private ScoresFragmentPagerAdapter mScoresFragmentPagerAdapter;
    private SportConfig selectedSport;
    private PagerTabStrip mSportTabStrip;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplicationHelper.forcePortraitOnPhones(this);

        // Saved state takes precedence here; the intent extras are only read on a fresh start.
        Bundle restoredBundle = (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState;
        readBundle(restoredBundle);

        setContentView(R.layout.activity_score);
        ScoresConfig scoresConfig = AppSettings.GetInstance().getScoresConfig();

        // With no scores config there is nothing to page through, so the splash screen is started.
        // The else branch keeps the rest of onCreate from running, since finish does not stop it.
        if (scoresConfig == null) {
            // go back to splash activity
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        } else {
            // The resource colour is the fallback passed to the config when it has no section
            // colour of its own.
            int themeColor = scoresConfig.getSectionColor(getApplicationContext(),
                    getApplicationContext().getResources().getColor(R.color.score_section_header));
            mSportsViewPager = (ViewPager) findViewById(R.id.scoreViewpager);
            setupToolbar(themeColor);
            setupTabs(themeColor);

            final List<SportConfig> sports = scoresConfig.getSports();

            mScoresFragmentPagerAdapter = new ScoresFragmentPagerAdapter(this,
                    getSupportFragmentManager(), sports);

            mSportsViewPager.setAdapter(mScoresFragmentPagerAdapter);

            // Without a stored default, the first configured sport is used; this requires the
            // sports list to be non-empty.
            if (MyPreferences.getDefaultSport(getApplicationContext()) == null) {
                // set the default sport to be the first one
                Toast.makeText(this, getString(R.string.default_sport_message), Toast.LENGTH_LONG).show();
                selectedSport = AppSettings.GetInstance().getScoresConfig().getSports().get(0);
            } else {
                selectedSport = MyPreferences.getDefaultSport(getApplicationContext());
            }

            if (selectedSport != null && sports != null) {

                // indexOf relies on SportConfig equality. When the sport is not found it returns
                // -1, which ViewPager clamps to the first page.
                int defaultSportIndex = sports.indexOf(selectedSport);
                mSportsViewPager.setCurrentItem(defaultSportIndex);
            }
        }
    }

    /**
     * Draws a full-width underline under the tabs, with the indicator in the theme colour.
     */
    private void setupTabs(int themeColor) {
        mSportTabStrip = (PagerTabStrip) findViewById(R.id.sportsTabStrip);
        mSportTabStrip.setDrawFullUnderline(true);
        mSportTabStrip.setTabIndicatorColor(themeColor);
    }

    private void setupToolbar(int themeColor) {
        mToolbar = (Toolbar) findViewById(R.id.customSportActionBar);
        setSupportActionBar(mToolbar);
        // The title is cleared so only the navigation icon and the scores image show in the
        // toolbar.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle navigation icon press
                onBackPressed();
            }
        });

        // SRC_IN keeps the icon's shape and replaces its colour with the theme colour.
        // invalidateSelf makes it redraw with the new filter.
        mToolbar.getNavigationIcon().setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
        mToolbar.getNavigationIcon().invalidateSelf();

        ImageView scoresText = (ImageView) findViewById(R.id.scoresText);
        scoresText.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);

    }

    @Override
    public void matchSelected(SportConfig sportConfig, Fixture match) {
        if (sportConfig != null && !TextUtils.isEmpty(sportConfig.getUrl())) {
            if (match != null && match.getStatus() != null) {
                String matchStatus = match.getStatus().getAnalyticsMatchStatus();
                AnalyticsTracker.getInstance().logScoresMatch(matchStatus);
            }

            Intent i = new Intent(this, SportDetailsActivity.class);
            // The key must match what SportDetailsActivity reads; the config travels as a
            // Serializable extra.
            i.putExtra("SELECTED_SPORT", sportConfig);
            startActivity(i);
        }
    }

    /**
     * Reads the same "mSportsConfig" key that onSaveInstanceState writes.
     */
    private void readBundle(final Bundle extra) {
        if (extra != null) {
            selectedSport = (SportConfig) extra.getSerializable("mSportsConfig");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the selected sport before the superclass saves the view state.
        outState.putSerializable("mSportsConfig", selectedSport);
        super.onSaveInstanceState(outState);
    }

}
