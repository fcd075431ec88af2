/*
 * Shows the video hub as tabbed pages. It loads the section list from AppSettings and restarts at
 * the splash screen if the list is missing. Otherwise it sets up a toolbar and a ViewPager whose
 * VideoHubAdapter serves those sections, with a PagerTabStrip drawing the tabs. On phones the
 * screen is locked to portrait.
 */
package com.sylavel.app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.VideoHubSection;
import com.sylavel.app.fragment.adapter.VideoHubAdapter;
import com.sylavel.theaustralian.R;

import java.util.List;

import roboguice.activity.RoboActionBarActivity;

public class VideoHubActivity extends RoboActionBarActivity {
	private static final String VIDEO_HUB_SECTION = "video_hub";

    private Toolbar mToolbar;
    private ViewPager mPager;
    private PagerTabStrip mTabStrip;
    private VideoHubAdapter mVideoHubAdapter;
    private List<VideoHubSection> mVideoHubSections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_videohub);

        // on phones this activity is only shown in portrait
        boolean isTablet = getApplicationContext().getResources().getBoolean(R.bool.tablet);
        // R.bool.tablet is false on phones, so only phones get the portrait lock.
        if (!isTablet)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        mVideoHubSections = AppSettings.GetInstance().getVideoHubSections();
        // A null section list leaves nothing to page through. The return stops the toolbar and
        // pager from being set up.
        if (mVideoHubSections == null) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
            return;
        }else {

	        setupToolbar();

            mPager = (ViewPager) findViewById(R.id.videoSectionPager);
            mTabStrip = (PagerTabStrip) findViewById(R.id.tabStrip);
            // The strip draws a full-width underline, and its indicator uses the video hub section
            // colour.
            mTabStrip.setDrawFullUnderline(true);
            mTabStrip.setTabIndicatorColorResource(R.color.videohub_section_header);

	        mVideoHubAdapter = new VideoHubAdapter(getSupportFragmentManager(), mVideoHubSections);
            mPager.setAdapter(mVideoHubAdapter);
        }
    }



    private void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.action_bar_videohub);
        setSupportActionBar(mToolbar);
        // The title is cleared so only the logo views show in the toolbar.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
        // SRC_IN keeps the icon's shape and replaces its colour; invalidateSelf makes the drawable
        // redraw with the new filter.
        mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.videohub_section_header), PorterDuff.Mode.SRC_IN);
        mToolbar.getNavigationIcon().invalidateSelf();

        ImageView sectionLogo = (ImageView) findViewById(R.id.imageViewSectionLogo);
        sectionLogo.setColorFilter(getResources().getColor(R.color.videohub_section_header), PorterDuff.Mode.SRC_IN);

        // if it's tablet, show the logo
        boolean isTablet = getResources().getBoolean(R.bool.tablet);
        // The masthead logo stays as the layout sets it on phones and is made visible on tablets.
        if (isTablet) {
            findViewById(R.id.mastHeadSectionLogo).setVisibility(View.VISIBLE);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up navigation behaves the same as the back key.
                onBackPressed();
            }
        });
    }


    /**
     * Always returns the fixed video hub section name.
     */
    public String getSectionName() {
        return VIDEO_HUB_SECTION;
    }

}
