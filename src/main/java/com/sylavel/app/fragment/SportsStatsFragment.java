/*
 * Loads and shows the fixtures of one series as a date-ordered list. newInstance stores the sport
 * config and series as arguments, and onCreate reads them back. onViewCreated starts the chain:
 * listSeries answers seasonCallback, which keeps the reply in currentSeason and requests that
 * season's fixtures. fixtureCallback then keeps the fixtures that have a match id, sorts them and
 * installs SportsStatsItemAdapter. Every path that ends the chain hides the progress bar, enables
 * the refresh gesture and stops any running refresh animation.
 */
package com.sylavel.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.search.CurrentSeasonCallback;
import com.sylavel.api.sports.search.FixtureCriteria;
import com.sylavel.api.sports.search.FixtureResultCallback;
import com.sylavel.api.sports.service.SportsError;
import com.sylavel.api.sports.service.SportsService;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.adapter.SportsStatsItemAdapter;
import com.sylavel.app.view.SimpleDividerItemDecoration;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.client.Response;

/**
 * Fixture list for one series. It first looks up the current season, then loads that season's
 * fixtures. Pull-to-refresh reloads fixtures for the remembered season, or looks the season up
 * again when none is remembered.
 */
public class SportsStatsFragment extends Fragment {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    SwipeRefreshLayout refreshLayout;

    SportConfig sportConfig;
    /**
     * The series passed in through arguments; the season lookup uses its id whenever no season is
     * remembered.
     */
    private Series series;
    /**
     * Null until a season reply arrives; refresh reuses it so only the fixtures request is
     * repeated.
     */
    Series currentSeason;

    /**
     * Kept public and empty so the system can recreate the fragment; values arrive through the
     * arguments set by newInstance.
     */
    public SportsStatsFragment() {
    }

    /**
     * Arguments rather than fields carry the values, so a fragment rebuilt through the empty
     * constructor still finds them; the keys "config" and "series" must match those read in
     * onCreate.
     */
    public static SportsStatsFragment newInstance(SportConfig sportConfig, Series series) {
        SportsStatsFragment fragment = new SportsStatsFragment();
        Bundle args = new Bundle();
        args.putSerializable("config", sportConfig);
        args.putSerializable("series", series);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments both fields stay null, and onViewCreated dereferences them, so
        // instances are expected to come from newInstance.
        if (getArguments() != null) {
            sportConfig = (SportConfig) getArguments().getSerializable("config");
            series = (Series) getArguments().getSerializable("series");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sports_item_list, container, false);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = (ProgressBar) view.findViewById(R.id.loading);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_pulldown);
        // The gesture stays off until a reply ends the first load, so a pull cannot start a second
        // chain while the first is running.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a remembered season, the season lookup is retried first.
                if (currentSeason != null){
                    SportsService sportsService = SportsService.Factory.getInstance();
                    FixtureCriteria criteria = new FixtureCriteria();
                    criteria.setEndpoint(AppSettings.GetInstance().getScoresConfig().getEndpoint());
                    criteria.setApiKey(AppSettings.GetInstance().getScoresConfig().getApiKey());
                    criteria.setSport(sportConfig.getName());
                    // The series id comes from the season reply and the season id from its nested
                    // current season, the same pair seasonCallback sends.
                    criteria.setSeriesId(currentSeason.getId());
                    criteria.setSeasonId(currentSeason.getCurrentSeason().getId());
                    sportsService.listFixtureAndResult(criteria, fixtureCallback);
                } else {
                    SportsService sportsService = SportsService.Factory.getInstance();
                    FixtureCriteria criteria = new FixtureCriteria();
                    criteria.setEndpoint(AppSettings.GetInstance().getScoresConfig().getEndpoint());
                    criteria.setApiKey(AppSettings.GetInstance().getScoresConfig().getApiKey());
                    criteria.setSport(sportConfig.getName());
                    // Uses the argument series, as the first load does.
                    criteria.setSeriesId(series.getId());
                    sportsService.listSeason(criteria, seasonCallback);
                }
            }
        });

        // The first load always begins with the season lookup, even when currentSeason is still
        // set from an earlier view of this instance.
        Series selectedSeries = series;
            SportsService sportsService = SportsService.Factory.getInstance();
            FixtureCriteria criteria = new FixtureCriteria();
            criteria.setEndpoint(AppSettings.GetInstance().getScoresConfig().getEndpoint());
            criteria.setApiKey(AppSettings.GetInstance().getScoresConfig().getApiKey());
            criteria.setSport(sportConfig.getName());
            criteria.setSeriesId(selectedSeries.getId());
            sportsService.listSeason(criteria, seasonCallback);
    }

    CurrentSeasonCallback seasonCallback = new CurrentSeasonCallback() {
        @Override
        public void success(Series series, Response response) {
            // The parameter shadows the series field, so these lines use the season reply; a null
            // reply ends loading without a fixtures request and leaves currentSeason unchanged.
            if (series != null) {
                currentSeason = series;
                SportsService sportsService = SportsService.Factory.getInstance();
                FixtureCriteria criteria = new FixtureCriteria();
                criteria.setEndpoint(AppSettings.GetInstance().getScoresConfig().getEndpoint());
                criteria.setApiKey(AppSettings.GetInstance().getScoresConfig().getApiKey());
                criteria.setSport(sportConfig.getName());
                criteria.setSeriesId(series.getId());
                criteria.setSeasonId(series.getCurrentSeason().getId());
                // fixtureCallback ends the loading state, so this branch leaves the progress bar
                // and refresh animation as they are.
                sportsService.listFixtureAndResult(criteria, fixtureCallback);
            } else {
                progressBar.setVisibility(View.GONE);
                refreshLayout.setEnabled(true);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }

        @Override
        public void failure(SportsError error, String season) {
            // Only the toast needs an attached fragment for getActivity and getString; the view
            // updates below run either way.
            if (isAdded()) {
                Toast.makeText(getActivity(), getString(R.string.scores_error), Toast.LENGTH_SHORT).show();
            }
            progressBar.setVisibility(View.GONE);
            refreshLayout.setEnabled(true);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    };

    FixtureResultCallback fixtureCallback = new FixtureResultCallback() {

        @Override
        public void success(List<Fixture> fixtures, Response response) {

            if (fixtures != null) {
                final List<Fixture> matches = new ArrayList<>();
                for (Fixture fixture : fixtures){
                    // Entries without a match id are left out before sorting.
                    if (fixture.getMatchId() != null){
                        matches.add(fixture);
                    }
                }
                // Detached fragments have no activity for the layout manager, so the
                // list is only rebuilt while added.
                if (isAdded()) {
                    Collections.sort(matches, new Comparator<Fixture>() {
                        @Override
                        public int compare(Fixture lhs, Fixture rhs) {
                            // Comparing the sign of the long difference avoids narrowing it to
                            // int; a gap of 30 days, 2,592,000,000 ms, is larger than
                            // Integer.MAX_VALUE.
                            long diff = lhs.getOriginalMatchStartDate().getTime() - rhs.getOriginalMatchStartDate().getTime();
                            if (diff < 0) {
                                return -1;
                            } else if (diff > 0) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(llm);
                    // A new layout manager and adapter replace the old ones on every reply,
                    // refreshes included.
                    recyclerView.setAdapter(new SportsStatsItemAdapter(matches));
                }
            }
            // Runs even when fixtures is null or the fragment is detached, so each reply ends the
            // spinner here.
            progressBar.setVisibility(View.GONE);
            refreshLayout.setEnabled(true);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void failure(SportsError error) {
            if (isAdded()) {
                Toast.makeText(getActivity(), getString(R.string.scores_error), Toast.LENGTH_SHORT).show();
            }
            progressBar.setVisibility(View.GONE);
            refreshLayout.setEnabled(true);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    };
}
