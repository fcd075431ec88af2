/*
 * Opens a vertically paged reader of news stories. It reads the story id and section name from the
 * intent and tints the back button and section logo with the section colour. It then takes the
 * search result stored under the story id in LiveNewsResult.resultMap, removing it, and builds the
 * pager over its results starting at the matching story. On each page selection it asks that
 * page's fragment to update its list visibility and binds the share button to that story's link.
 * Fragments call back through setListViewPositionsInViewPager, which passes list visibility on to
 * the pager.
 */
package com.sylavel.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.search.SearchResult;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.LocalNewsMasthead;
import com.sylavel.app.config.OnlineNewsConfig;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.util.LiveNewsResult;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.VerticalPager;
import com.sylavel.theaustralian.R;

import java.util.List;

public class VerticallyPagedLiveNewsActivity extends BaseFragmentActivity implements OnlineNewsDetailFragment.OnScrollStateChangedListener {
    private VerticalPager mPager;

    VerticalFragmentsAdapter mAdapter;

    private boolean mShowRoadblock;
    private RelativeLayout mActionBar;
    private OnlineNewsConfig.Endpoint mEndpoint;
    private String mNewsId;
    private SearchResult searchResult;
    public String mSectionName;
    private ImageView shareButton;
    private boolean mIsOlympics = false;
    private boolean mIsSuperFooty = false;


    /**
     * Index of the story matching mNewsId, set in initialisePager; it stays 0 when nothing
     * matches.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vertical_main);

        final Intent intent = getIntent();
        mEndpoint = (OnlineNewsConfig.Endpoint) intent.getSerializableExtra("ENDPOINT");
        mNewsId = intent.getStringExtra("NEWS_ID");
        mShowRoadblock = intent.getBooleanExtra("SHOW_ROADBLOCK", false);
        mSectionName = intent.getStringExtra("SECTION_NAME");

        mActionBar = (RelativeLayout) findViewById(R.id.action_bar_live);
        // Fallback tint for local news when the preferred masthead has no colour configured.
        int color = getResources().getColor(R.color.local_news_default);
        int mColor;
        // if it's a local news section set the masthead name as the acton bar text

        if ("local_news".equals(mSectionName)) {
            //if colour if available for default masthead, will pass it to action bar
            String mastheadColour = AppSettings.GetInstance().getLocalNewsMastheadColour(MyPreferences.getPreferredLocalNewsMasthead(getApplicationContext()));
            // The preferred masthead's colour string, when present, is parsed into the tint;
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            if (mastheadColour != null) {
                int c = Color.parseColor(mastheadColour);
                mColor = c;
            } else {
                mColor = color;
            }
            // Looked up by the same preferred masthead title; its mTitle is shown in the action
            // bar.
            LocalNewsMasthead mh = AppSettings.GetInstance().getLocalNewsMastheadByTitle(MyPreferences.getPreferredLocalNewsMasthead(getApplicationContext()));
            ((TextView) mActionBar.findViewById(R.id.action_bar_local_news_masthead_name)).setText(mh.mTitle);
            Fonts.setFont(((TextView) mActionBar.findViewById(R.id.action_bar_local_news_masthead_name)), getResources().getString(R.string.online_news_list_heading_font));
            mActionBar.findViewById(R.id.action_bar_local_news_masthead_name).setVisibility(View.VISIBLE);
        } else {
            // get the section Color
            OnlineNewsConfig onlineNewsConfig = AppSettings.GetInstance().getOnlineNewsConfig();
            // Without the online news config there is no section colour, so the app restarts at
            // the splash screen. The return stops any further view setup.
            if (onlineNewsConfig == null) {
                startActivity(new Intent(this, SplashScreenActivity.class));
                finish();
                return;
            }
            mColor = onlineNewsConfig.getSectionColor(getApplicationContext(), R.color.online_news_section_header);
        }
        // custom action bar
        ImageView sectionLogo = (ImageView) findViewById(R.id.sectionLogo);
        ImageView backButton = (ImageView) findViewById(R.id.backButton);
        shareButton = (ImageView) findViewById(R.id.buttonShare);

        // the share button stays hidden
        boolean isTablet = getResources().getBoolean(R.bool.tablet);
        shareButton.setVisibility(View.GONE);

        // The section name picks the logo. The super footy and Olympics branches also set the
        // flags later passed to the adapter. Olympics is matched against the label from its
        // config, and only if neither earlier name matched.
        if ("local_news".equals(mSectionName)) {
            sectionLogo.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.action_bar_local_news));
        } else if ("super_footy".equals(mSectionName)) {
            sectionLogo.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.toobar_superfooty));
            mIsSuperFooty = true;
        } else if (AppSettings.GetInstance().getOlympicsNewsConfig().mLabel.equals(mSectionName)) {
            mIsOlympics = true;
            sectionLogo.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.olympics_section_label));
        }

        if(sectionLogo != null)
            sectionLogo.setColorFilter(mColor);

        if(backButton != null) {
            backButton.setColorFilter(mColor);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }


        // The result is handed over through a static map keyed by story id and removed once taken,
        // so each entry is used only once. A missing entry, or one that is not a SearchResult,
        // closes the activity.
        Object result = LiveNewsResult.resultMap.get(mNewsId);
        if (result instanceof SearchResult) {
            this.searchResult = (SearchResult) result;
            LiveNewsResult.resultMap.remove(mNewsId);
        }

        if (searchResult == null) {
            finish();
            return;
        }

        initialisePager();
    }

    private void initialisePager() {

        mPager = (VerticalPager) findViewById(R.id.pager);

        // The local flag is derived from the section name here; the Olympics and super footy flags
        // were set while the logo was chosen.
        mAdapter = new VerticalFragmentsAdapter(getSupportFragmentManager(), searchResult.getResults(), "local_news".equals(mSectionName), mIsOlympics, mIsSuperFooty);

        mPager.setAdapter(mAdapter);

        List<Content> contents = searchResult.getResults();
        // Scans for the first NewsStory whose id value equals mNewsId. Items of other types and
        // stories with a null id are skipped. Example: if the third item matches, currentPosition
        // becomes 2.
        for(int i = 0; i < contents.size(); i++) {
            if(contents.get(i) instanceof NewsStory) {
                NewsStory ns = (NewsStory) contents.get(i);
                if(ns.getId() != null && ns.getId().getValue().equals(mNewsId)) {
                    currentPosition = i;
                    break;
                }
            }
        }

        if(currentPosition != -1) {
            mPager.setCurrentItem(currentPosition, true);
        } else {
            mPager.setCurrentItem(0, true);
        }


        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                // check if it's detail screen
                Fragment fragment = mAdapter.mItems.get(i);
                if (fragment instanceof OnlineNewsDetailFragment) {
                    // trigger listview visibility for the particular visible fragment
                    final OnlineNewsDetailFragment onlineNewsDetailFragment = (OnlineNewsDetailFragment) fragment;
                    onlineNewsDetailFragment.updateListVisibility();

                    if (onlineNewsDetailFragment.story != null && onlineNewsDetailFragment.story.getTitle() != null) {
                        String shareTitle = onlineNewsDetailFragment.story.getTitle();
                    }
                    if (onlineNewsDetailFragment.story != null) {
                        // Each selection replaces the share listener, so sharing always uses the
                        // currently selected story's link.
                        setShareClickListner(onlineNewsDetailFragment.story.getLink());
                    }
                } else {
                    setListViewPositionsInViewPager(false, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    public void setListViewPositionsInViewPager(boolean isPullDown, boolean userDirectlySelectVisibility) {
        // Called by the detail fragments through OnScrollStateChangedListener and by
        // onPageSelected; the pager applies the visibility.
        mPager.setListVisibility(isPullDown, userDirectlySelectVisibility);
    }


    public void setShareClickListner(final String link) {
        if (shareButton != null)
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is captured when the listener is set, not read on click.
                    shareArticle(link);
                }
            });
    }


    public void shareArticle(String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        shareIntent.setType("text/plain");


        final Intent chooser = Intent.createChooser(shareIntent, "Share via");
        // The chooser is started only if some activity handles a plain-text ACTION_SEND; otherwise
        // startActivity would throw ActivityNotFoundException.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(chooser);
        }
    }

}
