/*
 * Shows the rounds of a series as swipeable pages under a tab strip. onCreateView binds the pager
 * and the tabs and starts fetchSeries. seriesCallback stores the returned series and calls
 * fetchRounds. roundsCallback then fills the pager through a RoundPagerAdapter, selects a page and
 * attaches the tab strip. The selected page index is saved in onSaveInstanceState and restored in
 * onCreate, so a recreated fragment reopens the same page instead of the series' current round.
 */
package app.sports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import api.RequestParams;
import api.RoundsCallback;
import api.SeriesCallback;

import com.sylavel.api.sports.model.Series;
import com.sylavel.garremex.view.PagerSlidingTabStrip;

import app.cricket.RoundPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import retrofit2.Response;

import service.ApiError;
import service.SportsService;

public class SportsPagerFragment extends Fragment {

    public String endPoint;
    public String path;
    public ViewPager viewPager;
    public PagerSlidingTabStrip tabStrip;
    /**
     * A value of -1 means no page has been chosen yet, and roundsCallback then derives one from
     * the current round.
     */
    public int currentRound = -1;
    public Series series;

    public SportsPagerFragment() {
    }

    @SuppressWarnings("unused")
    public static SportsPagerFragment newInstance(String endpoint, String path) {
        SportsPagerFragment fragment = new SportsPagerFragment();
        Bundle args = new Bundle();
        args.putString("end_point", endpoint);
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the page index saved in onSaveInstanceState. Bundle.getInt yields 0 if the key
        // is absent.
        if (savedInstanceState != null) {
            currentRound = savedInstanceState.getInt("current_round");
        }

        if (getArguments() != null) {
            endPoint = getArguments().getString("end_point");
            path = getArguments().getString("path");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.pager_sports_type, container, false);
        // View Pager
        viewPager = (ViewPager) view.findViewById(ViewIds.pager);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(ViewIds.tabs);
        // The callbacks write to viewPager and tabStrip, which are bound just above this call.
        fetchSeries(endPoint, path);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager's current index, which onCreate reads back. viewPager must already be
        // bound when this runs.
        outState.putInt("current_round", viewPager.getCurrentItem());
    }

    /**
     * The page fragments are managed by this fragment's child fragment manager, so they live
     * inside this fragment.
     */
    public final PagerAdapter createPagerAdapter(String endpoint, String path, Series series, List rounds) {
        return new RoundPagerAdapter(getChildFragmentManager(), endpoint, path, series, rounds);
    }

    public final void fetchSeries(String endPoint, String path) {
        SportsService sportsService = SportsService.Companion.getInstance();

        RequestParams params = new RequestParams();
        params.setEndPoint(endPoint);
        params.setApiKey(getActivity().getString(StringIds.scores_apikey));
        params.setPath(path);
        // The series id is fixed at 1 here, while fetchRounds takes its ids from the returned
        // series.
        params.setSeriesId(1);

        sportsService.getSeries(params, seriesCallback);
    }

    /**
     * Requires series and its current season to be non-null, because both ids are read from them.
     * The reply arrives in roundsCallback.
     */
    public final void fetchRounds(String endPoint, String path, Series series) {
        SportsService sportsService = SportsService.Companion.getInstance();

        RequestParams params = new RequestParams();
        params.setEndPoint(endPoint);
        params.setApiKey(getActivity().getString(StringIds.scores_apikey));
        params.setPath(path);
        params.setSeriesId(series.getId());
        params.setSeasonId(series.getCurrentSeason().getId());

        sportsService.getRounds(params, roundsCallback);
    }

    public SeriesCallback seriesCallback = new SeriesCallback() {
        @Override
        public void onFailure(ApiError error, String cause) {
            // Once the fragment is detached, getActivity() returns null and no toast is shown.
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), getActivity().getString(StringIds.scores_error), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(Series series, Response response) {
            // A null series ends the chain silently: no rounds are requested and no toast is
            // shown.
            if (series != null) {
                SportsPagerFragment.this.series = series;
                fetchRounds(endPoint, path, SportsPagerFragment.this.series);
            }
        }

    };
    public RoundsCallback roundsCallback = new RoundsCallback() {
        @Override
        public void onFailure(ApiError error, String cause) {
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), getActivity().getString(StringIds.scores_error), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(List rounds, Response response) {
            if (rounds != null) {
                viewPager.setAdapter(createPagerAdapter(endPoint, path, series, (ArrayList) rounds));
                // Set up the change listener
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // Show the current page
                if (currentRound == -1) {
                    // Round numbers start at 1 and page indexes at 0, so current round 3 selects
                    // page 2. A restored index skips this step.
                    currentRound = series.getCurrentSeason().getCurrentRoundNumber() - 1;
                }

                // The tab strip is attached after the adapter and the page are set, so it can read
                // the finished pager.
                viewPager.setCurrentItem(currentRound);

                // View Pager Tab Strip
                tabStrip.setViewPager(viewPager);
                // Tab strip colors
                tabStrip.setBackgroundColor(0xFFFFFFFF);
                // The colours are ARGB ints: an opaque white background with opaque black text for
                // both normal and selected tabs.
                tabStrip.setTextColor(0xFF000000);
                tabStrip.setSelectedTextColor(0xFF000000);
            }
        }

    };

}
