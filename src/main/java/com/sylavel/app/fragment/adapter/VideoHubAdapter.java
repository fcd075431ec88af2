/*
 * Builds one pager page per video hub section, titled by the section's mSectionName. Each page is
 * a VideoHubSectionFragment whose arguments carry the section as a Serializable under
 * "VIDEO_SECTION".
 */
package com.sylavel.app.fragment.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sylavel.app.config.VideoHubSection;
import com.sylavel.app.fragment.VideoHubSectionFragment;

import java.util.List;

public class VideoHubAdapter extends FragmentPagerAdapter {

    @SuppressWarnings("unused")
    public VideoHubAdapter(FragmentManager fm) {
        super(fm);
    }

    public VideoHubAdapter(FragmentManager fm, List<VideoHubSection> sections) {
        super(fm);
        this.sections = sections;
    }

    /**
     * Stays null after the one-argument constructor, so it must be assigned before the pager asks
     * for a count or pages.
     */
    List<VideoHubSection> sections;

    @Override
    public Fragment getItem(int i) {
        Bundle args = new Bundle();
        VideoHubSection item = sections.get(i);
        Fragment fragment = new VideoHubSectionFragment();
        args.putSerializable("VIDEO_SECTION", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sections.get(position).mSectionName;
    }
}
