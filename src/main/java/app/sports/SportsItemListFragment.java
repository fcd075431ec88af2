/*
 * Shows the fixtures of one round of a series in a list. newInstance stores the endpoint, path,
 * series and round as arguments, onCreate reads them back, and onViewCreated binds the progress
 * bar, the pull-to-refresh layout and the list before calling loadFixtures. The request goes
 * through SportsService and replies to fixturesCallback. That callback drops fixtures without a
 * match id, hands the rest to showFixtures for sorting and display, and then calls
 * showLoading(false) to re-enable the pull and stop its spinner. A pull repeats the same request.
 */
package app.sports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.FixturesCallback;
import api.RequestParams;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;
import com.sylavel.garremex.view.DividerItemDecoration;

import app.cricket.FixtureListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import retrofit2.Response;

import service.ApiError;
import service.SportsService;

/**
 * A fragment representing a list of Items.
 */
public class SportsItemListFragment extends Fragment {

    public String endPoint;
    public String path;
    public Series series;
    public Round round;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The last list shown, already filtered and sorted. It stays null until a load succeeds.
     */
    public List<Fixture> fixtures;

    public SportsItemListFragment() {
    }

    /**
     * The keys here must match the ones onCreate reads: end_point, path, series and round. Series
     * and Round are stored as Serializable objects.
     */
    @SuppressWarnings("unused")
    public static SportsItemListFragment newInstance(String endPoint, String path, Series series, Round round) {
        SportsItemListFragment fragment = new SportsItemListFragment();
        Bundle args = new Bundle();
        args.putSerializable("end_point", endPoint);
        args.putSerializable("path", path);
        args.putSerializable("series", series);
        args.putSerializable("round", round);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments all four fields stay null, and loadFixtures then has no series or
        // round to read.
        if (getArguments() != null) {
            endPoint = getArguments().getString("end_point");
            path = getArguments().getString("path");
            series = (Series) getArguments().getSerializable("series");
            round = (Round) getArguments().getSerializable("round");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_sports_item_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = (ProgressBar) view.findViewById(ViewIds.loading);

        // SwipeRefreshLayout
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.refresh_pulldown);
        // Disabled until the first load finishes
        swipeRefreshLayout.setEnabled(false);
        // A pull reruns the same request. reloadFixtures skips it when series or round is null.
        swipeRefreshLayout.setOnRefreshListener(() -> reloadFixtures());

        // Fixture list
        recyclerView = (RecyclerView) view.findViewById(ViewIds.list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        // The first request starts as soon as the views exist. The fragment must be attached,
        // because loadFixtures reads the API key through getActivity().
        loadFixtures(endPoint, path, series, round);
    }

    /**
     * Builds the request from the endpoint and path, an API key from string resources, the series
     * id, the id of its current season and the round number. It requires series, its current
     * season and round to be non-null. The reply arrives in fixturesCallback.
     */
    public final void loadFixtures(String endPoint, String path, Series series, Round round) {
        SportsService sportsService = SportsService.Companion.getInstance();

        RequestParams params = new RequestParams();
        params.setEndPoint(endPoint);
        params.setApiKey(getActivity().getString(StringIds.scores_apikey));
        params.setPath(path);
        params.setSeriesId(series.getId());
        params.setSeasonId(series.getCurrentSeason().getId());
        params.setRoundNumber(round.getNumber());

        sportsService.getFixtures(params, fixturesCallback);
    }

    public FixturesCallback fixturesCallback = new FixturesCallback() {
        @Override
        public void onSuccess(List fixtures, Response response) {
            // A null list skips the display step, but loading still ends below.
            if (fixtures != null) {
                List<Fixture> fixturesWithUrls = new ArrayList();

                for(Fixture fixture : (List<Fixture>)fixtures) {
                    // Keeps only fixtures that have a match id, e.g. three fixtures with one null
                    // id leave two.
                    if(fixture.getMatchId() != null) {
                        fixturesWithUrls.add(fixture);
                    }
                }

                // Skips the display if the fragment has left its activity before the reply
                // arrived.
                if (isAdded()) {
                    showFixtures(fixturesWithUrls);
                }
            }
            showLoading(false);
        }

        @Override
        public void onFailure(ApiError error) {
            // The toast needs an activity, so it is shown only while the fragment is added.
            if (isAdded()) {
                Toast.makeText(getActivity(), getActivity().getString(StringIds.scores_error), Toast.LENGTH_SHORT).show();
            }
            showLoading(false);
        }
    };

    /**
     * Passing true shows the progress bar above sibling views and disables the pull. Passing false
     * hides the bar, re-enables the pull and stops any spinner that a pull started.
     */
    public final void showLoading(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            progressBar.bringToFront();
        }

        // SwipeRefreshLayout
        swipeRefreshLayout.setEnabled(!show);

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void showFixtures(List fixtures) {
        // Sorts the given list in place, so the caller's list is reordered and that same list is
        // kept in this.fixtures.
        Collections.sort(fixtures, (Fixture fixture, Fixture fixture1) -> compareByStartDate(fixture, fixture1));
        this.fixtures = fixtures;
        // Each load sets a fresh adapter, replacing any earlier one.
        recyclerView.setAdapter(new FixtureListAdapter(fixtures));
    }

    public final void reloadFixtures() {
        if(series != null && round != null) {
            loadFixtures(endPoint, path, series, round);
        }
    }

    /**
     * Orders fixtures earliest first, e.g. start times 1000 and 2000 give -1. The long difference
     * is reduced to its sign rather than cast to int. A fixture with a null date sorts after dated
     * ones, and two null dates compare equal.
     */
    public static int compareByStartDate(Fixture fixture1, Fixture fixture2) {
        Date fixture1StartDateTime = fixture1.getOriginalMatchStartDate();
        Date fixture2StartDateTime = fixture2.getOriginalMatchStartDate();

        // When one date is null, e.g. fixture1 null and fixture2 dated, the result is 1 - 0 = 1,
        // so the undated fixture goes last.
        if (fixture1StartDateTime == null || fixture2StartDateTime == null) {
            return (fixture1StartDateTime == null ? 1 : 0) - (fixture2StartDateTime == null ? 1 : 0);
        }

        if (fixture1StartDateTime != null && fixture2StartDateTime != null) {
            // The difference is in milliseconds and is only tested for its sign.
            long diff = fixture1StartDateTime.getTime() - fixture2StartDateTime.getTime();

            if (diff < 0) {
                return -1;
            } else if (diff > 0) {
                return 1;
            }
        }

        // Reached only when both start times are equal.
        return 0;
    }
}
