/*
 * Binds each featured post in the list to a two-line platform row. The first line shows its update
 * time, and the second its HTML body as styled text.
 */
package com.sylavel.app.fragment.article.component;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavel.app.comments.LiveFyreUtils;
import com.sylavel.livefyre.comments.model.Content;

import java.util.ArrayList;

/**
 * The key events of a rolling coverage (its featured posts): each one's time and text.
 */
public class KeyEventsAdapter extends RecyclerView.Adapter<KeyEventsAdapter.KeyEventHolder> {

    private final RowRollingCoverage row;
    /**
     * The list is kept as given, not copied, so changes to it show once the adapter is notified.
     */
    private final ArrayList<Content> keyEvents;

    public KeyEventsAdapter(RowRollingCoverage row, ArrayList<Content> keyEvents) {
        this.row = row;
        this.keyEvents = keyEvents;
    }

    @Override
    public KeyEventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KeyEventHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(KeyEventHolder holder, int position) {
        Content event = keyEvents.get(position);
        // The time goes into text1 of the row layout, as looked up in KeyEventHolder.
        holder.time.setText(LiveFyreUtils.getFormatedDate(event.getUpdatedAt(), true));
        // The HTML body is parsed into spans, then trailing whitespace, which fromHtml can leave
        // after closing paragraph tags, is trimmed so rows do not end in blank space.
        holder.text.setText(LiveFyreUtils.trimTrailingWhitespace(Html.fromHtml(event.getBodyHtml())));
    }

    @Override
    public int getItemCount() {
        return keyEvents.size();
    }

    /**
     * Looks up the two text views once per row, so binding does not search the layout again.
     */
    static class KeyEventHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView text;

        KeyEventHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(android.R.id.text1);
            text = (TextView) view.findViewById(android.R.id.text2);
        }
    }
}
