package com.sylavel.app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.app.fragment.adapter.PhoneSportsScoreAdapter;

import java.util.List;

/**
 * One day's fixtures in the tablet scores, as a horizontal row of score tiles (the phone list's
 * score item, bound the same way). Today's row takes live updates: a refreshed fixture replaces
 * the one with the same match id; fetched fixtures can be appended.
 */
class DayScoresAdapter extends BaseAdapter {
    private final List<Fixture> fixtures;
    private final boolean isToday;
    private final PhoneSportsScoreAdapter tiles;

    DayScoresAdapter(SportFragment fragment, List<Fixture> fixtures, boolean isToday) {
        this.fixtures = fixtures;
        this.isToday = isToday;
        this.tiles = new PhoneSportsScoreAdapter(fragment.getActivity(), fixtures, fragment.callback, fragment.sportConfig);
    }

    void setFixtures(List<Fixture> refreshed) {
        if (!isToday || refreshed == null) {
            return;
        }
        for (Fixture live : refreshed) {
            for (int i = 0; i < fixtures.size(); i++) {
                if (live.getMatchId() != null && live.getMatchId().equals(fixtures.get(i).getMatchId())) {
                    fixtures.set(i, live);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** Appends fixtures (completed ones fetched later) to the row. */
    void addFixtures(List<Fixture> more) {
        if (more != null) {
            fixtures.addAll(more);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return fixtures.size();
    }

    @Override
    public Fixture getItem(int position) {
        return fixtures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhoneSportsScoreAdapter.ViewHolder holder = tiles.onCreateViewHolder(parent, 0);
        tiles.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
