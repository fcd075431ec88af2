/*
 * Shows the scores for one sport. onCreateView sends three fixture requests (completed, live and
 * future) through one shared criteria object and counts them in pendingRequests. handleFixtures
 * merges each answer into one fixtures list. When the count reaches zero while the fragment is
 * resumed, it lays them out: on tablets as per-day horizontal rows in completed, today and
 * upcoming sections, and on phones as one sorted RecyclerView. A layout listener keeps the
 * completed section scrolled into view, and refreshLiveFixtures polls live results on a timer that
 * onPause cancels and onResume restarts.
 */
package com.sylavel.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.util.Misc;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.FixtureType;
import com.sylavel.api.sports.search.FixtureCallback;
import com.sylavel.api.sports.search.FixtureCriteria;
import com.sylavel.api.sports.service.SportsError;
import com.sylavel.api.sports.service.SportsService;
import com.sylavel.app.SplashScreenActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.adapter.PhoneSportsScoreAdapter;
import com.sylavel.app.util.ViewUtils;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

import it.sephiroth.android.library.widget.HListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SportFragment extends Fragment implements FixtureCallback {
    /**
     * Bundle key under which onSaveInstanceState stores the sport config; onCreateView reads it
     * back when no config was passed in.
     */
    public static final String SELECTED_SPORT = "mSportsConfig";
    static final Logger logger = LoggerFactory.getLogger(SportFragment.class);
    /**
     * The host activity, cast in onAttach and handed to the phone adapter.
     */
    SportCallback callback;
    /**
     * Created in the constructor and reposted on completedLayout by each layout pass.
     */
    Runnable scrollRunnable;
    SportsService sportsService;
    /**
     * Shared by every request. Each caller changes only some fields, and the rest keep the values
     * the previous caller left.
     */
    FixtureCriteria criteria;
    /**
     * Holds the Timer for the next live poll; each reschedule cancels the old one before replacing
     * it.
     */
    Timer liveScoreTimer;
    /**
     * While false, poll callbacks schedule no further poll and onResume does not restart polling;
     * onDestroy clears it.
     */
    boolean liveUpdates;
    /**
     * Adapter of the tablet row for today, kept so live polls and loadCompletedFixtures can update
     * it in place; null until such a row is built.
     */
    DayScoresAdapter todayAdapter;
    ScrollView scrollView;
    SportConfig sportConfig;
    LinearLayout completedLayout;
    /**
     * Set when polling stopped while the fragment was not resumed; onResume restarts polling and
     * clears it.
     */
    private boolean resumePending;
    /**
     * Number of initial requests not yet answered; handleFixtures lays out the fixtures once it
     * reaches zero.
     */
    private AtomicInteger pendingRequests;
    private SimpleDateFormat dateFormat;
    /**
     * Today's date, upper-cased, in the same "EEE dd/M" pattern that the day keys are compared
     * against; computed once at construction.
     */
    private String today;
    private LinearLayout liveLayout;
    private LinearLayout upcomingLayout;
    private RecyclerView phoneList;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Fixtures gathered from the initial requests. The first non-null answer becomes this list
     * itself, and later answers are appended to it.
     */
    private List<Fixture> fixtures;

    public interface SportCallback {

        public void matchSelected(SportConfig sportConfig, Fixture selectedFixture);
    }

    /**
     * Groups tablet fixtures by their day text inside a TreeMap, which uses only compareTo.
     * compareTo returns 0 for equal day text and otherwise orders by timestamp. Fixtures of one
     * day therefore share one entry, and days come out in start-time order. For example, two keys
     * 'SAT 12/3' at 10:00 and at 15:00 compare equal, while 'SUN 13/3' sorts after both. equals
     * and hashCode use only formattedDate.
     */
    public static class ScoreSortKey implements Comparable {
        final SportFragment fragment;
        long timestamp;
        String formattedDate;

        public ScoreSortKey(SportFragment fragment, long timestamp, String formattedDate) {
            this.fragment = fragment;
            this.timestamp = timestamp;
            this.formattedDate = formattedDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ScoreSortKey that = (ScoreSortKey) o;

            if (formattedDate != null ? !formattedDate.equals(that.formattedDate) : that.formattedDate != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            return formattedDate.hashCode();
        }

        @Override
        public int compareTo(Object o) {
            ScoreSortKey that = (ScoreSortKey) o;

            if (formattedDate == null || !formattedDate.equals(that.formattedDate)) {
                if (timestamp < that.timestamp)
                    return -1;
                else if (timestamp > that.timestamp)
                    return 1;
            }

            return 0;
        }
    }

    /**
     * today uses a separate formatter in the default time zone; dateFormat only gets its zone
     * later, in onCreateView.
     */
    public SportFragment() {
        pendingRequests = new AtomicInteger();
        dateFormat = new SimpleDateFormat("EEE dd/M");
        today = new SimpleDateFormat("EEE dd/M").format(new Date(System.currentTimeMillis())).toUpperCase();
        scrollRunnable = new RemoveLayoutListenerRunnable(this);
    }

    /**
     * Takes the sport directly; after a recreation through the no-argument constructor,
     * onCreateView reads it from the saved state instead.
     */
    public SportFragment(SportConfig sportConfig) {
        this();
        this.sportConfig = sportConfig;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // SportCallback.
        callback = (SportCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sport, container, false);

        dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));

        // A config passed to the constructor wins; the saved one is read only when none is set.
        if (sportConfig == null && savedInstanceState != null) {
            sportConfig = (SportConfig) savedInstanceState.getSerializable(SELECTED_SPORT);
        }

        completedLayout = (LinearLayout) view.findViewById(R.id.completedMatchesLayout);
        liveLayout = (LinearLayout) view.findViewById(R.id.liveMatchesLayout);
        upcomingLayout = (LinearLayout) view.findViewById(R.id.upcomingMatchesLayout);
        scrollView = (ScrollView) view.findViewById(R.id.sportsScrollView);
        phoneList = (RecyclerView) view.findViewById(R.id.phoneScoresList);

        if (AppSettings.GetInstance().getScoresConfig() == null) {
            // Without a scores config, restart from the splash screen.
            Activity activity = getActivity();
            startActivity(new Intent(activity, SplashScreenActivity.class));
            activity.finish();
            // Returns before any request is made, so sportsService, criteria and the layout
            // listener stay unset.
            return view;
        }

        sportsService = SportsService.Factory.getInstance();

        criteria = new FixtureCriteria();
        criteria.setEndpoint(AppSettings.GetInstance().getScoresConfig().getEndpoint());

        criteria.setApiKey(AppSettings.GetInstance().getScoresConfig().getApiKey());

        criteria.setSeriesIds(sportConfig.getSeriesIds());

        criteria.setSport(sportConfig.getName());

        // Resets the counter before the three increments below, so a recreated view waits for
        // three answers.
        this.pendingRequests.set(0);

        // Clears fixtures left from an earlier view, so new answers are not appended to old
        // results.
        if (fixtures != null && !fixtures.isEmpty()) {
            fixtures.clear();
        }
        pendingRequests.incrementAndGet();

        criteria.setFixtureType(FixtureType.COMPLETED);
        criteria.setLimit(sportConfig.getPastLimit());
        criteria.setStartTime(System.currentTimeMillis());

        sportsService.listFixtures(criteria, this);

        pendingRequests.incrementAndGet();
        // The live request sets only its type, so it still carries the past limit and the start
        // time set above.
        criteria.setFixtureType(FixtureType.LIVE);
        sportsService.listFixtures(criteria, this);

        pendingRequests.incrementAndGet();
        criteria.setFixtureType(FixtureType.FUTURE);
        // The future limit also stays on criteria afterwards, so refreshLiveFixtures polls with
        // it.
        criteria.setLimit(sportConfig.getFutureLimit());
        sportsService.listFixtures(criteria, this);


        // Runs on every layout pass. It scrolls so the bottom of the completed section sits a
        // quarter of the visible height below the top. For example, a bottom of 1200 px in an 800
        // px view scrolls to y 1000. It then restarts the three-second removal delay, so the
        // listener is removed only after three seconds with no layout.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                if (scrollView != null) {
                    int sh = scrollView.getHeight();
                    scrollView.scrollTo(0, completedLayout.getBottom() - sh / 4);
                }
                completedLayout.removeCallbacks(scrollRunnable);
                completedLayout.postDelayed(scrollRunnable, 3000);
            }
        };
        // Attached to completedLayout's observer, the same one removeLayoutListener detaches it
        // from.
        completedLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.v("SportsFrag", "Onresume");
        // Polling restarts only if it stopped while paused (a timer cancelled in onPause, or a
        // refresh answered while paused) and live updates are still on.
        if (resumePending && liveUpdates) {
            refreshLiveFixtures();
            resumePending = false;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only a running timer marks polling for a restart here; a poll still in flight sets
        // resumePending itself if it returns while the fragment is paused.
        if (liveScoreTimer != null) {
            liveScoreTimer.cancel();
            resumePending = true;
        }
    }

    @Override
    public void onDestroy() {
        // setBackground exists only from Jelly Bean on, so older releases use
        // setBackgroundDrawable to drop the background.
        if (scrollView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                scrollView.setBackgroundDrawable(null);
            } else {
                scrollView.setBackground(null);
            }
        }
        // Clearing liveUpdates stops a poll that is still in flight from scheduling another.
        liveUpdates = false;
        super.onDestroy();
    }

    /**
     * Public entry point for the host to end the automatic scrolling early.
     */
    public void removeOnGlobalLayoutListener() {
        removeLayoutListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Logs a page view named after the lower-cased sport name each time the page becomes
        // visible.
        if (isVisibleToUser) {
            AnalyticsTracker.getInstance().logCustomPageView(sportConfig.getName().toLowerCase());
        }
    }

    @Override
    public void success(List<Fixture> fixtures, FixtureType type) {
        handleFixtures(fixtures, type);
    }

    @Override
    public void failure(SportsError sportsError, FixtureType type) {
        // A failed request still counts against pendingRequests, so the other answers can be laid
        // out; the null list adds nothing.
        handleFixtures(null, null);

        logger.error(sportsError.getMessage(), sportsError);

        // The toast is shown only while the fragment is resumed.
        if (isResumed()) {
            Toast.makeText(getActivity(), getString(R.string.scores_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleFixtures(List<Fixture> result, FixtureType fixtureType) {

        if (result != null) {

            // A null type leaves each fixture's own type unchanged.
            if (fixtureType != null) {

                // Completed fixtures whose match status is still upcoming are treated as future fixtures

                for (Fixture fixture : result) {
                    if (fixtureType == FixtureType.COMPLETED && fixture.getStatus().isUpcoming()) {
                        fixture.setFixtureType(FixtureType.FUTURE);
                    } else {
                        fixture.setFixtureType(fixtureType);
                    }
                }
            }

            if (fixtures == null)
                fixtures = result;
            else
                fixtures.addAll(result);
        }

        // Layout waits until every initial request has answered, whether it succeeded or failed.
        if (pendingRequests.decrementAndGet() <= 0) {

            // If the fragment is not resumed at that moment, nothing is laid out.
            if (isResumed() && fixtures != null) {

                if (Misc.isTablet(getActivity())) {

                    // Fixtures with the same day text share one list, and the days iterate in
                    // start-time order.
                    Map<ScoreSortKey, List<Fixture>> sortedMap = new TreeMap<ScoreSortKey, List<Fixture>>();
                    for (Fixture fixture : fixtures) {

                        // Cuts the start text at the first space after the first '/', so a text
                        // like 'SAT 12/3 7:30' becomes 'SAT 12/3'.
                        String fixtureDateText = fixture.getFormattedStartDate();
                        int slash = fixtureDateText.indexOf('/');
                        int lastSpace = fixtureDateText.indexOf(' ', slash);

                        fixtureDateText = fixtureDateText.substring(0, lastSpace);

                        ScoreSortKey sortKey = new ScoreSortKey(this, fixture.getMatchStartTimestamp(), fixtureDateText);

                        List<Fixture> dateSortedList = sortedMap.get(sortKey);

                        if (dateSortedList == null) {
                            dateSortedList = new ArrayList<Fixture>();
                            // The first fixture seen for a day fixes that day's key, and with it
                            // the day's place among the days.
                            sortedMap.put(sortKey, dateSortedList);
                        }

                        dateSortedList.add(fixture);
                    }

                    // Each day becomes one inflated header plus a horizontal list, added to the
                    // live, upcoming or completed section.
                    for (Map.Entry<ScoreSortKey, List<Fixture>> entry : sortedMap.entrySet()) {

                        boolean isToday = false;

                        // Show the day and match date
                        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.scores_by_date, null);
                        TextView dayHeader = (TextView) layout.findViewById(R.id.scoresDayTextView);
                        TextView dateHeader = (TextView) layout.findViewById(R.id.scoresDateTextView);

                        Fonts.setFont(dayHeader, getString(R.string.scores_font));
                        Fonts.setFont(dateHeader, getString(R.string.scores_font));

                        ScoreSortKey sortKey = entry.getKey();

                        // Set the background of the Today label to red
                        if (today.equalsIgnoreCase(sortKey.formattedDate)) {
                            isToday = true;

                            LinearLayout scoresByDateLayout = (LinearLayout) layout.findViewById(R.id.scoresDateLayout);
                            scoresByDateLayout.setBackgroundResource(R.drawable.scores_rounded_red);

                            // Splits the "EEE dd/M" text: the first three characters are the day
                            // name and everything from index 4 is the date. For example, 'SAT
                            // 12/3' gives 'SAT' and '12/3'.
                            dayHeader.setText(today.substring(0, 3));
                            dateHeader.setText(today.substring(4));

                            dayHeader.setTextColor(Color.WHITE);
                            dateHeader.setTextColor(Color.WHITE);

                            // Tint the rounded background with the live score colour
                            GradientDrawable gd = (GradientDrawable) scoresByDateLayout.getBackground();
                            if (gd != null) {
                                gd.setColor(getResources().getColor(R.color.score_bg_live));
                            }

                        } else {
                            // Other days use the same three-character split and show the day name
                            // in the live colour on the default background.
                            dayHeader.setText(sortKey.formattedDate.substring(0, 3));
                            dayHeader.setTextColor(getResources().getColor(R.color.score_bg_live));
                            dateHeader.setText(sortKey.formattedDate.substring(4));
                        }

                        // Keep a reference to the adapter for use during live updates
                        DayScoresAdapter dayAdapter = new DayScoresAdapter(this, entry.getValue(), isToday);
                        HListView scoresList = (HListView) layout.findViewById(R.id.scoresList);
                        scoresList.setDividerWidth(getResources().getDimensionPixelSize(R.dimen.hlist_divider_width));
                        scoresList.setAdapter(dayAdapter);

                        // The section is chosen from the day's first fixture only. Today wins;
                        // otherwise a future game goes to upcoming and anything else goes to
                        // completed.
                        Fixture fixture = entry.getValue().get(0);

                        if (isToday) {
                            liveLayout.addView(layout);
                            todayAdapter = dayAdapter;
                        } else if (fixture.isFutureGame()) {
                            upcomingLayout.addView(layout);
                        } else {
                            completedLayout.addView(layout);
                        }
                    }

                } else {
                    // Phones show all fixtures in one list instead of per-day rows.
                    showPhoneFixtures(fixtures);
                }
            }
        }
    }

    private void showPhoneFixtures(List<Fixture> fixtures) {

        // Sorts by start timestamp but treats equal formatted start texts as equal, so those
        // fixtures keep their relative order, since Collections.sort is stable.
        Collections.sort(fixtures, new Comparator() {
            public int compare(Object o1, Object o2) {
                Fixture lhs = (Fixture) o1;
                Fixture rhs = (Fixture) o2;

                if (lhs.getFormattedStartDate() == null || !lhs.getFormattedStartDate().equals(rhs.getFormattedStartDate())) {

                    if (lhs.getMatchStartTimestamp() < rhs.getMatchStartTimestamp())
                        return -1;
                    else if (lhs.getMatchStartTimestamp() > rhs.getMatchStartTimestamp())
                        return 1;
                }

                return 0;
            }
        });

        // index ends at the position of the first fixture that is live, dated today or pre-match.
        int index = 0;
        boolean found = false;
        for (Fixture fixture : fixtures) {
            // As in the tablet path, the start date is trimmed to the day and date before comparing.
            String startDate = fixture.getFormattedStartDate();
            // A null start date, or one with no space after the '/', is compared whole; a null
            // never matches today.
            int space = startDate == null ? -1 : startDate.indexOf(' ', startDate.indexOf('/'));
            boolean isToday = today.equalsIgnoreCase(space < 0 ? startDate : startDate.substring(0, space));

            if (fixture.isLiveMatch() || isToday || fixture.isPreMatch()) {
                found = true;
                break;
            }

            index++;
        }

        // Scroll to the top when there is no live, today's or upcoming fixture
        if (!found)
            index = 0;

        // Hides the tablet scroll view and shows the phone list in its place.
        scrollView.setVisibility(View.GONE);
        phoneList.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        phoneList.setHasFixedSize(true);
        phoneList.setLayoutManager(linearLayoutManager);

        PhoneSportsScoreAdapter scoreAdapter = new PhoneSportsScoreAdapter(getActivity(), fixtures, callback, sportConfig);
        phoneList.setAdapter(scoreAdapter);
        // Places the found fixture 200 dp, converted to pixels, below the top of the list, so
        // earlier fixtures show above it.
        linearLayoutManager.scrollToPositionWithOffset(index, (int) ViewUtils.dipToPixels(getActivity(), 200));
    }

    // Fetches completed fixtures up to the given limit and adds them to today's adapter
    void loadCompletedFixtures(int limit) {
        // These values stay on the shared criteria and carry over into later requests.
        criteria.setFixtureType(FixtureType.COMPLETED);
        criteria.setLimit(limit);
        criteria.setStartTime(System.currentTimeMillis());
        sportsService.listFixtures(criteria, new CompletedFixtureCallback(this));
    }

    /**
     * Polls live fixtures. Success and failure both schedule the next call 10,000 ms later while
     * liveUpdates is true and the fragment is resumed, each time with a new Timer that replaces
     * and cancels liveScoreTimer; while paused, onResume polls again instead.
     */
    final void refreshLiveFixtures() {
        // Only the type changes; the limit and start time are whatever the last request left.
        criteria.setFixtureType(FixtureType.LIVE);
        sportsService.listFixtures(criteria, new FixtureCallback() {
            @Override
            public final void success(List<Fixture> fixtures, FixtureType fixtureType) {
                // Live results replace the today row's content rather than being appended to it.
                if (todayAdapter != null)
                    todayAdapter.setFixtures(fixtures);

                if (liveUpdates && !isResumed()) {
                    resumePending = true;
                } else if (liveUpdates) {
                    TimerTask task = new TimerTask() {
                        @Override
                        public final void run() {
                            refreshLiveFixtures();
                        }
                    };

                    if (liveScoreTimer != null)
                        liveScoreTimer.cancel();
                    liveScoreTimer = new Timer("liveScoreTimer");
                    liveScoreTimer.schedule(task, 1000 * 10);
                }
            }

            @Override
            public final void failure(SportsError sportsError, FixtureType fixtureType) {

                logger.error(sportsError.getMessage(), sportsError);

                if (isResumed()) {
                    Toast.makeText(getActivity(), getString(R.string.scores_error), Toast.LENGTH_SHORT).show();
                }

                if (liveUpdates && !isResumed()) {
                    resumePending = true;
                } else if (liveUpdates) {
                    TimerTask task = new TimerTask() {
                        @Override
                        public final void run() {
                            refreshLiveFixtures();
                        }
                    };

                    if (liveScoreTimer != null)
                        liveScoreTimer.cancel();
                    liveScoreTimer = new Timer("liveScoreTimer");
                    liveScoreTimer.schedule(task, 1000 * 10);
                }
            }
        });
    }

    final void removeLayoutListener() {
        // Does nothing before onCreateView has found completedLayout.
        if (completedLayout != null) {
            completedLayout.removeCallbacks(scrollRunnable);
            // Before Jelly Bean the observer only offers the older name,
            // removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                completedLayout.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            } else {
                completedLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            layoutListener = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the sport so that onCreateView can restore it when the fragment is recreated.
        outState.putSerializable(SELECTED_SPORT, sportConfig);
        super.onSaveInstanceState(outState);
    }
}
