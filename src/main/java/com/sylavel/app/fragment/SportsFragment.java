/*
 * Builds a sports screen with one tab per configured sport, filled from series lists that arrive
 * asynchronously. onCreateView reads the scores settings and sends one listSeries request for each
 * sport that has series ids, counting them in pendingRequests. The shared seriesCallback files
 * each reply under the sport's display name. When the count reaches zero, it hands sportConfigs
 * and the collected map to SportsTypeAdapter and binds the tab strip. onViewCreated installs the
 * toolbar as the action bar and tints its back icon and the scores image with the section colour.
 */
package com.sylavel.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.search.FixtureCriteria;
import com.sylavel.api.sports.search.SeriesCallback;
import com.sylavel.api.sports.service.SportsError;
import com.sylavel.api.sports.service.SportsService;
import com.sylavel.app.SplashScreenActivity;
import com.sylavel.app.SportsActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.adapter.SportsTypeAdapter;
import com.sylavel.app.view.PagerSlidingTabStrip;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit.client.Response;

public class SportsFragment extends Fragment {
    ViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    List<SportConfig> sportConfigs;
    /**
     * Filled by seriesCallback as replies arrive and read by SportsTypeAdapter once all requests
     * have answered.
     */
    Map<String, List<Series>> seriesByDisplayName = new HashMap<>();
    /**
     * Number of listSeries requests still without a reply; an AtomicInteger so each decrement and
     * its test happen as one step.
     */
    AtomicInteger pendingRequests = new AtomicInteger();
    private Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_sports, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);

        SportsService sportsService = SportsService.Factory.getInstance();
        FixtureCriteria criteria = new FixtureCriteria();
        // Without scores settings no request can be built, so the app restarts at
        // SplashScreenActivity, this activity finishes and the fragment gets a null view; the cast
        // requires the host to be a SportsActivity.
        if (AppSettings.GetInstance().getScoresConfig() == null) {
            SportsActivity activity = ((SportsActivity) getActivity());
            activity.startActivity(new Intent(getActivity().getApplicationContext(), SplashScreenActivity.class));
            activity.finish();
            return null;
        }
        criteria.setEndpoint(AppSettings.GetInstance().getScoresConfig().getEndpoint());
        criteria.setApiKey(AppSettings.GetInstance().getScoresConfig().getApiKey());
        sportConfigs = AppSettings.GetInstance().getScoresConfig().getSports();

        // The field outlives a destroyed view, so a count left from an earlier view would shift
        // the point where replies reach zero and build the tabs.
        pendingRequests.set(0);

        for(Iterator<SportConfig> iterator = sportConfigs.iterator(); iterator.hasNext(); ){
            SportConfig sportConfig = iterator.next();
            if (sportConfig.getSeriesIds() == null){
                // Configs without series ids are removed from the sportConfigs list itself, so the
                // adapter later receives only sports that were requested.
                iterator.remove();
                continue;
            }
            criteria.setSeriesIds(sportConfig.getSeriesIds());
            criteria.setSport(sportConfig.getName());
            sportsService.listSeries(criteria, seriesCallback);
            pendingRequests.incrementAndGet();
        }

        return view;
    }

    SeriesCallback seriesCallback = new SeriesCallback() {

        @Override
        public void success(List<Series> series, Response response) {
            // A reply that arrives after the fragment is detached is ignored, including its
            // count-down.
            if (!isAdded()) return;
            String sport = response.getUrl();
            //Iterate through sports configs since response doesn't indicate what they are
            for(SportConfig sportConfig : sportConfigs){
                // Both sides are lower-cased, so a URL containing "cricket" matches a config named
                // "Cricket", and the first config that matches takes the reply.
                if (sport.toLowerCase().contains(sportConfig.getName().toLowerCase())){
                    List<Series> selectedSeries = new ArrayList<>();
                    // getSportSeries holds a comma-separated id list; with "12,34", only series
                    // whose getId() prints as "12" or "34" are kept, in reply order.
                    List<String> selectedSeriesIds = Arrays.asList(sportConfig.getSportSeries().split(","));
                    for(int i = 0; i < series.size(); i ++){
                        if (selectedSeriesIds.contains(String.valueOf(series.get(i).getId()))){
                            selectedSeries.add(series.get(i));
                        }
                    }
                    // A later reply for the same display name replaces the earlier list.
                    seriesByDisplayName.put(sportConfig.getDisplayName(), selectedSeries);
                    break;
                }
            }

            // Only the reply that brings the count to zero sets the adapter, so tabs are built
            // once, with every answered sport's series present.
            if ( pendingRequests.decrementAndGet() <= 0 ) {
                // Child fragment manager because the tab pages live inside this fragment.
                viewPager.setAdapter(new SportsTypeAdapter(getChildFragmentManager(), sportConfigs, seriesByDisplayName));
                tabStrip.setViewPager(viewPager);
                tabStrip.setBackgroundColor(Color.BLACK);
                tabStrip.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void failure(SportsError error) {
            // getActivity and getString need an attached fragment, so a detached reply returns
            // before toasting or counting down.
            if (!isAdded()) return;
            Toast.makeText(getActivity(), getString(R.string.scores_error), Toast.LENGTH_SHORT).show();
            // A failed reply counts down too, so the tabs are still built once every reply is in.
            if ( pendingRequests.decrementAndGet() <= 0 ) {
                viewPager.setAdapter(new SportsTypeAdapter(getChildFragmentManager(), sportConfigs, seriesByDisplayName));
                tabStrip.setViewPager(viewPager);
                tabStrip.setBackgroundColor(Color.BLACK);
                tabStrip.setTextColor(Color.WHITE);
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final AppCompatActivity activity = (AppCompatActivity) getActivity();

        toolbar = (Toolbar) view.findViewById(R.id.customSportActionBar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle(null);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        // The section colour comes from the scores settings, and the score_section_header colour
        // resource is passed along with the activity.
        int sectionColor = AppSettings.GetInstance().getScoresConfig().getSectionColor(getActivity(), getActivity().getResources().getColor(R.color.score_section_header));
        // SRC_IN keeps the icon's shape and replaces its colours with sectionColor; invalidateSelf
        // asks the drawable to redraw with the filter applied.
        toolbar.getNavigationIcon().setColorFilter(sectionColor, PorterDuff.Mode.SRC_IN);
        toolbar.getNavigationIcon().invalidateSelf();

        ((ImageView) view.findViewById(R.id.scoresText)).setColorFilter(sectionColor, PorterDuff.Mode.SRC_IN);
    }
}
